/*
 * Drives BrowseActivity end to end through the Robolectric host. Each test opens it from the home
 * screen's location button and waits for the five markers loaded from the test server. It then
 * exercises list rows, markers, the bottom sheets, search, the filter result and back. The helpers
 * wrap every wait in Host.runUntil and read launches from Host.nextStarted, so each test consumes
 * the queue of started intents in order.
 */
package com.brilano.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilano.AppTest;
import com.brilano.Host;
import com.brilano.R;
import com.brilano.pojo.PropertyPojo;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class BrowseActivityTest extends AppTest {

    /** Opens BrowseActivity from the home screen's location button and waits for its markers. */
    private static BrowseActivity openFromHome() {
        NewHomeActivity home = Host.launch(new Intent(RuntimeEnvironment.getApplication(), NewHomeActivity.class));
        home.findViewById(R.id.ivLocation).performClick();
        Intent started;
        // Skips any intents the home screen started earlier and stops at the first one aimed at
        // BrowseActivity; if the queue runs out first, started ends up null.
        while ((started = Host.nextStarted()) != null && !started.getComponent().getClassName().equals(BrowseActivity.class.getName())) { }
        BrowseActivity browse = Host.launch(started);
        // The map fills asynchronously, so the test waits up to 10 seconds for five markers, one
        // per property in the unfiltered list.
        assertTrue(Host.runUntil(() -> browse.getGoogleMap() != null && browse.getGoogleMap().getMarkers().size() == 5, 10000));
        return browse;
    }

    private static void search(BrowseActivity browse, String text, int expected) {
        browse.binding.autoComplete.setText(text);
        // Fires the search action as the keyboard's search key would, then waits until the map and
        // the list both show the expected count, so a lag in either one fails the test.
        browse.binding.autoComplete.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Host.runUntil(() -> browse.getGoogleMap().getMarkers().size() == expected
                && browse.binding.rvProperty.getAdapter().getItemCount() == expected, 10000));
    }

    private static RecyclerView.ViewHolder row(RecyclerView rv, int position) {
        // The result of the wait is ignored; if no holder is bound within 2 seconds, this returns
        // null and the caller's itemView access fails.
        Host.runUntil(() -> rv.findViewHolderForAdapterPosition(position) != null, 2000);
        return rv.findViewHolderForAdapterPosition(position);
    }

    private static Intent nextDetails() {
        Intent intent = Host.nextStarted();
        // Any other intent queued ahead of the details launch makes this assertion fail.
        assertEquals(PropertyDetailsActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void browseByMapWithSearchFilterMarkersAndSheets() {
        BrowseActivity browse = openFromHome();
        GoogleMap map = browse.getGoogleMap();
        RecyclerView rv = browse.binding.rvProperty;
        // one marker per listed property, kept in the property
        for (int i = 0; i < 5; i++) assertSame(map.getMarkers().get(i), browse.getProperties().get(i).getMarker());
        // Tapping the first row starts the details for property 0, which is identified by its id
        // passed as a string extra.
        row(rv, 0).itemView.performClick();
        assertEquals(String.valueOf(browse.getProperties().get(0).getId()), nextDetails().getStringExtra("propertyId"));

        // the up arrows scroll the list back to its top
        rv.scrollToPosition(4);
        assertTrue(Host.runUntil(() -> browse.binding.upArrow.getVisibility() == View.VISIBLE, 2000));
        browse.binding.upArrow.performClick();
        // A condition that is never true just lets the main looper run for 300 ms, so the scroll
        // settles before the first visible position is read.
        Host.runUntil(() -> false, 300);
        assertEquals(0, ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition());

        // a marker tap shows its property alone; its page opens the details; the sheet button goes back to the list
        Marker marker = map.getMarkers().get(2);
        assertTrue(map.clickMarker(marker));
        // Marker 2 selects page 2 because markers and properties share one order, as the loop
        // above checked.
        assertEquals(2, browse.binding.viewPager.getCurrentItem());
        assertTrue(Host.runUntil(() -> browse.getSingleSheet().getState() == BottomSheetBehavior.STATE_EXPANDED, 3000));
        RecyclerView pages = (RecyclerView) browse.binding.viewPager.getChildAt(0);
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, and the click goes to
        // that page's main view.
        row(pages, 2).itemView.findViewById(R.id.main).performClick();
        assertEquals(String.valueOf(browse.getProperties().get(2).getId()), nextDetails().getStringExtra("propertyId"));
        browse.binding.btnOpenBottomsheet.performClick();
        assertTrue(Host.runUntil(() -> browse.getSingleSheet().getState() == BottomSheetBehavior.STATE_HIDDEN
                && browse.getListSheet().getState() == BottomSheetBehavior.STATE_EXPANDED, 3000));

        // search by place, then no match: an empty map and list
        search(browse, "khiran", 1);
        assertEquals("Blue Lagoon Chalet", browse.getProperties().get(0).getName());
        search(browse, "Atlantis", 0);
        // An empty query brings back all five properties.
        search(browse, "", 5);

        // the filter's result reloads with the filter
        browse.binding.ivFilter.performClick();
        Intent filter = Host.nextStarted();
        assertEquals(FilterActivity.class.getName(), filter.getComponent().getClassName());
        // The filter screen receives 500 as its upper price bound.
        assertEquals(500, filter.getIntExtra("maxPrice", 0));
        // The result asks for 8 beds across the full 40 to 500 price range, and the reload is
        // expected to leave two properties.
        shadowOf(browse).receiveResult(filter, Activity.RESULT_OK, new Intent().putExtra("styles", "").putExtra("bedCount", "8")
                .putExtra("amenities", "").putExtra("minPrice", "40").putExtra("maxPrice", "500"));
        assertTrue(Host.runUntil(() -> map.getMarkers().size() == 2 && rv.getAdapter().getItemCount() == 2, 10000));

        browse.binding.ivBack.performClick();
        assertTrue(browse.isFinishing());
    }

    /** Each marker selects the pager page of the property that holds it, also after a reload changed the list. */
    @Test
    public void eachMarkerSelectsItsOwnPropertyPage() {
        BrowseActivity browse = openFromHome();
        // The query "e" matches three properties, so the markers and pages are rebuilt from a
        // shorter list before the loop runs.
        search(browse, "e", 3);
        GoogleMap map = browse.getGoogleMap();
        List<PropertyPojo> shown = browse.getProperties();
        for (Marker marker : map.getMarkers()) {
            map.clickMarker(marker);
            // The property is looked up by the pager's current item; its marker must be the tapped
            // one, carry its name and be the camera's target.
            PropertyPojo selected = shown.get(browse.binding.viewPager.getCurrentItem());
            assertSame(marker, selected.getMarker());
            assertEquals(selected.getName(), marker.getTitle());
            assertEquals(marker.getPosition(), map.getCameraPosition().target);
        }
    }
}
