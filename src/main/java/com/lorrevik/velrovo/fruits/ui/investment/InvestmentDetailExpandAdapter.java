/*
 * Feeds an expandable list with three fixed groups, titled for today, this month and earlier than
 * a month. Each group's records come from a map keyed by the group index as a string ("0", "1",
 * "2"). The constructor builds the day and month boundary strings once. Group headers show each
 * group's sum. Child rows show one investment record each, except child index 10, which becomes a
 * "more" row. Tapping "more" turns that group's boundaries into timestamps and opens a list screen
 * through IntentUtil.startActivityByLogin. Tapping a record opens its detail screen with
 * identifying extras.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.investment.detail.InvestmentsFromRemoteActivity;
import com.lorrevik.velrovo.fruits.utils.IntentUtil;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.velrovo.model.response.InvestmentRecords;
import com.velrovo.model.response.ResponseGetInvestmentRecords;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class InvestmentDetailExpandAdapter extends BaseExpandableListAdapter {
    /**
     * These formatters and the Calendar are static and shared by every instance, and the
     * constructor resets the Calendar to the current time and changes its day field.
     */
    private static DateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
    private static DateFormat secondFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static Calendar calendar = Calendar.getInstance();
    /**
     * This far-future value is only the starting value of the four boundary fields; the
     * constructor overwrites all four of them.
     */
    private static String maxTime = "2050-12-31 12:12:12";
    /**
     * Serves as the start of the range passed for the oldest group's "more" screen.
     */
    private static String minTime = "1970-1-1 12:12:12";
    private Context mContext;
    private String mEndTimeThisMothEnd = maxTime;
    private String mEndTimeThisMothStart = maxTime;
    private String mTodayStart = maxTime;
    private String mTodayEnd = maxTime;
    /**
     * Keys are group indexes as strings. getChildrenCount, getGroupView and getChildView all read
     * it directly.
     */
    Map<String, ResponseGetInvestmentRecords> mMap;

    public InvestmentDetailExpandAdapter(Context mContext, Map<String, ResponseGetInvestmentRecords> map) {
        this.mContext = mContext;
        this.mMap = map;

        // Today's date string gets end-of-day and start-of-day suffixes. These strings are only
        // turned into timestamps when a "more" row is tapped, so they stay fixed at the day the
        // adapter was built.
        String today = dayFormat.format(new Date());
        mTodayEnd = today + " 23:59:59";
        mTodayStart = today + " 0:0:0";

        // The month comes from the static calendar, which is reset to the current time here. Its
        // day field is then set to the month's last day (28 to 31).
        calendar.setTime(new Date());
        calendar.set(calendar.DAY_OF_MONTH, calendar.getActualMaximum(calendar.DAY_OF_MONTH));
        String monthEndDay = dayFormat.format(calendar.getTime());
        mEndTimeThisMothEnd = monthEndDay + " 23:59:59";

        // Setting the day to the actual minimum keeps the same month, because the day was moved to
        // the month's end within that month. In a 30-day month, for example, the day goes from 30
        // to 1.
        calendar.set(calendar.DAY_OF_MONTH, calendar.getActualMinimum(calendar.DAY_OF_MONTH));
        String monthStartDay = dayFormat.format(calendar.getTime());
        mEndTimeThisMothStart = monthStartDay + " 0:0:0";
    }


    @Override
    public int getGroupCount() {
        // There are always three groups, whether or not the map holds data for them. A missing
        // group gets zero children and a "0.00" header.
        return 3;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int count = 0;
        try {
            // A missing key, a null result or a null list throws inside the try and leaves the
            // count at 0.
            count = mMap.get(groupPosition + "").getResult().getInvestmentRecords().size();
        } catch (Exception e) {
        }
        return count;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Group and child objects are not exposed; the views read the map directly.
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Each call inflates a new header view, and convertView is not reused.
        View groupView = View.inflate(mContext, R.layout.head_daishou, null);
        TextView title = (TextView) groupView.findViewById(R.id.tv_title1);
        TextView tv_money = (TextView) groupView.findViewById(R.id.tv_money);
        LinearLayout ll_total_amount = (LinearLayout) groupView.findViewById(R.id.ll_total_amount);
        ll_total_amount.setVisibility(View.VISIBLE);
        try {
            // Any failure here, such as a missing group or a null result, falls through to the
            // catch and shows "0.00".
            ResponseGetInvestmentRecords data = mMap.get(groupPosition + "");
            String investmentAmount = data.getResult().getSum();
            // The sum string is parsed with a fallback of 0 and then formatted by Misc.numberShow.
            tv_money.setText(Misc.numberShow(Misc.parseDouble(investmentAmount + "", 0)) + "");
        } catch (Exception e) {
            tv_money.setText("0.00");
        }

        // Titles follow the fixed group order: index 0 is today, 1 is this month and 2 is a month
        // or more ago.
        if (groupPosition == 0) {
            title.setText("今日投资");
        } else if (groupPosition == 1) {
            title.setText("本月投资");
        } else if (groupPosition == 2) {
            title.setText("一个月前");
        }
        return groupView;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View childView = null;
        // Only child index 10 is drawn as a "more" link instead of a record. Every other index,
        // including any above 10, shows the record at that index.
        if (childPosition == 10) {
            childView = View.inflate(mContext, R.layout.item_more, null);
            LinearLayout moreLL = (LinearLayout) childView.findViewById(R.id.ll_gengduo);
            moreLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Click handling is wrapped between the tracing engine's enter and exit calls.
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    if (groupPosition == 0) {
                        // The today group's range runs from today at 0:0:0 to today at 23:59:59,
                        // and Misc converts both ends to timestamp strings.
                        String startTime = Misc.parseryyyymmddhhmmss2TimeStmp(mTodayStart);
                        String endTime = Misc.parseryyyymmddhhmmss2TimeStmp(mTodayEnd);
                        HashMap<String, String> data = new HashMap<>();
                        data.put("title", "今日投资");
                        data.put("startTime", startTime);
                        data.put("endTime", endTime);
                        data.put("type", "1");
                        IntentUtil.startActivityByLogin(mContext, InvestmentMoreActivity.class, data, false);
                    } else if (groupPosition == 1) {
                        String forwardTimeLong = Misc.parseryyyymmddhhmmss2TimeStmp(mTodayStart);
                        // The this-month range ends one second before today starts. Today's start
                        // timestamp minus 1000 is treated as milliseconds, since it is passed to
                        // new Date. It is formatted back to "yyyy-MM-dd HH:mm:ss" and then
                        // reparsed. The range therefore runs from the month's first day at 0:0:0
                        // to the previous day at 23:59:59.
                        String forwardTimeLongStr = "" + (Long.parseLong(forwardTimeLong) - 1000);
                        String forwardTimeLongStamp = "" + secondFormat.format(new Date(Long.valueOf(forwardTimeLongStr)));

                        String startTime = Misc.parseryyyymmddhhmmss2TimeStmp(mEndTimeThisMothStart);
                        String endTime = Misc.parseryyyymmddhhmmss2TimeStmp(forwardTimeLongStamp);
                        HashMap<String, String> data = new HashMap<>();
                        data.put("title", "本月投资");
                        data.put("startTime", startTime);
                        data.put("endTime", endTime);
                        data.put("type", "1");
                        IntentUtil.startActivityByLogin(mContext, InvestmentMoreActivity.class, data, false);
                    } else if (groupPosition == 2) {
                        // The older group's range runs from minTime to one second before the
                        // current month starts. Here the end stays as the raw millisecond string,
                        // with no format round trip.
                        String startTime = Misc.parseryyyymmddhhmmss2TimeStmp(minTime);
                        String forwardTimeLong = Misc.parseryyyymmddhhmmss2TimeStmp(mEndTimeThisMothStart);
                        String endTime = "" + (Long.parseLong(forwardTimeLong) - 1000);
                        HashMap<String, String> data = new HashMap<>();
                        data.put("title", "一个月之前");
                        data.put("startTime", startTime);
                        data.put("endTime", endTime);
                        data.put("type", "1");
                        IntentUtil.startActivityByLogin(mContext, InvestmentMoreActivity.class, data, false);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            // The "more" row returns early and does not touch the record list.
            return childView;
        }

        // A new row view is inflated for each child, just like the headers.
        childView = View.inflate(mContext, R.layout.item_touzixiangqing, null);
        // Unlike getChildrenCount, this lookup has no guard. It relies on the map still matching
        // the counts reported earlier.
        final InvestmentRecords investmentRecords = mMap.get(groupPosition + "").getResult().getInvestmentRecords().get(childPosition);
        ImageView iv_platform_logo = (ImageView) childView.findViewById(R.id.iv_platform_logo);
        TextView tv_pro_name = (TextView) childView.findViewById(R.id.tv_pro_name);
        TextView tv_pro_info = (TextView) childView.findViewById(R.id.tv_pro_info);
        TextView tv_invest_amount = (TextView) childView.findViewById(R.id.tv_invest_amount);
        TextView tv_invest_rate = (TextView) childView.findViewById(R.id.tv_invest_rate);
        TextView tv_invest_days = (TextView) childView.findViewById(R.id.tv_invest_days);
        TextView tv_invest_date = (TextView) childView.findViewById(R.id.tv_invest_date);
        TextView tv_expected_return = (TextView) childView.findViewById(R.id.tv_expected_return);
        TextView tv_next_payment = (TextView) childView.findViewById(R.id.tv_next_payment);
        TextView tv_next_duein = (TextView) childView.findViewById(R.id.tv_next_duein);
        ImageView image_type = (ImageView) childView.findViewById(R.id.image_type);
        LinearLayout llone = (LinearLayout) childView.findViewById(R.id.ll_one);
        LinearLayout lltwo = (LinearLayout) childView.findViewById(R.id.ll_two);
        LinearLayout llthree = (LinearLayout) childView.findViewById(R.id.ll_three);
        LinearLayout llfour = (LinearLayout) childView.findViewById(R.id.ll_four);

        TextView tv_two = (TextView) childView.findViewById(R.id.tv_two);
        TextView tv_three = (TextView) childView.findViewById(R.id.tv_three);
        TextView tv_four = (TextView) childView.findViewById(R.id.tv_four);


        // The row shows the round logo, while the click handler below passes the non-round logo to
        // the detail screen.
        Misc.displayImage(mContext, investmentRecords.getPlatformCode(), investmentRecords.getPlatformName(), investmentRecords.getPlatformRoundLogoImg(), iv_platform_logo);
        // Misc.parserString is given "" for every text field.
        tv_pro_name.setText(Misc.parserString(investmentRecords.getPlatformName(), ""));
        tv_pro_info.setText(Misc.parserString(investmentRecords.getInvestmentName(), ""));
        tv_invest_amount.setText(Misc.parserString(investmentRecords.getMoney(), ""));
        tv_invest_rate.setText(Misc.parserString(investmentRecords.getRate(), ""));
        tv_invest_days.setText(Misc.parserString(investmentRecords.getPeriod(), ""));
        tv_invest_date.setText(Misc.parserString(investmentRecords.getStartTime(), ""));
        tv_next_duein.setText(Misc.parserString(investmentRecords.getNextIncome(), ""));
        // The record's state picks the status icon and which of the four detail rows are shown. A
        // finished record shows only the first row. States other than the three handled here leave
        // the inflated layout's defaults.
        if ("INVEST_END".equals(investmentRecords.getState())) {//已回款
            image_type.setImageResource(R.drawable.ic_money_complete);
            llone.setVisibility(View.VISIBLE);
            lltwo.setVisibility(View.INVISIBLE);
            llthree.setVisibility(View.INVISIBLE);
            llfour.setVisibility(View.INVISIBLE);
        } else if ("REPAYMENT".equals(investmentRecords.getState())) {//回款中
            image_type.setImageResource(R.drawable.ic_money_recycling);
            llone.setVisibility(View.VISIBLE);
            lltwo.setVisibility(View.VISIBLE);
            llthree.setVisibility(View.VISIBLE);
            llfour.setVisibility(View.VISIBLE);
            // During repayment, the second and third rows show the next payment date and the
            // estimated income, and the fourth shows the next amount due.
            tv_two.setText("下次回款:");
            tv_three.setText("预计收益:");
            tv_four.setText("下次待收:");
            tv_next_payment.setText(Misc.parserString(investmentRecords.getNextDate(), ""));
            tv_expected_return.setText(Misc.parserString(investmentRecords.getEstimateIncome(), ""));


        } else if ("FINANCING".equals(investmentRecords.getState())) {//融资中
            image_type.setImageResource(R.drawable.ic_money_financing);
            llone.setVisibility(View.VISIBLE);
            lltwo.setVisibility(View.VISIBLE);
            llthree.setVisibility(View.VISIBLE);
            // For financing records, the fourth row is GONE rather than INVISIBLE, so it takes no
            // space. The next-payment and expected-return views are reused for the end date and
            // the total income.
            llfour.setVisibility(View.GONE);
            tv_two.setText("结束日期:");
            tv_three.setText("总收益:");
            tv_expected_return.setText(Misc.parserString(investmentRecords.getSumIncome(), ""));
            tv_next_payment.setText(Misc.parserString(investmentRecords.getEndTime(), ""));


        }

        // Opens the record's detail screen, passing its investment id, data source and platform
        // code, name and logo as extras.
        childView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(mContext, InvestmentsFromRemoteActivity.class);
                intent.putExtra("investmentId", investmentRecords.getInvestmentId());
                intent.putExtra("dataSource", investmentRecords.getDataSource());

                intent.putExtra("iPlatformCode", investmentRecords.getPlatformCode());
                intent.putExtra("iPlatformName", investmentRecords.getPlatformName());
                intent.putExtra("iPlatformIcon", investmentRecords.getPlatformLogoImg());
                mContext.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });


        return childView;

    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // All children can be selected, including the "more" row.
        return true;
    }
}
