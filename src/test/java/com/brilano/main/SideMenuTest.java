/*
 * Checks the side menu on Home, Settings, Account and Favourite: which rows a logged-in or
 * logged-out user sees, which label is highlighted, which activity each row starts, and what
 * logout does. Host supplies login, launches and the queue of started intents, which started()
 * drains one at a time; NewHomeActivityTest supplies launchHome, row and store. Every logout path
 * ends in assertRestartAtSplash, which checks the restart flags and the emptied token. It then
 * follows the splash on to SelectLanguageActivity. On Home logout runs straight away with a
 * loader, while the other three screens first ask for confirmation.
 */
package com.brilano.main;

import static com.brilano.main.NewHomeActivityTest.launchHome;
import static com.brilano.main.NewHomeActivityTest.row;
import static com.brilano.main.NewHomeActivityTest.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilano.AppTest;
import com.brilano.Host;
import com.brilano.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zzp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;


/** The side menu on Home, Settings, Account and Favourite: rows, highlight, entries, login and logout. */
public class SideMenuTest extends AppTest {

    /**
     * Resolves a colour resource to its ARGB int, the form getCurrentTextColor returns.
     */
    static int color(int res) {
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), res);
    }

    /** Exactly the entry of this label is highlighted. */
    static void assertHighlighted(View menu, int label) {
        // Each of the five labels must be dark_black if it is the given one and lightwhite
        // otherwise, so a second highlighted label fails too.
        for (int id : new int[]{R.id.tvHome, R.id.tvSettings, R.id.tbBecomeHost, R.id.tvAccount, R.id.tvFav}) {
            assertEquals(color(id == label ? R.color.dark_black : R.color.lightwhite), ((TextView) menu.findViewById(id)).getCurrentTextColor());
        }
    }

    /**
     * Consumes the next started intent; null means nothing was started since the last read, which
     * callers use to assert a tap started nothing.
     */
    static String started() {
        Intent intent = Host.nextStarted();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Waits for the restart at the splash, checks it clears the task and the stored user, and follows it. */
    static void assertRestartAtSplash() {
        // A one-slot array lets the lambda keep the intent it polled; the first nonnull start
        // within 3000 ms is taken.
        Intent[] splash = new Intent[1];
        assertTrue(Host.runUntil(() -> (splash[0] = Host.nextStarted()) != null, 3000));
        assertEquals(SplashActivity.class.getName(), splash[0].getComponent().getClassName());
        // Both flags are required: masking with both and comparing to both fails if either is
        // missing.
        assertTrue((splash[0].getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK))
                == (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // After logout the stored token reads as an empty string.
        assertEquals("", store().getString("USER_TOKEN"));
        // Granting location lets the splash route on without stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Host.launch(splash[0]);
        String[] next = new String[1];
        assertTrue(Host.runUntil(() -> (next[0] = started()) != null, 5000));
        // With the session cleared, the splash leads to the language picker.
        assertEquals(SelectLanguageActivity.class.getName(), next[0]);
    }

    @Test
    public void homeMenuHighlightsHomeOpensItsEntriesAndLogoutRestartsAtTheSplash() throws Exception {
        // The session is stored before launch so the menu is built with the logged-in rows.
        Host.logIn(Host.EMAIL, Host.PASSWORD);
        NewHomeActivity home = launchHome();
        View menu = home.getLeftMenu();
        home.findViewById(R.id.ivMenu).performClick();
        assertEquals(View.VISIBLE, home.getResideMenu().getVisibility());
        // In English the menu attached is the reside menu's left view; the Arabic test below
        // checks the right one.
        assertSame(home.getResideMenu().getLeftMenuView(), menu);
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertHighlighted(menu, R.id.tvHome);
        assertEquals(View.GONE, menu.findViewById(R.id.llLogin).getVisibility());
        for (int id : new int[]{R.id.llLogout, R.id.llAccount, R.id.llFavourite}) assertEquals(View.VISIBLE, menu.findViewById(id).getVisibility());

        Object[][] entries = {{R.id.llSettings, SettingsActivity.class}, {R.id.llBecomeHost, BecomeHostActivity.class},
                {R.id.llAccount, AccountActivity.class}, {R.id.llFavourite, FavouriteActivity.class}};
        // Each entry is tapped in turn and started() consumes its intent, so each assertion sees
        // only that tap's start.
        for (Object[] entry : entries) {
            menu.findViewById((int) entry[0]).performClick();
            assertEquals(((Class<?>) entry[1]).getName(), started());
        }
        // The Favourite entry highlights the menu's heart, not a row's heart of the same id.
        assertEquals(new PorterDuffColorFilter(color(R.color.dark_black), PorterDuff.Mode.MULTIPLY), ((ImageView) menu.findViewById(R.id.ivFav)).getColorFilter());
        // The first property row's heart, which has the same id, is left without a filter.
        assertNull(((ImageView) row(home.findViewById(R.id.rvProperty), 0).findViewById(R.id.ivFav)).getColorFilter());

        menu.findViewById(R.id.llLogout).performClick();
        // While the logout request runs, the loader replaces the logout label.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.loader).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.tvLogout).getVisibility());
        // On Home no confirmation is asked before logging out.
        assertRestartAtSplash();
    }

    @Test
    public void loggedOutArabicMenuOpensOnTheRightWithLoginOpeningTheSheet() {
        // Arabic is stored before launch so the menu is attached on the right.
        store().setString("USER_LANGUAGE", "ar");
        NewHomeActivity home = launchHome();
        View menu = home.getLeftMenu();
        assertSame(home.getResideMenu().getRightMenuView(), menu);
        home.findViewById(R.id.ivMenu).performClick();
        assertSame(home.getResideMenu(), menu.getParent());
        assertEquals(View.VISIBLE, menu.getVisibility());
        // The unused left menu view is not attached to any parent.
        assertNull(home.getResideMenu().getLeftMenuView().getParent());
        assertHighlighted(menu, R.id.tvHome);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.llLogin).getVisibility());
        for (int id : new int[]{R.id.llLogout, R.id.llAccount, R.id.llFavourite}) assertEquals(View.GONE, menu.findViewById(id).getVisibility());
        menu.findViewById(R.id.llLogin).performClick();
        // The login row first closes the reside menu, then adds the sheet under the tag
        // "bottomsheet", polled for up to 3 s.
        assertEquals(View.GONE, home.getResideMenu().getVisibility());
        assertTrue(Host.runUntil(() -> home.getSupportFragmentManager().findFragmentByTag("bottomsheet") != null, 3000));
    }

    @Test
    public void settingsAccountAndFavouriteMenusHighlightTheirEntryOpenTheOthersAndLogOutAfterConfirming() throws Exception {
        // Per screen: its activity, the button that opens its menu (ivBack on Account) and the
        // label it must highlight.
        Object[][] screens = {{SettingsActivity.class, R.id.menuBtn, R.id.tvSettings}, {AccountActivity.class, R.id.ivBack, R.id.tvAccount},
                {FavouriteActivity.class, R.id.menuBtn, R.id.tvFav}};
        Object[][] entries = {{R.id.llSettings, SettingsActivity.class}, {R.id.llBecomeHost, BecomeHostActivity.class},
                {R.id.llAccount, AccountActivity.class}, {R.id.llFavourite, FavouriteActivity.class}, {R.id.llHome, NewHomeActivity.class}};
        for (Object[] screen : screens) {
            // Login is repeated each pass because the previous pass ended by logging out.
            Host.logIn(Host.EMAIL, Host.PASSWORD);
            // Signed in with Google before: the library's sign-in store keeps the account, as its sign-in hub does on success.
            zzp.zzd(RuntimeEnvironment.getApplication()).zzc(new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build(),
                    GoogleSignInAccount.createDefault());
            // A cached Google account is a precondition, so the final null check shows logout also
            // signed out of Google.
            assertNotNull(GoogleSignIn.getLastSignedInAccount(RuntimeEnvironment.getApplication()));
            Activity activity = Host.launch(new Intent(RuntimeEnvironment.getApplication(), (Class<?>) screen[0]));
            // getLeftMenu is called through reflection because the three screens are handled here
            // only as Activity.
            View menu = (View) activity.getClass().getMethod("getLeftMenu").invoke(activity);
            activity.findViewById((int) screen[1]).performClick();
            assertEquals(View.VISIBLE, menu.getVisibility());
            assertHighlighted(menu, (int) screen[2]);
            for (int id : new int[]{R.id.llLogout, R.id.llAccount, R.id.llFavourite}) assertEquals(View.VISIBLE, menu.findViewById(id).getVisibility());
            while (Host.nextStarted() != null) ;
            // The intents from launch and login were drained just before, so started() sees only
            // each tap's start; the entry for the current screen must start nothing.
            for (Object[] entry : entries) {
                menu.findViewById((int) entry[0]).performClick();
                Class<?> target = (Class<?>) entry[1];
                assertEquals(target == screen[0] ? null : target.getName(), started());
            }
            menu.findViewById(R.id.llLogout).performClick();
            // These screens ask for confirmation first, and only the positive button goes on to
            // log out.
            AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Are you sure want to logout?", shadowOf(confirm).getMessage().toString());
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertRestartAtSplash();
            assertNull(GoogleSignIn.getLastSignedInAccount(RuntimeEnvironment.getApplication()));
        }
    }
}
