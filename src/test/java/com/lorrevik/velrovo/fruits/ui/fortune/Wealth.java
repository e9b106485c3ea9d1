package com.lorrevik.velrovo.fruits.ui.fortune;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.app.BaseApplication;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

import static org.robolectric.Shadows.shadowOf;

/** Shared by the wealth tests: lists, texts and the network switched off. */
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
}
