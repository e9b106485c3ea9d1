/*
 * Converts dp and sp to pixels, adding 0.5 before the int cast to round to the nearest value; e.g.
 * 10 dp at density 1.5 gives 15.
 */
package com.lorrevik.wordorder;

import android.content.Context;

public class DisplayUtil {

    public static int dip2px(Context context, float dipValue) {
        return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
