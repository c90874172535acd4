/*
 * Checks the picture slider on a property's details page and the gallery it opens. An image page
 * starts ImageActivity at its own position, the gallery's pager and dot indicator move together,
 * and a video page hands off to an outside player through an ACTION_VIEW intent. The second test
 * launches the gallery directly with five empty Images to check that a later page is marked.
 */
package com.brilano.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brilano.AppTest;
import com.brilano.Host;
import com.brilano.R;
import com.brilano.pojo.Images;
import com.rd.PageIndicatorView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

public class ImageGalleryTest extends AppTest {

    /** Swipes a slider to a page and taps its picture. */
    private static void tapPage(ViewPager2 slider, int page) {
        slider.setCurrentItem(page, false);
        // Lets the looper run for 200 ms so the pager binds the page's holder before it is
        // clicked.
        Host.runUntil(() -> false, 200);
        ((RecyclerView) slider.getChildAt(0)).findViewHolderForAdapterPosition(page).itemView.findViewById(R.id.iv).performClick();
    }

    @Test
    public void anImageOpensTheGalleryOnItAndAVideoOpensAPlayer() {
        PropertyDetailsActivity d = PropertyDetailsTest.loaded(
                new Intent(RuntimeEnvironment.getApplication(), PropertyDetailsActivity.class).putExtra("propertyId", "1"));
        ViewPager2 slider = d.findViewById(R.id.adsSlider);
        PageIndicatorView dots = d.findViewById(R.id.pageIndicatorView);
        tapPage(slider, 1);
        // Tapping page 1 moves the dots to 1 and passes position 1 to the gallery.
        assertEquals(1, dots.getSelection());
        Intent started = Host.nextStarted();
        assertEquals(ImageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("position", -1));

        ImageActivity gallery = Host.launch(started);
        ViewPager2 pager = gallery.findViewById(R.id.viewPager);
        PageIndicatorView indicator = gallery.findViewById(R.id.pageIndicatorView);
        Host.runUntil(() -> false, 200);
        assertEquals(1, pager.getCurrentItem());
        // Three dots, one per media entry of property 1; page 2 of those is the video tapped
        // below.
        assertEquals(3, indicator.getCount());
        assertEquals(1, indicator.getSelection());
        pager.setCurrentItem(0, false);
        assertEquals(0, indicator.getSelection());
        // in the gallery a picture opens nothing more
        tapPage(pager, 0);
        // Null means the tap inside the gallery started nothing.
        assertEquals(null, Host.nextStarted());

        tapPage(slider, 2);
        Intent video = Host.nextStarted();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("video/mp4", video.getType());
        assertEquals(Host.server.url() + "uploads/v1.mp4", video.getData().toString());
        // No component is set, so the system chooses which app plays the video.
        assertTrue(video.getComponent() == null);
    }

    @Test
    public void theIndicatorMarksALaterImageOfALongList() {
        ArrayList<Images> five = new ArrayList<>();
        for (int i = 0; i < 5; i++) five.add(new Images());
        ImageActivity gallery = Host.launch(new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class)
                .putExtra("data", five).putExtra("position", 3));
        Host.runUntil(() -> false, 200);
        PageIndicatorView indicator = gallery.findViewById(R.id.pageIndicatorView);
        assertEquals(5, indicator.getCount());
        assertEquals(3, indicator.getSelection());
    }
}
