/*
 * The constructor anchors the toast at bottom center and lifts it by the toast_hover2 dimension,
 * in pixels. create builds one and sets its text and duration, but does not show it.
 */
package me.ixretra.androiduiview.toast;

import android.content.Context;
import android.view.Gravity;

import com.github.johnpersano.supertoasts.SuperToast;

import me.ixretra.androiduiview.R;

/**
 * SuperToast that floats higher above the bottom of the screen (toast_hover2).
 */
public class SuperToast2 extends SuperToast {

    public SuperToast2(Context context) {
        super(context);
        setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
                context.getResources().getDimensionPixelSize(R.dimen.toast_hover2));
    }

    public static SuperToast2 create(Context context, CharSequence text, int duration) {
        SuperToast2 superToast = new SuperToast2(context);
        superToast.setText(text);
        superToast.setDuration(duration);
        return superToast;
    }
}
