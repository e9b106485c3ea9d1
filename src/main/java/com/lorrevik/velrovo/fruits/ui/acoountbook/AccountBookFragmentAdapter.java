/*
 * Feeds a pager one page per fragment in the list given to the constructor, passing the base class
 * the account_book array resource id for its titles.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.BaseFragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 账本和小结Fragment的adapter
 */
public class AccountBookFragmentAdapter extends BaseFragmentPagerAdapter {

	public AccountBookFragmentAdapter(FragmentManager fm, Context context,
			ArrayList<Fragment> list) {
		// 账本和小结Fragment拼装的arrayByid
		super((fm), context, R.array.account_book, list);
		mArrList = list;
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
		// Position indexes titles directly, so titles needs at least as many entries as the
		// fragment list or this throws.
		return titles[position];
	}
}
