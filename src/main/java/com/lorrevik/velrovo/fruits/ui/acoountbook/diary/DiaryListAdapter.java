/*
 * Backs a list of investment records, showing per row the platform, product, amount and income,
 * plus a countdown, today's income or a finished summary. The constructor and updateData copy
 * records into mDiaryList. getView reads one record and works out start, now and end times. If the
 * device was offline at construction and the record's source is not the crawler source, getView
 * computes income figures through calcRecord and writes them back into the record. It then picks
 * one of three row layouts from state and days and binds them through a fresh ViewHolder. mOnLine
 * is read once in the constructor, so later network changes do not switch paths.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook.diary;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.persistence.Constant;
import com.lorrevik.velrovo.fruits.utils.BankCalUtil;
import com.lorrevik.velrovo.fruits.utils.Calc;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.TimeUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrovo.model.dbmodel.InvestmentRecord;
import com.velrovo.model.entities.Record;
import com.velrovo.model.entities.Reward;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DiaryListAdapter extends BaseAdapter{

    /**
     * Used to inflate each row layout.
     */
    private Context mContext;
    /**
     * Money, income and rate format with two decimals, e.g. 1234.5 becomes "1234.50".
     */
    private DecimalFormat mDecimalFormat;
    /**
     * Drops the fraction of the day countdown, e.g. 12.6 becomes "13".
     */
    private DecimalFormat mDoubleDecimalFormat;
    /**
     * Turns today into a yyyy-MM-dd string for parsing and month matching, and formats the end
     * time on finished rows.
     */
    private SimpleDateFormat mSdf;
    /**
     * The adapter's own list: records are copied in, so changes to a caller's list show only after
     * updateData.
     */
    private List<InvestmentRecord> mDiaryList = new ArrayList<>();
    /**
     * Chooses where the end time comes from and whether income is computed locally in getView.
     */
    private boolean mOnLine = false;
    public DiaryListAdapter(Context context, List<InvestmentRecord> data) {
        mContext = context;
        // Null or empty data leaves the list empty.
        if (data!=null && data.size()>0) {
            mDiaryList.clear();
            mDiaryList.addAll(data);
        }

        mDecimalFormat = new DecimalFormat("0.00");
        mDoubleDecimalFormat = new DecimalFormat("0");
        mSdf=new SimpleDateFormat("yyyy-MM-dd");
        if(Misc.isNetworkConnected())
        {
            mOnLine=true;
        }
    }

    /**
     * Replaces the whole contents, and null or empty input clears the list. notifyDataSetChanged
     * then makes the list view redraw its rows.
     */
    public void updateData(List<InvestmentRecord> list) {
        mDiaryList.clear();
        if(list!=null&&list.size() > 0) {
            mDiaryList.addAll(list);
        }
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return mDiaryList == null ? 0 : mDiaryList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The position must lie in 0..getCount()-1.
        InvestmentRecord bean = mDiaryList.get(position);

        // A row is inflated only when none is recycled. A recycled row keeps the text and
        // visibility of its last record, so each branch below sets every part it shows or hides.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_diarylist_layout, null);
        }
        // A new holder is built on every call, so the views are found again even for a recycled
        // row.
        ViewHolder viewHolder = new ViewHolder(convertView);
        // Null period counts as 0 and null periodType as -1, which matches none of the period
        // constants tested below.
        int period = bean.getPeriod() == null ? 0 : bean.getPeriod();
        int periodType = bean.getPeriodType() == null ? -1 : bean.getPeriodType();
        String dateSource = bean.getDateSource() == null ? "" : bean.getDateSource();
        long nowTime;
        long startTime;
        long endTime;
        long countDowntime;
        // Online, the end comes from the record's stored end date. Offline, it is computed by
        // adding period units of periodType to the bearing date. Both paths pass millisecond
        // values as strings to BankCalUtil and take countDowntime as the day gap from now to end.
        if (mOnLine){//在线的时候
            // Now is reduced to a yyyy-MM-dd string before parsing, the same form as the record's
            // dates.
            String   str=mSdf.format(new Date());
            startTime=TimeUtil.paserDateYMD2Long(bean.getBearingDate());
            nowTime=TimeUtil.paserDateYMD2Long(str);
            endTime=TimeUtil.paserDateYMD2Long(bean.getEndTime());
            countDowntime= BankCalUtil.dateGap(String.valueOf(nowTime),String.valueOf(endTime));
        }else{
            startTime=TimeUtil.paserDateYMD2Long(bean.getBearingDate());
            nowTime=TimeUtil.paserDateYMD2Long(mSdf.format(new Date()));
            endTime = BankCalUtil.dateAdd(String.valueOf(startTime), periodType, period);
            countDowntime=BankCalUtil.dateGap(String.valueOf(nowTime),String.valueOf(endTime));
        }



        // 离线且不是来源 4 的记录才在本地计算收益
        if (!mOnLine && !dateSource.equals(String.valueOf(Constant.DATA_SOURCE_CRAWLER))) {
            Record record = null;
            // For YCXHBFX the schedule's total is used as next, current, estimated and summed
            // income. This month's estimate is that total only if the end falls in the current
            // month, otherwise 0.
            if (bean.getProfitMethods() == Constant.YCXHBFX) {
                record = calcRecord(bean, Constant.YCXHBFX);
                bean.setNextIncome(record.getSum());

                String nowDate = Misc.parserData2ymd(nowTime + "");
                String endDate = Misc.parserData2ymd(endTime + "");
                // The first eight characters compare year and month. For a yyyy-MM-dd string they
                // are "yyyy-MM-".
                String nowMonth = nowDate.substring(0, 8);
                String endMonth = endDate.substring(0, 8);
                if (nowMonth.equals(endMonth)) {
                    bean.setMonthEstimateIncome(record.getSum());
                } else {
                    bean.setMonthEstimateIncome(Double.parseDouble("0"));
                }

                bean.setIncome(record.getSum());
                bean.setEstimateIncome(record.getSum());
                bean.setSumIncome(record.getSum());

            } else if (bean.getProfitMethods() == Constant.LXFT) {
                // For LXFT the next payment is the first reward's income. The other figures follow
                // the same rules as the branch above.
                record = calcRecord(bean, Constant.LXFT);
                bean.setNextIncome(record.getRewards().get(0).getIncome());


                String nowDate = Misc.parserData2ymd(nowTime + "");
                String endDate = Misc.parserData2ymd(endTime + "");
                String nowMonth = nowDate.substring(0, 8);
                String endMonth = endDate.substring(0, 8);
                if (nowMonth.equals(endMonth)) {
                    bean.setMonthEstimateIncome(record.getSum());

                } else {
                    bean.setMonthEstimateIncome(Double.parseDouble("0"));

                }

                bean.setIncome(record.getSum());
                bean.setEstimateIncome(record.getSum());
                bean.setSumIncome(record.getSum());
            } else if (periodType == Constant.PERIOD_MONTH && (bean.getProfitMethods() == Constant.DEBX || bean.getProfitMethods() == Constant.YHXDQHB)) {

                boolean isContains = false;
                if (bean.getProfitMethods() == Constant.DEBX) {
                    record = calcRecord(bean, Constant.DEBX);
                } else if (bean.getProfitMethods() == Constant.YHXDQHB) {
                    record = calcRecord(bean, Constant.YHXDQHB);
                }
                // The loop looks at each reward whose date falls in the current month. A later
                // match overwrites what an earlier one set.
                List<Reward> rlist = record.getRewards();
                for (int i = 0; i < rlist.size(); i++) {
                    String rewardDate = mSdf.format(rlist.get(i).getCalendar().getTime());

                    // 收款日期是否在当前月份
                    if (rewardDate.contains(mSdf.format(new Date()).substring(0, mSdf.format(new Date()).lastIndexOf("-")))) {

                        isContains = true;
                        // If the reward is still ahead of now, it counts both as this month's
                        // income and as the next payment.
                        if (new Date().getTime() < rlist.get(i).getCalendar()
                                .getTime().getTime()) {
                            bean.setIncome(rlist.get(i).getIncome());
                            bean.setMonthEstimateIncome(rlist.get(i).getIncome());

                            if (i == rlist.size() - 1) {
                                bean.setNextIncome(rlist.get(i).getIncome());
                            } else {
                                bean.setNextIncome(rlist.get(i).getIncome());
                            }
                        } else {
                            // If the reward has passed, the next payment is the following reward.
                            // On the last reward it stays the same one.
                            if (i != rlist.size() - 1) {
                                bean.setIncome(rlist.get(i).getIncome());
                                bean.setMonthEstimateIncome(rlist.get(i).getIncome());
                                bean.setNextIncome(rlist.get(i + 1).getIncome());
                            } else {
                                bean.setIncome(rlist.get(i).getIncome());
                                bean.setMonthEstimateIncome(rlist.get(i).getIncome());
                                bean.setNextIncome(rlist.get(i).getIncome());
                            }
                        }
                    }
                }
                // When no reward falls in this month, the month's income is 0 and the next payment
                // is the schedule's first reward.
                if (!isContains) {
                    bean.setIncome(0.00);
                    bean.setMonthEstimateIncome(0.00);
                    bean.setNextIncome(rlist.get(0).getIncome());
                }

                bean.setEstimateIncome(record.getSum());
                bean.setSumIncome(record.getSum());
            }


            // At 31 days or more, YCXHBFX and LXFT keep a day count while the other methods switch
            // to monthCountDown from start, now and end. Under 31 days the day gap stays. Past the
            // end, the countdown becomes -1.
            if (countDowntime >= 31) {
                // 还款方式 2 和 9 按天数倒计时，其余按整月倒计时
                if (bean.getProfitMethods() == Constant.YCXHBFX || bean.getProfitMethods() == Constant.LXFT) {
                    countDowntime = BankCalUtil.dateGap(String.valueOf(nowTime), String.valueOf(endTime));
                } else {
                    countDowntime = BankCalUtil.monthCountDown(String.valueOf(startTime), String.valueOf(nowTime), String.valueOf(endTime));
                }
            } else if (nowTime > endTime) {
                countDowntime = -1;
            }

            // The state is set only when the record has none, so a state that is already present
            // wins. A negative countdown gives 1. Otherwise the state is 0 and nextDays holds the
            // countdown, e.g. 12 gives nextDays 12.0.
            if (bean.getState() == null) {
                if (countDowntime < 0) {
                    bean.setState(1);
                } else {
                    bean.setState(0);
                    bean.setNextDays(Double.parseDouble(countDowntime + ""));
                }
            }


        }
        // Days from the record take precedence over nextDays. With neither, -1 is drawn like any
        // value under one day.
        double days = bean.getDays() == null ? (bean.getNextDays() == null ? -1 : bean.getNextDays()) : bean.getDays();
        // A missing state draws as 0.
        int state = bean.getState() == null ? 0 : bean.getState();
        // Active states with at least one day left get the countdown layout. This block and the
        // next are exclusive because days is either at least 1 or under 1.
        if (state == 0
                || state == 2 // 转让中
                || state == 3 // 转让
                || state == 4 // 募集中
                || state == 5 // 审核中
                || state == 6
                || state == 7) { //  未起息
            if (days >= 1) {
                viewHolder.currentDaysLl.setVisibility(View.GONE);
                viewHolder.currentDaysProfitTv.setVisibility(View.GONE);
                viewHolder.alreadyTakeLl.setVisibility(View.GONE);
                viewHolder.tvDeadline.setVisibility(View.VISIBLE);
                viewHolder.remainDaysLl.setVisibility(View.VISIBLE);
                if (state == 0) {
                    viewHolder.rightStatIv.setBackgroundResource(R.drawable.back_xh_state);
                } else if (state == 2) {
                    viewHolder.rightStatIv.setBackgroundResource(R.drawable.transing_xh_state);
                } else if (state == 3) {
                    viewHolder.rightStatIv.setBackgroundResource(R.drawable.trans_xh_state);
                } else if (state == 4) {
                    viewHolder.rightStatIv.setBackgroundResource(R.drawable.raise_xh_state);
                } else if (state == 5) {
                    viewHolder.rightStatIv.setBackgroundResource(R.drawable.check_xh_state);
                } else if (state == 6) {
                    viewHolder.rightStatIv.setBackgroundResource(R.drawable.other_xh_state);
                } else if (state == 7) {
                    viewHolder.rightStatIv.setBackgroundResource(R.drawable.wait_xh_state);
                }
                //  左小右大
                LinearLayout.LayoutParams lLlParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 4);
                LinearLayout.LayoutParams rLlParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2);
                viewHolder.leftLl.setLayoutParams(lLlParams);
                viewHolder.rightLl.setLayoutParams(rLlParams);
                viewHolder.incomeNameTv.setText("下次收款：");
                viewHolder.tvAmout.setText(mDecimalFormat.format(bean.getMoney() == null ? 0.00 : bean.getMoney()) + "");
                viewHolder.tvIncome.setText(mDecimalFormat.format(bean.getNextIncome() == null ? 0.00 : bean.getNextIncome()) + "");
                // The countdown shows nextDays rather than days, so a record with days set but no
                // nextDays shows "0".
                viewHolder.tvDeadline.setText(mDoubleDecimalFormat.format(bean.getNextDays() == null ? 0.00 : bean.getNextDays()));

            }
        }
        if (state == 0
                || state == 2 // 转让中
                || state == 3 // 转让
                || state == 4 // 募集中
                || state == 5 // 审核中
                || state == 6
                || state == 7) { //  未起息
            // Days under 1, including fractions and -1, show today's income instead of the
            // countdown.
            if (days < 1) {
                viewHolder.tvDeadline.setVisibility(View.GONE);
                viewHolder.alreadyTakeLl.setVisibility(View.GONE);
                viewHolder.remainDaysLl.setVisibility(View.GONE);
                viewHolder.currentDaysLl.setVisibility(View.VISIBLE);
                viewHolder.currentDaysProfitTv.setVisibility(View.VISIBLE);
                // Each active state keeps the same status icon it has in the countdown layout.
                if (state == 0) {
                    viewHolder.rightStatIv.setBackgroundResource(R.drawable.back_xh_state);
                } else if (state == 2) {
                    viewHolder.rightStatIv.setBackgroundResource(R.drawable.transing_xh_state);
                } else if (state == 3) {
                    viewHolder.rightStatIv.setBackgroundResource(R.drawable.trans_xh_state);
                } else if (state == 4) {
                    viewHolder.rightStatIv.setBackgroundResource(R.drawable.raise_xh_state);
                } else if (state == 5) {
                    viewHolder.rightStatIv.setBackgroundResource(R.drawable.check_xh_state);
                } else if (state == 6) {
                    viewHolder.rightStatIv.setBackgroundResource(R.drawable.other_xh_state);
                } else if (state == 7) {
                    viewHolder.rightStatIv.setBackgroundResource(R.drawable.wait_xh_state);
                }
                //  左小右大
                LinearLayout.LayoutParams lLlParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 4);
                LinearLayout.LayoutParams rLlParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2);
                viewHolder.leftLl.setLayoutParams(lLlParams);
                viewHolder.rightLl.setLayoutParams(rLlParams);
                viewHolder.incomeNameTv.setText("下次收款：");
                viewHolder.tvAmout.setText(mDecimalFormat.format(bean.getMoney() == null ? 0.00 : bean.getMoney()) + "");
                viewHolder.tvIncome.setText(mDecimalFormat.format(bean.getNextIncome() == null ? 0.00 : bean.getNextIncome()) + "");
                // This layout shows the record's income in place of the countdown.
                viewHolder.currentDaysProfitTv.setText(mDecimalFormat.format(bean.getIncome() == null ? 0.00 : bean.getIncome()) + "");

            }
        }
        // State 1 is the finished layout. Other states outside 0 and 2 to 7 get no state-specific
        // layout.
        if (state == 1) {
            // The product type is parsed with 0 as the fallback, turned back into a string and
            // compared with "0" to pick the amount label.
            String productType = Misc.parseDouble(bean. getProductType()+"", 0)+"";
            if (productType.equals("0"))
            {
                viewHolder.tvInvestmentAmountKey.setText("在投金额：");
            }
            else
            {
                viewHolder.tvInvestmentAmountKey.setText("投资金额：");
            }
            viewHolder.tvDeadline.setVisibility(View.GONE);
            viewHolder.currentDaysProfitTv.setVisibility(View.GONE);
            viewHolder.currentDaysLl.setVisibility(View.GONE);
            viewHolder.remainDaysLl.setVisibility(View.GONE);
            viewHolder.alreadyTakeLl.setVisibility(View.VISIBLE);
            viewHolder.rightStatIv.setVisibility(View.VISIBLE);
            viewHolder.rightStatIv.setBackgroundResource(R.drawable.end_xh_state);

            //  左右等宽
            LinearLayout.LayoutParams lLlParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            LinearLayout.LayoutParams rLlParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            viewHolder.leftLl.setLayoutParams(lLlParams);
            viewHolder.rightLl.setLayoutParams(rLlParams);
            viewHolder.incomeNameTv.setText("总收款：");
            viewHolder.tvAmout.setText(mDecimalFormat.format(bean.getMoney() == null ? 0.00 : bean.getMoney()) + "");

            // The total received is principal plus summed income, e.g. money 1000 and sumIncome 50
            // give "1050.00". Null sumIncome shows 0.00 even when money is set.
            viewHolder.tvIncome.setText(mDecimalFormat.format(bean.getSumIncome() == null ? 0.00
                    : ((bean.getMoney() == null ? 0.00:bean.getMoney()) + bean.getSumIncome()  )) + "");

            // The rate shows with two decimals and a percent sign, e.g. 8.5 gives "8.50%".
            viewHolder.yearRateTv.setText(mDecimalFormat.format(bean.getRate())==null?"0.0%":mDecimalFormat.format(bean.getRate())+"%");
            // endTime, in milliseconds from either path above, is formatted as yyyy-MM-dd.
            viewHolder.endDateTv.setText(mSdf.format(endTime));

        }
        // Product name, platform name and logo are set for every state, and null names show as
        // empty text.
        viewHolder.tvProduceName.setText(bean.getProductName() == null ? "" : bean.getProductName());
        viewHolder.platNameTv.setText(bean.getPlatformName() == null ? "" : bean.getPlatformName());
        // The shared ImageLoader instance loads the logo URI into the view.
        ImageLoader.getInstance().displayImage(bean.getPlatformLogoImg(), viewHolder.platLogoIv);
        return convertView;
    }

    /**
     * 根据还款方式得到收益表
     */
    private Record calcRecord(InvestmentRecord bean, short cons) {
        // Builds the inputs for Calc.calc: a calendar at the bearing date, the amount, period and
        // period type, the annual rate with RATE_YEAR as its pattern, a rebate of 0, the manage
        // rate and four extra rates. cons selects the repayment method. getView reads the returned
        // Record's sum and its rewards, each with an income and a calendar date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtil.paserDateYMD2Long(bean.getBearingDate()));
        int periodType = bean.getPeriodType() == null ? -1 : bean.getPeriodType();
        double investmentAmount = bean.getMoney();
        double investmentPeriod = Double.parseDouble(bean.getPeriod() + "");
        // A missing period type arrives here as -1 once cast to short.
        short type = (short) periodType;
        double annualizedRate = bean.getRate();
        short pattern = Constant.RATE_YEAR;
        double rebate = 0;
        // A missing manage rate counts as 0.
        double manageRate = bean.getManageRate() == null ? 0 : bean.getManageRate();

        double mtenderRate = Double.valueOf(bean.getTenderRate());

        double mContinueviRate = Double.valueOf(bean.getContinueviRate());
        double mOfflineRate = Double.valueOf(bean.getOfflineRate());
        double mExtraRate = Double.valueOf(bean.getExtraRate());

        Record record = Calc.calc(investmentAmount, calendar, investmentPeriod, type, annualizedRate, pattern, rebate,
                manageRate, mtenderRate, mOfflineRate, mExtraRate, mContinueviRate, cons);

        return record;
    }

    /**
     * Fields keep package access so that the ViewBinder for this holder can assign them.
     */
    static class ViewHolder {
        @Bind(R.id.platLogoIv)
        ImageView platLogoIv;
        @Bind(R.id.platNameTv)
        TextView platNameTv;
        @Bind(R.id.tv_produce_name)
        TextView tvProduceName;
        @Bind(R.id.rightStatIv)
        ImageView rightStatIv;
        @Bind(R.id.rightStatLl)
        LinearLayout rightStatLl;
        @Bind(R.id.tv_investment_amount_key)
        TextView tvInvestmentAmountKey;
        @Bind(R.id.tv_amout)
        TextView tvAmout;
        @Bind(R.id.incomeNameTv)
        TextView incomeNameTv;
        @Bind(R.id.tv_income)
        TextView tvIncome;
        @Bind(R.id.leftLl)
        LinearLayout leftLl;
        @Bind(R.id.currentDaysProfitTv)
        TextView currentDaysProfitTv;
        @Bind(R.id.currentDaysLl)
        LinearLayout currentDaysLl;
        @Bind(R.id.tv_deadline)
        TextView tvDeadline;
        @Bind(R.id.remainDaysLl)
        LinearLayout remainDaysLl;
        @Bind(R.id.yearRateTv)
        TextView yearRateTv;
        @Bind(R.id.endDateTv)
        TextView endDateTv;
        @Bind(R.id.alreadyTakeLl)
        LinearLayout alreadyTakeLl;
        @Bind(R.id.rightLl)
        LinearLayout rightLl;


        /**
         * Fills every field from the given row view through that binder, which fails if the row
         * lacks any bound id.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
