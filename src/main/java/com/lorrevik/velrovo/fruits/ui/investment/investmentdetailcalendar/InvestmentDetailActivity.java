/*
 * Shows a two-tab pager for the calendar type given by the "calendar_type" intent extra. Tab 0 is
 * always a month-calendar fragment. Tab 1 is a by-time details fragment, and its class depends on
 * whether the type is "1" or "2". onCreate binds views before initView runs, because initView uses
 * viewPager and categoryTabStrip. The chosen year and month live in myear and mmonth, which are
 * set through setRightTextView. On each tab change they are written to Settings and shown in the
 * title before the details fragment's setDate is called. A month picked in the dialog becomes a
 * page index for the calendar fragment.
 */
package com.lorrevik.velrovo.fruits.ui.investment.investmentdetailcalendar;

import android.app.DatePickerDialog;
import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.EActivity;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.duein.DueinActivity;
import com.lorrevik.velrovo.fruits.ui.duein.DuiinDetailsByTimeFragment;
import com.lorrevik.velrovo.fruits.ui.investment.InvestingDetailsByTimeFragment;
import com.lorrevik.velrovo.fruits.ui.investment.Until;
import com.lorrevik.velrovo.fruits.view.MonPickerDialog;
import com.lorrevik.velrovo.fruits.view.indicator.CategoryTabStrip;

import java.util.ArrayList;
import java.util.Calendar;

//投资的
@EActivity(tag = "benyuehuikuan")
public class InvestmentDetailActivity extends BaseActivity {

    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.categoryTabStrip)
    CategoryTabStrip categoryTabStrip;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_year)
    TextView tvYear;
    @Bind(R.id.ll_day)
    LinearLayout llDay;
    InvestmentDetailFragmentAdapter transactionAdapter;
    InvestmentCalendarFragment investmentCalendarFragment;
    DuiinDetailsByTimeFragment duiinDetailsByTimeFragment;
    InvestingDetailsByTimeFragment investingDetailsByTimeFragment;
    /**
     * These year and month strings stay at their defaults until setRightTextView runs. They match
     * the fixed "2015" and "12" given to the details fragments.
     */
    String mmonth = "12";
    String myear = "2015";
    private String currentType;

    /**
     * The types are compared with equals against the intent extra. Any value other than "1" or "2"
     * still passes onCreate but yields only the calendar tab.
     */
    public static String CALENDAR_TYPE_DUI_IN = "1";
    public static String CALENDAR_TYPE_INVESTMENT = "2";
    /**
     * Holds the tab index last reported by the tab strip and starts at 0. setTitle reads it to
     * decide how much of the text to show.
     */
    private int currentPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_investment_detail2);
        ButterKnife.bind(this);
        // TextUtils.isEmpty treats a missing extra (null) as empty, so the activity throws before
        // any fragment is built.
        currentType = getIntent().getStringExtra("calendar_type");
        if (TextUtils.isEmpty(currentType))
            throw new IllegalArgumentException("calendar_type error");
        else
            initView();
    }

    /**
     * On tab 0 only the part after "年" is shown, so "2015年12月" becomes "12月". Other tabs show the
     * full text. On tab 0 the text must contain "年", or split[1] is out of range.
     */
    public void setTitle(String text) {
        if (!TextUtils.isEmpty(text)) {
            String[] split = text.split("年");
            if (currentPage == 0)

                tvTitle.setText(split[1]);
            else tvTitle.setText(text);

        }
    }

    /**
     * Shows the value as "2015-12". It also stores year and month, which the next tab change
     * writes to Settings and puts in the title.
     */
    public void setRightTextView(String year, String month) {
        tvYear.setText(year + "-" + month);
        mmonth = month;
        myear = year;
    }

    private void initView() {
        ArrayList<Fragment> fragmentList = addFragmentList();

        transactionAdapter = new InvestmentDetailFragmentAdapter(getFragmentManager(), this, fragmentList);
        viewPager.setAdapter(transactionAdapter);
        categoryTabStrip.setViewPager(viewPager);
        categoryTabStrip.setOnChangeListener(new CategoryTabStrip.OnChangeListener() {
            @Override
            public void onChange(int position) {
                // Any exception thrown while switching tabs is caught and logged, so the listener
                // never propagates it.
                try {
                    // Tab 0 shows the day row. Tab 1 hides it with INVISIBLE, which keeps its
                    // layout space so the header does not shift.
                    if (position == 0) {
                        llDay.setVisibility(View.VISIBLE);
                    } else if (position == 1) {
                        llDay.setVisibility(View.INVISIBLE);
                    }
                    currentPage = position;
                    // Year and month are saved to Settings before setDate is called on the details
                    // fragment.
                    Settings.set("year", myear);
                    Settings.set("month", mmonth);
                    setTitle(myear + "年" + mmonth + "月");
                    // With a type other than "1" or "2", no details fragment was created, so
                    // nothing is refreshed.
                    if (currentType.equals(CALENDAR_TYPE_DUI_IN))
                        duiinDetailsByTimeFragment.setDate();
                    else if (currentType.equals(CALENDAR_TYPE_INVESTMENT))
                        investingDetailsByTimeFragment.setDate();
                } catch (Exception e) {
                    Log.e("InvestmentDetailActivity", "tab change failed", e);
                }
            }
        });

    }

    /**
     * The calendar fragment is always first and receives calendar_type. A second fragment is added
     * only for type "1" or "2", and its field is set only in that branch.
     */
    private ArrayList<Fragment> addFragmentList() {

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        investmentCalendarFragment = new InvestmentCalendarFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("calendar_type", currentType);
        investmentCalendarFragment.setArguments(bundle1);
        fragmentList.add(investmentCalendarFragment);
        if (currentType.equals(CALENDAR_TYPE_DUI_IN)) {
            duiinDetailsByTimeFragment = new DuiinDetailsByTimeFragment();
            Bundle bundle = new Bundle();
            // Dui-in details start at 2015/12 with the WAITREPAY flag. Investment details start at
            // 2015/12 with the ALL flag.
            bundle.putString("iYear", "2015");
            bundle.putString("iMonth", "12");
            bundle.putSerializable("iFlag", DueinActivity.State.WAITREPAY);
            duiinDetailsByTimeFragment.setArguments(bundle);
            fragmentList.add(duiinDetailsByTimeFragment);
        } else if (currentType.equals(CALENDAR_TYPE_INVESTMENT)) {
            investingDetailsByTimeFragment = new InvestingDetailsByTimeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("iYear", "2015");
            bundle.putString("iMonth", "12");
            bundle.putSerializable("iFlag", Until.State.ALL);
            investingDetailsByTimeFragment.setArguments(bundle);
            fragmentList.add(investingDetailsByTimeFragment);
        }
        return fragmentList;
    }

    @OnClick(R.id.ll_day)
    void selectYear(View v) {
        // The picker opens on today's date. Calendar.MONTH is zero-based, so the month is passed
        // as 0 to 11.
        Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_MONTH);
        int mon = c.get(Calendar.MONTH);
        int year = c.get(Calendar.YEAR);
        MonPickerDialog dia = new MonPickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // page index counted in months from January 2014
                oldPostion = (year - 2014) * 12 + month;
                // For example, year 2016 with month 2 gives (2016 - 2014) * 12 + 2 = 26, the page
                // the calendar fragment is moved to.
                investmentCalendarFragment.setViewpager(oldPostion);
            }
        }, year, mon, day);
        dia.show();
    }

    @OnClick(R.id.goBack)
    void onClick(View view) {
        // Only goBack is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.goBack:
                onBackPressed();

                break;
        }
    }

    /**
     * Holds the last page index chosen in the picker. It stays 0 until a date is set.
     */
    int oldPostion ;
}
