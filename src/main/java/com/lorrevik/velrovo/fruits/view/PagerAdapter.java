package com.lorrevik.velrovo.fruits.view;

/**
 * Adapter for the pages of a VerticalViewPager.
 */
public abstract class PagerAdapter extends android.support.v4.view.PagerAdapter {
}
