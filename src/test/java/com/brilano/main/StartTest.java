/*
 * Covers the start screen and the language picker, each test starting its own Host server and
 * stopping it after. The splash loads the texts for the stored language and the support contacts
 * into StoreUserData. When location is not granted it asks for it, and afterwards it opens the
 * language picker on a first run or Home when a language is stored. A failed texts request leaves
 * it on the splash with an alert. tearDown empties Constants.TEXTS because that map outlives each
 * test.
 */
package com.brilano.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilano.Host;
import com.brilano.R;
import com.brilano.utils.Constants;
import com.brilano.utils.StoreUserData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

/** The start (splash: texts, support contacts, location, routing) and picking a language. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StoreUserData store;

    @Before
    public void setUp() {
        Host.startServer();
        store = new StoreUserData(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        Host.stopServer();
        // TEXTS is one shared map, so loaded texts would otherwise leak into the next test.
        Constants.INSTANCE.setTEXTS(new HashMap<>());
    }

    private static Intent launcher() {
        // The launch intent comes from the manifest, so these tests also check that the splash is
        // the launcher activity.
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void firstRunLoadsTextsAndContactsAsksForLocationAndOpensTheLanguagePicker() {
        SplashActivity splash = Host.launch(launcher());
        // The texts and contacts are already stored by the time location is requested, as the
        // asserts that follow require.
        assertTrue(Host.runUntil(() -> shadowOf(splash).getLastRequestedPermission() != null, 10000));
        assertEquals("Beach houses", Constants.INSTANCE.getTEXTS().get("home_beach_houses"));
        assertEquals("+96522200000", store.getString("SUPPORT_NUMBER"));
        assertEquals("help@example.com", store.getString("SUPPORT_EMAIL"));
        assertEquals("96522200000", store.getString("WHATSAPP"));

        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked[0]);
        // Even a denied location result lets the splash go on to the language picker.
        splash.onRequestPermissionsResult(99, asked, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(SelectLanguageActivity.class.getName(), Host.waitForStarted(10000).getComponent().getClassName());
    }

    @Test
    public void aStoredLanguageLoadsItsTextsAndOpensHome() {
        store.setString("USER_LANGUAGE", "ar");
        // With location granted up front no request is made, and the stored language leads
        // straight to Home.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Host.launch(launcher());
        assertEquals(NewHomeActivity.class.getName(), Host.waitForStarted(10000).getComponent().getClassName());
        assertEquals("بيوت الشاطئ", Constants.INSTANCE.getTEXTS().get("home_beach_houses"));
    }

    @Test
    public void aTextsErrorShowsTheCodeAndStaysOnTheSplash() {
        // An unknown language code makes the texts request fail.
        store.setString("USER_LANGUAGE", "xx");
        Host.launch(launcher());
        assertTrue(Host.runUntil(() -> ShadowDialog.getLatestDialog() != null, 10000));
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage);
        // The alert shows the HTTP status followed by the response body.
        assertTrue(message.getText().toString().startsWith("404 {"));
        // No activity starts within 2500 ms, so runUntil returns false.
        assertFalse(Host.runUntil(() -> Host.nextStarted() != null, 2500));
    }

    @Test
    public void pickingArabicLoadsItsTextsStoresItAndRestartsAtTheSplash() throws Exception {
        // English texts are loaded first, as the picker needs them before it can show its list.
        Host.loadTexts("en");
        SelectLanguageActivity picker = Host.launch(new Intent(RuntimeEnvironment.getApplication(),
                SelectLanguageActivity.class));
        RecyclerView list = picker.findViewById(R.id.rvLanguages);
        // The picker lists two languages; by then a USER_FCM value has been stored.
        assertTrue(Host.runUntil(() -> list.getAdapter() != null && list.getChildCount() == 2, 10000));
        assertFalse(store.getString("USER_FCM").isEmpty());
        // The second row is Arabic, as the stored "ar" below confirms.
        list.getChildAt(1).performClick();

        Intent splash = Host.waitForStarted(10000);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("ar", store.getString("USER_LANGUAGE"));
        assertEquals("بيوت الشاطئ", Constants.INSTANCE.getTEXTS().get("home_beach_houses"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Host.launch(splash);
        assertEquals(NewHomeActivity.class.getName(), Host.waitForStarted(10000).getComponent().getClassName());
    }
}
