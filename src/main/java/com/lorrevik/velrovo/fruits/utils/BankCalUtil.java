/*
 * Static interest and date helpers: compound and simple interest, equal-installment monthly
 * payments, the interest in one installment, and conversions between epoch-millisecond strings,
 * formatted dates, day gaps and month counts. Rates arrive as annual percentages and are divided
 * by 100. Where a type argument exists, 1 means monthly periods and any other value means daily
 * ones.
 */
package com.lorrevik.velrovo.fruits.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BankCalUtil {


	private static long msPerDay = 1000 * 60 * 60 * 24;

	private static long msPerHour = 1000 * 60 * 60;

	private static long msPerMinute = 1000 * 60;

	private static long msPerSecond = 1000;

	/**
	 * 计算复利
	 * 
	 * @param benjin
	 *            本金
	 * @param nianhualv
	 *            年华率
	 * @param qishu
	 *            期数
	 * @param type
	 *            年月日期
	 * @return
	 */
	public static double yCFBFX(double benjin, double nianhualv,
                                       int qishu, int type) {
		double nhlv = nianhualv / 100;

		double lv = 0;
		if (type == 1) {
			lv = nhlv / 12;
		} else {
			lv = nhlv / 365;
		}
		// Returns the whole balance, not only the interest: 10000 at 12 percent for 12 monthly
		// periods gives 10000 × 1.01^12 ≈ 11268.25.
		return benjin * Math.pow(1 + lv, qishu);
	}

	/**
	 * 计算单利
	 * 
	 * @param benjin
	 *            本金
	 * @param nianhualv
	 *            年化利率
	 * @param qishu
	 *            期数
	 * @param type
	 *            年月日期
	 * @return
	 */
	public static double aRaYFX(double benjin, double nianhualv,
                                        int qishu, int type) {
		double nhlv = nianhualv / 100;

		double lixi = 0;
		if (type == 1) {
			// Returns interest only: 10000 at 12 percent for 3 months gives 0.01 × 10000 × 3 =
			// 300.
			lixi = (nhlv / 12) * benjin * qishu;
		} else {
			lixi = (nhlv / 365) * benjin * qishu;
		}
		return lixi;
	}

	/**
	 * 计算月还款
	 * 
	 * @param benjin
	 *            本金
	 * @param nianhualv
	 *            年华率
	 * @param qishu
	 *            期数
	 * @return
	 */
	public static double mYDEBX(double benjin,
                                                 double nianhualv, int qishu) {
		double lv = (nianhualv / 100) / 12;

		// This is the annuity payment with monthly rate r. For example, 12000 at 12 percent over
		// 12 months gives 12000 × 0.01 × 1.126825 / 0.126825 ≈ 1066.19. A zero rate gives 0/0,
		// which is NaN.
		return benjin * lv * Math.pow(1 + lv, qishu)
				/ (Math.pow(1 + lv, qishu) - 1);
	}

	/**
	 * 计算利息
	 * 
	 * @param benjin
	 *            本金
	 * @param nianhualv
	 *            年华率
	 * @param qishu
	 *            期数
	 * @param n
	 *            取第几期
	 * @return
	 */
	public static double mDEBXLX(double benjin,
                                                  double nianhualv, int qishu, int n) {
		double lv = (nianhualv / 100) / 12;

		// Subtracts the principal repaid in installment n (counted from 1) from the payment,
		// leaving that installment's interest. With the example above, n = 1 gives 12000 × 0.01 =
		// 120.
		return benjin * lv * Math.pow(1 + lv, qishu)
				/ (Math.pow(1 + lv, qishu) - 1)
				- benjin * lv * Math.pow(1 + lv, n - 1)
				/ (Math.pow(1 + lv, qishu) - 1);
	}

	public static double mTenYear(double benjin, double nianhualv, int qishu) {
		double nhlv = nianhualv / 100;
		// Compounds once per period at the full annual rate: 10000 at 5 percent for 2 periods
		// gives 11025.
		return benjin * Math.pow(1 + nhlv, qishu);
	}

	/**
	 * 根据日期和单位叠加
	 * 
	 * @param strDate
	 *            日期
	 * @param type
	 *            日期
	 * @param i
	 *            叠加
	 * @return
	 */
	public static long dateAdd(String strDate, int type, int i) {
		long ret = 0;
		if (strDate == null || strDate.equals("")) {
			return ret;
		}
		Calendar canlendar = Calendar.getInstance();
		try {
			// A 年 selects the pattern with Chinese unit characters, a dash selects yyyy-MM-dd, and
			// anything else is read as epoch milliseconds. Empty input or any failure returns 0.
			if (strDate.contains("年") || strDate.contains("-")) {
				long time = 0;
				SimpleDateFormat sdf = null;
				if (strDate.contains("年")) {
					sdf = new SimpleDateFormat("yyyy年MM月dd日");
				} else if (strDate.contains("-")) {
					sdf = new SimpleDateFormat("yyyy-MM-dd");
				}

				time = sdf.parse(strDate).getTime();
				canlendar.setTimeInMillis(time);
			} else {
				canlendar.setTimeInMillis(Long.parseLong(strDate));
			}

			// Calendar clamps month ends, so adding one month to the 31st lands on the last day of
			// a shorter month.
			if (type == 1) {

				canlendar.add(Calendar.MONTH, i);
			} else {
				canlendar.add(Calendar.DATE, i);
			}

		} catch (Exception e) {
			e.printStackTrace();
			return ret;
		}
		return canlendar.getTimeInMillis();
	}

	/**
	 * 日期差距
	 * 
	 * @param date1
	 * @param date2
	 * @param format
	 * @return
	 */
	public static long dateGap(String date1, String date2, String format) {
		long gap = 0;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			long time1 = sdf.parse(date2).getTime();
			long time2 = sdf.parse(date1).getTime();
			// date2 minus date1, so the result is positive when date2 is later. Division drops
			// partial days, and a ParseException leaves the result at 0.
			long diff = time1 - time2;
			gap = diff / msPerDay;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return gap;
	}

	/**
	 * 月倒计时
	 * 起息日
	 * 收益日
	 * 到期日
	 * @param startTime
	 * @param nowTime
	 * @param endTime
	 * @return
	 *
	 */
	public static long monthCountDown(String startTime, String nowTime, String endTime) {
		// The inputs are epoch-millisecond strings, rendered in the default time zone and compared
		// as yyyyMMdd numbers. A non-numeric input throws NumberFormatException, which is not
		// caught here.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		String nowTimeStr = simpleDateFormat.format(new Date(Long.valueOf(nowTime)));
		String startTimeStr = simpleDateFormat.format(new Date(Long.valueOf(startTime)));
		String endTimeStr = simpleDateFormat.format(new Date(Long.valueOf(endTime)));
		String nowTimeL = nowTimeStr.replaceAll("-", "");
		String startTimeL = startTimeStr.replaceAll("-", "");
		String endTimeL = endTimeStr.replaceAll("-", "");
		String[] nowTimeArr = nowTimeStr.split("-");
		String[] startTimeArr = startTimeStr.split("-");
		long days = 0;
		if (Long.parseLong(nowTimeL) > Long.parseLong(endTimeL)) {
			days = -1;
		} else if (Long.parseLong(nowTimeL) <= Long.parseLong(startTimeL)) {
			Calendar calendar = Calendar.getInstance();//获取当前日期
			calendar.set(Integer.parseInt(startTimeArr[0]), Integer.parseInt(startTimeArr[1]), Integer.parseInt(startTimeArr[2]));
			calendar.add(Calendar.MONTH, 0);//设置为0个月后
			Date date = calendar.getTime();
			String tempEndTime = simpleDateFormat.format(date);
			days = dateGap(TimeUtil.paserDateYMD2Long(nowTimeStr) + "", TimeUtil.paserDateYMD2Long(tempEndTime) + "");
		} else if (Long.parseLong(nowTimeArr[2]) > Long.parseLong(startTimeArr[2])) {
			Calendar calendar = Calendar.getInstance();//获取当前日期
			calendar.set(Integer.parseInt(nowTimeArr[0]), Integer.parseInt(nowTimeArr[1]), Integer.parseInt(startTimeArr[2]));
			//年 月 日
			calendar.add(Calendar.MONTH, 0);//设置为0个月后
			Date date = calendar.getTime();
			String tempEndTime = String.valueOf(date.getTime());
			days = dateGap(TimeUtil.paserDateYMD2Long(nowTimeStr) + "", TimeUtil.paserDateYMD2Long(tempEndTime) + "") - 1;
		} else {
			// The start's day of month is still ahead this month: start day 15 and today 10 give
			// 5.
			days = Long.parseLong(startTimeArr[2]) - Long.parseLong(nowTimeArr[2]);
		}
		return days;
	}

	public static int getMonthSpace(String startTime, String currTime) {
		int result = 0;
		if (startTime == null || startTime.equals("") || currTime == null || currTime.equals("")) {
			return -1;
		}
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			Calendar c1 = Calendar.getInstance();
			Calendar c2 = Calendar.getInstance();
			// A non-numeric argument throws here before result is assigned, so the method returns
			// 0, not -1.
			c1.setTimeInMillis(Long.parseLong(startTime));
			c2.setTimeInMillis(Long.parseLong(currTime));
			int startYear = c1.get(Calendar.YEAR);
			int nowYear = c2.get(Calendar.YEAR);
			String date1Str = sdf.format(new Date(Long.parseLong(startTime)));
			String[] date1Arr = date1Str.split("-");
			String date2Str = sdf.format(new Date(Long.parseLong(currTime)));
			String[] date2Arr = date2Str.split("-");
			String date3 = nowYear + date2Arr[1] + date1Arr[2];
			String date4 = sdf.format(new Date(Long.parseLong(currTime))).replaceAll("-", "");
			// Counts calendar months and ignores days. A November start and a February now give 1
			// − 10 = −9, plus 12 below, for 3.
			result = c2.get(Calendar.MONTH) - c1.get(Calendar.MONTH);

			if (nowYear > startYear) {
				result += (nowYear - startYear) * 12;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result < 0 ? -1 : Math.abs(result);
	}

	/**
	 * 获取两个毫秒时间戳之间相差的天数
	 * 
	 * @param time1
	 *            开始时间（毫秒）
	 * @param time2
	 *            结束时间（毫秒）
	 * @return 相差的天数
	 */
	public static long dateGap(String time1, String time2) {
		long msStart = Misc.parseLong(time1, 0);
		long msEnd = Misc.parseLong(time2, 0);

		// Division truncates: 129,600,000 ms (one and a half days) gives 1.
		return (msEnd - msStart) / msPerDay;
	}

}
