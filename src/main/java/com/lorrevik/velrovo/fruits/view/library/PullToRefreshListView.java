/*
 * Puts a ListView into PullToRefreshBase and judges its top and bottom edges from the first and
 * last visible children. A missing or empty adapter counts as ready at both edges. setAdapter and
 * the listener and selection setters forward straight to the list. Empty views always go through
 * setEmptyView here, which moves the view into the wrapper FrameLayout over the list and then
 * calls ListView's own setEmptyView through setEmptyViewInternal.
 */
package com.lorrevik.velrovo.fruits.view.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.lorrevik.velrovo.fruits.view.library.internal.EmptyViewMethodAccessor;

/**
 * ListView which supports Pull-to-Refresh: pulling down at the top and, in BOTH mode, pulling up at
 * the bottom.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        // Passing attrs lets list attributes from the layout apply to the inner list.
        ListView lv = new InternalListView(context, attrs);
        lv.setId(android.R.id.list);
        // One header row before the data, as in the library's list extras: item positions start at 1.
        lv.addHeaderView(new View(context), null, false);
        return lv;
    }

    @Override
    protected boolean isReadyForPullStart() {
        ListAdapter adapter = mRefreshableView.getAdapter();
        // A list with nothing to show can be pulled from the top.
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }
        View first = mRefreshableView.getChildAt(0);
        // Ready only when row 0 is visible and its top is not scrolled above the list's top.
        // Example: first row top -20 means the list is mid-scroll, so it is not ready.
        return mRefreshableView.getFirstVisiblePosition() == 0 && first != null
                && first.getTop() >= mRefreshableView.getTop();
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ListAdapter adapter = mRefreshableView.getAdapter();
        // Same empty-list rule as the top edge, so pulling up works on an empty list.
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }
        View last = mRefreshableView.getChildAt(mRefreshableView.getChildCount() - 1);
        // getCount includes the header row, so count - 1 is the last data row.
        return mRefreshableView.getLastVisiblePosition() == mRefreshableView.getCount() - 1 && last != null
                && last.getBottom() <= mRefreshableView.getBottom();
    }

    public void setAdapter(ListAdapter adapter) {
        mRefreshableView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mRefreshableView.setOnItemClickListener(listener);
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        mRefreshableView.setOnScrollListener(listener);
    }

    public void setSelection(int position) {
        mRefreshableView.setSelection(position);
    }

    /** Puts the empty view over the list, where the list shows it while its adapter is empty. */
    public final void setEmptyView(View newEmptyView) {
        if (newEmptyView != null) {
            // A clickable view consumes touches, so taps on the empty view stop there.
            newEmptyView.setClickable(true);
            // A view can have only one parent, so it is taken out of its current one before being
            // added.
            if (newEmptyView.getParent() instanceof ViewGroup) {
                ((ViewGroup) newEmptyView.getParent()).removeView(newEmptyView);
            }
            // Added after the list in the FrameLayout, so it is drawn on top of the list.
            getRefreshableViewWrapper().addView(newEmptyView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        ((EmptyViewMethodAccessor) mRefreshableView).setEmptyViewInternal(newEmptyView);
    }

    /**
     * Sends setEmptyView calls made on the list itself through the outer method.
     * setEmptyViewInternal reaches ListView's version without looping back.
     */
    class InternalListView extends ListView implements EmptyViewMethodAccessor {

        public InternalListView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public void setEmptyView(View emptyView) {
            PullToRefreshListView.this.setEmptyView(emptyView);
        }

        @Override
        public void setEmptyViewInternal(View emptyView) {
            super.setEmptyView(emptyView);
        }
    }
}
