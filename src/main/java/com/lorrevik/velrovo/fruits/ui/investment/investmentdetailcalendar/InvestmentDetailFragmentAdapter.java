/*
 * Serves the activity's fragment list to the pager. Count and items come from the list passed in,
 * and tab titles come from titles, which the base class builds from the investment_type array.
 */
package com.lorrevik.velrovo.fruits.ui.investment.investmentdetailcalendar;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.BaseFragmentPagerAdapter;

import java.util.ArrayList;

public class InvestmentDetailFragmentAdapter extends BaseFragmentPagerAdapter
{
	
	public InvestmentDetailFragmentAdapter(FragmentManager fm, Context context, ArrayList<Fragment> mList) {
		super(fm, context, R.array.investment_type, mList);
		mArrList=mList;
		
	}

	@Override
	public int getCount()
	{
		return mArrList.size();
	}

	@Override
	public Fragment getItem(int arg0)
	{
		return  mArrList.get(arg0);
	}
	@Override
    public CharSequence getPageTitle(int position) {
        // titles must have at least as many entries as the fragment list. Otherwise a tab's title
        // lookup is out of range.
        return titles[position];
    }

}
