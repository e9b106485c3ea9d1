/*
 * Serves a ViewPager from a list of fragments: page i is element i of the list, and the page count
 * is the list size.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v13.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class RelatAccGradFPAdapter extends FragmentPagerAdapter {
	public ArrayList<Fragment> mArrList;
	
	public RelatAccGradFPAdapter(FragmentManager fm,
			ArrayList<Fragment> mArrFrag) {
		super(fm);
		this.mArrList = mArrFrag;
	}

	@Override
	public Fragment getItem(int arg0) {
		// FragmentPagerAdapter calls this only when no fragment exists yet for that position.
		return mArrList.get(arg0);

	}

	@Override
	public int getCount() {
		return mArrList.size();
	}

}
