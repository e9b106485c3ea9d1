/*
 * Wraps a vertical LinearLayout in pull-to-refresh and decides when a pull from the top may start.
 * isReadyForPullStart checks which activity hosts the view. It then sets the shared mIsAbleToPull
 * flag from the touch-down y compared with the header height and, on one pager page, from an inner
 * ScrollView's position. setIsAbleToPull lets the host set the flag directly.
 */
package com.lorrevik.velrovo.fruits.view.library;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.lorrevik.velrovo.fruits.ui.core.MainPageActivity;
import com.lorrevik.velrovo.fruits.ui.current.CurrentAccountActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;

/**
 * LinearLayout which supports Pull-to-Refresh.
 */
public class PullToRefreshLinearLayout extends PullToRefreshBase<LinearLayout> {

    /**
     * Persists across calls, and each check overwrites it only in some branches, so an earlier
     * result can carry over.
     */
    private boolean mIsAbleToPull = false;

    private Context mContext;

    public PullToRefreshLinearLayout(Context context) {
        super(context);
    }

    public PullToRefreshLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public PullToRefreshLinearLayout(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshLinearLayout(Context context, Mode mode, AnimationStyle style) {
        super(context, mode, style);
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected LinearLayout createRefreshableView(Context context, AttributeSet attrs) {
        return new LinearLayout(context, attrs);
    }

    @Override
    protected boolean isReadyForPullStart() {
        float stY = mActionDownY;
        String activityName = getContext().getClass().getName();
        // Expects the first child to be a LinearLayout whose first child is the header and whose
        // second child wraps a ScrollView.
        LinearLayout outLl = (LinearLayout) mRefreshableView.getChildAt(0);
        if (activityName != null) {
            if (activityName.equals(MainPageActivity.class.getName())) {
                int currentItem = ((MainPageActivity) getContext()).vp.getCurrentItem();

                // On page 1 a pull is allowed when the touch starts above the header or the inner
                // scroll view is at its top. Page 0 always allows it, and other pages leave the
                // flag unchanged.
                if (currentItem == 1) {
                    getLinearResult(outLl, stY);
                    getScrollResult(outLl);
                } else if (currentItem == 0) {
                    mIsAbleToPull = true;
                }
            } else if (activityName.equals(CurrentAccountActivity.class.getName())) {
                // Once the flag is true here, it stays true without rechecking until
                // setIsAbleToPull(false) clears it.
                if (mIsAbleToPull)
                    return mIsAbleToPull;
                getLinearResult(outLl, stY);
            }
        }

        return mIsAbleToPull;
    }

    private void getLinearResult(LinearLayout outLl, float stY) {
        int h1 = outLl.getChildAt(0).getHeight();
        float h = Misc.parseFloat(h1 + "", 0);

        Log.e("Tag-->", "h-->" + h + ",y-->" + stY);

        // True only if the down y lies above the first child's height, e.g. h=300 and y=120.
        mIsAbleToPull = stY < h;
    }

    private void getScrollResult(LinearLayout outLl) {
        ScrollView scrollView = (ScrollView) ((LinearLayout) outLl.getChildAt(1)).getChildAt(0);

        int sY = scrollView.getScrollY();

        // Only ever sets the flag to true, so a nonzero scroll keeps the result from
        // getLinearResult.
        if (sY == 0) {
            mIsAbleToPull = true;
            Log.e("Tag sY-->", "sY-->" + sY);
        }
    }

    @Override
    protected boolean isReadyForPullEnd() {
        // A pull from the end is ready only once the scroll offset reaches the layout's own
        // height.
        return mRefreshableView.getScrollY() >= mRefreshableView.getHeight();
    }

    /**
     *
     * @param b  Whether pulling refresh is permitted.
     */
    public void setIsAbleToPull(boolean b) {
        this.mIsAbleToPull = b;
    }
}
