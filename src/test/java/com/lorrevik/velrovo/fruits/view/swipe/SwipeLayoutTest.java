/*
 * Lays out a swipe layout with an 80-pixel bottom view under a full-width surface and swipes the
 * surface left. It then checks that the surface comes to rest exactly the bottom view's width to
 * the left.
 */
package com.lorrevik.velrovo.fruits.view.swipe;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SwipeLayoutTest {

    @Test
    public void swipeLeftOpensOntoTheBottomView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SwipeLayout swipeLayout = new SwipeLayout(activity);
        TextView bottom = new TextView(activity);
        TextView surface = new TextView(activity);
        swipeLayout.addView(bottom, new FrameLayout.LayoutParams(80, ViewGroup.LayoutParams.MATCH_PARENT));
        swipeLayout.addView(surface, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60));
        FrameLayout root = new FrameLayout(activity);
        root.addView(swipeLayout, 300, 60);
        activity.setContentView(root);
        shadowOf(getMainLooper()).idle();
        // 300 − 80 = 220: before any swipe, the bottom view sits against the right edge, with the
        // surface covering it at 0.
        assertEquals(220, bottom.getLeft());
        assertEquals(0, surface.getLeft());

        long t = SystemClock.uptimeMillis();
        swipeLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 250, 30, 0));
        // Five moves of 14 pixels each, 100 ms apart, take the finger from 250 to 180, a 70-pixel
        // drag.
        for (int i = 1; i <= 5; i++) {
            swipeLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, 250 - i * 14, 30, 0));
        }
        swipeLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 180, 30, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Nothing draws the view in this test, so computeScroll is called directly to advance the
        // settle.
        swipeLayout.computeScroll();
        shadowOf(getMainLooper()).idle();

        // The surface ends at −80, the bottom view's full width, rather than at the −70 the finger
        // reached.
        assertEquals(-80, surface.getLeft());
    }
}
