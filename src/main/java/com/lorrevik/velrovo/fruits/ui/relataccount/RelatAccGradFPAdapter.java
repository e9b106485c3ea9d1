/*
 * Serves a caller-built fragment list to a ViewPager: the page count is the list size and page n
 * is list element n. The list is held by reference, not copied.
 */
package com.lorrevik.velrovo.fruits.ui.relataccount;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class RelatAccGradFPAdapter extends FragmentPagerAdapter {

    public ArrayList<Fragment> mArrList = null;

    public RelatAccGradFPAdapter(FragmentManager fm, ArrayList<Fragment> arrList) {
        super(fm);
        mArrList = arrList;
    }

    @Override
    public int getCount() {
        return mArrList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mArrList.get(position);
    }

}
