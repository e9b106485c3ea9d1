/*
 * Puts a ScrollView into PullToRefreshBase, reading both edges from its scroll offset: the top
 * when it is 0, the bottom when the first child is scrolled to its end.
 */
package com.lorrevik.velrovo.fruits.view.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.lorrevik.velrovo.fruits.R;

/**
 * ScrollView which supports Pull-to-Refresh. Children declared inside it in a layout go into the
 * ScrollView.
 */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        // Passing attrs lets attributes from the layout apply to the ScrollView.
        ScrollView scrollView = new ScrollView(context, attrs);
        scrollView.setId(R.id.ptr_scrollview);
        return scrollView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        return mRefreshableView.getScrollY() == 0;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        View child = mRefreshableView.getChildAt(0);
        // Example: child 1500 px, view 600 px, scrollY 900 gives ready. A child shorter than the
        // view is ready at any offset. With no child this is never ready.
        return child != null && mRefreshableView.getScrollY() >= child.getHeight() - mRefreshableView.getHeight();
    }
}
