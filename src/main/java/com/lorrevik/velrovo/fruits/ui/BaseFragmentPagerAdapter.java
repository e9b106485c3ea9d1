/*
 * Supplies a pager with fragments and tab titles. getCount and getItem read the public mArrList,
 * and getPageTitle indexes the string array loaded from the resource id passed as name. mArrList
 * must be assigned before the pager queries the adapter, and the titles array needs at least as
 * many entries as mArrList has fragments.
 */
package com.lorrevik.velrovo.fruits.ui;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.support.v13.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    private Context mContext;
    public ArrayList<Fragment> mArrList;
    public String[] titles;

    public BaseFragmentPagerAdapter(FragmentManager fm, Context context,int name,ArrayList<Fragment> fragmentArrayList) {
        super(fm);
        mContext=context;
        titles = mContext.getResources().getStringArray(name);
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
