/*
 * Checks the parse helpers' fallback rule: unparseable text, the literal "null", null or an empty
 * string yields the given default, while valid text, even with a leading space, is converted.
 */
package com.lorrevik.velrovo.fruits.utils;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class MiscTest {

    @Test
    public void parsersFallBackToTheDefault() {
        // A string with a decimal part still yields the integer 178, not the default.
        assertEquals(178, Misc.parseInt("178.0", 237));
        assertEquals(237, Misc.parseInt("null", 237));
        assertEquals(0, Misc.parseInt(null, 0));
        assertEquals(12.5, Misc.parseDouble(" 12.5", 0), 0);
        assertEquals(0.0, Misc.parseDouble("", 0.0), 0);
        assertEquals(1469000000000L, Misc.parseLong("1469000000000", 0L));
        assertEquals(5L, Misc.parseLong("abc", 5L));
        assertEquals(3.5f, Misc.parseFloat("3.5", 0f), 0);
        assertEquals("", Misc.parserString(null, ""));
        assertEquals("name", Misc.parserString("name", ""));
    }

    @Test
    public void platformFilterStringBecomesIdList() {
        // A trailing comma adds no empty id.
        assertEquals(Arrays.asList("12", "7"), Misc.paserString2List("12,7,"));
        assertEquals(0, Misc.paserString2List("").size());
    }
}
