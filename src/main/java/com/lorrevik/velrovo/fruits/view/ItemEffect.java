/*
 * Static one-shot entrance animations for a view, such as a list item that is appearing. Each
 * method first sets the view turned, shifted, shrunk or faded away from rest, then animates it
 * back to rest over 500 ms. All but the fan effect use the view's ViewPropertyAnimator with an
 * ease-in, ease-out curve. Effects sized from the view return untouched when it has no width or
 * height yet.
 */
package com.lorrevik.velrovo.fruits.view;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

public class ItemEffect {
    private static final int DURATION = 500;
    private static final float INITIAL_SCALE_FACTOR = 0.01f;
    private static final int INITIAL_ROTATION_ANGLE = 180;
    private static final int INITIAL_ROTATION_Z = 10;
    private static final int INITIAL_ROTATION_Y = 70;
    private static final int INITIAL_ROTATION_X = 80;

    public static void doFanEffect(View item) {
        // RotateAnimation given only angles pivots at the view's top-left corner and changes only
        // how the view is drawn, not its rotation property; it swings from 45 degrees back to 0.
        Animation animation = new RotateAnimation(45.0f, 0.0f);
        animation.setDuration(DURATION);
        item.startAnimation(animation);
    }

    public static void doSlopeEffect(View item) {
        item.setRotationX(45);
        ViewPropertyAnimator vpa = item.animate().setDuration(DURATION).setInterpolator(new
                AccelerateDecelerateInterpolator());
        vpa.rotationX(0);
        vpa.start();
    }

    public static void doHelixEffect(View item) {
        item.setRotationY(180);
        ViewPropertyAnimator vpa = item.animate().setDuration(DURATION).setInterpolator(new
                AccelerateDecelerateInterpolator());
        // Rotation Y runs from 180 by a further 180 to 360, which looks the same as 0, so the view
        // ends facing forward after a half turn.
        vpa.rotationYBy(180);
        vpa.start();
    }

    public static void doWaveEffect(View item) {
        // Width and height are 0 before layout, and offsets computed from them would then move
        // nothing.
        if (item.getWidth() <= 0 || item.getHeight() <= 0)
            return;
        // Starts one full width to the left; for example, a 300 px item begins at -300 and slides
        // to 0.
        item.setTranslationX(-item.getWidth());
        ViewPropertyAnimator vpa = item.animate().setDuration(DURATION).setInterpolator(new
                AccelerateDecelerateInterpolator());
        vpa.translationX(0);
        vpa.start();
    }

    public static void doR2LEffect(View item) {
        if (item.getWidth() <= 0 || item.getHeight() <= 0)
            return;
        item.setTranslationX(item.getWidth());
        ViewPropertyAnimator vpa = item.animate().setDuration(DURATION).setInterpolator(new
                AccelerateDecelerateInterpolator());
        vpa.translationX(0);
        vpa.start();
    }

    public static void doGrowEffect(View item) {
        if (item.getWidth() <= 0 || item.getHeight() <= 0)
            return;
        item.setPivotX(item.getWidth() / 2);
        item.setPivotY(item.getHeight() / 2);
        // Grows about its center from 1% of its size to full size.
        item.setScaleX(INITIAL_SCALE_FACTOR);
        item.setScaleY(INITIAL_SCALE_FACTOR);
        ViewPropertyAnimator vpa = item.animate().setDuration(DURATION).setInterpolator(new
                AccelerateDecelerateInterpolator());
        vpa.scaleX(1).scaleY(1);
        vpa.start();
    }

    public static void doTwirlEffect(View item) {
        if (item.getWidth() <= 0 || item.getHeight() <= 0)
            return;
        item.setPivotX(item.getWidth() / 2);
        item.setPivotY(item.getHeight() / 2);
        // Starts turned 80, 70 and 10 degrees about X, Y and the screen axis; the By calls
        // subtract exactly those amounts, so every angle ends at 0.
        item.setRotationX(INITIAL_ROTATION_X);
        item.setRotationY(INITIAL_ROTATION_Y);
        item.setRotation(INITIAL_ROTATION_Z);

        ViewPropertyAnimator vpa = item.animate().setDuration(DURATION).setInterpolator(new
                AccelerateDecelerateInterpolator());
        vpa.rotationXBy(-INITIAL_ROTATION_X).rotationYBy(-INITIAL_ROTATION_Y).rotationBy(-INITIAL_ROTATION_Z);
        vpa.start();
    }

    public static void doCardsEffect(View item) {
        if (item.getWidth() <= 0 || item.getHeight() <= 0)
            return;
        item.setPivotX(item.getWidth() / 2);
        item.setPivotY(item.getHeight() / 2);
        item.setRotationX(180);
        // Starts flipped over and one height lower; both are undone together, so the card rises
        // while turning face up.
        item.setTranslationY(item.getHeight());
        ViewPropertyAnimator vpa = item.animate().setDuration(DURATION).setInterpolator(new
                AccelerateDecelerateInterpolator());
        vpa.rotationXBy(-180).translationYBy(-item.getHeight());
        vpa.start();
    }

    public static void doCurlEffect(View item) {
        if (item.getWidth() <= 0 || item.getHeight() <= 0)
            return;
        // With the pivot on the left edge, the half turn swings like a page hinged on that side.
        item.setPivotX(0);
        item.setPivotY(item.getHeight() / 2);
        item.setRotationY(180);

        ViewPropertyAnimator vpa = item.animate().setDuration(DURATION).setInterpolator(new
                AccelerateDecelerateInterpolator());
        vpa.rotationYBy(-180);
        vpa.start();
    }

    public static void doFlipEffect(View item) {
        if (item.getWidth() <= 0 || item.getHeight() <= 0)
            return;
        item.setPivotX(item.getWidth() / 2);
        item.setPivotY(item.getHeight() / 2);
        item.setRotationX(-180);

        ViewPropertyAnimator vpa = item.animate().setDuration(DURATION).setInterpolator(new
                AccelerateDecelerateInterpolator());
        vpa.rotationXBy(180);
        vpa.start();
    }

    public static void doSlideInEffect(View item) {
        if (item.getWidth() <= 0 || item.getHeight() <= 0)
            return;
        // Integer halving: a 201 px item starts 100 px down and moves up by 100, ending at 0.
        item.setTranslationY(item.getHeight() / 2);
        ViewPropertyAnimator vpa = item.animate().setDuration(DURATION).setInterpolator(new
                AccelerateDecelerateInterpolator());
        vpa.translationYBy(-item.getHeight() / 2);
        vpa.start();
    }

    public static void doTiltEffect(View item) {
        if (item.getWidth() <= 0 || item.getHeight() <= 0)
            return;
        item.setPivotX(item.getWidth() / 2);
        item.setPivotY(item.getHeight() / 2);
        item.setScaleX(INITIAL_SCALE_FACTOR);
        item.setScaleY(INITIAL_SCALE_FACTOR);
        item.setTranslationY(item.getHeight() / 2);
        // Combines the grow and slide-in starts with 70% opacity; all four values return to rest
        // together.
        item.setAlpha(0.7f);

        ViewPropertyAnimator vpa = item.animate().setDuration(DURATION).setInterpolator(new
                AccelerateDecelerateInterpolator());
        vpa.translationYBy(-item.getHeight() / 2).scaleX(1).scaleY(1).alpha(1);
        vpa.start();
    }
}
