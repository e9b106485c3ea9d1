/*
 * Serves a caller-supplied list of fragments as pager pages, with titles from the inherited titles
 * array. Page count and items follow mArrList. getPageTitle indexes titles directly, so titles
 * must be at least as long as the fragment list.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;

import com.lorrevik.velrovo.fruits.ui.BaseFragmentPagerAdapter;

import java.util.ArrayList;

public class DueinFragmentAdapter extends BaseFragmentPagerAdapter {

    public DueinFragmentAdapter(FragmentManager fm, Context context, int stringArrayId, ArrayList<Fragment> list) {
        super(fm, context, stringArrayId, list);
        mArrList=list;
    }

    @Override
    public int getCount() {
        return mArrList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mArrList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
