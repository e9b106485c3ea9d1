/*
 * Serves the given fragment list to a ViewPager by position: the count and pages come from the
 * list, and the title for a position comes from the titles array at that index. If the titles
 * array has fewer entries than the list, getPageTitle throws for the extra positions.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom.shopplat;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.BaseFragmentPagerAdapter;

import java.util.ArrayList;

/**
 *  平台fragment 适配器
 * */
public class PlatformListAdapter extends BaseFragmentPagerAdapter {
	public PlatformListAdapter(FragmentManager fm, Context context, ArrayList<Fragment> list) {
		super(fm, context, R.array.plat_type, list);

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
		return titles[position];
	}
}
