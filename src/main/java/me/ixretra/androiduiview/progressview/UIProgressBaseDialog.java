/*
 * Base dialog for progress views. The constructor applies the ACPLDialog style and a transparent
 * window background. A helper returns the shorter side of the default display, which subclasses
 * can use for sizing.
 */
package me.ixretra.androiduiview.progressview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import me.ixretra.androiduiview.R;

public abstract class UIProgressBaseDialog extends Dialog {

    protected UIProgressBaseDialog(Context context) {
        super(context, R.style.ACPLDialog);
        // Clears the window background so only the layout's own drawing shows around the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Returns the smaller dimension, for example 1080 for a 1080x1920 screen in either
     * orientation.
     */
    protected int getMinimumSideOfScreen(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width;
        int height;
        // Display.getSize exists from API 13; older devices fall back to the deprecated getWidth
        // and getHeight.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Point size = new Point();
            display.getSize(size);
            width = size.x;
            height = size.y;
            return Math.min(width , height);

        }else{
            width = display.getWidth();
            height = display.getHeight();
            return Math.min(width , height);
        }


    }

}
