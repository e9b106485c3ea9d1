/*
 * Exercises the Settings store. An unknown key reads as an empty string, or as the default passed
 * in, and a later set replaces an earlier one. Ints round-trip through getInt, and a deleted key
 * reads as an empty string and as 0.
 */
package com.lorrevik.velrovo.fruits.db;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void valuesGoThroughTheSettingsProvider() {
        assertEquals("", Settings.get("usn"));
        assertEquals("false", Settings.get("add_diary_flag", "false"));

        Settings.set("usn", "13800000000");
        Settings.set("product_filter_type_0", 2);
        Settings.set("usn", "13900000000");
        assertEquals("13900000000", Settings.get("usn"));
        assertEquals(2, Settings.getInt("product_filter_type_0"));

        Settings.del("usn");
        assertEquals("", Settings.get("usn"));
        assertEquals(0, Settings.getInt("usn"));
    }
}
