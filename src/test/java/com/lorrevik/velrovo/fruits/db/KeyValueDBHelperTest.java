/*
 * Writes the same key twice and reads it back. A second insertOrReplace overwrites the first
 * value, and a key that was never written reads as an empty string rather than null.
 */
package com.lorrevik.velrovo.fruits.db;

import com.velrovo.model.dbmodel.KeyValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class KeyValueDBHelperTest {

    @Test
    public void storedJsonIsReadBackByKey() {
        KeyValueDBHelper helper = KeyValueDBHelper.getInstance();
        helper.insertOrReplace(new KeyValue("TotalAssetsActivity13800000000", "[1]"));
        helper.insertOrReplace(new KeyValue("TotalAssetsActivity13800000000", "[1,2]"));
        assertEquals("[1,2]", helper.queryValue("TotalAssetsActivity13800000000"));
        assertEquals("", helper.queryValue("other"));
    }
}
