/*
 * Drives SettingsActivity in Robolectric against Host's server, with every test entering through
 * open(), which waits for the screen's first load to finish before anything is tapped. setUp
 * stores English and a USER_FCM value before each launch, and the contact test also stores support
 * contacts, because the activity reads them from StoreUserData. After a tap, the tests check
 * started intents, stored values, alert text and toasts. The language test follows the restart
 * through the splash into Home to see the Arabic texts and the menu moved to the right.
 */
package com.brilano.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.brilano.AppTest;
import com.brilano.Host;
import com.brilano.R;
import com.brilano.utils.StoreUserData;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


public class SettingsActivityTest extends AppTest {
    /**
     * app and store share the Robolectric application, so anything written through store is what
     * the launched activities read.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final StoreUserData store = new StoreUserData(app);

    @Before
    public void setUp() throws Exception {
        // English is the baseline: tapping English afterwards is no change, while tapping Arabic
        // is.
        store.setString("USER_LANGUAGE", "en");
        store.setString("USER_FCM", "device-8");
    }

    /** Opens Settings as the side menu does and waits for the server's notification value. */
    static SettingsActivity open() {
        SettingsActivity settings = Host.launch(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        // open() returns only once the progress dialog of the initial load has closed, so the
        // switch already shows the server's value; it fails if that takes over 5000 ms.
        assertTrue(Host.runUntil(() -> !settings.getProgressDialog().isShowing(), 5000));
        return settings;
    }

    /**
     * Reads the message view inside the activity's current alert dialog, the text the tests
     * compare with the expected message.
     */
    static String alertText(BaseActivity activity) {
        return ((TextView) activity.getAlert().findViewById(R.id.tvMessage)).getText().toString();
    }

    @Test
    public void otherLanguageRestartsAtTheSplashAndHomeFollowsIt() {
        SettingsActivity settings = open();
        // The row of the current language carries check_icon, identified by the resource its
        // background drawable was created from.
        assertEquals(R.drawable.check_icon, shadowOf(settings.findViewById(R.id.ivEnglish).getBackground()).getCreatedFromResId());
        settings.findViewById(R.id.llEnglish).performClick();
        // Picking the language that is already active starts no activity within 500 ms.
        assertNull(Host.waitForStarted(500));

        settings.findViewById(R.id.llArabic).performClick();
        Intent splash = Host.waitForStarted(5000);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // The restart must carry FLAG_ACTIVITY_CLEAR_TASK; masking leaves a nonzero value only
        // when that bit is set.
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("ar", store.getString("USER_LANGUAGE"));

        // With location granted and a language stored, the splash routes on to Home, as StartTest
        // also checks.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Host.launch(splash);
        Intent homeIntent = Host.waitForStarted(5000);
        assertEquals(NewHomeActivity.class.getName(), homeIntent.getComponent().getClassName());
        NewHomeActivity home = Host.launch(homeIntent);
        // After the restart Home shows the Arabic text of the home_beach_houses key.
        assertTrue(Host.visibleTexts(home.getWindow().getDecorView()).contains("بيوت الشاطئ"));
        home.findViewById(R.id.ivMenu).performClick();
        // In Arabic the menu opens on the right and the left menu view stays gone.
        assertEquals(View.VISIBLE, home.getResideMenu().getRightMenuView().getVisibility());
        assertEquals(View.GONE, home.getResideMenu().getLeftMenuView().getVisibility());
    }

    @Test
    public void notificationSwitchSendsTheNewValueAndKeepsIt() {
        SettingsActivity settings = open();
        SwitchCompat notifications = settings.findViewById(R.id.notificationSwitch);
        // Checked because the value loaded by open() is on.
        assertTrue(notifications.isChecked());
        notifications.performClick();
        // Toggling sends the new value, so the test again waits for the progress dialog to close
        // before reading the alert.
        assertTrue(Host.runUntil(() -> !settings.getProgressDialog().isShowing(), 5000));
        assertEquals("Notifications turned off", alertText(settings));
        // A second open() reloads the value from the server, so an unchecked switch shows the
        // server kept the change, not just the view.
        assertFalse(((SwitchCompat) open().findViewById(R.id.notificationSwitch)).isChecked());
    }

    @Test
    public void contactSheetDialsMailsWritesOnWhatsAppAndHides() {
        // Support contacts are stored before open() so that the sheet's call, mail and WhatsApp
        // buttons have values to use.
        store.setString("SUPPORT_NUMBER", "+96522200000");
        store.setString("SUPPORT_EMAIL", "help@example.com");
        store.setString("WHATSAPP", "96522200000");
        SettingsActivity settings = open();
        View bg = settings.findViewById(R.id.bg);
        settings.findViewById(R.id.llContactUs).performClick();
        // The contact row expands the bottom sheet held in behavior and shows the dim background
        // bg.
        assertTrue(Host.runUntil(() -> settings.behavior.getState() == BottomSheetBehavior.STATE_EXPANDED, 3000));
        assertEquals(View.VISIBLE, bg.getVisibility());

        settings.findViewById(R.id.call).performClick();
        Intent call = Host.nextStarted();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // Scheme and decoded scheme-specific part are compared, so the check does not depend on
        // how the leading '+' is encoded in the URI string.
        assertEquals("tel:+96522200000", call.getData().getScheme() + ":" + call.getData().getSchemeSpecificPart());
        settings.findViewById(R.id.message).performClick();
        assertEquals("mailto:help@example.com", Host.nextStarted().getData().toString());
        settings.findViewById(R.id.whatsApp).performClick();
        Intent whatsApp = Host.nextStarted();
        // WhatsApp is opened as an smsto URI bound to the WhatsApp package.
        assertEquals("smsto:96522200000", whatsApp.getData().toString());
        assertEquals("com.whatsapp", whatsApp.getPackage());
        // From here Robolectric makes startActivity throw when no activity resolves the intent, so
        // the next taps take the error paths that show toasts.
        shadowOf(app).checkActivities(true);
        settings.findViewById(R.id.whatsApp).performClick();
        assertEquals("Whatsapp not installed", ShadowToast.getTextOfLatestToast());
        settings.findViewById(R.id.message).performClick();
        assertEquals("No mail app installed", ShadowToast.getTextOfLatestToast());

        // The close button hides the sheet, and the background goes back to GONE.
        settings.findViewById(R.id.cancle).performClick();
        assertTrue(Host.runUntil(() -> settings.behavior.getState() == BottomSheetBehavior.STATE_HIDDEN, 3000));
        assertEquals(View.GONE, bg.getVisibility());
    }
}
