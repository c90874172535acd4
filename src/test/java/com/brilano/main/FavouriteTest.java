/*
 * Seeds favourites on the test server over HTTP, then opens the favourites screen from the home
 * side menu. It checks that a heart removes a row and that a row opens its details, first for
 * properties and then for activities. The shows helper looks the list up again on every poll and
 * stores it in a one-element array, so the lambdas passed to Host.runUntil can hand the current
 * RecyclerView back to the test.
 */
package com.brilano.main;

import static com.brilano.main.NewHomeActivityTest.assertPictureClearedOnRebind;
import static com.brilano.main.PropertyDetailsTest.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilano.AppTest;
import com.brilano.Host;
import com.brilano.R;
import com.brilano.adapter.FavPropertiesAdapter;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@Config(qualifiers = "h1200dp")   // room for every row
public class FavouriteTest extends AppTest {

    /**
     * Posts a single form field to api/v2/<endpoint> with the login token as the Authorization
     * header; the response is closed unread, so a rejected request shows up only later as a
     * missing row.
     */
    private static void favourite(String token, String endpoint, String field, String id) throws Exception {
        Request request = new Request.Builder().url(Host.server.url() + "api/v2/" + endpoint).header("Authorization", token)
                .post(new FormBody.Builder().add(field, id).build()).build();
        new OkHttpClient().newCall(request).execute().close();
    }

    private static List<String> names(RecyclerView rows) {
        List<String> out = new ArrayList<>();
        // Reads only the attached children, so this lists the rows that are laid out rather than
        // every adapter item.
        for (int i = 0; i < rows.getChildCount(); i++) out.add(((TextView) rows.getChildAt(i).findViewById(R.id.name)).getText().toString());
        return out;
    }

    private static boolean shows(RecyclerView[] rows, FavouriteActivity screen, List<String> expected) {
        // Returns false until the freshly looked-up list has an adapter and its visible names
        // equal the expected ones.
        rows[0] = list(screen, R.id.rvFavItem);
        return rows[0].getAdapter() != null && names(rows[0]).equals(expected);
    }

    @Test
    public void theMenuOpensTheFavouritesWhereAHeartRemovesOneAndARowOpensIt() throws Exception {
        String token = Host.logIn(Host.EMAIL, Host.PASSWORD);
        // Properties 3 and 2 are expected to appear as Palm Retreat and Sunset House; items 2 and
        // 5 as Kayak and Bouncy castle.
        favourite(token, "propertyFavourite", "property_id", "3");
        favourite(token, "propertyFavourite", "property_id", "2");
        favourite(token, "itemFavourite", "item_id", "2");
        favourite(token, "itemFavourite", "item_id", "5");

        NewHomeActivity home = Host.launch(new Intent(RuntimeEnvironment.getApplication(), NewHomeActivity.class));
        home.getResideMenu().getLeftMenuView().findViewById(R.id.llFavourite).performClick();
        Intent started = Host.nextStarted();
        assertEquals(FavouriteActivity.class.getName(), started.getComponent().getClassName());
        FavouriteActivity screen = Host.launch(started);
        RecyclerView[] rows = new RecyclerView[1];
        assertTrue(Host.runUntil(() -> shows(rows, screen, List.of("Palm Retreat", "Sunset House")), 10000));

        // The heart on the first row removes Palm Retreat and leaves Sunset House, property 2.
        rows[0].getChildAt(0).findViewById(R.id.llFav).performClick();
        assertTrue(Host.runUntil(() -> shows(rows, screen, List.of("Sunset House")), 10000));
        // Empties that row's image list and checks that rebinding drops the old picture.
        assertPictureClearedOnRebind(rows[0], () -> ((FavPropertiesAdapter) rows[0].getAdapter()).getItems().get(0).getImages().clear());
        rows[0].getChildAt(0).performClick();
        Intent details = Host.nextStarted();
        assertEquals(PropertyDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2", details.getStringExtra("propertyId"));

        screen.findViewById(R.id.llActivities).performClick();
        assertTrue(Host.runUntil(() -> shows(rows, screen, List.of("Kayak", "Bouncy castle")), 10000));
        rows[0].getChildAt(0).findViewById(R.id.llFav).performClick();
        assertTrue(Host.runUntil(() -> shows(rows, screen, List.of("Bouncy castle")), 10000));
        rows[0].getChildAt(0).performClick();
        details = Host.nextStarted();
        assertEquals(ItemDetailActivity.class.getName(), details.getComponent().getClassName());
        // Item details also take their id under the propertyId key.
        assertEquals("5", details.getStringExtra("propertyId"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvActivities).getVisibility());
    }
}
