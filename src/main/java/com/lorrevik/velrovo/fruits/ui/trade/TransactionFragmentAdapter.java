/*
 * Serves a fixed list of fragments as pager pages, with titles taken from the
 * transaction_fragment_titles array resource passed to the base class. Each position indexes both
 * the fragment list and the inherited titles array. The array therefore needs at least as many
 * entries as there are fragments, or getPageTitle goes out of bounds.
 */
package com.lorrevik.velrovo.fruits.ui.trade;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.BaseFragmentPagerAdapter;

import java.util.ArrayList;

public class TransactionFragmentAdapter extends BaseFragmentPagerAdapter{

    public TransactionFragmentAdapter(FragmentManager fm, Context ctx, ArrayList<Fragment> fList) {
        super(fm,ctx, R.array.transaction_fragment_titles,fList);
        this.mArrList = fList;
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
