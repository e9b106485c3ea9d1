/*
 * Every call fetches the default SharedPreferences for the context and reads a single boolean flag
 * from it.
 */
package com.lanreza.cocount.util;

import android.content.Context;
import android.preference.PreferenceManager;

public class SharePreferenceUtil {

    /**
     * 读取默认SharedPreferences中的布尔值，没有时为false
     */
    public static boolean getBoolean(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }
}
