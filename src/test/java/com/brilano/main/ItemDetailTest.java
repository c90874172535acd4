package com.brilano.main;

import static com.brilano.main.PropertyDetailsTest.icon;
import static com.brilano.main.PropertyDetailsTest.list;
import static com.brilano.main.PropertyDetailsTest.loaded;
import static com.brilano.main.PropertyDetailsTest.text;
import static com.brilano.main.PropertyDetailsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.brilano.AppTest;
import com.brilano.Host;
import com.brilano.R;
import com.rd.PageIndicatorView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ItemDetailTest extends AppTest {

    @Test
    public void deepLinkShowsTheItemAndItsHeartShareAndContactWork() throws Exception {
        Host.logIn(Host.EMAIL, Host.PASSWORD);
        Intent started = PropertyDetailsTest.deepLink("shaleh://item-detail?id=1");
        assertEquals(ItemDetailActivity.class.getName(), started.getComponent().getClassName());
        ItemDetailActivity d = loaded(started);
        // The seven texts joined by "|"; the price keeps a trailing space after "KD 25".
        assertEquals("Jet ski|Sea sports|KD 25 |A jet ski for the open sea.|No refunds after the booking starts.|Session duration|1 Hour",
                texts(d, R.id.tvName, R.id.tvCategory, R.id.priceTv, R.id.tvDes, R.id.tvDesc, R.id.tvType, R.id.tvDuration));
        assertEquals(1, ((ViewPager2) d.findViewById(R.id.adsSlider)).getAdapter().getItemCount());
        assertEquals(1, ((PageIndicatorView) d.findViewById(R.id.pageIndicatorView)).getCount());

        d.findViewById(R.id.ivFav).performClick();
        // The test waits up to 10 seconds for the active heart rather than checking right after
        // the click.
        assertTrue(Host.runUntil(() -> icon(d, R.id.ivFav) == R.drawable.ic_fav_active, 10000));
        d.findViewById(R.id.ivShare).performClick();
        // The share text links to item-detail/<id> on the test server's base URL.
        assertEquals("Hey check out app at:\n " + Host.server.url() + "item-detail/1", Host.nextStarted().getStringExtra(Intent.EXTRA_TEXT));
        d.findViewById(R.id.tvContactHost).performClick();
        d.findViewById(R.id.call).performClick();
        assertEquals("tel:55560001", Host.nextStarted().getData().toString());
        d.findViewById(R.id.message).performClick();
        assertEquals("smsto:55560001", Host.nextStarted().getData().toString());
        d.findViewById(R.id.whatsApp).performClick();
        Intent whatsApp = Host.nextStarted();
        // WhatsApp gets the number with a 965 prefix, while call and SMS use the eight local
        // digits.
        assertEquals("smsto:96555560001", whatsApp.getData().toString());
        assertEquals("com.whatsapp", whatsApp.getPackage());
        // With activity checking on, nothing resolves the WhatsApp intent, so the screen shows a
        // toast instead; checking is switched off again before the Instagram link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        d.findViewById(R.id.whatsApp).performClick();
        assertEquals("Whatsapp not installed", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        d.findViewById(R.id.ivInsta).performClick();
        assertEquals("https://instagram.com/example.item1", Host.nextStarted().getData().toString());

        d.findViewById(R.id.ivBack).performClick();
        // After the heart was set, leaving returns isFavourite 1.
        assertEquals(1, shadowOf(d).getResultIntent().getIntExtra("isFavourite", -1));
    }

    @Test
    public void anItemRowOpensItsDetailsAndBackUpdatesTheRow() throws Exception {
        Host.logIn(Host.EMAIL, Host.PASSWORD);
        NewHomeActivity home = Host.launch(new Intent(RuntimeEnvironment.getApplication(), NewHomeActivity.class));
        Host.runUntil(() -> home.getProperties().size() == 5, 10000);
        home.findViewById(R.id.llActivities).performClick();
        // Switching to activities loads six items; the test also waits for rows to be laid out
        // before reading holder 4.
        assertTrue(Host.runUntil(() -> home.getItems().size() == 6 && list(home, R.id.rvItems).getChildCount() > 0, 10000));
        list(home, R.id.rvItems).findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent started = Host.nextStarted();
        ItemDetailActivity d = loaded(started);
        // a rent by the day
        assertEquals("1 Day", text(d, R.id.tvDuration));
        d.findViewById(R.id.ivFav).performClick();
        assertTrue(Host.runUntil(() -> icon(d, R.id.ivFav) == R.drawable.ic_fav_active, 10000));
        d.onBackPressed();
        Intent result = shadowOf(d).getResultIntent();
        // The result carries row position 4, so the home screen knows which item to update.
        assertEquals(4, result.getIntExtra("position", -1));
        shadowOf(home).receiveResult(started, Activity.RESULT_OK, result);
        assertEquals(1, home.getItems().get(4).is_favourite());
        Host.runUntil(() -> false, 200);
        ImageView heart = list(home, R.id.rvItems).findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.ivFav);
        // After the rebind, the heart in row 4 is drawn from ic_fav_active.
        assertEquals(R.drawable.ic_fav_active, shadowOf(heart.getDrawable()).getCreatedFromResId());

        // sold per item: no session
        ItemDetailActivity sale = loaded(new Intent(RuntimeEnvironment.getApplication(), ItemDetailActivity.class).putExtra("propertyId", "3"));
        // Item 3 is sold per item, so its type reads "Per item".
        assertEquals("Per item", text(sale, R.id.tvType));
    }
}
