/*
 * Covers logging in from Home's bottom sheet and from LoginActivity, the unverified-account
 * branch, Google sign-in followed by profile completion, and the labels that mark fields valid or
 * invalid as they change. Tests type into real views, tap, and poll with Host.runUntil while the
 * app's requests reach Host.server. alertAfter, nextFor, token() and assertMenuLoggedIn reduce the
 * outcome to plain values. Some state is arranged outside the app: post() registers users directly
 * through the server's form API, and googleResult builds the result intent of Google's sign-in
 * activity, which is handed back through receiveResult.
 */
package com.brilano.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brilano.AppTest;
import com.brilano.Host;
import com.brilano.R;
import com.brilano.utils.BottomSheetDialog;
import com.brilano.utils.Constants;
import com.brilano.utils.StoreUserData;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Log in (sheet and LoginActivity), the is_verify branch, Google sign-in and the live field labels. */
public class SignInTest extends AppTest {

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Reads the session token the app stores on login; an empty string means no session.
     */
    static String token() {
        return new StoreUserData(app()).getString("USER_TOKEN");
    }

    static String text(String key) {
        // Expected messages come from the texts map loaded at start, so they follow whichever
        // language was loaded.
        return Constants.INSTANCE.getTEXTS().get(key);
    }

    static String shown(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * setText fires the field's text watchers, so the live validity labels update as if the user
     * had typed.
     */
    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** Taps the view and returns the message of the alert it brings up (null if none within 5 s). */
    static String alertAfter(View button) {
        // Dialogs already shown before the tap are skipped by starting at the old count, so an
        // earlier alert is not read as the new one.
        int before = ShadowDialog.getShownDialogs().size();
        button.performClick();
        String[] message = {null};
        Host.runUntil(() -> {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (int i = before; i < dialogs.size(); i++) {
                TextView tv = dialogs.get(i).findViewById(R.id.tvMessage);
                // Only dialogs that have a tvMessage and are still showing count; if several
                // match, the last one wins.
                if (tv != null && dialogs.get(i).isShowing()) message[0] = tv.getText().toString();
            }
            return message[0] != null;
        }, 5000);
        // The runUntil result is ignored, so a timeout returns null and the caller's assertEquals
        // reports the mismatch.
        return message[0];
    }

    static void tapOk() {
        // Presses the positive button of the most recently shown dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
    }

    /** The next started activity, waiting for it while replies arrive. */
    static ShadowActivity.IntentForResult nextFor(Activity activity) {
        ShadowActivity.IntentForResult[] next = {null};
        // Sign-in and verification screens are started for a result, so this polls the for-result
        // queue for up to 5000 ms.
        Host.runUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivityForResult()) != null, 5000);
        Host.nextStarted(); // the same start, from the list of plain starts
        return next[0];
    }

    /** A form POST to the stand-in server, as the real server's other clients would make it. */
    static JSONObject post(String endpoint, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // kv alternates field name and value; an odd count throws at kv[i + 1].
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        // The endpoint is appended to the server's api/v2/ path.
        Request request = new Request.Builder().url(Host.server.url() + "api/v2/" + endpoint).post(form.build()).build();
        // The response is closed by try-with-resources once its body has been read as JSON.
        try (var response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    /** Opens the link of the last mail to this address, as its reader would. */
    static void openMailedLink(String email) throws Exception {
        String mail = Host.server.lastMail(email);
        // The link runs from the first "http" to the next newline, so the mail must have a newline
        // after the link or substring throws.
        String link = mail.substring(mail.indexOf("http"), mail.indexOf('\n', mail.indexOf("http")));
        // Only the request's effect on the server matters, so the response is closed unread.
        new OkHttpClient().newCall(new Request.Builder().url(link).build()).execute().close();
    }

    static BottomSheetDialog openSheetOnHome(NewHomeActivity home) {
        // The login row exists only on the logged-out menu.
        home.leftMenu.findViewById(R.id.llLogin).performClick();
        // The condition is never true, so this just runs the main looper for 300 ms while the
        // sheet fragment is added.
        Host.runUntil(() -> false, 300);
        // Null if the sheet was not added within that time.
        return (BottomSheetDialog) home.getSupportFragmentManager().findFragmentByTag("bottomsheet");
    }

    static void assertMenuLoggedIn(NewHomeActivity home, boolean in) {
        // Logged in: logout, account and favourite rows visible and login gone; logged out: the
        // reverse.
        int on = in ? View.VISIBLE : View.GONE;
        assertEquals(on, home.leftMenu.findViewById(R.id.llLogout).getVisibility());
        assertEquals(on, home.leftMenu.findViewById(R.id.llAccount).getVisibility());
        assertEquals(on, home.leftMenu.findViewById(R.id.llFavourite).getVisibility());
        assertEquals(in ? View.GONE : View.VISIBLE, home.leftMenu.findViewById(R.id.llLogin).getVisibility());
    }

    @Test
    public void logInFromTheSheetOnHome() {
        NewHomeActivity home = Host.launch(new Intent(app(), NewHomeActivity.class));
        assertMenuLoggedIn(home, false);
        BottomSheetDialog sheet = openSheetOnHome(home);
        View v = sheet.requireView();
        // An address with no dot in its domain is rejected before any request is sent.
        type(v, R.id.email, "user@example");
        assertEquals(text("login_please_enter_valid_email"), alertAfter(v.findViewById(R.id.tvLogin)));
        type(v, R.id.email, Host.EMAIL);
        assertEquals(text("login_please_enter_password"), alertAfter(v.findViewById(R.id.tvLogin)));
        type(v, R.id.etPassword, "wrong-one");
        // The server's rejection message is shown as returned, not taken from the texts map.
        assertEquals("Invalid email or password", alertAfter(v.findViewById(R.id.tvLogin)));
        assertEquals("", token());
        type(v, R.id.etPassword, Host.PASSWORD);
        v.findViewById(R.id.tvLogin).performClick();
        // A successful login dismisses the sheet.
        assertTrue(Host.runUntil(() -> !sheet.isAdded(), 5000));
        assertFalse(token().isEmpty());
        assertMenuLoggedIn(home, true);
    }

    /** is_verify 0: the token is kept and email verification opens; its OK result updates the menu. */
    @Test
    public void anUnverifiedUserIsSentToEmailVerification() throws Exception {
        // Registers an account through the server directly; its id is kept to check it is passed
        // on to verification.
        int id = post("signUp", "name", "New One", "email", "new@example.com", "password", "pass1234",
                "mobile_no", "55500000").getJSONObject("data").getInt("id");
        NewHomeActivity home = Host.launch(new Intent(app(), NewHomeActivity.class));
        BottomSheetDialog sheet = openSheetOnHome(home);
        type(sheet.requireView(), R.id.email, "new@example.com");
        type(sheet.requireView(), R.id.etPassword, "pass1234");
        sheet.requireView().findViewById(R.id.tvLogin).performClick();
        // Logging in with this new account starts EmailVerifyActivity for a result, carrying the
        // email and id.
        ShadowActivity.IntentForResult verify = nextFor(home);
        assertEquals(EmailVerifyActivity.class.getName(), verify.intent.getComponent().getClassName());
        assertEquals("new@example.com", verify.intent.getStringExtra("email"));
        assertEquals(id, verify.intent.getIntExtra("id", 0));
        // The token is already stored, but the sheet stays and the menu remains logged out until
        // verification reports back.
        assertFalse(token().isEmpty());
        assertTrue(sheet.isAdded());
        assertMenuLoggedIn(home, false);
        // An OK result from verification dismisses the sheet and switches the menu to the
        // logged-in rows.
        shadowOf(home).receiveResult(verify.intent, Activity.RESULT_OK, new Intent());
        Host.runUntil(() -> !sheet.isAdded(), 2000);
        assertFalse(sheet.isAdded());
        assertMenuLoggedIn(home, true);
    }

    @Test
    public void logInOnLoginActivityOpensHomeWithAClearedTask() {
        LoginActivity login = Host.launch(new Intent(app(), LoginActivity.class));
        View v = login.getWindow().getDecorView();
        // With both fields empty the email message comes first, then the password message.
        assertEquals(text("login_please_enter_valid_email"), alertAfter(v.findViewById(R.id.tvLogin)));
        type(v, R.id.email, Host.EMAIL);
        assertEquals(text("login_please_enter_password"), alertAfter(v.findViewById(R.id.tvLogin)));
        type(v, R.id.etPassword, "wrong-one");
        assertEquals("Invalid email or password", alertAfter(v.findViewById(R.id.tvLogin)));
        type(v, R.id.etPassword, Host.PASSWORD);
        v.findViewById(R.id.tvLogin).performClick();
        Intent home = Host.waitForStarted(5000);
        assertEquals(NewHomeActivity.class.getName(), home.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Both NEW_TASK and CLEAR_TASK must be set, so Home replaces the login screen's task.
        assertEquals(flags, home.getFlags() & flags);
        assertFalse(token().isEmpty());
    }

    /** The Google account the sign-in activity hands back, in the form the library parses. */
    static Intent googleResult(String id, String name, String email) throws Exception {
        // The expiry is now plus 3600 seconds, e.g. a clock at 1,000,000 s gives 1,003,600, so the
        // account is not expired when the app reads it.
        GoogleSignInAccount account = GoogleSignInAccount.zaa(new JSONObject().put("id", id).put("displayName", name)
                .put("email", email).put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600))
                .put("obfuscatedIdentifier", id).put("grantedScopes", new org.json.JSONArray()).toString());
        // The account and a success status go into the extras under the keys Google's sign-in
        // result uses.
        return new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }

    @Test
    public void googleSignInFromTheSheetCompletesTheProfile() throws Exception {
        NewHomeActivity home = Host.launch(new Intent(app(), NewHomeActivity.class));
        BottomSheetDialog sheet = openSheetOnHome(home);
        sheet.requireView().findViewById(R.id.ivGoogle).performClick();
        ShadowActivity.IntentForResult signIn = nextFor(home);
        // The Google button starts the library's SignInHubActivity for a result.
        assertEquals(SignInHubActivity.class.getName(), signIn.intent.getComponent().getClassName());
        shadowOf(home).receiveResult(signIn.intent, Activity.RESULT_OK, googleResult("g-4711", "Gina Green", "gina@example.com"));
        // A first Google login whose profile has no mobile leads to CompleteProfileActivity, with
        // the session and IS_SOCIAL_LOGIN flag already stored.
        Intent complete = Host.waitForStarted(5000);
        assertEquals(CompleteProfileActivity.class.getName(), complete.getComponent().getClassName());
        assertFalse(token().isEmpty());
        assertTrue(app().getSharedPreferences("user_data", Context.MODE_PRIVATE).getBoolean("IS_SOCIAL_LOGIN", false));
        assertMenuLoggedIn(home, true);

        CompleteProfileActivity profile = Host.launch(complete);
        View v = profile.getWindow().getDecorView();
        // An empty name is refused before anything is sent.
        assertEquals(text("complete_profile_please_enter_name"), alertAfter(v.findViewById(R.id.tvSend)));
        type(v, R.id.name, "Gina G.");
        type(v, R.id.etMobile, "55598765");
        v.findViewById(R.id.tvSend).performClick();
        // Saving starts Home and finishes the completion screen.
        assertEquals(NewHomeActivity.class.getName(), Host.waitForStarted(5000).getComponent().getClassName());
        assertTrue(profile.isFinishing());
        // Reads the profile back from the server with the stored token as Authorization, to
        // confirm the name and mobile were saved.
        JSONObject saved = new JSONObject(new OkHttpClient().newCall(new Request.Builder()
                .url(Host.server.url() + "api/v2/getProfile").header("Authorization", token()).build())
                .execute().body().string()).getJSONObject("data");
        assertEquals("Gina G.", saved.getString("name"));
        assertEquals("55598765", saved.getString("mobile_no"));

        // Signing in again with the same Google account: the profile has a mobile, so no completion screen.
        new StoreUserData(app()).setString("USER_TOKEN", "");
        NewHomeActivity again = Host.launch(new Intent(app(), NewHomeActivity.class));
        openSheetOnHome(again).requireView().findViewById(R.id.ivGoogle).performClick();
        shadowOf(again).receiveResult(nextFor(again).intent, Activity.RESULT_OK, googleResult("g-4711", "Gina Green", "gina@example.com"));
        // The same Google account logs in again and gets a token.
        assertTrue(Host.runUntil(() -> !token().isEmpty(), 5000));
        // After a further 300 ms no activity has started, because the saved profile has a mobile.
        Host.runUntil(() -> false, 300);
        assertNull(Host.nextStarted());
    }

    @Test
    public void fieldsShowValidOrInvalidAsTyped() {
        NewHomeActivity home = Host.launch(new Intent(app(), NewHomeActivity.class));
        View sheet = openSheetOnHome(home).requireView();
        type(sheet, R.id.email, "user@example");
        assertEquals(text("general_invalid_email"), shown(sheet, R.id.valEmail));
        // Surrounding spaces are ignored, so the padded address counts as valid.
        type(sheet, R.id.email, " user@example.com ");
        assertEquals(text("general_valid_email"), shown(sheet, R.id.valEmail));
        // A single character is a valid password, while whitespace alone is invalid.
        type(sheet, R.id.etPassword, "x");
        assertEquals(text("general_valid_password"), shown(sheet, R.id.valPassword));
        type(sheet, R.id.etPassword, "  ");
        assertEquals(text("general_invalid_password"), shown(sheet, R.id.valPassword));

        RegisterActivity register = Host.launch(new Intent(app(), RegisterActivity.class));
        View v = register.getWindow().getDecorView();
        // The name label stays hidden until the field changes.
        assertEquals(View.GONE, v.findViewById(R.id.valName).getVisibility());
        type(v, R.id.name, "A");
        assertEquals(text("general_valid_name"), shown(v, R.id.valName));
        // Seven digits are an invalid mobile and eight are valid.
        type(v, R.id.etMobile, "5551234");
        assertEquals(text("general_invalid_mobile"), shown(v, R.id.valNumbers));
        type(v, R.id.etMobile, "55512345");
        assertEquals(text("general_valid_mobile"), shown(v, R.id.valNumbers));
        type(v, R.id.etemail, "a@b");
        assertEquals(text("general_invalid_email"), shown(v, R.id.valEmails));
    }

    /**
     * Lets 300 ms of looper time pass and asserts that nothing was started.
     */
    static void assertNotStarted() {
        Host.runUntil(() -> false, 300);
        assertNull(Host.nextStarted());
    }

    /**
     * Asserts that an intent was started and that it targets the given class.
     */
    static void assertStarted(Class<?> cls, Intent intent) {
        assertNotNull(intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }
}
