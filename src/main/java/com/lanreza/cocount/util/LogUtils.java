/*
 * These Android log wrappers build their tag from a fresh stack trace on every call, so each log
 * line costs one Throwable.
 */
package com.lanreza.cocount.util;

import android.util.Log;

/**
 * 日志工具类，tag取调用者的类名
 */
public class LogUtils {

    public static void d(String msg) {
        Log.d(tag(), msg);
    }

    public static void e(String msg) {
        Log.e(tag(), msg);
    }

    public static void i(String msg) {
        Log.i(tag(), msg);
    }

    private static String tag() {
        // Frame 0 is tag() and frame 1 is d, e or i, so frame 2 is the caller; "a.b.Main$1" gives
        // "Main$1".
        String name = new Throwable().getStackTrace()[2].getClassName();
        return name.substring(name.lastIndexOf('.') + 1);
    }
}
