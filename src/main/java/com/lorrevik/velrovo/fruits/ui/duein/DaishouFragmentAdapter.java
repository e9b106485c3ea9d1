/*
 * Serves pages from the given fragment list and passes the prepaid_fragment_titles array id to the
 * base class. getPageTitle reads titles by page position, so titles needs an entry for every
 * fragment in the list.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.BaseFragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 待收
 */

public class DaishouFragmentAdapter extends BaseFragmentPagerAdapter {

    public DaishouFragmentAdapter(FragmentManager fm, Context context, ArrayList<Fragment> list) {
        super(fm, context, R.array.prepaid_fragment_titles, list);
        this.mArrList = list;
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
