/*
 * Checks that the terms and privacy pages open from settings and from registration as PageActivity
 * with pages 1 and 3 and show their Arabic texts, and that fetching an unknown page shows the
 * server's error in an alert.
 */
package com.brilano.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.brilano.AppTest;
import com.brilano.Host;
import com.brilano.R;
import com.brilano.utils.StoreUserData;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


public class PageActivityTest extends AppTest {
    @Before
    public void setUp() throws Exception {
        // The texts and the stored language are both set to Arabic before each test, so titles
        // arrive in that language.
        Host.loadTexts("ar");
        new StoreUserData(RuntimeEnvironment.getApplication()).setString("USER_LANGUAGE", "ar");
    }

    /** Opens the page the row starts and returns it once its title has arrived. */
    private static PageActivity openFrom(BaseActivity from, int row, int page) {
        from.findViewById(row).performClick();
        // Host.nextStarted gives the intent the tap started, which is then launched so the page
        // can fetch its content.
        Intent intent = Host.nextStarted();
        assertEquals(PageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(page, intent.getIntExtra("page", 0));
        PageActivity activity = Host.launch(intent);
        // The title stays empty until the page's content has arrived.
        assertTrue(Host.runUntil(() -> title(activity).length() > 0, 5000));
        return activity;
    }

    private static String title(PageActivity page) {
        return ((TextView) page.findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void settingsRowsOpenTermsAndPrivacyInTheCurrentLanguage() {
        SettingsActivity settings = SettingsActivityTest.open();
        PageActivity terms = openFrom(settings, R.id.llTermsAndCond, 1);
        assertEquals("الشروط والأحكام", title(terms));
        assertTrue(((TextView) terms.findViewById(R.id.tvDesc)).getText().toString().startsWith("الحجز يتم مع المضيف"));
        terms.findViewById(R.id.ivBack).performClick();
        // The back button finishes the page, and settings then opens the next one.
        assertTrue(terms.isFinishing());
        assertEquals("سياسة الخصوصية", title(openFrom(settings, R.id.llPrivacy, 3)));
    }

    @Test
    public void registerLinksOpenTheSamePages() {
        RegisterActivity register = Host.launch(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        assertEquals("الشروط والأحكام", title(openFrom(register, R.id.tvTermsAndCond, 1)));
        assertEquals("سياسة الخصوصية", title(openFrom(register, R.id.tvPrivacyPolicy, 3)));
    }

    @Test
    public void failedFetchShowsTheServersError() {
        // Page 9 is one the stub server does not have; once the progress dialog closes, the alert
        // holds the server's message.
        PageActivity page = Host.launch(new Intent(RuntimeEnvironment.getApplication(), PageActivity.class).putExtra("page", 9));
        assertTrue(Host.runUntil(() -> !page.getProgressDialog().isShowing(), 5000));
        assertEquals("No such page: 9", SettingsActivityTest.alertText(page));
    }
}
