/*
 * mTask drives the cycle: each run calls scroll and then posts itself again after mSpeed
 * milliseconds, so one startScroll keeps paging until stopScroll removes the pending run.
 * startScroll removes any pending run first, so repeated calls do not queue a second one. With
 * setStopScrollWhenTouch on, a press pauses the timer and a release or cancel restarts it.
 */
package me.ixretra.androiduiview.banner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that turns to the next page every setSpeed milliseconds once startScroll is called.
 * Method 1 wraps from the last page to the first; any other method runs back and forth.
 */
public class AutoScrollBanner extends ViewPager implements AutoScrollBannerInterface {
    private int mSpeed = 5000;
    private int mMethod;
    private boolean mSmoothScroll;
    private boolean mStopWhenTouch;
    private boolean mForward = true;

    private final Runnable mTask = new Runnable() {
        @Override
        public void run() {
            scroll();
            // Posting again from inside run keeps the loop going; mSpeed is read on each pass, so
            // a setSpeed change takes effect from the next step.
            postDelayed(this, mSpeed);
        }
    };

    public AutoScrollBanner(Context context) {
        super(context);
    }

    public AutoScrollBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpeed(int speed) {
        mSpeed = speed;
    }

    public void setSmoothScroll(boolean smoothScroll) {
        mSmoothScroll = smoothScroll;
    }

    public void setMethod(int method) {
        mMethod = method;
    }

    public void setStopScrollWhenTouch() {
        mStopWhenTouch = true;
    }

    public void startScroll() {
        stopScroll();
        postDelayed(mTask, mSpeed);
    }

    @Override
    public void stopScroll() {
        removeCallbacks(mTask);
    }

    @Override
    public void scroll() {
        int count = getAdapter() == null ? 0 : getAdapter().getCount();
        // With fewer than two pages there is nowhere to move, but the timer still posts again, so
        // paging resumes once the adapter holds two pages.
        if (count < 2) {
            return;
        }
        int item = getCurrentItem();
        if (mMethod == 1) {
            // In wrap mode with 4 pages, item 3 becomes (3+1)%4 = 0.
            item = (item + 1) % count;
        } else {
            // Otherwise the direction flips at either end; with 3 pages the order is 0, 1, 2, 1,
            // 0, 1.
            if (item == count - 1) {
                mForward = false;
            } else if (item == 0) {
                mForward = true;
            }
            item += mForward ? 1 : -1;
        }
        setCurrentItem(item, mSmoothScroll);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mStopWhenTouch) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                stopScroll();
            } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                startScroll();
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
