/*
 * Counts a TextView up from 0 to a target number over one second, formatting each frame with a
 * DecimalFormat chosen per call. Each playNumber call cancels the previous animator before
 * starting its own, so only one count runs at a time, and an end listener writes the exact target
 * once the count stops.
 */
package com.lorrevik.velrovo.fruits.view.runningtextview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * TextView that counts up from 0 to a number and ends on it with two decimals, e.g. "1234.57", or
 * with thousands separators, e.g. "1,234.57".
 */
public class RunningTextView extends TextView {

    /**
     * Kept so a later playNumber can cancel a count that is still running.
     */
    private ValueAnimator mAnimator;

    public RunningTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void playNumber(double number) {
        playNumber(number, false);
    }

    public void playNumber(final double number, boolean grouping) {
        final DecimalFormat format = new DecimalFormat(grouping ? "#,##0.00" : "0.00");
        // Cancelling also fires the old animator's end listener, so the older target is written
        // once before the new count starts.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The fraction runs from 0 to 1; for 1234.567 at fraction 0.5 the text shows
                // 617.28.
                setText(format.format(number * animation.getAnimatedFraction()));
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setText(format.format(number));
            }
        });
        mAnimator.start();
    }
}
