package com.velrovo.autobannerviewpager;

import android.content.Context;
import android.util.AttributeSet;

import me.ixretra.androiduiview.banner.AutoScrollBanner;

/**
 * The recommend page's self-turning banner; it pages like AutoScrollBanner.
 */
public class AutoBannerViewPager extends AutoScrollBanner {

    public AutoBannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
