/*
 * Returns the display width in pixels from the context's current DisplayMetrics.
 */
package com.lanreza.cocount.util;

import android.content.Context;

public class ScreenUtil {

    public static int getScreenWidthPix(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
