/*
 * Builds the investment-record screen from two parts: a list pager holding one fragment, and a
 * vertical month-calendar pager. The two-segment control chooses which of their frames is visible.
 * onCreate wires everything after ButterKnife.bind fills the view fields, so bind must follow
 * setContentView. The calendar opens on the current month, and the segment listener afterwards
 * only toggles ffFrameTop and ffFrameCalendar.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.EActivity;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.BaseFragmentPagerAdapter;
import com.lorrevik.velrovo.fruits.view.VerticalViewPager;

import java.util.ArrayList;
import java.util.Calendar;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * 投资记录：列表（今日/本月/一个月前）和投资日历，由分段按钮切换
 */
@EActivity(tag = "touzijilu")
public class InvestmentDetailActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    View goBack;
    TextView mainTitile;
    ViewPager viewPager;
    SegmentedGroup xSegmentedGroup;
    RadioButton segmentFirst;
    RadioButton segmentSecond;
    ImageView rightBtn;
    FrameLayout ffFrameTop;
    FrameLayout ffFrameCalendar;
    VerticalViewPager vp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_investment_records);
        ButterKnife.bind(this);
        mainTitile.setText("投资记录");
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new InvestmentDetailFragment());
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getFragmentManager(), this, R.array.investment_record_titles, list);
        adapter.mArrList = list;
        viewPager.setAdapter(adapter);
        segmentFirst.setText("列表");
        segmentSecond.setText("日历");
        xSegmentedGroup.setOnCheckedChangeListener(this);
        rightBtn.setVisibility(View.GONE);
        vp.setAdapter(new InvestmentVerticalAdapter(this, "2"));
        // Calendar.MONTH counts from 0, so in March 2016 the page is (2016 - 2014) * 12 + 2 = 26.
        Calendar c = Calendar.getInstance();
        // 日历从2014年1月起，翻到本月
        vp.setCurrentItem((c.get(Calendar.YEAR) - 2014) * 12 + c.get(Calendar.MONTH));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than segment_second, including the first segment, shows the list
        // frame and hides the calendar.
        boolean calendar = checkedId == R.id.segment_second;
        ffFrameTop.setVisibility(calendar ? View.GONE : View.VISIBLE);
        ffFrameCalendar.setVisibility(calendar ? View.VISIBLE : View.GONE);
    }

    /**
     * The View parameter is unused; the method only finishes this activity.
     */
    public void finishApp(View v) {
        finish();
    }
}
