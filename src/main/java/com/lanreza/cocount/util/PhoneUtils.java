/*
 * Reads the app's version name from PackageManager and formats the display size as a width*height
 * string.
 */
package com.lanreza.cocount.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

public class PhoneUtils {

    /**
     * 应用版本名，取不到时为""
     */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package was not found; callers get the empty string instead of the
            // checked exception.
            return "";
        }
    }

    /**
     * 屏幕分辨率，如"1080*1920"
     */
    public static String getWidthAndHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Width comes first, in pixels, as the current DisplayMetrics report them.
        return dm.widthPixels + "*" + dm.heightPixels;
    }
}
