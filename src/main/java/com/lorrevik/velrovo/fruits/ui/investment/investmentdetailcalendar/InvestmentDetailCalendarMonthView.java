/*
 * Draws one month as a calendar grid below a year-month header, either for investment records or
 * for repayment (due-in) records. A caller picks the mode with setupInvestment or setupDuiIn and
 * passes a month count from January 2014. setup fixes the year and month and sizes the grid. A
 * load method then fetches that month's records, groups them into a map keyed by yyyy-MM-dd and
 * rebuilds every child view. Each day cell shows the day's summed amount, or a lunar date when it
 * has no records, and a tap goes through the nested OnClickListener. For a day with one to three
 * records, the tap inserts a title row and one row per record under that week, tracked by
 * lastAddTitileCell and lastTime; with four or more it opens a separate list screen.
 */
package com.lorrevik.velrovo.fruits.ui.investment.investmentdetailcalendar;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.core.investment.detail.InvestmentDetailHanlder;
import com.lorrevik.velrovo.fruits.core.investment.detail.impl.InvestmentDetailHandlerImpl;
import com.lorrevik.velrovo.fruits.ui.duein.ActivityDueinMore;
import com.lorrevik.velrovo.fruits.ui.investment.InvestmentMoreActivity;
import com.lorrevik.velrovo.fruits.utils.IntentUtil;
import com.lorrevik.velrovo.fruits.utils.LunarCalendar;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.velrovo.model.response.InvestmentRecordByMonth;
import com.velrovo.model.response.RepaymentRecords;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Children are ordered as the header at index 0, then one horizontal row per week. Expanded detail
 * rows are inserted between week rows, and the index arithmetic in the expand and shrink methods
 * depends on this order.
 */
public class InvestmentDetailCalendarMonthView extends LinearLayout {
    /**
     * Day cells indexed as [week row][weekday column], with column 0 as Sunday because rows are
     * offset by DAY_OF_WEEK. Slots before the first of the month stay null.
     */
    InvestmentDetailCalendarDayView[][] dateViews;
    /**
     * Overwritten by setup before any use.
     */
    int mYear = 2014;
    /**
     * Month as 1 to 12, unlike Calendar's 0-based months, so Calendar calls pass mMonth-1.
     */
    int mMonth;
    /**
     * Day of month of the cell being built; it also feeds the lunar date lookup.
     */
    int mDay;
    View header;
    /**
     * Set once the last day of the month has been placed; later cells in that row are hidden and
     * no further week rows are built.
     */
    boolean thisMonthEnd = false;
    Context mContext;
    /**
     * Starts at the first of the month and is rolled forward one day per cell while the grid is
     * built.
     */
    Calendar mCalendar;
    /**
     * Records grouped by their date string. Days are looked up only by a zero-filled yyyy-MM-dd
     * key, so a record whose date string has another format is not matched to any cell.
     */
    HashMap<String, List<InvestmentRecordByMonth>> mInvestmentMap = new HashMap<>();
    /**
     * Repayment records grouped by return date, looked up with the same yyyy-MM-dd keys as
     * mInvestmentMap.
     */
    HashMap<String, List<RepaymentRecords>> mDuiinMap = new HashMap<>();

    /**
     * Neither constructor calls setup, so setupInvestment or setupDuiIn must run before the view
     * has any content.
     */
    public InvestmentDetailCalendarMonthView(Context context) {
        super(context);
    }

    public InvestmentDetailCalendarMonthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Turns a month count from January 2014 into a year and month. Count 0 gives 2014-01, 11 gives
     * 2014-12, and 12 gives 2015-01 because (13-1)/12 is 1 and 13%12 is 1. It then sizes the grid,
     * so it has to run before either load method.
     */
    private void setup(Context _context,int month) {
        mContext = _context;
        mCalendar = Calendar.getInstance();
        setOrientation(LinearLayout.VERTICAL);
        mMonth = month;
        mMonth++;//使月份从1-12
        mYear = (mMonth-1) / 12 + 2014;
        // A remainder of 0 means December: count 23 becomes 24, 24%12 is 0, so the result is month
        // 12 of 2014+(24-1)/12 = 2015.
        mMonth = mMonth % 12 == 0 ? 12 : mMonth % 12;
        initData();
    }

    /**
     * Investment mode. A tap on a day with one to three records expands them inline, four or more
     * open InvestmentMoreActivity for that day, and a day with no map entry does nothing. The
     * listener is installed before loading, so it is in place when the grid appears.
     */
    public void setupInvestment(Context _context,int month) {
        setup( _context, month);
        setOnClickLiner(time -> {
            List<InvestmentRecordByMonth> investmentRewardBeans = mInvestmentMap.get(time);
            if (investmentRewardBeans != null) {
                if (investmentRewardBeans.size() < 4) {
                    expandInvestmentItem(mContext,time);
                } else {
                    startInventmentActivity(time,(Serializable)investmentRewardBeans);
                }
            }
        });
        loadInvestmentDetail();
    }


    /**
     * Same flow as setupInvestment for repayment records, with ActivityDueinMore as the screen for
     * busy days.
     */
    public void setupDuiIn(Context _context,int month) {
        setup( _context, month);
        setOnClickLiner(time -> {
            List<RepaymentRecords> repaymentRecordsList = mDuiinMap.get(time);
            if (repaymentRecordsList != null) {
                if (repaymentRecordsList.size() < 4) {
                    expandDueinItem(mContext,time);
                } else {
                    startDuiinActivity(time,(Serializable)repaymentRecordsList);
                }
            }
        });
        loadDuiInDetail();
    }

    /**
     * Opens the due-in list for one day. time is yyyy-MM-dd; its start-of-day timestamp comes from
     * Misc, and the end lies one day later (24*60*60*1000 = 86,400,000 ms). The range, a title and
     * type 3 travel as string extras.
     */
    private void startDuiinActivity(String time, Serializable repaymentRecordsList) {
        String[] split = time.split("-");
        String timeStmp = Misc.parseryyyymmdd2TimeStmp(split[0]+"-"+split[1]+"-"+split[2]);
        long timeStmpTo = Misc.parseLong(timeStmp,0L)+24*60*60*1000;
        HashMap<String, String> map = new HashMap<>();
        // For 2014-03-05 the title becomes 03月05日, taken straight from the split parts.
        map.put("title",split[1]+"月"+split[2]+"日");
        map.put("startTime",timeStmp+"");
        map.put("endTime",timeStmpTo+"");
        map.put("type","3");
        IntentUtil.startActivityByLogin(mContext, ActivityDueinMore.class,map,false);
    }

    /**
     * Same day range and title as startDuiinActivity, sent to InvestmentMoreActivity with type 1.
     */
    private void startInventmentActivity(String time,Serializable investmentRewardBeans) {
        String[] split = time.split("-");
        String timeStmp = Misc.parseryyyymmdd2TimeStmp(split[0]+"-"+split[1]+"-"+split[2]);
        long timeStmpTo = Misc.parseLong(timeStmp,0L)+24*60*60*1000;
        HashMap<String, String> map = new HashMap<>();
        map.put("title",split[1]+"月"+split[2]+"日");
        map.put("startTime",timeStmp+"");
        map.put("endTime",timeStmpTo+"");
        map.put("type","1");
        IntentUtil.startActivityByLogin(mContext, InvestmentMoreActivity.class,map,false);
    }

    /**
     * Points mCalendar at the first of the month and allocates an empty grid of 7 columns, with as
     * many rows as the calendar's largest possible week count. Rows past the month's end are never
     * built.
     */
    private void initData() {
        mCalendar.set(mYear, mMonth-1, 1);
        int[] dimensions = { mCalendar.getMaximum(Calendar.WEEK_OF_MONTH), 7};
        dateViews = (InvestmentDetailCalendarDayView[][]) Array.newInstance(InvestmentDetailCalendarDayView.class, dimensions);
    }

    /**
     * Rebuilds all children for repayment mode: a header reading yyyy-MM, then week rows whose
     * cells show summed repayments or a lunar date. It reads mDuiinMap, so it runs only after a
     * load has filled or cleared that map.
     */
    private void initDuiInView(Context context) {
        removeAllViews();
        header = View.inflate(context, R.layout.item_calendar_header_duiin, null);
        TextView titileType = (TextView) header.findViewById(R.id.tv_title_type);
        String zeroFillMonth;
        if (mMonth<10){
            zeroFillMonth = "0"+ mMonth;
        }else {
            zeroFillMonth = ""+ mMonth;
        }
        titileType.setText(mYear + "-" + zeroFillMonth);
        // Collects every record of this month by probing keys for days 00 to 31. Day 00 matches no
        // real date, and days past the month's end find nothing.
        totalRepayment = new ArrayList<>();
        //获取总额
        for (int tempday = 0; tempday <= 31; tempday++) {
            String dayStr = tempday < 10 ? "0" + tempday : tempday + "";
            List<RepaymentRecords> temps = mDuiinMap.get(mYear + "-" + zeroFillMonth + "-" + dayStr);
            if(temps!=null){
                totalRepayment.addAll(temps);
            }
        }
        header.setOnClickListener(v-> {
        });
        addView(header);
        // DAY_OF_WEEK of the first runs from 1 for Sunday to 7 for Saturday and sets the blanks
        // before it. A month starting on Wednesday (4) gets 3 spacers and day 1 in column 3.
        int week = mCalendar.get(Calendar.DAY_OF_WEEK);
        for (int i = 0; i < dateViews.length; i++) {
            if (thisMonthEnd) {
                break;
            }
            LinearLayout weekView = new LinearLayout(context);
            LayoutParams weekLP = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            weekView.setLayoutParams(weekLP);
            weekView.setOrientation(LinearLayout.HORIZONTAL);
            weekView.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
            // Spacers share the row width with day cells through weight 1, keeping the columns
            // aligned.
            for (int g = 0; g < week - 1; g++) {
                View view = new View(context);
                LayoutParams layoutParams = new LayoutParams(0, 1, 1f);
                view.setLayoutParams(layoutParams);
                weekView.addView(view);
            }
            for (int j = week - 1; j < dateViews[i].length; j++) {
                mDay = mCalendar.get(Calendar.DATE);
                dateViews[i][j] = new InvestmentDetailCalendarDayView(context);
                LayoutParams lp = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                dateViews[i][j].setLayoutParams(lp);
                dateViews[i][j].setDay("" + String.valueOf(mDay));
                weekView.addView(dateViews[i][j]);
                // This check comes before the end-of-month test, so the last day itself stays
                // visible and only the cells after it are hidden.
                if (thisMonthEnd) {
                    dateViews[i][j].setVisibility(View.INVISIBLE);
                }
                // Marks the month end; the outer loop then stops before starting another week row.
                if (mCalendar.get(Calendar.DATE) == mCalendar
                        .getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    thisMonthEnd = true;
                }
                // Columns 0 and 6 are Sunday and Saturday in this Sunday-first layout.
                if(j-0==0 ||j-6==0){
                    dateViews[i][j].setDayTextColor();
                }
                // Reads the day back from the cell to build the zero-filled map key, e.g. day 5 of
                // March 2014 becomes 2014-03-05.
                int tempDay = Misc.parseInt(dateViews[i][j].getDay(),1);
                String zeroFillDay;
                if(tempDay<10){
                    zeroFillDay = "0"+ tempDay;
                }else {
                    zeroFillDay =  tempDay +"";
                }
                String zeroFillDate = mYear + "-" + zeroFillMonth + "-" + zeroFillDay;


                //根据日期查询
                List<RepaymentRecords> temp = mDuiinMap.get(zeroFillDate);
                // A day with records gets its repayments summed and rounded to 2 places, so 100.5
                // and 20.25 show as 120.75. It is then styled as future or past by comparing its
                // local midnight with now, which puts today among the past days.
                double tempRepayment = 0;
                if (temp != null) {
                    dateViews[i][j].setHasData();
                    for (RepaymentRecords records : temp) {
                        tempRepayment+= Misc.parseDouble(records.getRepayment(),0.0);
                    }
                    dateViews[i][j].setInvestment(Misc.round(tempRepayment,2)+"");

                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = null;
                    try {
                        date = df.parse(zeroFillDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    long timeInMillis = date.getTime();
                    long nowMillis = System.currentTimeMillis();
                    if(timeInMillis > nowMillis){
                        dateViews[i][j].setNewDay();
                    }else {
                        dateViews[i][j].setOldDay();
                    }
                } else {
                    // Days without records show the lunar date for the same year, month and day
                    // instead of an amount.
                    dateViews[i][j].setLunar(new LunarCalendar().getLunarDate(mYear, mMonth, mDay, true));
                }
                //判断日期是否为当前日期
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                // Compares formatted strings, so only the cell whose yyyy-MM-dd equals today's
                // date is marked.
                if(sf.format(new Date()).equals(zeroFillDate)){
                    dateViews[i][j].setToday();
                }



                // 求总全额
                Iterator<Map.Entry<String, List<RepaymentRecords>>> iter = mDuiinMap.entrySet().iterator();
                tempRepayment = 0;
                int tempTerm = 0;
                while (iter.hasNext()) {
                    Map.Entry<String, List<RepaymentRecords>> entry = iter.next();
                    String key = entry.getKey();
                    if (key.contains(mYear + "-" + zeroFillMonth + "-")) {
                        for(RepaymentRecords repaymentRecords:entry.getValue()){
                            tempTerm++;
                            tempRepayment+= Misc.parseDouble(repaymentRecords.getRepayment(),0.0);
                        }

                    }
                }
                // The lambda captures this cell's key and hands it to the listener stored by
                // setOnClickLiner; nothing happens while no listener is set.
                dateViews[i][j].setOnClickListener(v-> {
                    if(mOnClickListener!=null){
                        mOnClickListener.onItemOnClick(zeroFillDate);
                    }
                });
                // roll changes only the day field and wraps within the month, so after the last
                // day the calendar returns to the 1st. The hidden cells after the month end are
                // filled from that wrap.
                mCalendar.roll(Calendar.DAY_OF_MONTH, true);
            }
            // Only the first row is offset; every later row starts in column 0.
            week = 1;
            addView(weekView);
        }
    }

    /**
     * Child index of the inserted title row, or -1 when no day is expanded. Record rows follow it
     * at consecutive indexes.
     */
    private int lastAddTitileCell = -1;
    /**
     * Removes the expanded block: first the title, then one row per record of lastTime, each at
     * the same index because every removal shifts the following children up. The count comes from
     * the map's current list for lastTime.
     */
    public void shrinkInvestmentItem() {
        if (lastAddTitileCell != -1) {
            removeViewAt(lastAddTitileCell);
            List<InvestmentRecordByMonth> investmentRewardBeans = mInvestmentMap.get(lastTime);
            for(int i=0;i<investmentRewardBeans.size();i++){
                removeViewAt(lastAddTitileCell);
            }
        }
        lastAddTitileCell = -1;
    }

    /**
     * Repayment counterpart of shrinkInvestmentItem, taking the row count from mDuiinMap.
     */
    public void shrinkDueinItem() {
        if (lastAddTitileCell != -1) {
            removeViewAt(lastAddTitileCell);
            List<RepaymentRecords> repaymentRecordsList = mDuiinMap.get(lastTime);
            for(int i=0;i<repaymentRecordsList.size();i++){
                removeViewAt(lastAddTitileCell);
            }
        }
        lastAddTitileCell = -1;
    }

    /**
     * Key of the expanded day. It is set to an empty string after a second tap closes that day,
     * and it starts as null.
     */
    private String lastTime;
    /**
     * Toggles the inline detail for one day; a second tap on the open day only closes it.
     * Otherwise it inserts a title row with the day's total and one row per record directly under
     * the week row holding the day. time must be a key of mInvestmentMap, which the click handler
     * checks first.
     */
    public void expandInvestmentItem(Context context,String time) {
        // Closing any open block first puts the week rows back at their base indexes, which the
        // index arithmetic below needs.
        shrinkInvestmentItem();
        if(time.equals(lastTime)){
            lastTime = "";
        }else {
            String[] split = time.split("-");
            Calendar calendar = Calendar.getInstance();
            // The month comes from mMonth-1, not from the string; year and day are parsed from the
            // string with defaults 1970 and 1.
            calendar.set(Misc.parseInt(split[0],1970), mMonth-1, Misc.parseInt(split[2],1));
            // WEEK_OF_MONTH counts from 1 and the header is child 0, so week row n sits at index n
            // and the title goes at n+1. A day in the third week puts the title at index 4 and its
            // records at 5, 6 and onward.
            int week_of_month = calendar.get(Calendar.WEEK_OF_MONTH);
            View cellTitle = View.inflate(context, R.layout.item_investment_canlendar_cell_title, null);
            TextView tvCellTitle = (TextView) cellTitle.findViewById(R.id.tv_cell_title);
            TextView totalIncome = (TextView) cellTitle.findViewById(R.id.tv_totol_income);
            double tempIncome = 0;
            List<InvestmentRecordByMonth> investmentRewardBeans = mInvestmentMap.get(time);
            for (InvestmentRecordByMonth rewardBean : investmentRewardBeans) {
                tempIncome+= Misc.parseDouble(rewardBean.getMoney(),0.0);
            }
            tvCellTitle.setText("投资总额(元)：");
            totalIncome.setText(Misc.round(tempIncome,2)+"");
            lastAddTitileCell = week_of_month + 1;
            lastTime =time;
            addView(cellTitle, week_of_month + 1);

            for (int i = 0; i < investmentRewardBeans.size(); i++) {
                InvestmentRecordByMonth investmentRewardBean = investmentRewardBeans.get(i);
                View cellContent = View.inflate(context, R.layout.item_investment_canlendar_cell_content, null);
                TextView logo = (TextView) cellContent.findViewById(R.id.tv_logo);
                TextView income = (TextView) cellContent.findViewById(R.id.tv_income);
                View line = cellContent.findViewById(R.id.v_line);
                // Only the last record's divider is hidden.
                if (i == investmentRewardBeans.size() - 1) {
                    line.setVisibility(GONE);
                }
                // An empty amount or platform name leaves the layout's own text in place.
                if (!TextUtils.isEmpty(investmentRewardBean.getMoney())) {
                    income.setText(investmentRewardBean.getMoney());
                }
                if (!TextUtils.isEmpty(investmentRewardBean.getPlatformName())) {
                    logo.setText(investmentRewardBean.getPlatformName());
                }
                addView(cellContent, lastAddTitileCell + 1 + i);
            }
            invalidate();
        }
    }

    /**
     * Filled by initInvestmentView with all of this month's investment records; totalRepayment
     * holds the repayment records the same way.
     */
    List<InvestmentRecordByMonth> total;
    List<RepaymentRecords> totalRepayment;
    /**
     * Same inline block as expandInvestmentItem for repayment records, with a title that depends
     * on whether the day lies after now.
     */
    public  void expandDueinItem(Context context, String time){
        shrinkDueinItem();
        if(time.equals(lastTime)){
            lastTime = "";
        }else {
            String[] split = time.split("-");
            Calendar calendar = Calendar.getInstance();
            calendar.set(Misc.parseInt(split[0],1970), mMonth-1, Misc.parseInt(split[2],1));
            int week_of_month = calendar.get(Calendar.WEEK_OF_MONTH);
            View cellTitle = View.inflate(context, R.layout.item_investment_canlendar_cell_title, null);
            TextView tvCellTitle = (TextView) cellTitle.findViewById(R.id.tv_cell_title);
            TextView totalIncome = (TextView) cellTitle.findViewById(R.id.tv_totol_income);
            double tempIncome = 0;
            List<RepaymentRecords> repaymentRecordsList = mDuiinMap.get(time);
            for (RepaymentRecords repaymentRecords : repaymentRecordsList) {
                tempIncome+= Misc.parseDouble(repaymentRecords.getRepayment(),0.0);
            }

            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                // The date string is not zero-filled, e.g. 2014-3-5. SimpleDateFormat parsing
                // accepts fewer digits than the pattern, so this gives the same local midnight as
                // 2014-03-05.
                date = df.parse(mYear+"-"+mMonth+"-"+Misc.parseInt(split[2],1));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long timeInMillis = date.getTime();
            long l = System.currentTimeMillis();
            // Only a day strictly after the current moment counts as still to be received; today's
            // midnight is already at or before now.
            if(timeInMillis>l){
                tvCellTitle.setText("待收总额(元)：");
            }else {
                tvCellTitle.setText("已收总额(元)：");
            }
            totalIncome.setText(Misc.round(tempIncome,2)+"");


            lastAddTitileCell = week_of_month + 1;
            lastTime = time;
            addView(cellTitle, week_of_month + 1);

            for (int i = 0; i < repaymentRecordsList.size(); i++) {
                RepaymentRecords repaymentRecords = repaymentRecordsList.get(i);
                View cellContent = View.inflate(context, R.layout.item_investment_canlendar_cell_content, null);
                TextView logo = (TextView) cellContent.findViewById(R.id.tv_logo);
                TextView income = (TextView) cellContent.findViewById(R.id.tv_income);
                View line = cellContent.findViewById(R.id.v_line);
                if (i == repaymentRecordsList.size() - 1) {
                    line.setVisibility(GONE);
                }
                if (!TextUtils.isEmpty(repaymentRecords.getRepayment())) {
                    if("".equals(repaymentRecords.getRepayment())){
                        income.setText("+"+repaymentRecords.getRepayment());
                    }else {
                        income.setText(repaymentRecords.getRepayment());
                    }
                }
                if (!TextUtils.isEmpty(repaymentRecords.getPlatformName())) {
                    logo.setText(repaymentRecords.getPlatformName());
                }
                addView(cellContent, lastAddTitileCell + 1 + i);
            }
            invalidate();
        }
    }


    /**
     * Investment-mode counterpart of initDuiInView: it reads mInvestmentMap and sums getMoney,
     * with cells keyed, offset and styled the same way.
     */
    private void initInvestmentView(Context context) {
        removeAllViews();
        header = View.inflate(context, R.layout.item_calendar_header_duiin, null);
        TextView titileType = (TextView) header.findViewById(R.id.tv_title_type);
        String zeroFillMonth;
        if (mMonth<10){
            zeroFillMonth = "0"+ mMonth;
        }else {
            zeroFillMonth = ""+ mMonth;
        }
        titileType.setText(mYear + "-" + zeroFillMonth);
        total = new ArrayList<>();
        //获取总额
        for (int tempday = 0; tempday <= 31; tempday++) {
            String dayStr = tempday < 10 ? "0" + tempday : tempday + "";
            List<InvestmentRecordByMonth> temps = mInvestmentMap.get(mYear + "-" + zeroFillMonth + "-" + dayStr);
            if(temps!=null){
                total.addAll(temps);
            }
        }
        header.setOnClickListener(v-> {
        });
        addView(header);
        int week = mCalendar.get(Calendar.DAY_OF_WEEK);
        for (int i = 0; i < dateViews.length; i++) {
            if (thisMonthEnd) {
                break;
            }
            LinearLayout weekView = new LinearLayout(context);
            LayoutParams weekLP = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            weekView.setLayoutParams(weekLP);
            weekView.setOrientation(LinearLayout.HORIZONTAL);
            weekView.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
            for (int g = 0; g < week - 1; g++) {
                View view = new View(context);
                LayoutParams layoutParams = new LayoutParams(0, 1, 1f);
                view.setLayoutParams(layoutParams);
                weekView.addView(view);
            }
            for (int j = week - 1; j < dateViews[i].length; j++) {
                mDay = mCalendar.get(Calendar.DATE);
                dateViews[i][j] = new InvestmentDetailCalendarDayView(context);
                LayoutParams lp = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                dateViews[i][j].setLayoutParams(lp);
                dateViews[i][j].setDay(String.valueOf(mDay));
                weekView.addView(dateViews[i][j]);
                if (thisMonthEnd) {
                    dateViews[i][j].setVisibility(View.INVISIBLE);
                }
                if (mCalendar.get(Calendar.DATE) == mCalendar
                        .getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    thisMonthEnd = true;
                }
                if(j-0==0 ||j-6==0){
                    dateViews[i][j].setDayTextColor();
                }
                int tempDay = Misc.parseInt(dateViews[i][j].getDay(),1);
                String zeroFillDay;
                if(tempDay<10){
                    zeroFillDay = "0"+ tempDay;
                }else {
                    zeroFillDay =  tempDay +"";
                }

                //根据日期查询
                List<InvestmentRecordByMonth> temp = mInvestmentMap.get(mYear + "-" + zeroFillMonth + "-" + zeroFillDay);
                double tempIncome = 0 ;
                if (temp != null) {
                    dateViews[i][j].setHasData();
                    for (InvestmentRecordByMonth month : temp) {
                        tempIncome+= Misc.parseDouble(month.getMoney(),0.0);
                    }

                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = null;
                    try {
                        date = df.parse(mYear+"-"+zeroFillMonth+"-"+zeroFillDay);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    long timeInMillis = date.getTime();
                    long l = System.currentTimeMillis();
                    if(timeInMillis > l){
                        dateViews[i][j].setNewDay();
                    }else {
                        dateViews[i][j].setOldDay();
                    }
                    // The rounded total is set after the future/past styling here, while the
                    // repayment grid sets it before; both cells end with the same amount text.
                    dateViews[i][j].setInvestment(Misc.round(tempIncome,2)+"");
                } else {
                    dateViews[i][j].setLunar(new LunarCalendar().getLunarDate(mYear, mMonth, mDay, true));
                }
                //判断日期是否为当前日期
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                if(sf.format(new Date()).equals(mYear + "-" + zeroFillMonth + "-" + zeroFillDay)){
                    dateViews[i][j].setToday();
                }

                // 求总全额
                Iterator<Map.Entry<String, List<InvestmentRecordByMonth>>> iter = mInvestmentMap.entrySet().iterator();
                tempIncome = 0;
                int tempTerm = 0;
                while (iter.hasNext()) {
                    Map.Entry<String, List<InvestmentRecordByMonth>> entry = iter.next();
                    String key = entry.getKey();
                    if (key.contains(mYear + "-" + zeroFillMonth + "-")) {
                        for(InvestmentRecordByMonth month:entry.getValue()){
                            tempIncome+= Misc.parseDouble(month.getMoney(),0.0);
                            tempTerm++;
                        }
                    }
                }
                // Copies captured by the click lambda, which rebuilds the cell's key from them on
                // each tap.
                String zeroMonth = zeroFillMonth;
                String zeroDay = zeroFillDay;
                dateViews[i][j].setOnClickListener(v-> {
                    if(mOnClickListener!=null){
                        mOnClickListener.onItemOnClick(mYear + "-" + zeroMonth + "-" + zeroDay);
                    }
                });
                mCalendar.roll(Calendar.DAY_OF_MONTH, true);
            }
            week = 1;
            addView(weekView);
        }
    }


    /**
     * Fetches the month's repayment records for the zero-filled month, e.g. year 2014 and month
     * 03. On error the map is emptied and the grid is still drawn, so every day shows its lunar
     * date.
     */
    private void loadDuiInDetail() {
        InvestmentDetailHanlder investmentDetail = new InvestmentDetailHandlerImpl();
        String monthStr = mMonth < 10 ? "0"+mMonth : mMonth +"";
        investmentDetail.getRepaymentRecordsByMonth(mContext, mYear + "", monthStr, new CallBack1<List<RepaymentRecords>>() {
            @Override
            public void onError(Exception e) {
                mDuiinMap.clear();
                InvestmentDetailCalendarMonthView.this.initDuiInView(mContext);
            }

            @Override
            public void onSuccess(List<RepaymentRecords> result) {
                // Groups records by return date. Three records dated 2014-03-05, 2014-03-05 and
                // 2014-03-09 give two keys with lists of 2 and 1, so no list is ever empty.
                HashMap<String, List<RepaymentRecords>> temp = new HashMap<>();
                for (RepaymentRecords repaymentRecords : result) {
                    String key = repaymentRecords.getReturnDate();
                    if (temp.containsKey(key)) {
                        List<RepaymentRecords> repaymentRecordsList = temp.get(key);
                        repaymentRecordsList.add(repaymentRecords);
                        temp.remove(key);
                        temp.put(key, repaymentRecordsList);
                    } else {
                        List<RepaymentRecords> objects = new ArrayList<>();
                        objects.add(repaymentRecords);
                        temp.put(key, objects);
                    }
                }

                // The map is cleared and refilled before the grid is rebuilt, so the cells and
                // later taps see only this fetch.
                mDuiinMap.clear();
                mDuiinMap.putAll(temp);
                InvestmentDetailCalendarMonthView.this.initDuiInView(mContext);
            }
        });

    }

    /**
     * Same as loadDuiInDetail for investment records, grouped by start time rather than return
     * date.
     */
    private void loadInvestmentDetail() {
        InvestmentDetailHanlder investmentDetail = new InvestmentDetailHandlerImpl();
        String monthStr = mMonth < 10 ? "0"+mMonth : mMonth +"";
        investmentDetail.getInvestmentRecordsByMonth(mContext, mYear + "", monthStr, new CallBack1<List<InvestmentRecordByMonth>>() {
            @Override
            public void onError(Exception e) {
                mInvestmentMap.clear();
                InvestmentDetailCalendarMonthView.this.initInvestmentView(mContext);
            }

            @Override
            public void onSuccess(List<InvestmentRecordByMonth> result) {
                HashMap<String, List<InvestmentRecordByMonth>> temp = new HashMap<>();
                for (InvestmentRecordByMonth investmentRecordByMonth : result) {
                    // The start time string has to be yyyy-MM-dd for the grid's key lookup to find
                    // these records.
                    String key = investmentRecordByMonth.getStartTime();
                    if (temp.containsKey(key)) {
                        List<InvestmentRecordByMonth> investmentRecordByMonths = temp.get(key);
                        investmentRecordByMonths.add(investmentRecordByMonth);
                        temp.remove(key);
                        temp.put(key, investmentRecordByMonths);
                    } else {
                        List<InvestmentRecordByMonth> objects = new ArrayList<>();
                        objects.add(investmentRecordByMonth);
                        temp.put(key, objects);
                    }
                }

                mInvestmentMap.clear();
                mInvestmentMap.putAll(temp);
                InvestmentDetailCalendarMonthView.this.initInvestmentView(mContext);
            }
        });

    }


    /**
     * Receives the yyyy-MM-dd key of a tapped day. Each setOnClickLiner call replaces the previous
     * listener.
     */
    public OnClickListener mOnClickListener;

    public void setOnClickLiner(OnClickListener onClickLiner) {
        mOnClickListener = onClickLiner;

    }

    /**
     * Inside this class the simple name OnClickListener means this interface. The v -> lambdas
     * given to View setters still become View.OnClickListener from those setters' parameter types.
     */
    public interface OnClickListener {
        void onItemOnClick(String time);
    }
}
