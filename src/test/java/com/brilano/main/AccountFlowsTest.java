/*
 * Drives the register, email verification, forgot, reset, profile and change-password screens
 * under Robolectric against Host.server. Each test launches a screen with Host.launch, types into
 * its fields through the helpers shared from SignInTest, taps a button, then checks the alert
 * text, the screen started next or the server's state through post and lastMail. Validation tests
 * fill one more field before each tap, so every alert shows the first check that still fails, in
 * the order the screen runs them. Flows that cross screens pass results back by hand with
 * receiveResult.
 */
package com.brilano.main;

import static com.brilano.main.SignInTest.alertAfter;
import static com.brilano.main.SignInTest.app;
import static com.brilano.main.SignInTest.assertNotStarted;
import static com.brilano.main.SignInTest.assertStarted;
import static com.brilano.main.SignInTest.nextFor;
import static com.brilano.main.SignInTest.openMailedLink;
import static com.brilano.main.SignInTest.post;
import static com.brilano.main.SignInTest.shown;
import static com.brilano.main.SignInTest.tapOk;
import static com.brilano.main.SignInTest.text;
import static com.brilano.main.SignInTest.token;
import static com.brilano.main.SignInTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.brilano.AppTest;
import com.brilano.Host;
import com.brilano.R;
import com.brilano.utils.BottomSheetDialog;
import com.brilano.utils.Constants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;

/** Register, email verification, forgot and reset password, the account profile and the password change. */
public class AccountFlowsTest extends AppTest {
    /** Types a whole registration, the password twice. */
    private static void fillRegister(View form, String name, String email, String mobile, String password) {
        type(form, R.id.name, name);
        type(form, R.id.etemail, email);
        type(form, R.id.etMobile, mobile);
        type(form, R.id.password, password);
        // Both password fields get the same value so the match check passes and the form reaches
        // the server.
        type(form, R.id.edConfirmPassword, password);
    }

    @Test
    public void registerANewEmailOpensEmailVerification() throws Exception {
        RegisterActivity register = Host.launch(new Intent(app(), RegisterActivity.class));
        View v = register.getWindow().getDecorView();
        fillRegister(v, "Nora", "nora@example.com", "55511111", "pw123456");
        v.findViewById(R.id.btnSignup).performClick();
        // The sign-up tap must start verification for a result; nextFor returns that intent
        // together with its request code.
        ShadowActivity.IntentForResult verify = nextFor(register);
        assertStarted(EmailVerifyActivity.class, verify.intent);
        assertEquals(102, verify.requestCode);
        assertEquals("nora@example.com", verify.intent.getStringExtra("email"));
        // The id extra must equal the user_id the server returns for a login with the new email
        // and password, which shows the account was created with exactly those credentials.
        assertEquals(post("login", "email", "nora@example.com", "password", "pw123456").getInt("user_id"),
                verify.intent.getIntExtra("id", 0));
        assertTrue(Host.server.lastMail("nora@example.com").contains("/verify?code="));

        RegisterActivity again = Host.launch(new Intent(app(), RegisterActivity.class));
        View w = again.getWindow().getDecorView();
        // The email differs from the first one only in case, and name, mobile and password all
        // differ too; the server still refuses it as taken, so emails are compared without case.
        fillRegister(w, "Nora 2", "NORA@example.com", "55522222", "other123");
        assertEquals("The email has already been taken.", alertAfter(w.findViewById(R.id.btnSignup)));
        // A refused registration must not open the verification screen.
        assertNotStarted();
    }

    /** name, email, mobile, password, confirm, match: each alert names the first field that fails. */
    @Test
    public void registerChecksRunInOrder() {
        RegisterActivity register = Host.launch(new Intent(app(), RegisterActivity.class));
        View v = register.getWindow().getDecorView();
        View signup = v.findViewById(R.id.btnSignup);
        // Email is invalid and name is empty here, yet the name alert must come first.
        type(v, R.id.etemail, "bad");
        type(v, R.id.etMobile, "55511111");
        type(v, R.id.password, "pw");
        assertEquals(text("signup_please_enter_name"), alertAfter(signup));
        type(v, R.id.name, "Nora");
        assertEquals(text("signup_please_enter_valid_email"), alertAfter(signup));
        type(v, R.id.etemail, "nora@example.com");
        // A single space counts as no mobile number.
        type(v, R.id.etMobile, " ");
        assertEquals(text("signup_please_enter_mobile"), alertAfter(signup));
        type(v, R.id.etMobile, "55511111");
        type(v, R.id.password, "");
        // Confirm is filled while password is empty, so the password alert must win over the
        // confirm alert.
        type(v, R.id.edConfirmPassword, "pw");
        assertEquals(text("signup_please_enter_password"), alertAfter(signup));
        type(v, R.id.password, "pw");
        type(v, R.id.edConfirmPassword, "");
        assertEquals(text("signup_please_enter_confirm_password"), alertAfter(signup));
        // Both fields are now filled but differ ("pw" against "pw2"), which reaches the final
        // match check.
        type(v, R.id.edConfirmPassword, "pw2");
        assertEquals(text("signup_password_must_same"), alertAfter(signup));
        assertNotStarted();
        // Every tap stopped at validation, so no mail was sent to this address.
        assertNull(Host.server.lastMail("nora@example.com"));
    }

    @Test
    public void emailVerificationPollsUntilTheLinkIsOpened() throws Exception {
        RegisterActivity register = Host.launch(new Intent(app(), RegisterActivity.class));
        View v = register.getWindow().getDecorView();
        fillRegister(v, "Nora", "nora@example.com", "55511111", "pw123456");
        v.findViewById(R.id.btnSignup).performClick();
        Intent verifyIntent = nextFor(register).intent;
        EmailVerifyActivity verify = Host.launch(verifyIntent);
        assertEquals("nora@example.com", shown(verify.getWindow().getDecorView(), R.id.tvEmail));
        // Resend answers with its own alert before the polling checks start.
        assertEquals("A new verification mail has been sent.", alertAfter(verify.findViewById(R.id.tvResend)));
        tapOk();
        // The condition never holds, so this only lets 4500 ms of looper time pass while the
        // account is still unverified; nothing may be started.
        Host.runUntil(() -> false, 4500); // two polls: still pending
        assertNull(shadowOf(verify).getNextStartedActivityForResult());

        // Opening the mailed link marks the account verified on the server, and the screen's next
        // poll starts the verified screen.
        openMailedLink("nora@example.com");
        ShadowActivity.IntentForResult verified = nextFor(verify);
        assertStarted(EmailVerifiedActivity.class, verified.intent);
        assertEquals("nora@example.com", verified.intent.getStringExtra("email"));
        // Polls after success must not start a second verified screen.
        Host.runUntil(() -> false, 4500); // later polls do not open it again
        assertNull(shadowOf(verify).getNextStartedActivityForResult());

        EmailVerifiedActivity done = Host.launch(verified.intent);
        // Tapping the main layout finishes the verified screen; its result is then fed to the
        // verify screen, and the verify screen's result to register, so each finishes in turn back
        // to register.
        done.findViewById(R.id.llMain).performClick();
        assertTrue(done.isFinishing());
        shadowOf(verify).receiveResult(verified.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        assertTrue(verify.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
        shadowOf(register).receiveResult(verifyIntent, shadowOf(verify).getResultCode(), shadowOf(verify).getResultIntent());
        assertTrue(register.isFinishing());
    }

    @Test
    public void forgotPassword() {
        ForgotPasswordActivity forgot = Host.launch(new Intent(app(), ForgotPasswordActivity.class));
        View v = forgot.getWindow().getDecorView();
        type(v, R.id.email, "user@");
        // "user@" has no domain, so the local email check stops it before any request.
        assertEquals(text("forgot_password_please_enter_valid_email"), alertAfter(v.findViewById(R.id.tvSend)));
        type(v, R.id.email, "nobody@example.com");
        assertEquals("No account uses this email.", alertAfter(v.findViewById(R.id.tvSend)));
        tapOk();
        // After the unknown-email error and its Ok the screen stays open, so the user can try
        // another address.
        assertFalse(forgot.isFinishing());
        type(v, R.id.email, Host.EMAIL);
        assertEquals("A password reset mail has been sent to user@example.com.", alertAfter(v.findViewById(R.id.tvSend)));
        // The server really sent a reset mail to the account's address.
        assertTrue(Host.server.lastMail(Host.EMAIL).contains("reset token"));
        tapOk();
        // Ok after a successful send closes the screen.
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void resetPasswordFromTheDeepLink() throws Exception {
        Constants.INSTANCE.setTEXTS(new HashMap<>()); // the app starts afresh: the splash loads them
        post("forgotPassword", "email", Host.EMAIL);
        String mail = Host.server.lastMail(Host.EMAIL).trim();
        String resetToken = mail.substring(mail.lastIndexOf('\n') + 1); // the token is the mail's last line
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("shaleh://reset-password?token=" + resetToken));
        ResolveInfo target = app().getPackageManager().resolveActivity(link, 0); // the manifest's intent filter
        // The reset link must resolve to the splash screen, not straight to the reset screen.
        assertEquals(SplashActivity.class.getName(), target.activityInfo.name);
        // Launches the resolved class with the link's data still set, the way Android would
        // deliver it.
        Host.launch(link.setClassName(app(), target.activityInfo.name));
        // The splash must start the reset screen by itself within five seconds.
        Intent resetIntent = Host.waitForStarted(5000);
        assertStarted(ResetPasswordActivity.class, resetIntent);
        // No log line may contain the reset token.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains(resetToken)));

        ResetPasswordActivity reset = Host.launch(resetIntent);
        View v = reset.getWindow().getDecorView();
        type(v, R.id.password, "newpass1");
        type(v, R.id.edConfirmPassword, "newpass2");
        // The mismatch is caught locally, before the token is sent.
        assertEquals(text("reset_password_must_same"), alertAfter(v.findViewById(R.id.tvSend)));
        type(v, R.id.edConfirmPassword, "newpass1");
        assertEquals("Your password has been reset.", alertAfter(v.findViewById(R.id.tvSend)));
        // After the reset the old password no longer logs in.
        assertEquals("Invalid email or password", post("login", "email", Host.EMAIL, "password", Host.PASSWORD).getString("message"));

        tapOk(); // the login sheet opens over this screen; logging in there must not need the home screen
        Host.runUntil(() -> false, 300);
        // The login sheet is found through its fragment tag "bottomsheet".
        BottomSheetDialog sheet = (BottomSheetDialog) reset.getSupportFragmentManager().findFragmentByTag("bottomsheet");
        type(sheet.requireView(), R.id.email, Host.EMAIL);
        type(sheet.requireView(), R.id.etPassword, "newpass1");
        sheet.requireView().findViewById(R.id.tvLogin).performClick();
        // A successful login dismisses the sheet within five seconds and leaves a stored token.
        assertTrue(Host.runUntil(() -> !sheet.isAdded(), 5000));
        assertFalse(token().isEmpty());

        // The same intent carries the token that was already used, so the server must refuse a
        // second reset.
        ResetPasswordActivity used = Host.launch(resetIntent);
        View w = used.getWindow().getDecorView();
        type(w, R.id.password, "again123");
        type(w, R.id.edConfirmPassword, "again123");
        assertEquals("This reset token is invalid or has been used.", alertAfter(w.findViewById(R.id.tvSend)));
    }

    /** Register, reset and change password compare as typed; empty fields come first. */
    @Test
    public void passwordsMustMatch() throws Exception {
        ResetPasswordActivity reset = Host.launch(new Intent(app(), ResetPasswordActivity.class).putExtra("token", "t"));
        View r = reset.getWindow().getDecorView();
        assertEquals(text("reset_password_please_enter_new_password"), alertAfter(r.findViewById(R.id.tvSend)));
        type(r, R.id.password, "abc123");
        assertEquals(text("reset_password_please_enter_confirm_new_password"), alertAfter(r.findViewById(R.id.tvSend)));
        // A trailing space makes the confirm field differ, so the values are compared with no
        // trimming.
        type(r, R.id.edConfirmPassword, "abc123 ");
        assertEquals(text("reset_password_must_same"), alertAfter(r.findViewById(R.id.tvSend)));

        Host.logIn(Host.EMAIL, Host.PASSWORD);
        ChangePasswordActivity change = Host.launch(new Intent(app(), ChangePasswordActivity.class));
        View c = change.getWindow().getDecorView();
        // Change password checks old, new and confirm fields in that order, then whether new and
        // confirm match.
        assertEquals(text("change_password_please_enter_old_password"), alertAfter(c.findViewById(R.id.tvSend)));
        type(c, R.id.password, Host.PASSWORD);
        assertEquals(text("change_password_please_enter_new_password"), alertAfter(c.findViewById(R.id.tvSend)));
        type(c, R.id.edNewPassword, "abc123");
        assertEquals(text("change_password_please_enter_confirm_password"), alertAfter(c.findViewById(R.id.tvSend)));
        type(c, R.id.edConfirmPassword, "abc124");
        assertEquals(text("change_password_must_same"), alertAfter(c.findViewById(R.id.tvSend)));

        RegisterActivity register = Host.launch(new Intent(app(), RegisterActivity.class));
        View g = register.getWindow().getDecorView();
        type(g, R.id.name, "Nora");
        type(g, R.id.etemail, "nora@example.com");
        type(g, R.id.etMobile, "55511111");
        type(g, R.id.password, "pw123456");
        // The same trailing-space case on the register screen.
        type(g, R.id.edConfirmPassword, "pw123456 ");
        assertEquals(text("signup_password_must_same"), alertAfter(g.findViewById(R.id.btnSignup)));
        assertNotStarted();
        // None of these failed attempts changed the stored password: the original one still logs
        // in.
        assertEquals("Logged in", post("login", "email", Host.EMAIL, "password", Host.PASSWORD).getString("message"));
    }

    @Test
    public void accountProfileLoadsAndSaves() throws Exception {
        Host.logIn(Host.EMAIL, Host.PASSWORD);
        AccountActivity account = Host.launch(new Intent(app(), AccountActivity.class));
        View v = account.getWindow().getDecorView();
        // The fields are filled from the server after launch, so the test waits until the name
        // shows before reading anything.
        assertTrue(Host.runUntil(() -> shown(v, R.id.etName).length() > 0, 5000));
        assertEquals("Sara Ahmad", shown(v, R.id.etName));
        assertEquals(Host.EMAIL, shown(v, R.id.email));
        assertEquals("55512345", shown(v, R.id.etMobile));
        // The email check comes before the mobile check.
        type(v, R.id.email, "sara@");
        assertEquals(text("account_please_enter_valid_email"), alertAfter(v.findViewById(R.id.tvSend)));
        type(v, R.id.email, "sara@example.com");
        type(v, R.id.etMobile, "");
        assertEquals(text("account_please_enter_mobile"), alertAfter(v.findViewById(R.id.tvSend)));
        type(v, R.id.etName, "Sara A.");
        type(v, R.id.etMobile, "55599999");
        // This alert shows the server accepted the new name, email and mobile.
        assertEquals("Profile updated", alertAfter(v.findViewById(R.id.tvSend)));

        // A new screen loads the profile from the server again, which shows the save was stored
        // there.
        AccountActivity reopened = Host.launch(new Intent(app(), AccountActivity.class));
        View w = reopened.getWindow().getDecorView();
        assertTrue(Host.runUntil(() -> shown(w, R.id.etName).length() > 0, 5000));
        assertEquals("Sara A.", shown(w, R.id.etName));
        assertEquals("sara@example.com", shown(w, R.id.email));
        assertEquals("55599999", shown(w, R.id.etMobile));
        w.findViewById(R.id.tvChangePass).performClick();
        // The change-password link must open ChangePasswordActivity.
        assertStarted(ChangePasswordActivity.class, Host.waitForStarted(5000));
    }

    @Test
    public void changePassword() throws Exception {
        Host.logIn(Host.EMAIL, Host.PASSWORD);
        ChangePasswordActivity change = Host.launch(new Intent(app(), ChangePasswordActivity.class));
        View v = change.getWindow().getDecorView();
        assertEquals(text("change_password_please_enter_old_password"), alertAfter(v.findViewById(R.id.tvSend)));
        // The wrong old password gets past the local checks; the new and confirm mismatch is
        // caught first, and only then does the server reject the old password.
        type(v, R.id.password, "not-it");
        type(v, R.id.edNewPassword, "fresh123");
        type(v, R.id.edConfirmPassword, "fresh124");
        assertEquals(text("change_password_must_same"), alertAfter(v.findViewById(R.id.tvSend)));
        type(v, R.id.edConfirmPassword, "fresh123");
        assertEquals("The old password is wrong.", alertAfter(v.findViewById(R.id.tvSend)));
        type(v, R.id.password, Host.PASSWORD);
        assertEquals("Your password has been changed.", alertAfter(v.findViewById(R.id.tvSend)));
        // Only the new password logs in now.
        assertEquals("Logged in", post("login", "email", Host.EMAIL, "password", "fresh123").getString("message"));
    }
}
