/*
 * Feeds a pager a caller-built list of fragments, one page each, hands the combinat_type array
 * resource to the base adapter, and reads page titles from the inherited titles array by position.
 */
package com.lorrevik.velrovo.fruits.ui.combination;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.BaseFragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 生成组合适配器,用于态度组合的的滑动
 */
public class GenerCombinatAdapter extends BaseFragmentPagerAdapter {

    public GenerCombinatAdapter(FragmentManager fm, Context context, ArrayList<Fragment> mArrList) {
        super(fm, context, R.array.combinat_type, mArrList);
        this.mArrList = mArrList;
    }

    @Override
    public int getCount() {
        return null == mArrList ? 0 : mArrList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mArrList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must have at least as many entries as the fragment list, or this throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
