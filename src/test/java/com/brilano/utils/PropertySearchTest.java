package com.brilano.utils;

import static org.junit.Assert.assertEquals;

import com.brilano.Host;
import com.brilano.pojo.Property;
import com.brilano.pojo.PropertyPojo;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The server's search and distance rules, through the browse screen's getProperty call. */
@RunWith(RobolectricTestRunner.class)
public class PropertySearchTest {
    @Before
    public void setUp() {
        Host.startServer();
    }

    @After
    public void tearDown() {
        Host.stopServer();
    }

    /** The ids found, pinned first, as the browse screen lists them. */
    private static List<Integer> find(String search, String beds, double lat, double lng, String distance) throws Exception {
        String body = new RetrofitHelper(RuntimeEnvironment.getApplication()).api()
                .getProperty("en", 1, search, "", beds, "", "", "", lat, lng, 30, distance).execute().body().string();
        Property property = new Gson().fromJson(body, Property.class);
        List<Integer> ids = new ArrayList<>();
        for (PropertyPojo p : property.getPinned_array()) ids.add(p.getId());
        for (PropertyPojo p : property.getData()) ids.add(p.getId());
        return ids;
    }

    @Test
    public void searchMatchesNameOrAddressIgnoringCase() throws Exception {
        assertEquals(List.of(1), find("KHIRAN", "", -99.99, -99.99, ""));         // address
        assertEquals(List.of(3), find("palm ret", "", -99.99, -99.99, ""));       // name
        assertEquals(List.of(), find("Atlantis", "", -99.99, -99.99, ""));
        assertEquals(List.of(1, 3, 2, 4, 5), find("", "", -99.99, -99.99, ""));
        assertEquals(List.of(3, 5), find("kuwait", "8", -99.99, -99.99, ""));    // with a filter field
    }

    @Test
    public void distanceKeepsThoseWithinThatManyKmOfARealPosition() throws Exception {
        // from Blue Lagoon Chalet (Khiran): Palm Retreat is ~4 km away, Sunset House ~26 km, Coral Studio ~33 km
        assertEquals(List.of(1, 3), find("", "", 28.6472, 48.3817, "5"));
        assertEquals(List.of(1, 3, 2), find("", "", 28.6472, 48.3817, "30"));
        assertEquals(List.of(1, 3, 2, 4, 5), find("", "", -99.99, -99.99, "5")); // no position: distance ignored
        assertEquals(List.of(3), find("palm", "", 28.6472, 48.3817, "30"));      // with search
    }
}
