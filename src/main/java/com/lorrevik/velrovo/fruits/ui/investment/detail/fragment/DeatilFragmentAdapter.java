/*
 * Pages a fixed list of fragments. Each page comes from the list passed in. Its title is read from
 * the inherited titles field, and the investments_fragment_titles array resource is handed to the
 * base class for it.
 */
package com.lorrevik.velrovo.fruits.ui.investment.detail.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.BaseFragmentPagerAdapter;

import java.util.ArrayList;

public class DeatilFragmentAdapter extends BaseFragmentPagerAdapter {

    public DeatilFragmentAdapter(FragmentManager fm, Context mContext, ArrayList<Fragment> list) {
        super(fm, mContext, R.array.investments_fragment_titles, list);
        // Sets the inherited list field to the caller's list. getItem and getCount both read from
        // that same instance.
        mArrList = list;
    }

    @Override
    public Fragment getItem(int position) {
        return mArrList.get(position);
    }

    @Override
    public int getCount() {
        return mArrList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are matched to pages by index. The title array must have at least as many entries
        // as there are fragments, or this line throws ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
