/*
 * A ViewPager made to move vertically. Touch coordinates are swapped and rescaled before the
 * horizontal pager logic sees them, so vertical drags act as horizontal ones. A page transformer
 * then moves each page back horizontally and out vertically, so pages appear stacked top to
 * bottom.
 */
package com.lorrevik.velrovo.fruits.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * ViewPager turned on its side: pages are stacked vertically and swiped up and down.
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setPageTransformer(true, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // The X translation cancels the pager's own sideways offset. The Y translation
                // places each page by its position, e.g. position 1 sits one full height below the
                // current page.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(page.getHeight() * position);
            }
        });
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Swaps x and y, scaling each to the other axis. In a 1080×1920 view, (270, 1440) becomes
        // (810, 480). Applying it again gives back (270, 1440).
        ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // The second swap restores the event's original coordinates, so child views receive real
        // positions if the pager does not intercept.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // No swap back here, because the pager consumes the event itself.
        return super.onTouchEvent(swapXY(ev));
    }
}
