/*
 * Supplies 48 calendar month pages to a pager, each a new InvestmentDetailCalendarMonthView set up
 * for its page index. mType picks the setup: "1" calls setupDuiIn, "2" calls setupInvestment, and
 * any other value adds the view without setup.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lorrevik.velrovo.fruits.ui.investment.investmentdetailcalendar.InvestmentDetailCalendarMonthView;
import com.lorrevik.velrovo.fruits.view.PagerAdapter;

public class InvestmentVerticalAdapter extends PagerAdapter {
    private Context mContext;
    private String mType;
    public InvestmentVerticalAdapter(Context context,String type){
        mContext = context;
        mType = type;
    }

    @Override
    public int getCount() {
        return 48;
    }

    /**
     * instantiateItem returns the page view itself as the key, so an identity comparison is
     * enough.
     */
    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int i) {
        InvestmentDetailCalendarMonthView cdv = new InvestmentDetailCalendarMonthView(mContext);
        if("1".equals(mType)) {
            cdv.setupDuiIn(mContext, i);
        }else  if("2".equals(mType)){
            cdv.setupInvestment(mContext,i);
        }
        container.addView(cdv);
        return cdv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
