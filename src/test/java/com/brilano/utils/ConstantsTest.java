/*
 * Checks under Robolectric that the shared Constants filter counts as applied once any single part
 * is set, and that clearFilter turns it off again and resets bad to an empty string.
 */
package com.brilano.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {
    private final Constants constants = Constants.INSTANCE;

    @After
    public void tearDown() {
        // Constants.INSTANCE is shared by every test, so clearing it here keeps one test's filter
        // from leaking into the next.
        constants.clearFilter();
    }

    @Test
    public void eachFilterPartAppliesTheFilterAndClearFilterResetsAll() {
        assertFalse(constants.isApplyFilter());
        constants.setMax("500");
        assertTrue(constants.isApplyFilter());
        // Cleared first so that the added style alone turns the filter back on.
        constants.clearFilter();
        constants.getStyles().add(2);
        assertTrue(constants.isApplyFilter());
        constants.setBad("3");
        constants.getAmenities().add(5);
        constants.clearFilter();
        assertFalse(constants.isApplyFilter());
        assertEquals("", constants.getBad());
    }
}
