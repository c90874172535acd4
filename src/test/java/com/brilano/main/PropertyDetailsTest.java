/*
 * Exercises the property and item detail screens. Each test launches a screen from an intent: one
 * built directly, one taken from a home row tap, or one routed from a deep link through the
 * splash. It waits in loaded until the name has arrived, then checks texts, lists, the map and the
 * buttons. row expects the row at that position to be laid out already. Started intents, toasts,
 * the result intent and the result code are read through Robolectric shadows.
 */
package com.brilano.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brilano.AppTest;
import com.brilano.Host;
import com.brilano.R;
import com.brilano.utils.BottomSheetDialog;
import com.brilano.utils.Constants;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.rd.PageIndicatorView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class PropertyDetailsTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The texts of these views, joined by "|". */
    static String texts(Activity a, int... ids) {
        StringBuilder out = new StringBuilder();
        // The bar is added only once the builder holds text, so "Chalet", "" and "5" give
        // "Chalet||5", but a leading empty text adds none: "" and "5" give "5".
        for (int id : ids) out.append(out.length() > 0 ? "|" : "").append(text(a, id));
        return out.toString();
    }

    static int shown(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    static int icon(Activity a, int id) {
        // Compares the icon by the drawable resource the shadow says it was created from.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Opens a deep link the way Android would: resolved by the manifest to the splash, which routes it. */
    static Intent deepLink(String link) {
        Constants.INSTANCE.getTEXTS().clear();   // the splash loads them
        // A browsable VIEW intent is what a tapped link sends, so resolving it checks that the
        // manifest routes the scheme to SplashActivity.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        var resolved = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertEquals(SplashActivity.class.getName(), resolved.activityInfo.name);
        // Fine location is granted up front, before the splash runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Host.launch(view.setClassName(RuntimeEnvironment.getApplication(), resolved.activityInfo.name));
        // The one-element array lets the lambda keep the intent it found; ten seconds covers the
        // splash's own loading before it routes on.
        Intent[] next = new Intent[1];
        assertTrue(Host.runUntil(() -> (next[0] = Host.nextStarted()) != null, 10000));
        return next[0];
    }

    static <T extends Activity> T loaded(Intent intent) {
        T details = Host.launch(intent);
        // The wait's result is ignored; later assertions fail on their own if the name never came.
        Host.runUntil(() -> text(details, R.id.tvName).length() > 0, 10000);
        // A condition that is never true makes runUntil simply run for 300 ms, giving lists and
        // images bound after the name time to settle.
        Host.runUntil(() -> false, 300);
        return details;
    }

    @Test
    public void deepLinkShowsThePropertyWithItsSliderRoomsAmenitiesPoliciesAndMap() {
        Intent started = deepLink("shaleh://property-detail?id=1");
        assertEquals(PropertyDetailsActivity.class.getName(), started.getComponent().getClassName());
        PropertyDetailsActivity d = loaded(started);
        // Eleven texts joined by "|"; priceTv holds "KD 250 " with its trailing space, and
        // tvWeekend holds "/Weekend".
        assertEquals("Blue Lagoon Chalet|Khiran, Kuwait|5|1|2|6|4|Fahad|A modern chalet on the lagoon with a private pool.|KD 250 |/Weekend",
                texts(d, R.id.tvName, R.id.tvTitle, R.id.tvRooms, R.id.tvSuits, R.id.tvFloors, R.id.tvBeds, R.id.tvBath,
                        R.id.tvHostName, R.id.tvDesc, R.id.priceTv, R.id.tvWeekend));
        assertNotNull(((ImageView) d.findViewById(R.id.ivProfile)).getDrawable());
        // Three slider pages, and three indicator dots to match.
        assertEquals(3, ((ViewPager2) d.findViewById(R.id.adsSlider)).getAdapter().getItemCount());
        assertEquals(3, ((PageIndicatorView) d.findViewById(R.id.pageIndicatorView)).getCount());

        RecyclerView rooms = list(d, R.id.rvRooms);
        assertEquals("Master room", row(rooms, 0, R.id.tvTitle));
        // The rooms text keeps its trailing ", ", and the master room shows the master_room
        // drawable.
        assertEquals("1 King, ", row(rooms, 0, R.id.tvRooms));
        assertEquals(R.drawable.master_room, shadowOf(((ImageView) rooms.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.ivImg)).getDrawable()).getCreatedFromResId());
        assertEquals("Bed room", row(rooms, 1, R.id.tvTitle));
        assertEquals("Wi-Fi", row(list(d, R.id.rvIndoor), 0, R.id.title));
        // Amenities are split between the indoor and outdoor lists.
        assertEquals(3, list(d, R.id.rvOutdoor).getAdapter().getItemCount());
        assertEquals("Swimming pool", row(list(d, R.id.rvOutdoor), 0, R.id.title));
        assertEquals(View.VISIBLE, shown(d, R.id.tvPolicies));
        assertEquals("Host policies", text(d, R.id.tvPolicies));
        assertEquals(2, list(d, R.id.rvPolicy).getAdapter().getItemCount());
        assertEquals("Check in : 2 PM", row(list(d, R.id.rvPolicy), 0, R.id.tvCheckedIn));

        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) d.getSupportFragmentManager().findFragmentById(R.id.map1)).getMapAsync(m -> map[0] = m);
        Host.runUntil(() -> map[0] != null, 2000);
        assertEquals(1, map[0].getMarkers().size());
        // One marker at the property's coordinates, with the camera centred on it at zoom 15.
        assertEquals(new LatLng(28.6472, 48.3817), map[0].getMarkers().get(0).getPosition());
        assertEquals(new LatLng(28.6472, 48.3817), map[0].getCameraPosition().target);
        assertEquals(15f, map[0].getCameraPosition().zoom, 0f);
    }

    @Test
    public void heartShareContactInstagramAndBackFromAHomeRow() throws Exception {
        Host.logIn(Host.EMAIL, Host.PASSWORD);
        NewHomeActivity home = Host.launch(new Intent(app, NewHomeActivity.class));
        // Logged in first, so the heart sends a request instead of opening the login sheet.
        assertTrue(Host.runUntil(() -> home.getProperties().size() == 5 && list(home, R.id.rvProperty).getChildCount() > 0, 10000));
        list(home, R.id.rvProperty).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = Host.nextStarted();
        // Home passes the row position so the result can update that row.
        assertEquals(0, started.getIntExtra("position", -1));
        PropertyDetailsActivity d = loaded(started);

        assertEquals(R.drawable.ic_heart, icon(d, R.id.ivFav));
        d.findViewById(R.id.ivFav).performClick();
        assertTrue(Host.runUntil(() -> icon(d, R.id.ivFav) == R.drawable.ic_fav_active, 10000));

        d.findViewById(R.id.ivShare).performClick();
        Intent share = Host.nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text links to the server's property-detail path for property 1.
        assertEquals("Hey check out app at:\n " + Host.server.url() + "property-detail/1", share.getStringExtra(Intent.EXTRA_TEXT));

        d.findViewById(R.id.tvContactHost).performClick();
        // Contact host expands the bottom sheet that holds the call, message and messaging-app
        // buttons.
        assertTrue(Host.runUntil(() -> BottomSheetBehavior.from(d.findViewById(R.id.llBottomSheet)).getState() == BottomSheetBehavior.STATE_EXPANDED, 2000));
        d.findViewById(R.id.call).performClick();
        Intent call = Host.nextStarted();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // Call dials the host's number, and message opens an SMS to the same number.
        assertEquals("tel:96555501111", call.getData().toString());
        d.findViewById(R.id.message).performClick();
        assertEquals("smsto:96555501111", Host.nextStarted().getData().toString());
        d.findViewById(R.id.whatsApp).performClick();
        assertEquals("com.whatsapp", Host.nextStarted().getPackage());
        shadowOf(app).checkActivities(true);   // now no app is there to take it
        d.findViewById(R.id.whatsApp).performClick();
        // With no activity able to take the messaging intent, the screen shows this toast instead.
        assertEquals("Whatsapp not installed", ShadowToast.getTextOfLatestToast());
        // Resolution checks are turned off again so later intents are recorded as before.
        shadowOf(app).checkActivities(false);

        d.findViewById(R.id.ivInsta).performClick();
        assertEquals("https://instagram.com/example.lagoon", Host.nextStarted().getData().toString());

        d.findViewById(R.id.ivBack).performClick();
        assertTrue(d.isFinishing());
        // Back finishes with a result carrying the new favourite state, 1.
        Intent result = shadowOf(d).getResultIntent();
        assertEquals(1, result.getIntExtra("isFavourite", -1));
        // Feeding that result back under the started intent updates the model at position 0; after
        // a short pause the row shows the active heart.
        shadowOf(home).receiveResult(started, Activity.RESULT_OK, result);
        assertEquals(1, home.getProperties().get(0).is_favourite());
        Host.runUntil(() -> false, 200);
        ImageView heart = list(home, R.id.rvProperty).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivFav);
        assertEquals(R.drawable.ic_fav_active, shadowOf(heart.getDrawable()).getCreatedFromResId());
    }

    /** With no details loaded there is nothing to toggle or report: the heart does nothing and back just closes. */
    @Test
    public void afterAFailedLoadTheHeartDoesNothingAndBackClosesWithoutAResult() throws Exception {
        Host.logIn(Host.EMAIL, Host.PASSWORD);
        // Logged in but with the server stopped, both detail screens fail to load.
        Host.stopServer();
        for (Class<? extends BaseActivity> screen : List.of(PropertyDetailsActivity.class, ItemDetailActivity.class)) {
            BaseActivity d = Host.launch(new Intent(app, screen).putExtra("propertyId", "1").putExtra("position", 0));
            assertTrue(Host.runUntil(() -> !d.progressDialog.isShowing(), 5000));
            d.findViewById(R.id.ivFav).performClick();
            // No progress dialog means the heart started no request.
            assertFalse(d.progressDialog.isShowing());
            d.findViewById(R.id.ivBack).performClick();
            assertTrue(d.isFinishing());
            // Closing without data sets no result, so the code stays RESULT_CANCELED.
            assertEquals(Activity.RESULT_CANCELED, shadowOf(d).getResultCode());
        }
    }

    @Test
    public void zeroCountsHideWithTheirLabelsAndOnlyVisiblePoliciesShow() {
        PropertyDetailsActivity d = loaded(new Intent(app, PropertyDetailsActivity.class).putExtra("propertyId", "4"));
        // Property 4 has zero floors and suites, so those counts and their labels hide while rooms
        // and baths stay.
        assertEquals(View.GONE, shown(d, R.id.tvFloors));
        assertEquals(View.GONE, shown(d, R.id.tvFloors1));
        assertEquals(View.GONE, shown(d, R.id.tvSuits));
        assertEquals(View.GONE, shown(d, R.id.tvSuits1));
        assertEquals(View.VISIBLE, shown(d, R.id.tvRoomsCount));
        assertEquals(View.VISIBLE, shown(d, R.id.tvBath1));

        d = loaded(new Intent(app, PropertyDetailsActivity.class).putExtra("propertyId", "2"));
        // Property 2 has one policy to show.
        assertEquals(1, list(d, R.id.rvPolicy).getAdapter().getItemCount());
        assertEquals("Check in : 3 PM", row(list(d, R.id.rvPolicy), 0, R.id.tvCheckedIn));
        // amenities split by type: BBQ area and Beach access are outdoor, none indoor
        assertEquals(0, list(d, R.id.rvIndoor).getAdapter().getItemCount());
        assertEquals("BBQ area", row(list(d, R.id.rvOutdoor), 0, R.id.title));
        assertEquals("Beach access", row(list(d, R.id.rvOutdoor), 1, R.id.title));

        // logged out, the heart opens the login sheet
        d.findViewById(R.id.ivFav).performClick();
        // executePendingTransactions commits the sheet's fragment at once, so findFragmentByTag
        // sees it without waiting; the sheet is the app's own utils.BottomSheetDialog.
        d.getSupportFragmentManager().executePendingTransactions();
        assertTrue(d.getSupportFragmentManager().findFragmentByTag("bottomsheet") instanceof BottomSheetDialog);
    }
}
