/*
 * Drags the last child sideways with a ViewDragHelper, between its padded left edge and that edge
 * minus the width of the first child, which is laid flush right beneath it. A release, a finished
 * settle or an instant move all end in setOpen, which records the state and tells the
 * SwipeItemMangerImpl in mManager, so the manager's position set follows the user's drag. Smooth
 * moves rely on computeScroll to keep settling, and onLayout reapplies the open offset after each
 * layout pass.
 */
package com.lorrevik.velrovo.fruits.view.swipe;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Row whose last child (the surface) slides left to show the first child (the bottom view, laid
 * at the right edge) behind it.
 */
public class SwipeLayout extends FrameLayout {

    private final ViewDragHelper mDragHelper;
    private boolean mSwipeEnabled = true;
    private boolean mOpen;
    /**
     * Set by the manager when it binds this row; null while the bind snaps the row.
     */
    SwipeItemMangerImpl mManager;
    /**
     * The adapter position this row was last bound to.
     */
    int mPosition;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == getSurfaceView();
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return getDragDistance();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Keeps the surface between fully open and closed; with no padding and a 120 px
                // bottom view, left stays within -120 to 0.
                return Math.max(getPaddingLeft() - getDragDistance(), Math.min(getPaddingLeft(), left));
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                int shown = getPaddingLeft() - releasedChild.getLeft();
                // A fast leftward fling opens the row; otherwise it opens only when not moving
                // right and more than half the bottom view shows, e.g. 70 of 120 px.
                if (xvel < -mDragHelper.getMinVelocity() || (xvel <= 0 && shown > getDragDistance() / 2)) {
                    open();
                } else {
                    close();
                }
            }

            @Override
            public void onViewDragStateChanged(int state) {
                if (state == ViewDragHelper.STATE_DRAGGING && getParent() != null) {
                    // Once a drag starts, a parent list can no longer take the gesture as a
                    // scroll.
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (state == ViewDragHelper.STATE_IDLE) {
                    // When motion stops, the row counts as open if the surface rests left of its
                    // closed edge.
                    setOpen(getSurfaceView().getLeft() < getPaddingLeft());
                }
            }
        });
    }

    View getSurfaceView() {
        return getChildAt(getChildCount() - 1);
    }

    private View getBottomView() {
        return getChildAt(0);
    }

    private int getDragDistance() {
        // With fewer than two children there is no bottom view, so open and close both go to the
        // padded left edge.
        return getChildCount() < 2 ? 0 : getBottomView().getMeasuredWidth();
    }

    private void setOpen(boolean open) {
        if (mOpen != open) {
            mOpen = open;
            // Only a real change is reported, and nothing is reported while the manager is
            // detached during a bind.
            if (mManager != null) {
                mManager.onOpenChanged(this, open);
            }
        }
    }

    public void setSwipeEnabled(boolean enabled) {
        mSwipeEnabled = enabled;
    }

    public void open() {
        open(true);
    }

    public void close() {
        close(true);
    }

    void open(boolean smooth) {
        // The open position puts the surface's left edge one bottom-view width left of the
        // padding.
        moveSurface(getPaddingLeft() - getDragDistance(), smooth);
    }

    void close(boolean smooth) {
        moveSurface(getPaddingLeft(), smooth);
    }

    private void moveSurface(int left, boolean smooth) {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        // smoothSlideViewTo returns false when the surface is already at the target, and the
        // instant path below then records the state.
        if (smooth && mDragHelper.smoothSlideViewTo(surface, left, surface.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            // Any settle still in progress is stopped before the surface jumps.
            mDragHelper.abort();
            surface.offsetLeftAndRight(left - surface.getLeft());
            setOpen(left < getPaddingLeft());
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The bottom view is relaid flush against the right padding, keeping its vertical place.
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() < 2) {
            return;
        }
        View bottomView = getBottomView();
        int r = right - left - getPaddingRight();
        bottomView.layout(r - bottomView.getMeasuredWidth(), bottomView.getTop(), r, bottomView.getBottom());
        // A layout pass puts the surface back at its closed place, so an open row is shifted left
        // again.
        if (mOpen) {
            getSurfaceView().offsetLeftAndRight(-getDragDistance());
        }
    }

    @Override
    public void computeScroll() {
        // Steps a smooth slide once per frame; when it ends, the helper reports the idle state,
        // and that calls setOpen.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With swiping off, touches go on to the children.
        if (!mSwipeEnabled) {
            return false;
        }
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mSwipeEnabled) {
            return super.onTouchEvent(event);
        }
        // Returning true keeps the rest of the gesture coming here.
        mDragHelper.processTouchEvent(event);
        return true;
    }
}
