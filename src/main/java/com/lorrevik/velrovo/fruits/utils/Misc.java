/*
 * Static helpers called from many screens: parsing that returns a default or fallback value
 * instead of throwing, network and device lookups, display formatting and unit conversion. Two
 * static fields carry state between calls: lastClickTime for isFastDoubleClick and logoOptions for
 * displayImage. Methods without a Context argument reach the app through
 * BaseApplication.getInstance() or the system Resources. All date-text helpers go through
 * formatMillis or toMillis.
 */
package com.lorrevik.velrovo.fruits.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.ImageView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.app.BaseApplication;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import cn.sharesdk.framework.Platform;

/**
 * 常用工具：数字解析（解析不了时给默认值）、网络状态、时间格式、尺寸换算等
 */
public class Misc {
    /**
     * One timestamp is shared by every caller of isFastDoubleClick, so a tap on one screen can
     * block a tap on another within the window.
     */
    private static long lastClickTime;
    /**
     * Built on the first displayImage call and reused after that, so every logo shares the same
     * placeholder and caching.
     */
    private static DisplayImageOptions logoOptions;

    public static boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network, or one that is present but not connected, returns false.
        return info != null && info.isConnected();
    }

    public static boolean isNetworkOnline() {
        return isNetworkConnected();
    }

    public static double parseDouble(String s, double def) {
        try {
            // Null input throws inside the try and yields def, as does text such as "abc";
            // surrounding spaces are trimmed first.
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    public static float parseFloat(String s, float def) {
        try {
            return Float.parseFloat(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * 小数取整数部分，如"178.0"得178
     */
    public static int parseInt(String s, int def) {
        try {
            // intValue drops the fraction toward zero, so "-2.7" gives -2; BigDecimal also accepts
            // exponent forms, such as "1e3" giving 1000.
            return new BigDecimal(s.trim()).intValue();
        } catch (Exception e) {
            return def;
        }
    }

    public static long parseLong(String s, long def) {
        try {
            return new BigDecimal(s.trim()).longValue();
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * null 或空串时给 def
     */
    public static String parserString(String s, String def) {
        return TextUtils.isEmpty(s) ? def : s;
    }

    /**
     * 距上次点击不到500毫秒算连击
     */
    public static boolean isFastDoubleClick() {
        long time = SystemClock.uptimeMillis();
        long timeD = time - lastClickTime;
        // A click is blocked when it comes under 500 ms after the last accepted one, and blocked
        // clicks do not move lastClickTime. Example: accepted at 1000, a tap at 1300 is blocked
        // and a tap at 1600 is accepted.
        if (0 < timeD && timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 打开新页面时从右侧滑入
     */
    public static void setActivityAnimation(Activity activity) {
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * 平台图标，没有或加载失败时显示默认图标
     */
    public static void displayImage(Context context, String platformCode, String platformName, String url, ImageView imageView) {
        if (logoOptions == null) {
            logoOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.platfrom_logo)
                    .showImageForEmptyUri(R.drawable.platfrom_logo)
                    .showImageOnFail(R.drawable.platfrom_logo)
                    .cacheInMemory(true).cacheOnDisk(true).build();
        }
        ImageLoader.getInstance().displayImage(url, imageView, logoOptions);
    }

    /**
     * 四舍五入保留 scale 位小数
     */
    public static double round(double v, int scale) {
        // Going through Double.toString uses the decimal text of v, so 2.675 rounds to 2.68; new
        // BigDecimal(2.675) would hold a value just below it and give 2.67.
        return new BigDecimal(Double.toString(v)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static String getVersionName() {
        Context context = BaseApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 未登录提示，确定后去登录页
     */
    public static void showDialog(final Activity activity) {
        new AlertDialog.Builder(activity).setTitle("提示").setMessage("您还没有登录，是否前往登录？")
                .setNegativeButton("取消", null)
                .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The login screen is named by a string, so renaming that class breaks
                        // this only at run time.
                        activity.startActivity(new Intent().setClassName(activity,
                                "com.lorrevik.velrovo.fruits.ui.account.LoginActivity"));
                    }
                }).show();
    }

    /**
     * 距现在多久：刚刚、N分钟前、N小时前、N天前
     */
    public static String timeFormat(long time) {
        // Integer division floors each unit: 90 minutes gives "1小时前" and 1500 minutes gives "1天前".
        // A time in the future gives a negative count and "刚刚".
        long minutes = (System.currentTimeMillis() - time) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        }
        return minutes / (24 * 60) + "天前";
    }

    /**
     * 截取两位小数（不进位），如 12.345 得 "12.34"
     */
    public static String dotSubTwo(double d) {
        DecimalFormat format = new DecimalFormat("0.00");
        // DOWN cuts toward zero, so -1.239 gives "-1.23".
        format.setRoundingMode(RoundingMode.DOWN);
        return format.format(d);
    }

    /**
     * 金额显示，两位小数
     */
    public static String numberShow(double d) {
        // DecimalFormat rounds half-even by default, so 0.125 gives "0.12", whereas dotSubTwo
        // always cuts.
        return new DecimalFormat("0.00").format(d);
    }

    public static boolean isNumberLetter(char c) {
        return c >= '0' && c <= '9';
    }

    public static boolean isEnglishLetter(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }

    public static boolean isChineseLetter(char c) {
        return c >= '\u4e00' && c <= '\u9fa5';
    }

    /**
     * 只含中英文和数字
     */
    public static boolean idChineseEnglishNum(String s) {
        // The + needs at least one character, so an empty string returns false.
        return s.matches("[a-zA-Z0-9\u4e00-\u9fa5]+");
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        // Looked up by name among the platform's own dimens; returns 0 when that resource is
        // absent.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int dip2px(double dpValue) {
        // Adding 0.5 before the cast rounds to nearest: 3 dp at density 1.5 is 4.5, and adding 0.5
        // gives 5 px.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void share(Platform platform, String title, String text, String url, String imageUrl) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("title", title);
        params.put("titleUrl", url);
        params.put("text", text);
        params.put("url", url);
        params.put("imageUrl", imageUrl);
        // url fills both the titleUrl key and the url key of the share parameters.
        platform.share(new Platform.ShareParams(params));
    }

    /**
     * target 在 src 中的位置，没有为 -1
     */
    public static int matchString(String src, String target, boolean ignoreCase) {
        return ignoreCase ? src.toLowerCase().indexOf(target.toLowerCase()) : src.indexOf(target);
    }

    public static String getLocalMacAddress(Context context) {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        // Returns an empty string when the Wi-Fi service or its connection info is unavailable.
        return info == null ? "" : info.getMacAddress();
    }

    public static boolean checkSDCard() {
        // A read-only mount does not count, because only MEDIA_MOUNTED matches.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 毫秒时间戳转 "yyyy-MM-dd"，读不出时原样返回
     */
    public static String getDateFromStr2(String time) {
        return formatMillis(time, "yyyy-MM-dd");
    }

    public static String parserData2ymd(String time) {
        return formatMillis(time, "yyyy-MM-dd");
    }

    public static String unixTimestamp2Ymdhm(String time) {
        // Reads the input as milliseconds, like getDateFromStr2, and adds hours and minutes.
        return formatMillis(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * "yyyy-MM-dd" 转毫秒时间戳字符串，读不出时为"0"
     */
    public static String parseryyyymmdd2TimeStmp(String date) {
        return toMillis(date, "yyyy-MM-dd");
    }

    /**
     * "yyyy-MM-dd H:m:s" 转毫秒时间戳字符串，读不出时为"0"
     */
    public static String parseryyyymmddhhmmss2TimeStmp(String date) {
        return toMillis(date, "yyyy-MM-dd H:m:s");
    }

    /**
     * 逗号分隔的字符串转列表，空项去掉，如 "3,5," 得 [3, 5]
     */
    public static ArrayList<String> paserString2List(String s) {
        ArrayList<String> list = new ArrayList<String>();
        if (s != null) {
            // Items are trimmed as well, so " a , b" gives [a, b]; null input gives an empty list.
            for (String item : s.split(",")) {
                if (item.trim().length() > 0) {
                    list.add(item.trim());
                }
            }
        }
        return list;
    }

    private static String formatMillis(String time, String pattern) {
        try {
            // A new formatter per call means no SimpleDateFormat is shared between threads. It
            // uses the default time zone and locale, and non-numeric text such as "abc" is
            // returned unchanged.
            return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(time.trim())));
        } catch (Exception e) {
            return time;
        }
    }

    private static String toMillis(String date, String pattern) {
        try {
            // parse reads from the start and ignores any trailing text. It is lenient by default,
            // so an out-of-range month rolls over into the next year instead of failing.
            return String.valueOf(new SimpleDateFormat(pattern).parse(date).getTime());
        } catch (Exception e) {
            return "0";
        }
    }
}
