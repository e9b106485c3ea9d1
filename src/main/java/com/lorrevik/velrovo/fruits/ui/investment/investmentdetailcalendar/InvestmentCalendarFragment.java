/*
 * Hosts a vertical month pager whose page index counts months from January 2014, and copies the
 * selected month into the host activity's title and right text view. The calendar_type argument
 * goes straight to the adapter, so the arguments must be set before onCreateView. The host must be
 * an InvestmentDetailActivity, or the cast in showMonth fails.
 */
package com.lorrevik.velrovo.fruits.ui.investment.investmentdetailcalendar;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.VerticalViewPager;

import java.util.Calendar;

//日历页：按月上下翻页，参数 calendar_type 决定显示回款或投资
public class InvestmentCalendarFragment extends Fragment {

    VerticalViewPager vp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_investment_calendar, null);
        vp = (VerticalViewPager) view.findViewById(R.id.vp);
        vp.setAdapter(new InvestmentVerticalAdapter(getActivity(), getArguments().getString("calendar_type")));
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showMonth(position);
            }
        });
        Calendar c = Calendar.getInstance();
        // 从2014年1月起算的当月页
        setViewpager((c.get(Calendar.YEAR) - 2014) * 12 + c.get(Calendar.MONTH));
        // Called directly so the starting month is shown even if setting the first page fires no
        // page-selected event.
        showMonth(vp.getCurrentItem());
        return view;
    }

    /**
     * 翻到第 position 页（2014年1月为0）
     */
    public void setViewpager(int position) {
        vp.setCurrentItem(position);
    }

    private void showMonth(int position) {
        // Reverses the page formula: page 26 gives year 26 / 12 + 2014 = 2016 and month 26 % 12 +
        // 1 = 3.
        String year = "" + (position / 12 + 2014);
        String month = "" + (position % 12 + 1);
        InvestmentDetailActivity activity = (InvestmentDetailActivity) getActivity();
        activity.setRightTextView(year, month);
        activity.setTitle(year + "年" + month + "月");
    }
}
