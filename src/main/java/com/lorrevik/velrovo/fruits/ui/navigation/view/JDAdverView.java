/*
 * Cycles notice views supplied by JDViewAdapter. setAdapter has to run before start, because start
 * only flips when there are at least two children.
 */
package com.lorrevik.velrovo.fruits.ui.navigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

/**
 * Notice ticker: shows one notice at a time and rolls the next one up from below every few
 * seconds, after start().
 */
public class JDAdverView extends ViewFlipper {

    public JDAdverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        // Offsets are fractions of the view's own height. The incoming view moves from 1 (one
        // height below) to 0, and the outgoing view moves from 0 to -1. Both take 500 ms, so they
        // move together.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setAdapter(JDViewAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i));
        }
    }

    public void start() {
        // With zero or one child there is nothing to rotate, so flipping is never started.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }
}
