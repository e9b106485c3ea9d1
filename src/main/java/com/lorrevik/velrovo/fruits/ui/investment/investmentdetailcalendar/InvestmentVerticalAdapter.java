/*
 * Supplies month pages for a vertical pager. Each position gets a new month view, set up for
 * dui-in or investment according to the type string. The view is added to the container on
 * instantiate and removed on destroy. It is also the key object returned to the pager.
 */
package com.lorrevik.velrovo.fruits.ui.investment.investmentdetailcalendar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lorrevik.velrovo.fruits.view.PagerAdapter;

public class InvestmentVerticalAdapter extends PagerAdapter {
    private Context mContext;
    private String mType;

    public InvestmentVerticalAdapter(Context context, String type) {
        mContext = context;
        mType = type;
    }

    @Override
    public int getCount() {
        // There are 48 monthly pages. Under the (year - 2014) * 12 + month index used elsewhere,
        // they span 2014 through 2017.
        return 48;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This holds because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        InvestmentDetailCalendarMonthView investmentDetailCalendarMonthView = new InvestmentDetailCalendarMonthView(mContext);
        // A type matching neither constant adds a view that was never set up.
        if (InvestmentDetailActivity.CALENDAR_TYPE_DUI_IN.equals(mType))
            investmentDetailCalendarMonthView.setupDuiIn(mContext, position);
         else if (InvestmentDetailActivity.CALENDAR_TYPE_INVESTMENT.equals(mType))
            investmentDetailCalendarMonthView.setupInvestment(mContext, position);

        container.addView(investmentDetailCalendarMonthView);
        return investmentDetailCalendarMonthView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
