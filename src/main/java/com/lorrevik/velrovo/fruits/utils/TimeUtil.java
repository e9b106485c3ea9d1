/*
 * Converts date text or epoch-millisecond text into Calendar, Date or long values. Patterns are
 * parsed in the device's default time zone. Each method falls back to a default value, either 0 or
 * the current time, instead of reporting failure.
 */
package com.lorrevik.velrovo.fruits.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * <p>描述：时间处理工具方法类</p>
 */
public class TimeUtil {

    public static Calendar parseCalendar(String s) {
        Calendar calendar = Calendar.getInstance();
        // Text that Misc.parseLong cannot read falls back to 0, giving a calendar at the epoch.
        calendar.setTimeInMillis(Misc.parseLong(s, 0L));
        return calendar;
    }

    public static Long strToLong(String time) {
        // A null time throws NullPointerException here. Text with a dash is read as yyyy-MM-dd,
        // and an unparseable date returns 0.
        if (time.contains("-")) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date d = null;
            try {
                d = sdf.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return d == null ? 0L : d.getTime();
        } else {
            return Misc.parseLong(time, 0L);
        }

    }

    public static Date parseDate(String str, String format) {
        try {
            return new SimpleDateFormat(format).parse(str);
        } catch (Exception e) {
            // Any failure, including a bad pattern or null input, returns the current time, which
            // callers cannot tell apart from a real result.
            return new Date();
        }
    }

    public static long paserDateYMD2Long(String datestr) {
        long time = 0;
        // Null or empty input returns 0.
        if (datestr != null && !datestr.equals("")){
            if (datestr.contains("年") || datestr.contains("-")){
                SimpleDateFormat format = null;
                if (datestr.contains("年"))
                    format = new SimpleDateFormat("yyyy年MM月dd日");
                else if (datestr.contains("-"))
                    format = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    time = format.parse(datestr).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                // Text with neither a year marker nor a dash must be all digits; anything else
                // throws NumberFormatException to the caller.
                time = Long.parseLong(datestr);
            }
        }
        return time;
    }
}
