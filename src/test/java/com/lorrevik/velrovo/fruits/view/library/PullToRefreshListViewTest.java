/*
 * Drives a two-item pull-to-refresh list with synthetic drags in both directions and records which
 * refresh callback fires. A pull-down starts a refresh that blocks further refreshes until
 * onRefreshComplete, after which a pull-up reaches the other callback. A short pull fires neither.
 */
package com.lorrevik.velrovo.fruits.view.library;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PullToRefreshListViewTest {
    private PullToRefreshListView lv;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        lv = new PullToRefreshListView(activity);
        lv.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"a", "b"}));
        // BOTH enables pulling from the start and from the end, and the two-method listener tells
        // them apart.
        lv.setMode(PullToRefreshBase.Mode.BOTH);
        lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                calls.add("down");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                calls.add("up");
            }
        });
        activity.setContentView(lv);
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Sends one finger at x = 50 through the given y values: a down at the first, a move every 20
     * ms for the rest, and an up at the last. It then idles so posted scroll steps finish.
     */
    private void drag(float... ys) {
        long t = SystemClock.uptimeMillis();
        lv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            lv.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 50, ys[i], 0));
        }
        lv.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 50, ys[ys.length - 1], 0));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void pullDownRefreshesUntilCompleteThenPullUpLoadsMore() {
        // From y 20 to 300, the finger travels 280 pixels downward.
        drag(20, 60, 200, 300);
        assertEquals("[down]", calls.toString());
        drag(20, 60, 200, 300);
        assertEquals("still refreshing", "[down]", calls.toString());

        lv.onRefreshComplete();
        // Idling lets anything posted by onRefreshComplete run before the next drag.
        shadowOf(getMainLooper()).idle();
        // An upward drag of 280 pixels, on a list with only two items.
        drag(300, 260, 100, 20);
        assertEquals("[down, up]", calls.toString());
    }

    @Test
    public void shortPullDoesNotRefresh() {
        // A 60-pixel pull is expected to fire no callback.
        drag(20, 60, 80);
        assertEquals("[]", calls.toString());
    }
}
