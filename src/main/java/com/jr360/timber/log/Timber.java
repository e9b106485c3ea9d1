package com.jr360.timber.log;

import android.util.Log;

/**
 * Logging facade: the tag is the one set by {@link #tag(String)} for the next call on this thread,
 * otherwise the calling class's simple name.
 */
public final class Timber {
    private static final ThreadLocal<String> explicitTag = new ThreadLocal<String>();

    private Timber() {
    }

    public static void tag(String tag) {
        explicitTag.set(tag);
    }

    public static void d(String message) {
        Log.d(getTag(), message);
    }

    public static void i(String message) {
        Log.i(getTag(), message);
    }

    public static void e(String message) {
        Log.e(getTag(), message);
    }

    private static String getTag() {
        String tag = explicitTag.get();
        if (tag != null) {
            explicitTag.remove();
            return tag;
        }
        String name = new Throwable().getStackTrace()[2].getClassName();
        name = name.substring(name.lastIndexOf('.') + 1);
        int inner = name.indexOf('$');
        return inner > 0 ? name.substring(0, inner) : name;
    }
}
