/*
 * Pages a fixed list of fragments. Page titles are read by index from the inherited titles field,
 * and the account_book array resource is handed to the base class for it.
 */
package com.lorrevik.velrovo.fruits.ui.msg;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.BaseFragmentPagerAdapter;

import java.util.ArrayList;

public class MessageFragmentAdapter extends BaseFragmentPagerAdapter {

    public MessageFragmentAdapter(FragmentManager fm, Context mContext, ArrayList<Fragment> list) {
        super(fm, mContext, R.array.account_book, list);
        // getItem and getCount read this same caller-supplied list.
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
        // The title array needs an entry for every fragment index, or this throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
