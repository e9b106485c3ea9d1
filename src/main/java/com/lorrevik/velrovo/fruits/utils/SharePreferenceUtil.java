/*
 * Static access to a single app-private SharedPreferences file. init(context) must run before any
 * setter or getter, because sp starts as null and every accessor dereferences it. Both the
 * instance and sp are created lazily under a class-level lock. Writes are chosen by the value's
 * runtime type and committed synchronously. Reads return a fixed default when a key is absent.
 */
package com.lorrevik.velrovo.fruits.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorrevik.velrovo.fruits.cache.Cache;

import java.util.HashMap;
import java.util.Set;

/**
 * <p>描述：用于存储数据到SharePreference中</p>
 */
public class SharePreferenceUtil {
    private SharePreferenceUtil() {
    }

    /**
     * Kept only so init can return an object; all accessors are static and use sp directly.
     */
    private static SharePreferenceUtil instance;
    private static final String SHAREPREFERNCESNAME = "BAJINSHE_SHAREPREFERNCES";
    private static SharedPreferences sp = null;

    private static SharePreferenceUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (SharePreferenceUtil.class) {
                if (instance == null) {
                    instance = new SharePreferenceUtil();
                }
            }
        }
        return instance;
    }

    public static SharePreferenceUtil init(Context context) {
        SharePreferenceUtil spu = getInstance(context);
        getSharePrefernce(context);
        return spu;
    }

    private static void getSharePrefernce(Context context) {
        if (sp == null) {
            synchronized (SharePreferenceUtil.class) {
                if (sp == null) {
                    sp = context.getSharedPreferences(SHAREPREFERNCESNAME, Context.MODE_PRIVATE);
                }
            }
        }
    }

    /**
     * The CallBack methods here return null and keep no data, so on a miss nothing is loaded into
     * memCache from the preferences.
     */
    static Cache<String, String> memCache = new Cache<String, String>(new Cache.CallBack<String, String>() {

        @Override
        public String onMiss(String key) {

            if (memCache.getSize() == 0) {
                sp.getAll();
            }
            return null;
        }

        @Override
        public HashMap<String, String> onMisses(String key) {
            return null;
        }

        @Override
        public void onRemove(String key, String value) {
        }

        @Override
        public void afterHit(String key, String value) {
        }
    }, 100);

    /**
     * Returns the boolean result of commit(), which writes to disk before returning. Values of any
     * type not listed, such as Double, a Set or null, write nothing and return false.
     */
    public static boolean setValue(String key, Object value) {
        boolean type = false;
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof String) {
            type = editor.putString(key, (String) value).commit();
        } else if (value instanceof Boolean) {
            type = editor.putBoolean(key, (Boolean) value).commit();
        } else if (value instanceof Float) {
            type = editor.putFloat(key, (Float) value).commit();
        } else if (value instanceof Integer) {
            type = editor.putInt(key, (Integer) value).commit();
        } else if (value instanceof Long) {
            type = editor.putLong(key, (Long) value).commit();
        } else if (value instanceof Set<?>) {
            new IllegalArgumentException("Value can not be Set object!");
        }
        return type;
    }

    /**
     * Missing keys give false, "", 0f, 0 and 0L in these getters. A stored value of a different
     * type makes SharedPreferences throw ClassCastException.
     */
    public static boolean getBoolean(final String key) {
        return sp.getBoolean(key, false);
    }

    public static String getString(final String key) {
        return sp.getString(key, "");
    }

    public static Float getFloat(final String key) {
        return sp.getFloat(key, 0);
    }

    public static int getInt(final String key) {
        return sp.getInt(key, 0);
    }

    public static long getLong(final String key) {
        return sp.getLong(key, 0);
    }
}
