/*
 * Path constants for the app's folder on external storage, plus a static block that creates its
 * subfolders.
 */
package com.lanreza.cocount.util;

import android.os.Environment;

import java.io.File;

/**
 * 应用在存储卡上的目录
 */
public class PathCommonDefines {
    public static final String APP_ROOT = Environment.getExternalStorageDirectory().getPath() + "/cocount/";
    public static final String APP_CACHE = APP_ROOT + "cache/";
    public static final String CONTACT = APP_ROOT + "contact/";
    public static final String WEBVIEW_CACHE = APP_ROOT + "webview/";

    static {
        // Runs once, on the first access of any constant; mkdirs also creates the missing APP_ROOT
        // parent.
        new File(APP_CACHE).mkdirs();
        new File(CONTACT).mkdirs();
        new File(WEBVIEW_CACHE).mkdirs();
    }
}
