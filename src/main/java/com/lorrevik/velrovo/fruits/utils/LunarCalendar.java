/*
 * Turns a Gregorian date into lunar month and day text. It counts whole days from BASE_MILLIS and
 * walks that count through lengths read from LUNAR_INFO. getLunarDate subtracts whole years via
 * yearDays, then months via monthDays and leapDays, placing each leap month right after the month
 * it repeats; the remainder is the zero-based day, which chineseDay renders.
 */
package com.lorrevik.velrovo.fruits.utils;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 公历转农历（1900-01-31 至 2049 年底）。
 */
public class LunarCalendar {
    /**
     * 每年一项：低4位为闰月月份（0 无闰月），0x8000 到 0x10 依次为正月到腊月是否大月（30天），
     * 0x10000 为闰月是否大月。
     */
    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0};
    /** 1900-01-31（农历1900年正月初一）0点 UTC */
    private static final long BASE_MILLIS = -2206396800000L;
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DAY_UNITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /**
     * month 从1起。isday 为 true 时只给日（初一给月名，如"闰四月"），否则给月和日，如"正月初五"。
     */
    public String getLunarDate(int year, int month, int day, boolean isday) {
        // UTC plus clear() gives midnight UTC with zero milliseconds, matching BASE_MILLIS, so the
        // difference is an exact multiple of a day.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month - 1, day);
        int offset = (int) ((calendar.getTimeInMillis() - BASE_MILLIS) / 86400000L);
        int y = 1900;
        // Subtracts whole lunar years from the day count; y - 1900 must stay within LUNAR_INFO, so
        // the date has to lie in the covered range.
        while (offset >= yearDays(y)) {
            offset -= yearDays(y++);
        }
        // With leap 0, m never equals it in the loop below, so no leap month is entered.
        int leap = LUNAR_INFO[y - 1900] & 0xf;
        boolean isLeap = false;
        int m = 1;
        while (true) {
            int days = isLeap ? leapDays(y) : monthDays(y, m);
            if (offset < days) {
                break;
            }
            offset -= days;
            // After month leap comes its leap month, then m moves on: with leap 4 the order is 四月,
            // 闰四月, 五月.
            if (!isLeap && m == leap) {
                isLeap = true;
            } else {
                isLeap = false;
                m++;
            }
        }
        String monthName = (isLeap ? "闰" : "") + MONTHS[m - 1] + "月";
        String dayName = chineseDay(offset + 1);
        if (isday) {
            // offset 0 is the first day of the month, so the month name is shown in place of 初一.
            return offset == 0 ? monthName : dayName;
        }
        return monthName + dayName;
    }

    private static String chineseDay(int day) {
        // Days 10, 20 and 30 are special-cased. Other days take the tens prefix plus the unit: 15
        // gives 十 + 五 = 十五, and 21 gives 廿一.
        if (day == 10) return "初十";
        if (day == 20) return "二十";
        if (day == 30) return "三十";
        return DAY_TENS[day / 10] + DAY_UNITS[(day - 1) % 10];
    }

    private static int yearDays(int y) {
        // 348 is twelve 29-day months; each of the twelve month bits from 0x8000 down to 0x10 adds
        // one day for a 30-day month.
        int sum = 348;
        for (int bit = 0x8000; bit > 0x8; bit >>= 1) {
            if ((LUNAR_INFO[y - 1900] & bit) != 0) sum++;
        }
        return sum + leapDays(y);
    }

    private static int leapDays(int y) {
        if ((LUNAR_INFO[y - 1900] & 0xf) == 0) return 0;
        return (LUNAR_INFO[y - 1900] & 0x10000) != 0 ? 30 : 29;
    }

    private static int monthDays(int y, int m) {
        // m = 1 tests 0x8000 and m = 12 tests 0x10.
        return (LUNAR_INFO[y - 1900] & (0x10000 >> m)) != 0 ? 30 : 29;
    }
}
