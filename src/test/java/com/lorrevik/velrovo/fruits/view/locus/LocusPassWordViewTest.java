/*
 * Lays out the pattern-lock view at 300 by 300 pixels, draws one finger path across it, and checks
 * the single pattern string handed to the completion listener.
 */
package com.lorrevik.velrovo.fruits.view.locus;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocusPassWordViewTest {

    @Test
    public void reportsThePointsPassedInOrder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LocusPassWordView view = new LocusPassWordView(activity, null);
        FrameLayout root = new FrameLayout(activity);
        root.addView(view, 300, 300);
        activity.setContentView(root);
        shadowOf(getMainLooper()).idle();
        final List<String> patterns = new ArrayList<>();
        view.setOnCompleteListener(new LocusPassWordView.OnCompleteListener() {
            @Override
            public void onComplete(String password) {
                patterns.add(password);
            }
        });

        long t = SystemClock.uptimeMillis();
        // The expected 0,1,2,5,7 fits reading the view as a three-by-three grid, row by row. The
        // points at x 50, 150 and 250 on the top row give 0, 1 and 2, then (250,150) gives 5 and
        // (150,250) gives 7. (100,50) lies between points and adds none.
        float[][] path = {{50, 50}, {100, 50}, {150, 50}, {250, 50}, {250, 150}, {150, 250}};
        // The down event starts the pattern at the first point, which the loop then repeats as a
        // move.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, path[0][0], path[0][1], 0));
        for (float[] p : path) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, p[0], p[1], 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 150, 250, 0));

        assertEquals("[0,1,2,5,7]", patterns.toString());
    }
}
