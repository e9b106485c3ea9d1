/*
 * Debug helpers that report where they were called from. Each one builds a fresh Throwable and
 * reads stack frame 1, which is the caller of the helper, because frame 0 is the helper itself.
 */
package com.lorrevik.velrovo.fruits.utils;

/**
 * 调试日志：调用处的文件名、方法名和行号
 */
public class Tools {

    public static class Log {
        public static void e(String tag, String msg) {
            android.util.Log.e(tag, msg);
        }
    }

    public static String getFileName() {
        // Frame 1 is whoever called getFileName, so the result names the caller's source file.
        return new Throwable().getStackTrace()[1].getFileName();
    }

    public static String getMethodName() {
        return new Throwable().getStackTrace()[1].getMethodName();
    }

    public static String getLineInfo() {
        StackTraceElement element = new Throwable().getStackTrace()[1];
        return element.getFileName() + ": Line " + element.getLineNumber();
    }
}
