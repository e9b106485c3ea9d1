/*
 * Opens a DatePickerDialog preset from the initDateTime string given to the constructor, and
 * writes the chosen date into the TextView passed in.
 */
package com.lorrevik.velrovo.fruits.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * 日期选择对话框：打开时停在 initDateTime（"yyyy-MM-dd" 或 "yyyy年MM月dd日"，读不出时为今天），
 * 选定后把"yyyy-MM-dd"写回输入框。
 */
public class DateTimePickDialogUtil {
    private final Activity activity;
    private final String initDateTime;

    public DateTimePickDialogUtil(Activity activity, String initDateTime) {
        this.activity = activity;
        this.initDateTime = initDateTime;
    }

    public void dateTimePicKDialog(final TextView inputDate) {
        Calendar calendar = Calendar.getInstance();
        try {
            long time = TimeUtil.paserDateYMD2Long(initDateTime);
            // A zero result counts as no date, and calendar stays at the current time.
            if (time != 0) {
                calendar.setTimeInMillis(time);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months are zero-based, so month 2 (March) is written as "03".
                inputDate.setText(String.format("%d-%02d-%02d", year, month + 1, day));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
