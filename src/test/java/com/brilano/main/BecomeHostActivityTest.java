/*
 * Tests the become-host request screen and its country picker under Robolectric, with the stored
 * language set to English before each test. A test opens the screen, types into its fields and
 * picks a country: the country row starts the picker for a result, the test launches that intent,
 * chooses a row and hands the picker's result back with receiveResult. It then checks alert texts,
 * the drawable behind the send button and the requests Host.server recorded.
 */
package com.brilano.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilano.AppTest;
import com.brilano.Host;
import com.brilano.R;
import com.brilano.pojo.Extra;
import com.brilano.utils.Constants;
import com.brilano.utils.StoreUserData;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import java.util.Map;

public class BecomeHostActivityTest extends AppTest {
    @Before
    public void setUp() throws Exception {
        // The literal English alerts compared below rely on this language setting.
        new StoreUserData(RuntimeEnvironment.getApplication()).setString("USER_LANGUAGE", "en");
    }

    private static BecomeHostActivity open() {
        return Host.launch(new Intent(RuntimeEnvironment.getApplication(), BecomeHostActivity.class));
    }

    /** Opens the country list from the country row and waits for the server's countries. */
    private static SelectCountryActivity countries(BecomeHostActivity host) {
        host.findViewById(R.id.llCountry).performClick();
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        // The picker must be started for a result with request code 123.
        assertEquals(123, started.requestCode);
        SelectCountryActivity select = Host.launch(started.intent);
        // Waits until all three countries from the server are laid out as rows.
        assertTrue(Host.runUntil(() -> rows(select).getChildCount() == 3, 5000));
        return select;
    }

    private static RecyclerView rows(SelectCountryActivity select) {
        return select.findViewById(R.id.rvCountries);
    }

    private static void search(SelectCountryActivity select, String text) {
        ((TextView) select.findViewById(R.id.search)).setText(text);
        // Waits until the visible rows match the size of the filtered list; a timeout here is not
        // asserted.
        Host.runUntil(() -> rows(select).getChildCount() == select.getFilter().size(), 2000);
    }

    private static String code(View row) {
        return ((TextView) row.findViewById(R.id.code)).getText().toString();
    }

    private static int sendBackground(BecomeHostActivity host) {
        // Returns the drawable resource the send button's background came from, which changes once
        // the form is complete.
        return shadowOf(host.findViewById(R.id.tvSend).getBackground()).getCreatedFromResId();
    }

    private static void type(BecomeHostActivity host, int field, String text) {
        ((TextView) host.findViewById(field)).setText(text);
    }

    @Test
    public void hostRequestWithAChosenCountryReachesTheServer() {
        BecomeHostActivity host = open();
        host.findViewById(R.id.name).requestFocus();
        // A focused field shows the bg_purple background.
        assertEquals(R.drawable.bg_purple, shadowOf(host.findViewById(R.id.name).getBackground()).getCreatedFromResId());
        type(host, R.id.name, "Omar Ali");
        type(host, R.id.email, "omar@example.com");
        type(host, R.id.etMobile, "55566677");
        // With name, email and mobile filled but no country chosen, send still shows bg_send.
        assertEquals(R.drawable.bg_send, sendBackground(host));

        SelectCountryActivity select = countries(host);
        search(select, "saudi");
        rows(select).getChildAt(0).performClick();
        select.findViewById(R.id.tvApply).performClick();
        ShadowActivity chosen = shadowOf(select);
        assertEquals(Activity.RESULT_OK, chosen.getResultCode());
        // The picker's result is handed to the host by hand; afterwards the dial code shows and
        // the send button turns bg_rounded_blue.
        shadowOf(host).receiveResult(new Intent(host, SelectCountryActivity.class), chosen.getResultCode(), chosen.getResultIntent());
        assertEquals("+966", ((TextView) host.findViewById(R.id.tvCode)).getText().toString());
        assertEquals(R.drawable.bg_rounded_blue, sendBackground(host));

        host.findViewById(R.id.tvSend).performClick();
        assertTrue(Host.runUntil(() -> !host.getProgressDialog().isShowing(), 5000));
        assertEquals("Thank you, our team will contact you soon.", SettingsActivityTest.alertText(host));
        Map<String, String> kept = Host.server.hostRequests().get(0);
        // The first stored request holds name, email, mobile, the dial code with its plus, and the
        // code without it.
        assertEquals("Omar Ali|omar@example.com|55566677|+966|966", String.join("|", kept.values()));
        host.getAlert().findViewById(R.id.btnPositive).performClick();
        assertTrue(host.isFinishing());
    }

    @Test
    public void countrySearchMatchesNameOrCodeAndApplyNeedsASelection() {
        SelectCountryActivity select = countries(open());
        // "EMIR" matches a name and "+96" matches codes, "x" matches nothing, and an empty search
        // brings back all three rows.
        search(select, "EMIR");
        assertEquals("+971", code(rows(select).getChildAt(0)));
        search(select, "+96");
        assertEquals(2, rows(select).getChildCount());
        search(select, "x");
        assertEquals(0, rows(select).getChildCount());
        search(select, "");
        assertEquals(3, rows(select).getChildCount());

        rows(select).getChildAt(1).performClick();
        // Clear drops the current selection, so Apply must show the select-country alert.
        select.findViewById(R.id.clear).performClick();
        select.findViewById(R.id.tvApply).performClick();
        assertEquals("Please select country", SettingsActivityTest.alertText(select));
        rows(select).getChildAt(1).performClick();
        search(select, "saudi");   // the choice follows its country into the narrowed list
        select.findViewById(R.id.tvApply).performClick();
        assertEquals("+966", ((Extra) shadowOf(select).getResultIntent().getSerializableExtra("pojo")).getCode());
    }

    @Test
    public void sendChecksNameEmailCountryThenMobile() {
        BecomeHostActivity host = open();
        // Parallel arrays: step i types values[i] into fields[i] (0 means type nothing) and
        // expects alerts[i]. An empty form gives the name alert; "omar@" still fails the email
        // check; a valid email moves on to country; setting "+965" in tvCode leaves mobile as the
        // last check.
        int[] fields = {0, R.id.name, R.id.email, R.id.email, R.id.tvCode};
        String[] values = {null, "Omar", "omar@", "omar@example.com", "+965"};
        String[] alerts = {"become_host_please_enter_name", "become_host_please_enter_email", "become_host_please_enter_email",
                "become_host_please_select_country", "become_host_please_enter_mobile"};
        for (int i = 0; i < fields.length; i++) {
            if (fields[i] != 0) type(host, fields[i], values[i]);
            host.findViewById(R.id.tvSend).performClick();
            // The alert key is the assertion message, so a failure names the step that broke.
            assertEquals(alerts[i], Constants.INSTANCE.getTEXTS().get(alerts[i]), SettingsActivityTest.alertText(host));
        }
        // No invalid form reached the server.
        assertTrue(Host.server.hostRequests().isEmpty());

        // an unreachable server: both error alerts close, each with its own Ok
        type(host, R.id.etMobile, "55566677");
        Host.stopServer();
        host.findViewById(R.id.tvSend).performClick();
        assertTrue(Host.runUntil(() -> !host.getProgressDialog().isShowing(), 5000));
        // The last two dialogs shown are taken as the error alerts from the failed send.
        List<Dialog> shown = ShadowDialog.getShownDialogs(), errors = shown.subList(shown.size() - 2, shown.size());
        for (Dialog alert : errors) alert.findViewById(R.id.btnPositive).performClick();
        assertTrue(errors.stream().noneMatch(Dialog::isShowing));
    }
}
