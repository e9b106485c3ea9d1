/*
 * Maps a dialog gravity to its enter or exit animation resource: bottom slides and center fades.
 */
package com.lorrevik.velrovo.fruits.view.alertview;

import android.view.Gravity;

import com.lorrevik.velrovo.fruits.R;

public class AlertAnimateUtil {
    private static final int INVALID = -1;

    static int getAnimationResource(int gravity, boolean isInAnimation) {
        // Gravity is matched exactly, so a combined value such as BOTTOM|CENTER_HORIZONTAL, or
        // TOP, falls through to INVALID (-1).
        switch (gravity) {
            case Gravity.BOTTOM:
                return isInAnimation ? R.anim.slide_in_bottom : R.anim.slide_out_bottom;
            case Gravity.CENTER:
                return isInAnimation ? R.anim.fade_in_center : R.anim.fade_out_center;
        }

        return INVALID;
    }
}
