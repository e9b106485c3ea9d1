/*
 * Reads and writes string settings through the SettingsProvider content URI, with one key column
 * and one value column per entry. Every call goes through the application's ContentResolver, so no
 * Context argument is needed, but BaseApplication.getInstance() must already return the
 * application.
 */
package com.lorrevik.velrovo.fruits.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import com.lorrevik.velrovo.fruits.app.BaseApplication;
import com.lorrevik.velrovo.fruits.utils.Misc;

/**
 * 键值设置，存在 SettingsProvider（settings.db）里；值一律按字符串保存。
 */
public class Settings {
    private static final String KEY = "key";
    private static final String VALUE = "value";

    /**
     * 没有这个键时为""
     */
    public static String get(String key) {
        return get(key, "");
    }

    public static String get(String key, String def) {
        Cursor cursor = resolver().query(SettingsProvider.CONTENT_URI, new String[]{VALUE}, KEY + "=?",
                new String[]{key}, null);
        // ContentResolver.query can return null; that case is treated the same as a missing key.
        if (cursor == null) {
            return def;
        }
        try {
            // Only the first matching row is read, and the finally block closes the cursor on
            // every path.
            return cursor.moveToFirst() ? cursor.getString(0) : def;
        } finally {
            cursor.close();
        }
    }

    /**
     * 没有或不是数字时为0
     */
    public static int getInt(String key) {
        return Misc.parseInt(get(key), 0);
    }

    /**
     * 保存 value.toString()，已有的键被覆盖；null 存为""
     */
    public static void set(String key, Object value) {
        ContentValues values = new ContentValues();
        values.put(KEY, key);
        values.put(VALUE, value == null ? "" : value.toString());
        resolver().insert(SettingsProvider.CONTENT_URI, values);
    }

    public static void del(String key) {
        // The key is passed as a selection argument, so keys containing quotes need no escaping.
        resolver().delete(SettingsProvider.CONTENT_URI, KEY + "=?", new String[]{key});
    }

    private static ContentResolver resolver() {
        return BaseApplication.getInstance().getContentResolver();
    }
}
