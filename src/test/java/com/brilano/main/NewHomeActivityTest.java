/*
 * Drives the home screen against the stub server run by Host. Each test launches NewHomeActivity
 * and waits for its beach-house or activity list to bind. It then taps rows, hearts, tabs and the
 * filter controls, and checks the rows, badge and panels that result. The helpers read rows by
 * adapter position and give null for rows not yet laid out, so most checks poll with Host.runUntil
 * until the expected state appears. Results of the details and filter screens are fed back with
 * receiveResult instead of running those screens.
 */
package com.brilano.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilano.AppTest;
import com.brilano.Host;
import com.brilano.R;
import com.brilano.utils.Constants;
import com.brilano.utils.StoreUserData;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Home: beach houses, activities with the category panel, favourites from the lists. */
public class NewHomeActivityTest extends AppTest {

    /**
     * Fresh StoreUserData over the test application; the first test reads the USER_FCM value
     * through it.
     */
    static StoreUserData store() {
        return new StoreUserData(RuntimeEnvironment.getApplication());
    }

    /** Home as the splash opens it, once its beach-house list has arrived. */
    static NewHomeActivity launchHome() {
        NewHomeActivity home = Host.launch(new Intent(RuntimeEnvironment.getApplication(), NewHomeActivity.class));
        RecyclerView list = home.findViewById(R.id.rvProperty);
        // Waits up to ten seconds for all five beach houses to be in the adapter and the last one
        // laid out, so callers can read any row straight away.
        assertTrue(Host.runUntil(() -> list.getAdapter().getItemCount() == 5 && row(list, 4) != null, 10000));
        return home;
    }

    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position with no bound view yet, and
        // row passes that null on instead of failing.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Taps a row (or the view of that id in it) once the list has laid it out. */
    static void tap(RecyclerView list, int position, int id) {
        assertTrue(Host.runUntil(() -> row(list, position) != null, 3000));
        (id == 0 ? row(list, position) : row(list, position).findViewById(id)).performClick();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // A row not yet laid out contributes null, so comparing the result with a list of names
        // only succeeds once every row is bound, which is why callers poll it.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.add(row(list, i) == null ? null : text(row(list, i), R.id.name));
        return out;
    }

    /** The drawable resource a row's heart shows. */
    static int heart(View row) {
        // The shadow records the resource a drawable was created from, so heart states are
        // compared as ids such as R.drawable.ic_heart rather than by pixels.
        return shadowOf(((ImageView) row.findViewById(R.id.ivFav)).getDrawable()).getCreatedFromResId();
    }

    static boolean loaded(View row) {
        // A row counts as loaded once its picture view holds any drawable at all.
        return ((ImageView) row.findViewById(R.id.image)).getDrawable() != null;
    }

    static void post(String path, String token, String field, String value) throws Exception {
        // Posts one form field straight to the stub server, bypassing the app, with the given
        // token as the Authorization header; the test fails unless the response is 2xx, and
        // try-with-resources closes the response.
        Request request = new Request.Builder().url(Host.server.url() + path).header("Authorization", token)
                .post(new FormBody.Builder().add(field, value).build()).build();
        try (var response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.isSuccessful());
        }
    }

    @Test
    public void beachHousesPinnedFirstWithFavouriteHeartsAndTheDetailsResultUpdatesTheRow() throws Exception {
        // Favourites property 2 on the server before home opens, using the token Host.logIn
        // returns, so the list arrives with that row already hearted.
        post("api/v2/propertyFavourite", Host.logIn(Host.EMAIL, Host.PASSWORD), "property_id", "2");
        NewHomeActivity home = launchHome();
        RecyclerView list = home.findViewById(R.id.rvProperty);
        // Logged in, home sends the stored USER_FCM value to the server; the test waits until the
        // server lists it among its devices.
        assertTrue(Host.runUntil(() -> Host.server.devices().contains(store().getString("USER_FCM")), 5000));
        assertEquals(List.of("Blue Lagoon Chalet", "Palm Retreat", "Sunset House", "Coral Studio", "Dhubaiya Grand Villa"), names(list));
        View sunset = row(list, 2);
        assertEquals("Bnaider, Kuwait", text(sunset, R.id.location));
        assertEquals("3", text(sunset, R.id.rooms));
        assertEquals("60 - 120 KD", text(sunset, R.id.price));
        // Sunset House, at position 2, is the property favourited above, so it shows the active
        // heart while row 0 shows the plain one.
        assertEquals(R.drawable.ic_fav_active, heart(sunset));
        assertEquals(R.drawable.ic_heart, heart(row(list, 0)));
        assertTrue(Host.runUntil(() -> loaded(row(list, 2)), 5000));

        // Tapping the row body starts the details screen for a result, with request code 120, the
        // property id as a string extra and the row position as an int extra.
        sunset.performClick();
        ShadowActivity.IntentForResult details = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(PropertyDetailsActivity.class.getName(), details.intent.getComponent().getClassName());
        assertEquals(120, details.requestCode);
        assertEquals("2", details.intent.getStringExtra("propertyId"));
        assertEquals(2, details.intent.getIntExtra("position", -1));
        // Returns position 2 with isFavourite 0, as the details screen would after an unfavourite;
        // home must rebind that row with the plain heart.
        shadowOf(home).receiveResult(details.intent, Activity.RESULT_OK, new Intent().putExtra("position", 2).putExtra("isFavourite", 0));
        assertTrue(Host.runUntil(() -> row(list, 2) != null && heart(row(list, 2)) == R.drawable.ic_heart, 3000));
    }

    /** A row rebound with an entry that has no picture shows none, not the one it showed before. */
    static void assertPictureClearedOnRebind(RecyclerView list, Runnable dropPictures) {
        // The row must first show a picture, so that losing it proves the rebind drops the old
        // drawable rather than never having had one.
        assertTrue(Host.runUntil(() -> row(list, 0) != null && loaded(row(list, 0)), 5000));
        dropPictures.run();
        // notifyDataSetChanged rebinds the laid-out view holders, so an image view that kept its
        // previous drawable would still count as loaded.
        list.getAdapter().notifyDataSetChanged();
        assertTrue(Host.runUntil(() -> row(list, 0) != null && !loaded(row(list, 0)), 3000));
    }

    @Test
    public void rowsReboundWithoutAPictureShowNone() {
        NewHomeActivity home = launchHome();
        // Empties the picture list of the first beach house as the activity returns it; the same
        // check then runs on the first activity item.
        assertPictureClearedOnRebind(home.findViewById(R.id.rvProperty), () -> home.getProperties().get(0).getImage().clear());
        home.findViewById(R.id.llActivities).performClick();
        RecyclerView items = home.findViewById(R.id.rvItems);
        assertTrue(Host.runUntil(() -> row(items, 5) != null, 5000));
        assertPictureClearedOnRebind(items, () -> home.getItems().get(0).getImage_array().clear());
    }

    @Test
    public void afterFailedRequestsTheFilterAndClearDoNothingAndBothListsComeBack() {
        // With the server down, the list request fails and the progress dialog closes without
        // data.
        Host.stopServer();
        NewHomeActivity home = Host.launch(new Intent(RuntimeEnvironment.getApplication(), NewHomeActivity.class));
        assertTrue(Host.runUntil(() -> !home.progressDialog.isShowing(), 5000));
        home.findViewById(R.id.ivFilter).performClick();   // no price bounds yet
        assertNull(shadowOf(home).getNextStartedActivityForResult());
        home.findViewById(R.id.llActivities).performClick();
        assertTrue(Host.runUntil(() -> !home.progressDialog.isShowing(), 5000));
        home.findViewById(R.id.ivFilter).performClick();
        home.findViewById(R.id.tvClear).performClick();    // no categories to clear

        // Once the server is back, applying the empty category panel and switching tabs must each
        // fetch their list again: six items, then five houses.
        Host.startServer();
        RecyclerView items = home.findViewById(R.id.rvItems), list = home.findViewById(R.id.rvProperty);
        home.findViewById(R.id.ivApplyFilter).performClick();
        assertTrue(Host.runUntil(() -> row(items, 5) != null, 5000));
        home.findViewById(R.id.llBeachHouse).performClick();
        assertTrue(Host.runUntil(() -> row(list, 4) != null, 5000));
    }

    @Test
    public void activitiesTabListsItemsAndTheCategoryPanelFiltersAndClears() {
        NewHomeActivity home = launchHome();
        RecyclerView items = home.findViewById(R.id.rvItems), grid = home.findViewById(R.id.rvFilterItem);
        home.findViewById(R.id.llActivities).performClick();
        // Switching tabs shows rvItems and fetches the six activities.
        assertTrue(Host.runUntil(() -> items.getVisibility() == View.VISIBLE && items.getAdapter().getItemCount() == 6 && row(items, 5) != null, 5000));
        View jetSki = row(items, 0);
        assertEquals("Jet ski", text(jetSki, R.id.name));
        assertEquals("Sea sports", text(jetSki, R.id.tvType));
        assertEquals("25 KD", text(jetSki, R.id.price));
        assertTrue(Host.runUntil(() -> loaded(row(items, 0)), 5000));

        home.findViewById(R.id.ivFilter).performClick();
        assertTrue(Host.runUntil(() -> row(grid, 2) != null, 3000));
        assertEquals(View.VISIBLE, home.findViewById(R.id.llFilterItem).getVisibility());
        // The category panel is a four-column grid, and position 2 is the Entertainment category.
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("Entertainment", text(row(grid, 2), R.id.tvTitle));
        // An id of 0 makes tap click the whole row, here selecting categories 0 and 2 before
        // applying.
        tap(grid, 0, 0);
        tap(grid, 2, 0);
        home.findViewById(R.id.ivApplyFilter).performClick();
        // Only the four items of the two chosen categories remain, in this order; the badge shows
        // and the panel closes.
        assertTrue(Host.runUntil(() -> names(items).equals(List.of("Jet ski", "Kayak", "Bouncy castle", "DJ set")), 5000));
        assertEquals(View.VISIBLE, home.findViewById(R.id.applyFilter).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.llFilterItem).getVisibility());

        home.findViewById(R.id.ivFilter).performClick();
        // Clear deselects every category in the activity's list and hides the badge.
        home.findViewById(R.id.tvClear).performClick();
        assertEquals(View.GONE, home.findViewById(R.id.applyFilter).getVisibility());
        for (var category : home.getCategorylist()) assertEquals(false, category.isSelected());

        // Tapping an item opens ItemDetailActivity for a result under the same request code 120 as
        // a property, with the item id as a string extra.
        tap(items, 3, 0);
        ShadowActivity.IntentForResult detail = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(ItemDetailActivity.class.getName(), detail.intent.getComponent().getClassName());
        assertEquals(120, detail.requestCode);
        assertEquals("6", detail.intent.getStringExtra("propertyId"));

        // Going back to beach houses swaps the two lists' visibility and shows the houses again,
        // starting with Blue Lagoon Chalet.
        home.findViewById(R.id.llBeachHouse).performClick();
        RecyclerView properties = home.findViewById(R.id.rvProperty);
        assertTrue(Host.runUntil(() -> properties.getVisibility() == View.VISIBLE && items.getVisibility() == View.GONE
                && "Blue Lagoon Chalet".equals(names(properties).get(0)), 5000));
    }

    /** The login sheet is open and, within a second, no other dialog (the progress of a request, its error) shows. */
    static void assertLoginSheetOnly(NewHomeActivity home) {
        // The sheet is a fragment tagged "bottomsheet"; first wait up to three seconds for it to
        // be added.
        assertTrue(Host.runUntil(() -> home.getSupportFragmentManager().findFragmentByTag("bottomsheet") != null, 3000));
        // runUntil must return false here: for a full second the latest dialog stays the sheet's
        // BottomSheetDialog, so no progress or error dialog opened after it.
        assertFalse(Host.runUntil(() -> !(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog), 1000));
        ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("bottomsheet")).dismiss();
        // Waiting for the fragment to go lets the next call see a newly opened sheet instead of
        // this one.
        assertTrue(Host.runUntil(() -> home.getSupportFragmentManager().findFragmentByTag("bottomsheet") == null, 3000));
    }

    @Test
    public void heartsOpenTheLoginSheetWhenLoggedOutAndOtherwiseAddAndRemoveFavourites() throws Exception {
        NewHomeActivity home = launchHome();
        RecyclerView list = home.findViewById(R.id.rvProperty), items = home.findViewById(R.id.rvItems);
        // Logged out, the row's heart opens the login sheet and nothing else.
        tap(list, 0, R.id.llFav);
        assertLoginSheetOnly(home);

        // Logging in through Host without relaunching is enough: the next heart tap on the same
        // row favourites it, and the one after removes it.
        Host.logIn(Host.EMAIL, Host.PASSWORD);
        tap(list, 0, R.id.llFav);
        assertTrue(Host.runUntil(() -> row(list, 0) != null && heart(row(list, 0)) == R.drawable.ic_fav_active, 5000));
        tap(list, 0, R.id.llFav);
        assertTrue(Host.runUntil(() -> row(list, 0) != null && heart(row(list, 0)) == R.drawable.ic_heart, 5000));

        // Item hearts behave the same on the activities tab, checked on item 1.
        home.findViewById(R.id.llActivities).performClick();
        assertTrue(Host.runUntil(() -> items.getAdapter().getItemCount() == 6, 5000));
        tap(items, 1, R.id.llFav);
        assertTrue(Host.runUntil(() -> row(items, 1) != null && heart(row(items, 1)) == R.drawable.ic_fav_active, 5000));
        tap(items, 1, R.id.llFav);
        assertTrue(Host.runUntil(() -> row(items, 1) != null && heart(row(items, 1)) == R.drawable.ic_heart, 5000));
    }

    @Test
    public void everyFavouriteActionWithoutATokenOpensTheLoginSheetAndSendsNothing() {
        NewHomeActivity home = launchHome();
        // Calls each favourite action of the listener directly for id "1"; each must open only the
        // login sheet, and no progress dialog is taken to mean no request was sent.
        home.getListener().addtoFavProperties("1");
        assertLoginSheetOnly(home);
        home.getListener().removeProperty("1");
        assertLoginSheetOnly(home);
        home.getListener().addtoFavItem("1");
        assertLoginSheetOnly(home);
        home.getListener().removeFavItem("1");
        assertLoginSheetOnly(home);
    }

    @Test
    public void badgeFollowsTheShownTabsFilterAndThePanelSwapsWithTheFilterButton() {
        NewHomeActivity home = launchHome();
        RecyclerView list = home.findViewById(R.id.rvProperty), items = home.findViewById(R.id.rvItems);
        View badge = home.findViewById(R.id.applyFilter);
        home.findViewById(R.id.ivFilter).performClick();
        // On the beach-house tab the filter button starts a separate filter screen with request
        // code 105, passing price bounds 40 and 500.
        ShadowActivity.IntentForResult filter = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(105, filter.requestCode);
        assertEquals(40, filter.intent.getIntExtra("minPrice", 0));
        assertEquals(500, filter.intent.getIntExtra("maxPrice", 0));
        // The bed count is also set in Constants through setBad, matching the "6" in the result
        // extras.
        Constants.INSTANCE.setBad("6");
        Intent result = new Intent().putExtra("styles", "").putExtra("bedCount", "6").putExtra("amenities", "").putExtra("minPrice", "").putExtra("maxPrice", "");
        shadowOf(home).receiveResult(filter.intent, Activity.RESULT_OK, result);
        // With six beds requested only three houses remain, and the badge shows an active filter.
        assertTrue(Host.runUntil(() -> names(list).equals(List.of("Blue Lagoon Chalet", "Palm Retreat", "Dhubaiya Grand Villa")), 5000));
        assertEquals(View.VISIBLE, badge.getVisibility());

        home.findViewById(R.id.llActivities).performClick();
        // The badge belongs to the beach-house filter, so it hides on the activities tab even
        // though that filter is still set.
        assertEquals(View.GONE, badge.getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvActivities).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.tvBeachHouse).getVisibility());
        // On this tab the filter button opens the inline category panel instead of a screen and
        // hides llFilter while the panel is up.
        home.findViewById(R.id.ivFilter).performClick();
        for (int id : new int[]{R.id.llFilterItem, R.id.tvFilter, R.id.tvClear}) assertEquals(View.VISIBLE, home.findViewById(id).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.llFilter).getVisibility());
        // Applying with no category chosen closes the panel, restores llFilter, leaves the badge
        // hidden and keeps all six items.
        home.findViewById(R.id.ivApplyFilter).performClick();
        for (int id : new int[]{R.id.llFilterItem, R.id.tvFilter, R.id.tvClear}) assertEquals(View.GONE, home.findViewById(id).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.llFilter).getVisibility());
        assertEquals(View.GONE, badge.getVisibility());
        assertTrue(Host.runUntil(() -> items.getAdapter().getItemCount() == 6, 5000));

        home.findViewById(R.id.llBeachHouse).performClick();
        // Back on beach houses the earlier six-bed filter still applies, so the badge returns.
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvBeachHouse).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.tvActivities).getVisibility());
        // Clearing Constants and returning an empty bedCount removes the filter, so the badge goes
        // and all five houses come back; putExtra replaces the "6" on the same result intent.
        Constants.INSTANCE.clearFilter();
        home.findViewById(R.id.ivFilter).performClick();
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result.putExtra("bedCount", ""));
        assertEquals(View.GONE, badge.getVisibility());
        assertTrue(Host.runUntil(() -> list.getAdapter().getItemCount() == 5, 5000));
    }
}
