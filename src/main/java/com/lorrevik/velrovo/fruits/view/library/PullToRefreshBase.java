/*
 * Hosts a scrollable view supplied by a subclass in a vertical column: header loading layout, a
 * FrameLayout wrapper holding the view, then a footer loading layout. Negative padding hides the
 * header and footer. Touch handling asks the subclass whether the inner view sits at its top or
 * bottom edge. Once the finger passes the touch slop toward a ready edge, it takes the gesture and
 * scrolls this container by half the finger distance to reveal a loading layout. All state changes
 * go through setState. It updates the active loading layout, animates the scroll where needed, and
 * notifies the refresh and pull-event listeners. Releasing past the threshold starts REFRESHING,
 * which lasts until onRefreshComplete resets both layouts and scrolls back to zero.
 */
package com.lorrevik.velrovo.fruits.view.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lorrevik.velrovo.fruits.view.library.internal.LoadingLayout;

/**
 * Wraps a scrollable view with a header (pull down) and a footer (pull up) loading layout. A pull
 * past the layout's height and released starts a refresh, which lasts until onRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * Divides finger travel into scroll distance, so a 200 px pull scrolls 100 px.
     */
    static final float FRICTION = 2.0f;

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public enum Orientation {
        VERTICAL
    }

    public enum AnimationStyle {
        ROTATE
    }

    public enum State {
        RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnPullEventListener<V extends View> {
        void onPullEvent(PullToRefreshBase<V> refreshView, State state, Mode direction);
    }

    protected T mRefreshableView;
    /**
     * Y of the latest ACTION_DOWN seen by either touch method; protected so subclasses can read
     * it.
     */
    protected float mActionDownY;
    private FrameLayout mRefreshableViewWrapper;
    private LoadingLayout mHeaderLayout, mFooterLayout;
    /**
     * mMode is which pulls are allowed. mCurrentMode is the edge of the current or last pull, and
     * it picks the header or footer layout and the refresh callback.
     */
    private Mode mMode = Mode.PULL_FROM_START;
    private Mode mCurrentMode = Mode.PULL_FROM_START;
    private State mState = State.RESET;
    private boolean mIsBeingDragged;
    /**
     * The pull distance is measured from mInitialMotionY, the down point; mLastMotionY follows the
     * finger.
     */
    private float mInitialMotionY, mLastMotionY;
    private int mTouchSlop;
    /**
     * Kept so a new smooth scroll can cancel one still running.
     */
    private ValueAnimator mScrollAnimator;
    /**
     * The two refresh setters each clear the other listener, so at most one of these is set.
     */
    private OnRefreshListener<T> mOnRefreshListener;
    private OnRefreshListener2<T> mOnRefreshListener2;
    private OnPullEventListener<T> mOnPullEventListener;

    public PullToRefreshBase(Context context) {
        this(context, (AttributeSet) null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PullToRefreshBase(Context context, Mode mode) {
        this(context, (AttributeSet) null);
        setMode(mode);
    }

    public PullToRefreshBase(Context context, Mode mode, AnimationStyle animStyle) {
        this(context, mode);
    }

    public abstract Orientation getPullToRefreshScrollDirection();

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    /**
     * Runs inside the constructor, so createRefreshableView is called before a subclass's own
     * field initialisers and constructor body have run.
     */
    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderLayout = new LoadingLayout(context, false);
        mFooterLayout = new LoadingLayout(context, true);
        mRefreshableView = createRefreshableView(context, attrs);
        mRefreshableViewWrapper = new FrameLayout(context);
        mRefreshableViewWrapper.addView(mRefreshableView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // super.addView skips this class's override, which would otherwise send the children into
        // the refreshable view; index -1 appends them in order.
        super.addView(mHeaderLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderLayout.getSize()));
        // Height 0 with weight 1 lets the wrapper take all space left after the header and footer.
        super.addView(mRefreshableViewWrapper, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        super.addView(mFooterLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, mFooterLayout.getSize()));
        // Pushes the header above the top and the footer below the bottom. Example: at density 2
        // each is 120 px, so a scrollY of -120 reveals the whole header.
        setPadding(0, -mHeaderLayout.getSize(), 0, -mFooterLayout.getSize());
    }

    /** Children declared in a layout go into the refreshable view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        ((ViewGroup) mRefreshableView).addView(child, index, params);
    }

    protected FrameLayout getRefreshableViewWrapper() {
        return mRefreshableViewWrapper;
    }

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final ILoadingLayout getLoadingLayoutProxy() {
        return mLoadingLayoutProxy;
    }

    private boolean isRefreshing() {
        return mState == State.REFRESHING;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
        // BOTH starts as PULL_FROM_START until a drag picks an edge, so setRefreshing before any
        // drag uses the header.
        mCurrentMode = mode == Mode.BOTH ? Mode.PULL_FROM_START : mode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
        mOnRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
        mOnRefreshListener = null;
    }

    public void setOnPullEventListener(OnPullEventListener<T> listener) {
        mOnPullEventListener = listener;
    }

    /** Shows the loading layout of the current mode and calls the refresh listener. */
    public final void setRefreshing(boolean doScroll) {
        // No-op while already refreshing. With doScroll false the layout is not revealed, but the
        // refresh listener is still called.
        if (!isRefreshing()) {
            setState(State.REFRESHING, doScroll);
        }
    }

    public final void onRefreshComplete() {
        if (isRefreshing()) {
            // Ignored unless refreshing. Otherwise it resets both layouts and animates the scroll
            // back to 0.
            setState(State.RESET, true);
        }
    }

    private boolean isReadyForPull() {
        return (mMode.permitsPullFromStart() && isReadyForPullStart())
                || (mMode.permitsPullFromEnd() && isReadyForPullEnd());
    }

    /** Starts a drag once the finger has moved past the touch slop towards a ready edge. */
    private boolean checkDrag(float y) {
        // A positive diff means the finger moved down. Example: slop 16, finger 20 px down, list
        // at top and start pulls allowed: the drag starts from the header. The same move with only
        // end pulls allowed returns false.
        float diff = y - mLastMotionY;
        if (Math.abs(diff) > mTouchSlop) {
            if (mMode.permitsPullFromStart() && diff >= 1f && isReadyForPullStart()) {
                mCurrentMode = Mode.PULL_FROM_START;
            } else if (mMode.permitsPullFromEnd() && diff <= -1f && isReadyForPullEnd()) {
                mCurrentMode = Mode.PULL_FROM_END;
            } else {
                return false;
            }
            mLastMotionY = y;
            mIsBeingDragged = true;
        }
        // Within the slop this returns the existing drag flag unchanged.
        return mIsBeingDragged;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // A disabled view never intercepts, so all events go to the inner view.
        if (mMode == Mode.DISABLED) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            mIsBeingDragged = false;
            return false;
        }
        // Once a drag has started, every later move is taken from the child.
        if (action != MotionEvent.ACTION_DOWN && mIsBeingDragged) {
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            mActionDownY = event.getY();
            // The start point is recorded only when an edge is ready.
            if (isReadyForPull()) {
                mLastMotionY = mInitialMotionY = event.getY();
                mIsBeingDragged = false;
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            // During a refresh, moves are taken from the inner view so it cannot scroll, and
            // onTouchEvent then consumes them.
            if (isRefreshing()) {
                return true;
            }
            checkDrag(event.getY());
        }
        // Returning true makes the framework cancel the child's gesture and send the remaining
        // events to onTouchEvent.
        return mIsBeingDragged;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (mMode == Mode.DISABLED) {
            return false;
        }
        // Consumes everything during a refresh, so no new pull can start until onRefreshComplete.
        if (isRefreshing()) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mActionDownY = event.getY();
                // Claims the down only at a ready edge, so the following moves reach this method
                // when no child took it.
                if (isReadyForPull()) {
                    mLastMotionY = mInitialMotionY = event.getY();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mIsBeingDragged || checkDrag(event.getY())) {
                    mLastMotionY = event.getY();
                    pullEvent();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    // Releasing past the threshold starts a refresh; any other release resets and
                    // scrolls back to 0.
                    setState(mState == State.RELEASE_TO_REFRESH ? State.REFRESHING : State.RESET, true);
                    return true;
                }
                break;
        }
        return false;
    }

    private void pullEvent() {
        boolean fromEnd = mCurrentMode == Mode.PULL_FROM_END;
        LoadingLayout layout = fromEnd ? mFooterLayout : mHeaderLayout;
        // For a header pull the value is clamped to zero or below. Example: down at 100, finger at
        // 340 gives min(-240, 0) / 2 = -120. For a footer pull it is clamped to zero or above, so
        // moving back past the start point stops at 0.
        int scroll = fromEnd ? Math.round(Math.max(mInitialMotionY - mLastMotionY, 0) / FRICTION)
                : Math.round(Math.min(mInitialMotionY - mLastMotionY, 0) / FRICTION);
        scrollTo(0, scroll);
        // Compares with the layout's height. Example with a 120 px header: scroll -130 gives
        // RELEASE_TO_REFRESH, -100 gives PULL_TO_REFRESH.
        State state = layout.getSize() < Math.abs(scroll) ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH;
        // Called only on a change, so the labels and pull listener are not refired on every move.
        // A zero scroll never changes state.
        if (scroll != 0 && mState != state) {
            setState(state, false);
        }
    }

    private void setState(State state, boolean doScroll) {
        mState = state;
        // Only mCurrentMode picks the layout, so it must be set before refreshing starts.
        LoadingLayout layout = mCurrentMode == Mode.PULL_FROM_END ? mFooterLayout : mHeaderLayout;
        switch (state) {
            case RESET:
                mHeaderLayout.reset();
                mFooterLayout.reset();
                // Both layouts are reset because the pull may have come from either edge.
                smoothScrollTo(0);
                break;
            case PULL_TO_REFRESH:
                layout.pullToRefresh();
                break;
            case RELEASE_TO_REFRESH:
                layout.releaseToRefresh();
                break;
            case REFRESHING:
                layout.refreshing();
                if (doScroll) {
                    // Scrolls just far enough to show the whole layout: negative for the header,
                    // positive for the footer.
                    smoothScrollTo(mCurrentMode == Mode.PULL_FROM_END ? layout.getSize() : -layout.getSize());
                }
                if (mOnRefreshListener != null) {
                    mOnRefreshListener.onRefresh(this);
                } else if (mOnRefreshListener2 != null) {
                    if (mCurrentMode == Mode.PULL_FROM_END) {
                        mOnRefreshListener2.onPullUpToRefresh(this);
                    } else {
                        mOnRefreshListener2.onPullDownToRefresh(this);
                    }
                }
                break;
        }
        // Runs at the end of every setState call, including RESET.
        if (mOnPullEventListener != null) {
            mOnPullEventListener.onPullEvent(this, mState, mCurrentMode);
        }
    }

    private void smoothScrollTo(int y) {
        // Cancels any running animation so two animations do not fight over the scroll position.
        if (mScrollAnimator != null) {
            mScrollAnimator.cancel();
        }
        // Animates from the current scrollY to the target over 200 ms.
        mScrollAnimator = ValueAnimator.ofInt(getScrollY(), y).setDuration(200);
        mScrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo(0, (Integer) animation.getAnimatedValue());
            }
        });
        mScrollAnimator.start();
    }

    /**
     * Each setter is applied to both the header and the footer, so they always share labels,
     * drawable and typeface.
     */
    private final ILoadingLayout mLoadingLayoutProxy = new ILoadingLayout() {
        @Override
        public void setLastUpdatedLabel(CharSequence label) {
            mHeaderLayout.setLastUpdatedLabel(label);
            mFooterLayout.setLastUpdatedLabel(label);
        }

        @Override
        public void setLoadingDrawable(Drawable drawable) {
            mHeaderLayout.setLoadingDrawable(drawable);
            mFooterLayout.setLoadingDrawable(drawable);
        }

        @Override
        public void setPullLabel(CharSequence pullLabel) {
            mHeaderLayout.setPullLabel(pullLabel);
            mFooterLayout.setPullLabel(pullLabel);
        }

        @Override
        public void setRefreshingLabel(CharSequence refreshingLabel) {
            mHeaderLayout.setRefreshingLabel(refreshingLabel);
            mFooterLayout.setRefreshingLabel(refreshingLabel);
        }

        @Override
        public void setReleaseLabel(CharSequence releaseLabel) {
            mHeaderLayout.setReleaseLabel(releaseLabel);
            mFooterLayout.setReleaseLabel(releaseLabel);
        }

        @Override
        public void setTextTypeface(Typeface tf) {
            mHeaderLayout.setTextTypeface(tf);
            mFooterLayout.setTextTypeface(tf);
        }
    };
}
