/*
 * Shows due and received repayments as two fragments in a ViewPager, kept in step with a
 * two-button segmented control, plus a month calendar in a vertical pager. The top-right button
 * swaps between the list frame and the calendar frame by toggling their visibility.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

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
import com.lorrevik.velrovo.fruits.ui.investment.InvestmentVerticalAdapter;
import com.lorrevik.velrovo.fruits.view.VerticalViewPager;

import java.util.ArrayList;
import java.util.Calendar;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * 待收/已收：分段按钮切换两页列表，右上按钮切换回款日历
 */
@EActivity(tag = "daishou")
public class DaishouActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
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
        mainTitile.setText("待收");
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new DaishouFragment());
        list.add(new YishouFragment());
        DaishouFragmentAdapter adapter = new DaishouFragmentAdapter(getFragmentManager(), this, list);
        viewPager.setAdapter(adapter);
        // The labels come from the adapter's page titles, so each segment is labelled with the
        // page it selects.
        segmentFirst.setText(adapter.getPageTitle(0));
        segmentSecond.setText(adapter.getPageTitle(1));
        xSegmentedGroup.setOnCheckedChangeListener(this);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                (position == 0 ? segmentFirst : segmentSecond).setChecked(true);
            }
        });
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.drawable.invest_top_right_img);
        vp.setAdapter(new InvestmentVerticalAdapter(this, "1"));
        // The page index counts months from the first month of 2014, and Calendar.MONTH starts at
        // 0. May of the second year after 2014 gives 2*12 + 4 = 28.
        Calendar c = Calendar.getInstance();
        // 日历从2014年1月起，翻到本月
        vp.setCurrentItem((c.get(Calendar.YEAR) - 2014) * 12 + c.get(Calendar.MONTH));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than segment_second selects the first page.
        viewPager.setCurrentItem(checkedId == R.id.segment_second ? 1 : 0);
    }

    /**
     * 返回键关闭页面；右上按钮在列表和日历之间切换
     */
    public void finishApp(View v) {
        // calendar is true when the calendar frame is not visible, so each press shows whichever
        // frame was hidden, and exactly one frame is visible afterwards.
        if (v.getId() == R.id.right_btn) {
            boolean calendar = ffFrameCalendar.getVisibility() != View.VISIBLE;
            ffFrameTop.setVisibility(calendar ? View.GONE : View.VISIBLE);
            ffFrameCalendar.setVisibility(calendar ? View.VISIBLE : View.GONE);
        } else {
            // Any other view closes the activity.
            finish();
        }
    }
}
