/*
 * Feeds an expandable list of pending repayments, grouped into three fixed periods. Its data comes
 * from a map keyed by the group position as a string. Group headers show a period title and that
 * period's sum, and child rows show one repayment each; a click on a row opens that investment's
 * details. The child at position 10 becomes a more row instead, which computes a time range for
 * its group and opens ActivityDueinMore with it. Missing or malformed map entries are absorbed by
 * catch blocks, which give zero children, a "0.00" sum or an unfilled row. Row holders are cached
 * in each view's tag.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.investment.detail.InvestmentsFromRemoteActivity;
import com.lorrevik.velrovo.fruits.utils.IntentUtil;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.TiltTextFullView;
import com.lorrevik.velrovo.fruits.view.TiltTextView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.velrovo.model.response.Repayments;
import com.velrovo.model.response.ResponsegetRewardByPeriod;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps no list state of its own; every count and row is read from mMap at the moment the list
 * asks for it.
 */
public class DaishouExpandAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    /**
     * Keys are the group positions as strings, "0", "1" and "2". A key may be absent or map to a
     * response with a null result, and the catch blocks below turn that into empty output.
     */
    private Map<String, ResponsegetRewardByPeriod> mMap;

    public DaishouExpandAdapter(Context mContext, Map<String, ResponsegetRewardByPeriod> map) {
        this.mContext = mContext;
        this.mMap = map;
    }

    @Override
    public int getGroupCount() {
        // Always three groups, whatever mMap holds: today (0), this month (1) and after one month
        // (2); getGroupView sets their titles.
        return 3;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int size = 0;
        try {
            // Any broken link in the chain (absent key, null result or null list) throws and is
            // caught, giving 0 children. For example, a map without "2" leaves group 2 with no
            // rows.
            ResponsegetRewardByPeriod repayments = mMap.get("" + groupPosition);
            List<Repayments> Repayments = repayments.getResult().getRepayments();
            size = Repayments.size();
        } catch (Exception e) {
            size = 0;
        }
        return size;
    }

    @Override
    public Object getGroup(int groupPosition) {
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
        HeadViewHolder holder = null;
        // Header views are recycled. A new one is inflated only when none is offered, and its
        // holder is kept on the view's tag for the next reuse.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.head_daishou, null);
            holder = new HeadViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HeadViewHolder) convertView.getTag();
        }
        // Forced visible on every bind, whichever group the reused view last showed.
        holder.llTotalAmount.setVisibility(View.VISIBLE);
        if (groupPosition == 0) {
            holder.tvTitle1.setText("今日待收");
        } else if (groupPosition == 1) {
            holder.tvTitle1.setText("本月待收");
        } else if (groupPosition == 2) {
            holder.tvTitle1.setText("一个月以后");
        }
        try {
            ResponsegetRewardByPeriod repayments = mMap.get("" + groupPosition);
            String sum = repayments.getResult().getSum();
            // The sum string is parsed with 0.0 as the default and then formatted by numberShow; a
            // null sum becomes the text "null" before parsing. A null response or result throws
            // instead and ends on the fixed "0.00" text.
            holder.tvMoney.setText("" + Misc.numberShow(Misc.parseDouble("" + sum, 0.0)));
        } catch (Exception e) {
            holder.tvMoney.setText("0.00");
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_daishou, null);
            holder = new ItemViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        // Both visibilities are reset before branching, because a recycled child view may last
        // have been used as the more row or as a card row.
        holder.cardCiew.setVisibility(View.VISIBLE);
        holder.llGengduo.setVisibility(View.GONE);
        // Child 10 is shown as a more row in place of its repayment, so it appears only when the
        // group has at least 11 repayments. Its click builds a time range for the group and opens
        // ActivityDueinMore with it.
        if (childPosition == 10) {
            holder.cardCiew.setVisibility(View.GONE);
            holder.llGengduo.setVisibility(View.VISIBLE);
            holder.llGengduo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // All times are formatted in the device's default time zone.
                    // parseryyyymmddhhmmss2TimeStmp then turns each text into the stamp passed on
                    // as a range bound.
                    DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                    String currentTime = formatter.format(curDate);
                    Calendar calendar = Calendar.getInstance();
                    // The month end is its last day's last second: next month starts at the 1st 00:00:00.
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                    // The time part is literal text in this pattern, so only the date comes from
                    // calendar. For any day in a 30-day month, the result is the 30th at 23:59:59.
                    String endTimeThisMothEnd = new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(calendar.getTime());
                    // These two fixed stamps serve as open ends: far past for group 0 and far
                    // future for group 2.
                    String finalDay = "2050-12-31 12:12:12";
                    String OneDay = "1970-1-1 12:12:12";

                    // Starting on the 31st, adding a month clamps to the last day of the next
                    // month; setting day 1 then gives that month's first day, at midnight.
                    Calendar cal_1 = Calendar.getInstance();
                    cal_1.add(Calendar.MONTH, 1);
                    cal_1.set(Calendar.DAY_OF_MONTH, 1);
                    // As above, midnight is literal text here; only the date part of cal_1 is
                    // used.
                    String nextMothFirstDay = new SimpleDateFormat("yyyy-MM-dd 00:00:00").format(cal_1.getTime());
                    // Group 0 covers everything due up to now, from the fixed early stamp to
                    // currentTime.
                    if (groupPosition == 0) {
                        String beginTime = Misc.parseryyyymmddhhmmss2TimeStmp(OneDay);
                        String endTime = Misc.parseryyyymmddhhmmss2TimeStmp(currentTime);
                        // The extras carry the group's title, the two stamps as strings and type
                        // "1"; all three branches use the same keys.
                        HashMap<String, String> xHashMap = new HashMap<>();
                        xHashMap.put("title", "今日待收");
                        xHashMap.put("startTime", "" + beginTime);
                        xHashMap.put("endTime", "" + endTime);
                        xHashMap.put("type", "1");
                        IntentUtil.startActivityByLogin(mContext, ActivityDueinMore.class, xHashMap, false);
                    } else if (groupPosition == 1) {
                        // Group 1 runs from now to the end of this month, starting where group 0's
                        // range ends.
                        String beginTime = Misc.parseryyyymmddhhmmss2TimeStmp(currentTime);
                        String endTime = Misc.parseryyyymmddhhmmss2TimeStmp(endTimeThisMothEnd);
                        HashMap<String, String> xHashMap = new HashMap<>();
                        xHashMap.put("title", "本月待收");
                        xHashMap.put("startTime", beginTime);
                        xHashMap.put("endTime", endTime);
                        xHashMap.put("type", "1");
                        IntentUtil.startActivityByLogin(mContext, ActivityDueinMore.class, xHashMap, false);
                    } else if (groupPosition == 2) {
                        // Group 2 starts at the first midnight of next month and runs to the fixed
                        // late stamp.
                        String beginTime = Misc.parseryyyymmddhhmmss2TimeStmp(nextMothFirstDay);
                        String endTime = Misc.parseryyyymmddhhmmss2TimeStmp(finalDay);
                        HashMap<String, String> xHashMap = new HashMap<>();
                        xHashMap.put("title", "一个月以后");
                        xHashMap.put("startTime", "" + beginTime);
                        xHashMap.put("endTime", "" + endTime);
                        xHashMap.put("type", "1");
                        IntentUtil.startActivityByLogin(mContext, ActivityDueinMore.class, xHashMap, false);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else {
            final Repayments repayments;
            try {
                ResponsegetRewardByPeriod mRepayments = mMap.get("" + groupPosition);
                repayments = mRepayments.getResult().getRepayments().get(childPosition);
            } catch (Exception e) {
                // If the group or index can't be read, the row is returned as it is, with no
                // fields filled and no click listener set.
                return convertView;
            }
            // Skips both null and the literal text "null"; in that case the description is
            // cleared.
            if (repayments.getProductName() != null && !"null".equals(repayments.getProductName())) {
                holder.itemTodayDueinDesc.setText("" + repayments.getProductName());
            } else {
                holder.itemTodayDueinDesc.setText("");
            }
            holder.itemTodayDueinCount.setVisibility(View.VISIBLE);
            // For example, current "3" and total "12" use the progress string with both terms; "3"
            // and "0" use the no-total string; a current term of "0" hides the count. A null term
            // does not equal "0", so it counts as non-zero here.
            if (!"0".equals(repayments.getCurrentTerm()) && !"0".equals(repayments.getTotalTerms())) {
                holder.itemTodayDueinCount.setText(Html.fromHtml(mContext.getString(R.string.string_today_duein_progress, repayments.getCurrentTerm(), repayments.getTotalTerms())));
            } else if (!"0".equals(repayments.getCurrentTerm()) && "0".equals(repayments.getTotalTerms())) {
                holder.itemTodayDueinCount.setText(Html.fromHtml(mContext.getString(R.string.string_today_duein_progress_no_total, repayments.getCurrentTerm())));
            } else {
                holder.itemTodayDueinCount.setVisibility(View.GONE);
            }
            Misc.displayImage(mContext, repayments.getPlatformCode(), repayments.getPlatformName(), repayments.getPlatformRoundLogoImg(), holder.itemTodayDueinIcon);
            holder.itemTodayDueinName.setText("" + repayments.getPlatformName());
            String isSeparate = repayments.getIsSeparate();
            holder.itemTodayDueinOne.setText("投资金额：" + repayments.getMoney());
            holder.itemTodayDueinFour.setVisibility(View.VISIBLE);
            // Only "N" shows a single receivable amount and hides the fourth line. Any other
            // value, null included, shows principal and interest on separate lines.
            if ("N".equals(isSeparate)) {
                holder.itemTodayDueinFour.setVisibility(View.GONE);
                holder.itemTodayDueinTwo.setText("应收款：" + repayments.getRepayment());
                holder.itemTodayDueinThree.setText("回款日期：" + repayments.getReturnDate());
            } else {
                holder.itemTodayDueinTwo.setText("应收本金：" + repayments.getPrincipal());
                holder.itemTodayDueinThree.setText("回款日期：" + repayments.getReturnDate());
                holder.itemTodayDueinFour.setText("应收利息：" + repayments.getInterest());
            }
            // A fresh listener replaces the one from the view's previous use. It captures this
            // row's repayments, so the detail screen receives the ids of the repayment currently
            // shown.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    Intent intent = new Intent(mContext, InvestmentsFromRemoteActivity.class);
                    intent.putExtra("investmentId", repayments.getInvestmentId());
                    intent.putExtra("dataSource", repayments.getDataSource());
                    intent.putExtra("iPlatformCode", repayments.getPlatformCode());
                    intent.putExtra("iPlatformName", repayments.getPlatformName());
                    intent.putExtra("iPlatformIcon", repayments.getPlatformLogoImg());
                    mContext.startActivity(intent);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holds one child row's views. The constructor binds them by id through ButterKnife, so it
     * must be given a view inflated from item_daishou.
     */
    class ItemViewHolder {
        @Bind(R.id.card_view)
        CardView cardCiew;

        @Bind(R.id.item_today_duein_icon)
        ImageView itemTodayDueinIcon;

        @Bind(R.id.item_today_duein_name)
        TextView itemTodayDueinName;

        @Bind(R.id.item_today_duein_desc)
        TextView itemTodayDueinDesc;

        @Bind(R.id.item_today_duein_count)
        TextView itemTodayDueinCount;

        @Bind(R.id.item_today_duein_state)
        TiltTextFullView itemTodayDueinState;

        @Bind(R.id.item_today_duein_state_half)
        TiltTextView itemTodayDueinStateHalf;

        @Bind(R.id.item_today_duein_one)
        TextView itemTodayDueinOne;

        @Bind(R.id.item_today_duein_two)
        TextView itemTodayDueinTwo;

        @Bind(R.id.item_today_duein_three)
        TextView itemTodayDueinThree;

        @Bind(R.id.item_today_duein_four)
        TextView itemTodayDueinFour;

        @Bind(R.id.inner_item_today_duein_arrow)
        ImageView innerItemTodayDueinArrow;

        @Bind(R.id.ll_gengduo)
        LinearLayout llGengduo;

        ItemViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds a header's title, money and total-amount views, bound the same way from head_daishou.
     */
    class HeadViewHolder {
        @Bind(R.id.tv_title1)
        TextView tvTitle1;
        @Bind(R.id.tv_money)
        TextView tvMoney;
        @Bind(R.id.ll_total_amount)
        LinearLayout llTotalAmount;

        HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
