/*
 * Exercises FilterActivity, both opened from the home screen and launched directly with a choice
 * already stored in the shared Constants singleton. Values put into Constants before launch decide
 * the initial counter, price thumbs and style chips. Find writes the choice into the result intent
 * and back into Constants, and Clear resets both. openFilter waits for the five amenity rows from
 * the server; the last test stops the server to check both buttons before any list loads.
 */
package com.brilano.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brilano.AppTest;
import com.brilano.Host;
import com.brilano.R;
import com.brilano.controls.CrystalRangeSeekbar;
import com.brilano.utils.Constants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class FilterTest extends AppTest {

    /**
     * Needs the row at position to be bound already, otherwise the holder is null; it clicks the
     * row's main view.
     */
    static void tap(View list, int position) {
        ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.main).performClick();
    }

    static FilterActivity openFilter(Intent intent) {
        FilterActivity filter = Host.launch(intent);
        // The wait's result is ignored, so the screen is returned even if the lists never load.
        Host.runUntil(() -> ((RecyclerView) filter.findViewById(R.id.amenities)).getChildCount() == 5, 10000);
        return filter;
    }

    @Test
    public void findFiltersTheBeachHousesAndShowsTheBadge() {
        NewHomeActivity home = Host.launch(new Intent(RuntimeEnvironment.getApplication(), NewHomeActivity.class));
        assertTrue(Host.runUntil(() -> home.getProperties().size() == 5, 10000));
        home.findViewById(R.id.ivFilter).performClick();
        Intent started = Host.nextStarted();
        assertEquals(FilterActivity.class.getName(), started.getComponent().getClassName());
        // The home screen passes 40 and 500 as the price bounds of its loaded properties.
        assertEquals(40, started.getIntExtra("minPrice", -1));
        assertEquals(500, started.getIntExtra("maxPrice", -1));

        FilterActivity filter = openFilter(started);
        assertEquals("Modern", ((TextView) ((RecyclerView) filter.findViewById(R.id.saleehStyle)).getChildAt(0).findViewById(R.id.title)).getText().toString());
        filter.findViewById(R.id.plus).performClick();
        filter.findViewById(R.id.plus).performClick();
        // Two taps on plus bring the count to 2.
        assertEquals("2", ((TextView) filter.findViewById(R.id.tvBedCount)).getText().toString());
        tap(filter.findViewById(R.id.saleehStyle), 0);   // Modern: Blue Lagoon Chalet and Coral Studio
        tap(filter.findViewById(R.id.amenities), 0);     // Swimming pool: of those only Blue Lagoon Chalet
        filter.findViewById(R.id.btnFind).performClick();
        assertTrue(filter.isFinishing());
        Intent result = shadowOf(filter).getResultIntent();

        shadowOf(home).receiveResult(started, Activity.RESULT_OK, result);
        // Of the five properties, only Blue Lagoon Chalet matches the beds, style and amenity, so
        // one remains and the applied-filter badge shows.
        assertTrue(Host.runUntil(() -> home.getProperties().size() == 1, 10000));
        assertEquals("Blue Lagoon Chalet", home.getProperties().get(0).getName());
        assertEquals(View.VISIBLE, home.findViewById(R.id.applyFilter).getVisibility());
    }

    @Test
    public void findReturnsTheChoiceAndClearResetsEverything() {
        Constants c = Constants.INSTANCE;
        // Stored before launch: bad 3 appears as the bed count, min 60 and max 250 as the thumbs,
        // and style id 2 as the second chip.
        c.setBad("3");
        c.setMin("60");
        c.setMax("250");
        c.getStyles().add(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterActivity.class)
                .putExtra("minPrice", 40).putExtra("maxPrice", 500);
        FilterActivity filter = openFilter(intent);
        // the kept choice is shown: counter, thumbs and the Classic chip
        assertEquals("3", ((TextView) filter.findViewById(R.id.tvBedCount)).getText().toString());
        CrystalRangeSeekbar price = filter.findViewById(R.id.price);
        assertEquals(60L, price.getSelectedMinValue());
        assertEquals(250L, price.getSelectedMaxValue());
        // A chip counts as selected when its title is white; only the second one is.
        assertEquals(List.of(false, true, false), selected(filter.findViewById(R.id.saleehStyle)));

        // released slider: Find stores the range; an untouched one keeps the stored range
        drag(price, price.getWidth() - 1f);
        assertEquals(500L, price.getSelectedMaxValue());
        filter.findViewById(R.id.btnFind).performClick();
        Intent result = shadowOf(filter).getResultIntent();
        assertEquals("3", result.getStringExtra("bedCount"));
        // The minimum stays at 60 because only the right thumb moved; style id 2 comes back as "2"
        // and no amenities as an empty string.
        assertEquals("60", result.getStringExtra("minPrice"));
        assertEquals("500", result.getStringExtra("maxPrice"));
        assertEquals("2", result.getStringExtra("styles"));
        assertEquals("", result.getStringExtra("amenities"));
        assertEquals("3", c.getBad());
        // Find also writes the choice back into the singleton.
        assertEquals("500", c.getMax());

        filter = openFilter(intent);
        filter.findViewById(R.id.tvClear).performClick();
        price = filter.findViewById(R.id.price);
        // Clear sets the count to 0 and greys the minus button with a MULTIPLY filter in the
        // count_disable colour.
        assertEquals("0", ((TextView) filter.findViewById(R.id.tvBedCount)).getText().toString());
        int grey = ContextCompat.getColor(filter, R.color.count_disable);
        assertEquals(new PorterDuffColorFilter(grey, PorterDuff.Mode.MULTIPLY), ((ImageView) filter.findViewById(R.id.minus)).getColorFilter());
        assertEquals(40L, price.getSelectedMinValue());
        assertEquals(500L, price.getSelectedMaxValue());
        assertEquals(List.of(false, false, false), selected(filter.findViewById(R.id.saleehStyle)));
        // With nothing chosen, isApplyFilter is false.
        assertTrue(!c.isApplyFilter());
        filter.findViewById(R.id.btnFind).performClick();
        result = shadowOf(filter).getResultIntent();
        // After Clear, Find sends empty strings rather than "0", and the stored minimum is emptied
        // too.
        assertEquals("", result.getStringExtra("bedCount"));
        assertEquals("", result.getStringExtra("styles"));
        assertEquals("", c.getMin());
    }

    @Test
    public void beforeTheListsLoadFindSendsTheStoredChoiceAndClearStillClears() {
        Constants.INSTANCE.getStyles().add(2);
        // With the server down the style list never loads, so Find has to send the stored style
        // ids on its own.
        Host.stopServer();
        FilterActivity filter = Host.launch(new Intent(RuntimeEnvironment.getApplication(), FilterActivity.class)
                .putExtra("minPrice", 40).putExtra("maxPrice", 500));
        filter.findViewById(R.id.btnFind).performClick();
        assertEquals("2", shadowOf(filter).getResultIntent().getStringExtra("styles"));
        filter.findViewById(R.id.tvClear).performClick();
        filter.findViewById(R.id.btnFind).performClick();
        assertEquals("", shadowOf(filter).getResultIntent().getStringExtra("styles"));
    }

    private static List<Boolean> selected(View view) {
        RecyclerView list = (RecyclerView) view;
        // Lets the main looper run for 100 ms so the chips are bound and coloured before they are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<Boolean> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView title = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.title);
            // Only opaque white marks a selected chip; any other colour counts as unselected.
            out.add(title.getCurrentTextColor() == 0xFFFFFFFF);
        }
        return out;
    }

    /** A finger pressed on the right thumb and released at x. */
    private static void drag(View view, float x) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        // The press lands at 60 percent of the width, where it has to hit the right thumb for the
        // move to drag it; each later event comes 50 ms after the one before.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.getWidth() * 0.6f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
    }
}
