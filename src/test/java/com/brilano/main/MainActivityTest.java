/*
 * Covers the older MainActivity home screen under Robolectric. With location permission and a
 * simulated GPS fix, it registers the device token and requests properties around the device, then
 * drives the side menu, the browse card, the location button and a filter result. Requests are
 * checked through the forms the test server records. The second test stops the server, expects two
 * failure dialogs and checks that the filter button then starts nothing.
 */
package com.brilano.main;

import static com.brilano.main.SideMenuTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brilano.AppTest;
import com.brilano.Host;
import com.brilano.R;
import com.brilano.controls.CustomDialog;
import com.brilano.utils.Constants;
import com.brilano.utils.StoreUserData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

public class MainActivityTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The device reports a GPS fix, as the host's location service would. */
    private void deviceAt(double latitude, double longitude) {
        // A GPS fix stamped with the current time.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();   // the location listener runs on the main looper
    }

    @Test
    public void olderHomeRegistersLoadsWithLocationAndOpensMenuBrowseAndFilter() {
        // Permission, an enabled GPS provider and a first fix at 29.25, 48.05 are all set before
        // the activity is built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        deviceAt(29.25, 48.05);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();

        // the device token goes to addDevice, then the properties are requested from the device's position
        assertTrue(Host.runUntil(() -> Host.server.lastForm("getProperty") != null && !main.progressDialog.isShowing(), 10000));
        // The token stored under USER_FCM has to be among the devices the server recorded.
        assertTrue(Host.server.devices().contains(new StoreUserData(app).getString("USER_FCM")));
        assertEquals("29.25", Host.server.lastForm("getProperty").get("latitude"));
        assertEquals("48.05", Host.server.lastForm("getProperty").get("longitude"));

        // side menu
        main.findViewById(R.id.menuBtn).performClick();
        assertEquals(View.VISIBLE, main.getResideMenu().getVisibility());
        main.findViewById(R.id.llSettings).performClick();
        assertEquals(SettingsActivity.class.getName(), started());
        // Choosing a menu entry hides the menu again.
        assertEquals(View.GONE, main.getResideMenu().getVisibility());
        main.findViewById(R.id.llBecomeHost).performClick();
        assertEquals(BecomeHostActivity.class.getName(), started());
        main.findViewById(R.id.llHome).performClick();
        // The home entry is marked with dark_black text.
        assertEquals(main.getColor(R.color.dark_black), ((TextView) main.findViewById(R.id.tvHome)).getCurrentTextColor());

        // browse card and location button
        main.findViewById(R.id.browse).performClick();
        assertEquals(BrowseActivity.class.getName(), started());
        main.findViewById(R.id.ivLocation).performClick();
        assertEquals(BrowseActivity.class.getName(), started());

        // filter: price bounds of the last response; its result requests the filtered properties from the new position
        main.findViewById(R.id.ivFilter).performClick();
        Intent filter = Host.nextStarted();
        assertEquals(FilterActivity.class.getName(), filter.getComponent().getClassName());
        // Bounds 40 and 500 come from the last property response.
        assertEquals(40, filter.getIntExtra("minPrice", 0));
        assertEquals(500, filter.getIntExtra("maxPrice", 0));
        // Moving the device before the result makes the next request send latitude 28.9.
        deviceAt(28.9, 48.3);
        shadowOf(main).receiveResult(filter, Activity.RESULT_OK, new Intent().putExtra("styles", "2").putExtra("bedCount", "3")
                .putExtra("amenities", "").putExtra("minPrice", "40").putExtra("maxPrice", "300"));
        // Earlier getProperty forms are recorded too, so the wait keys on beds being "3"; style_id
        // and max_price carry the filter's styles and maxPrice.
        assertTrue(Host.runUntil(() -> "3".equals(Host.server.lastForm("getProperty").get("beds")), 10000));
        Map<String, String> form = Host.server.lastForm("getProperty");
        assertEquals("2", form.get("style_id"));
        assertEquals("300", form.get("max_price"));
        assertEquals("28.9", form.get("latitude"));

        // the applied-filter badge follows Constants.isApplyFilter on resume
        Constants.INSTANCE.setBad("3");
        // Pausing and resuming reruns the resume step, which reads the badge state from Constants.
        controller.pause().resume();
        assertEquals(View.VISIBLE, main.findViewById(R.id.applyFilter).getVisibility());
        Constants.INSTANCE.clearFilter();
        controller.pause().resume();
        assertEquals(View.GONE, main.findViewById(R.id.applyFilter).getVisibility());
    }

    @Test
    public void withoutAPropertyResponseTheFilterStaysClosed() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Host.stopServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the failed device registration, then the failed property request
        assertTrue(Host.runUntil(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof CustomDialog).count() == 2, 10000));
        main.findViewById(R.id.ivFilter).performClick();
        // Null means the filter button started no activity for a result.
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }
}
