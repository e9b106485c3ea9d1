/*
 * A RelativeLayout that holds a ViewPager filling the whole view and a row of dots centred near
 * the bottom edge. setViewUrls copies the data, installs a fresh adapter, rebuilds the dots and
 * restarts the timer. A Handler runnable then advances the pager on a fixed interval. A
 * page-change listener keeps exactly the current page's dot selected. Attaching the view to a
 * window restarts the timer and detaching stops it, so the runnable only runs while the view is on
 * screen.
 */
package com.lorrevik.velrovo.fruits.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrovo.model.entities.BannerData;

import java.util.ArrayList;
import java.util.List;

/**
 * Home banner: pages through the banner images every few seconds, wrapping after the last, with a
 * dot per page; a tap hands that page's BannerData to the listener.
 */
public class BannerLayout extends RelativeLayout {
    /**
     * Delay in milliseconds between automatic page turns, and before the first turn after the
     * timer is restarted.
     */
    private static final int INTERVAL = 5000;

    private final ViewPager mPager;
    private final LinearLayout mDots;
    /**
     * Height read from layout_height in the constructor. It stays 0 or negative for match_parent,
     * wrap_content or a missing attribute, and onMeasure then falls back to the parent's spec.
     */
    private final int mHeight;
    private final List<BannerData> mDatas = new ArrayList<>();
    /**
     * This handler is created on the constructing thread, which is normally the main thread, so
     * page turns run where view changes are allowed.
     */
    private final Handler mHandler = new Handler();
    private OnBannerItemClickListener mListener;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            // A single page has nothing to turn to. The modulo wraps the last page back to the
            // first: with 3 pages, index 2 becomes (2 + 1) % 3 = 0.
            if (mDatas.size() > 1) {
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mDatas.size());
            }
            // The runnable reposts itself even when it did not turn the page, so the cycle keeps
            // going until removeCallbacks stops it.
            mHandler.postDelayed(this, INTERVAL);
        }
    };

    public interface OnBannerItemClickListener {
        void onItemClick(BannerData datum);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with no parent, the layout's height is not kept as LayoutParams: it is read here.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.layout_height});
        mHeight = a.getLayoutDimension(0, 0);
        a.recycle();
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mDots = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(mDots, lp);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only the dot whose index equals the new position is selected. When there is one
                // page or none, there are no dots and the loop does nothing.
                for (int i = 0; i < mDots.getChildCount(); i++) {
                    mDots.getChildAt(i).setSelected(i == position);
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A positive layout_height forces an exact height, e.g. 180dp stays 180dp whatever the
        // parent offers. Otherwise the parent's own height spec is used.
        super.onMeasure(widthMeasureSpec, mHeight > 0 ? MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY) : heightMeasureSpec);
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        mListener = listener;
    }

    /**
     * The list is copied into mDatas, so changing the caller's list later does not affect the
     * pager until setViewUrls is called again. Each call installs a brand-new adapter, which also
     * sends the pager back to page 0.
     */
    public void setViewUrls(List<BannerData> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mDatas.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its ImageView itself, as returned by instantiateItem.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The final datum is captured by the click listener below, so a tap reports the
                // item this page was built for.
                final BannerData datum = mDatas.get(position);
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoader.getInstance().displayImage(datum.getImgUrl(), image);
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClick(datum);
                        }
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The object here is the ImageView returned by instantiateItem, so it can be
                // removed directly.
                container.removeView((View) object);
            }
        });
        mDots.removeAllViews();
        // The size check in the loop condition means dots are only built when there are at least
        // two pages; a lone banner shows none.
        for (int i = 0; mDatas.size() > 1 && i < mDatas.size(); i++) {
            View dot = new View(getContext());
            StateListDrawable bg = new StateListDrawable();
            bg.addState(new int[]{android.R.attr.state_selected}, dot(Color.WHITE));
            // The empty state set matches every other state, so unselected dots are drawn with the
            // half-transparent white.
            bg.addState(new int[0], dot(0x80FFFFFF));
            dot.setBackgroundDrawable(bg);
            // Only the first dot starts selected, to match page 0 of the newly installed adapter.
            dot.setSelected(i == 0);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = lp.rightMargin = dp(3);
            mDots.addView(dot, lp);
        }
        startScroll();
    }

    private void startScroll() {
        // Removing any pending run first keeps exactly one runnable queued. Without it, each call
        // would add another chain, and pages would advance several times per interval.
        mHandler.removeCallbacks(mNext);
        mHandler.postDelayed(mNext, INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the self-reposting runnable, so a detached banner no longer schedules work.
        mHandler.removeCallbacks(mNext);
    }

    private static GradientDrawable dot(int color) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(color);
        return dot;
    }

    private int dp(int value) {
        // Truncates instead of rounding: at a density of 1.5, dp(3) is 4.5, which becomes 4, and
        // dp(6) becomes 9.
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
