/*
 * Draws one calendar cell as two centered TextViews stacked vertically: a day number above a
 * smaller single-line info line. The info line shows either a lunar date or an amount, whichever
 * setter ran last. Its color comes from whichever of setHasData, setNewDay or setOldDay ran last.
 * No setter restores the defaults, so a reused cell keeps its earlier colors until they are set
 * again.
 */
package com.lorrevik.velrovo.fruits.ui.investment.investmentdetailcalendar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 日历中的一天：上面是日期，下面是当天金额（有数据时）或农历
 */
public class InvestmentDetailCalendarDayView extends LinearLayout {
    private TextView dayView;
    private TextView infoView;

    public InvestmentDetailCalendarDayView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Padding is in pixels, while setTextSize below uses sp.
        setPadding(0, 12, 0, 12);
        dayView = new TextView(context);
        dayView.setTextSize(15);
        dayView.setTextColor(Color.parseColor("#333333"));
        infoView = new TextView(context);
        infoView.setTextSize(10);
        infoView.setTextColor(Color.parseColor("#999999"));
        infoView.setSingleLine(true);
        addView(dayView);
        addView(infoView);
    }

    public void setDay(String day) {
        dayView.setText(day);
    }

    public String getDay() {
        // Returns the text last passed to setDay, or an empty string if setDay was never called.
        return dayView.getText().toString();
    }

    public void setLunar(String lunar) {
        infoView.setText(lunar);
    }

    /** 当天的金额 */
    public void setInvestment(String money) {
        infoView.setText(money);
    }

    /** 有记录的日期：金额显示为蓝色 */
    public void setHasData() {
        infoView.setTextColor(Color.parseColor("#00a9ea"));
    }

    public void setToday() {
        setBackgroundColor(Color.parseColor("#fde9dc"));
    }

    /** 周末 */
    public void setDayTextColor() {
        dayView.setTextColor(Color.parseColor("#f88544"));
    }

    /** 未到期（待收） */
    public void setNewDay() {
        infoView.setTextColor(Color.parseColor("#f88544"));
    }

    /** 已过去（已收） */
    public void setOldDay() {
        infoView.setTextColor(Color.parseColor("#71c408"));
    }
}
