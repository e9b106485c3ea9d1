package com.lorrevik.velrovo.fruits.ui.fortune;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.app.BaseApplication;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

import static org.robolectric.Shadows.shadowOf;

/** Shared by the wealth tests: lists, texts, a pull-up and the network switched off. */
public final class Wealth {
    /** The list inside a pull-to-refresh view; its first row is the pull header. */
    public static ListView list(Activity a, int id) {
        return ((PullToRefreshListView) a.findViewById(id)).getRefreshableView();
    }

    /** The text of a view inside row i of a list (header rows counted). */
    public static String text(ListView list, int i, int id) {
        return text(list.getAdapter().getView(i, null, list), id);
    }

    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    public static void offline() {
        shadowOf((ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    /** A finger dragged up a pull-to-refresh view, which asks it for more rows. */
    public static void pullUp(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
        for (int y : new int[]{260, 100, 20}) v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 20, 0));
    }
}
