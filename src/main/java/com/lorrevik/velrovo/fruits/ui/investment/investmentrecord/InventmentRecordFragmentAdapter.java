/*
 * Supplies a fixed list of fragments to a view pager, titling each page from the
 * inventmentrecord_fragment_titles string-array resource. The page count follows the fragment list
 * while titles are read by the same index, so the array needs at least as many entries as there
 * are fragments.
 */
package com.lorrevik.velrovo.fruits.ui.investment.investmentrecord;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.BaseFragmentPagerAdapter;

import java.util.ArrayList;

/**
 * viewpager切换 产品记录.
 */
public class InventmentRecordFragmentAdapter extends
        BaseFragmentPagerAdapter {

    public InventmentRecordFragmentAdapter(FragmentManager fm,
                                           Context context, ArrayList<Fragment> list) {
        super(fm, context, R.array.inventmentrecord_fragment_titles, list);
        // mArrList and titles are inherited from BaseFragmentPagerAdapter; this assignment makes
        // getCount and getItem read the list given here.
        this.mArrList = list;
    }

    @Override
    public int getCount() {
        return mArrList.size();
    }

    @Override
    public Fragment getItem(int arg0) {
        return mArrList.get(arg0);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
