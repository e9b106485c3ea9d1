/*
 * Builds one month of a calendar as a vertical stack. At the top is a header with the month label
 * and the month's total income, and below it is one horizontal row per week of day cells, each
 * showing that day's summed reward income. Data comes from a map keyed by yyyy-MM-dd strings.
 * setup turns a list position into a year and month, initData moves the Calendar to the month's
 * first day, and initView walks that Calendar one day at a time to fill the grid. Tapping a day
 * reports its key through OnClickListener. expandItem and shrinkItem insert or remove a detail
 * block right under that day's week row, which relies on the header being child 0.
 */
package com.lorrevik.velrovo.fruits.ui.investment.investmentdetail;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.velrovo.event.BusProvider;
import com.lorrevik.velrovo.fruits.event.YearEvent;
import com.lorrevik.velrovo.fruits.ui.investment.investmentdetailcalendar.InvestmentDetailCalendarDayView;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.squareup.otto.Bus;
import com.velrovo.model.entities.InvestmentRewardBean;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/*
				 * 显示 一月的表格
				 */
public class InvestmentDetailCalendarMonthView extends LinearLayout {
	Context mContext;
	Calendar mCalendar;

	int mYear = 2014;
	int mMonth;
	int mDay;
	int day = 0;
	/**
	 * Set once the Calendar reaches the month's last day; it hides the cells that follow in that
	 * row and stops any further rows.
	 */
	boolean thisMonthEnd = false;
	InvestmentDetailCalendarDayView[][] dateViews;
	View header;
	/**
	 * yyyy-MM-dd key of the currently expanded day; set to an empty string when the same day is
	 * tapped again.
	 */
	private String lastTime;
	/**
	 * Child index of the inserted day title, or -1 when no day is expanded; the day's detail rows
	 * sit right after it.
	 */
	private int lastAddTitileCell = -1;
	/**
	 * Rewards grouped by yyyy-MM-dd date key; a day without rewards has no entry.
	 */
	HashMap<String, List<InvestmentRewardBean>> mHashMap;
	public OnClickListener mOnClickListener;
	/**
	 * All rewards of this month, collected for the header's detail screen.
	 */
	List<InvestmentRewardBean> total;
	Bus bus;

	/**
	 * Of the constructors shown, only this one fetches the bus that initView posts the year to.
	 */
	public InvestmentDetailCalendarMonthView(Context context) {
		super(context);
		bus = BusProvider.getBus();
	}

	public InvestmentDetailCalendarMonthView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public InvestmentDetailCalendarMonthView(Context context, AttributeSet attrs,  int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setup(Context context, int month, HashMap<String, List<InvestmentRewardBean>> hashMap,
			Calendar calendar) {
		mHashMap = hashMap;
		mContext = context;
		mCalendar = calendar;
		setOrientation(LinearLayout.VERTICAL);
		// The position is zero-based, so mMonth counts 1..48 across four years. For example,
		// position 14 gives 15, which the second branch turns into month 3 of 2015.
		mMonth = month + 1;
		if (mMonth < 13) {
			mYear = 2014;
		} else if (mMonth > 12 && mMonth< 25) {
			mMonth -= 12;
			mYear = 2015;
		} else if (mMonth > 24 && mMonth< 37) {
			mMonth -= 24;
			mYear = 2016;
		}  else if (mMonth > 35 && mMonth< 49) {
			mMonth -= 36;
			mYear = 2017;
		}

		initData();
		initView(context);
	}

	private void initData() {

		// Calendar months are zero-based, so month 3 becomes index 2; day 1 anchors the grid on
		// the month's first day.
		mCalendar.set(mYear, mMonth - 1, 1);
		// One row for each week a month can have, and seven columns from Sunday to Saturday.
		dateViews = new InvestmentDetailCalendarDayView[mCalendar.getMaximum(Calendar.WEEK_OF_MONTH)][7];
	}

	private void initView(Context context) {
		removeAllViews();
		// The header layout alternates by month: even months use the left variant and odd months
		// the right.
		if (mMonth % 2 == 0) {
			header = View.inflate(context, R.layout.item_calendar_header_left, null);
		} else {
			header = View.inflate(context, R.layout.item_calendar_header_right, null);
		}

		// 日历标题
		final String mouth;
		if (mMonth < 10) {
			mouth = "0" + mMonth;
		} else {
			mouth = mMonth + "";
		}

		total =new ArrayList<InvestmentRewardBean>();
		// Tries all 31 possible day keys; missing days return null and are skipped, so in shorter
		// months days 29 to 31 add nothing.
		for (int tempday = 1; tempday <= 31; tempday++) {
			String s;
			if (tempday < 10) {
				s = "0" + tempday;
			} else {
				s = tempday + "";
			}
			List<InvestmentRewardBean> temps=mHashMap.get(mYear + "-" + mouth + "-" + s);
			if (temps!=null){
				total.addAll(temps);
			}
		}

		final String s = mouth;
		// Opens InvestmentActivity with all of the month's rewards and a yyyy-MM time string.
		header.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(mContext, InvestmentActivity.class);
				intent.putExtra("investmentRewardBean", (Serializable) total);
				intent.putExtra("time",mYear + "-" + s+"");
				mContext.startActivity(intent);
			}
		});

		// Announces this month's year on the shared bus.
		YearEvent yearEvent=new YearEvent();
		yearEvent.setYear(mYear+"");
		bus.post(yearEvent);

		TextView income = (TextView) header.findViewById(R.id.tv_income);
		TextView monthTv = (TextView) header.findViewById(R.id.tv_month);
		monthTv.setText(mMonth + "月");


		addView(header);

		// DAY_OF_WEEK of the 1st runs from 1 (Sunday) to 7 (Saturday). For example, a month that
		// starts on Wednesday (4) gets three blank spacers in its first row.
		int week = mCalendar.get(Calendar.DAY_OF_WEEK);

		for (int i = 0; i < dateViews.length; i++) {
			// After the last day has been placed no more week rows are built, so a short month
			// uses fewer rows than the array holds.
			if (thisMonthEnd)
				break;
			LinearLayout weekView = new LinearLayout(context);
			LayoutParams weekLP = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			weekView.setLayoutParams(weekLP);
			weekView.setOrientation(LinearLayout.HORIZONTAL);
			weekView.setBackgroundColor(getResources().getColor(R.color.white));
			View view;
			LayoutParams viewL;
			for (int g = 0; g < week - 1; g++) {
				view = new View(context);
				// Zero width with weight 1 gives each spacer the same share of the row as a day
				// cell.
				viewL = new LayoutParams(0, 1, 1);
				view.setLayoutParams(viewL);
				weekView.addView(view);
			}
			for (int j = (week - 1); j < dateViews[i].length; j++) {
				mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
				day = mCalendar.get(Calendar.DAY_OF_MONTH);
				dateViews[i][j] = new InvestmentDetailCalendarDayView(context);
				LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
				dateViews[i][j].setLayoutParams(lp);
				dateViews[i][j].setDay("" + String.valueOf(mDay));
				weekView.addView(dateViews[i][j]);
				// Cells after the last day are still created so the row keeps seven equal columns,
				// but they are hidden; roll has wrapped them to days 1, 2 and so on of the same
				// month.
				if (thisMonthEnd) {
					dateViews[i][j].setVisibility(View.INVISIBLE);
				}

				// This runs after the visibility check, so the last day itself stays visible and
				// only the cells after it are hidden.
				if (mCalendar.get(Calendar.DAY_OF_MONTH) == mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
					thisMonthEnd = true;
				}
//				设置星期六 星期天字体的颜色
				if (j == 0 || j == 6) {
					dateViews[i][j].setDayTextColor();
				}
//				获得日历上每个日期 格式yyyy-mm-dd
				final int finalJ = j;
				final int finalI = i;
				final String month;
				if (mMonth < 10) {
					month = "0" + mMonth;
				} else {
					month = mMonth + "";
				}
				// Rebuilds the yyyy-MM-dd key from the cell's own day text, falling back to day 1
				// if the text does not parse.
				int tempDay= Misc.parseInt(dateViews[finalI][finalJ].getDay(), 1);
				final String day;
				if (tempDay < 10) {
					day = "0" + tempDay;
				} else {
					day = tempDay + "";
				}
				List<InvestmentRewardBean> temp = mHashMap.get(mYear + "-" + month + "-" + day);
				double tempIncome = 0;
				// Only days that have an entry are marked; the cell shows the sum of their incomes
				// rounded to two decimals.
				if (temp!=null) {
					dateViews[i][j].setHasData();
					for (InvestmentRewardBean bean : temp) {
						tempIncome = tempIncome + Double.parseDouble(bean.getIncome() + "");
					}
					dateViews[i][j].setInvestment("" + Misc.round(tempIncome, 2));
				}

				SimpleDateFormat sf=new SimpleDateFormat("yyyy-MM-dd");
				// Marks the cell whose key matches today's date in the same format.
				if (sf.format(new Date()).equals(mYear+"-"+month+"-"+day)) {
					dateViews[i][j].setToday();
				}

				//获取这个月的总收益
				Iterator<Map.Entry<String, List<InvestmentRewardBean>>> iter = mHashMap.entrySet().iterator();
				tempIncome=0;
				while (iter.hasNext()) {
					Map.Entry<String, List<InvestmentRewardBean>> entry = iter.next();
					String key = entry.getKey();
					if (key.contains(mYear + "-" + month + "-")) {
						//求 key(myead) 的总收益
						List<InvestmentRewardBean> temps = entry.getValue();
						for (InvestmentRewardBean bean:temps){
							tempIncome=tempIncome+Double.parseDouble(bean.getIncome()+"");
						}

					}
				}
				income.setText(Misc.round(tempIncome,2) + "");

				// Passes the cell's date key to the listener set through setOnClickLiner; nothing
				// happens if no listener is set.
				dateViews[i][j].setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (mOnClickListener != null) {
							mOnClickListener.onItemOnClick(mYear + "-" + month + "-" + day);
						}
					}
				});


				// roll moves to the next day without changing the month, wrapping from the last
				// day back to 1.
				mCalendar.roll(Calendar.DATE, true); // 日期自增1

			}

			// Only the first row is offset; every later row starts at column 0.
			week = 1;
			addView(weekView);
		}

	}

	/**
	 * 当前处于展开状态的cell复位
	 */
	public void shrinkItem() {
		if (lastAddTitileCell != -1) {
			// Removes the title, then the same index once more for each reward of the expanded
			// day, because each removal shifts the next detail row into that index.
			removeViewAt(lastAddTitileCell);
			// The count matches the rows expandItem added only while the map holds the same list
			// for lastTime.
			List<InvestmentRewardBean> investmentRewardBeans = mHashMap.get(lastTime);
			for (int i = 0; i < investmentRewardBeans.size(); i++) {
				removeViewAt(lastAddTitileCell);
			}

		}
		lastAddTitileCell = -1;
	}

	public void expandItem(Context context, String time) {
		// Any open block is removed first, so at most one day is expanded at a time.
		shrinkItem();
		// Tapping the expanded day again only collapses it.
		if (time.equals(lastTime)) {
			lastTime = "";
		} else {
			String[] split = time.split("-");
			Calendar calendar = Calendar.getInstance();
			// Parses year, month and day from the key, using 1970, 12 and 1 for any part that
			// fails to parse.
			calendar.set(Misc.parseInt(split[0],1970), Misc.parseInt(split[1],12) - 1, Misc.parseInt(split[2],1 ));
			// The header is child 0 and week row w is child w, so index w+1 falls right below the
			// tapped week. For example, a day in week 3 gets its title at index 4.
			int week_of_month = calendar.get(Calendar.WEEK_OF_MONTH);


			View cellTitle = View.inflate(context, R.layout.item_investment_canlendar_cell_title, null);
			TextView tvCellTitle = (TextView) cellTitle.findViewById(R.id.tv_cell_title);
			TextView totalIncome = (TextView) cellTitle.findViewById(R.id.tv_totol_income);
			double tempIncome = 0;
			List<InvestmentRewardBean> investmentRewardBeans = mHashMap.get(time);
			for (InvestmentRewardBean rewardBean:investmentRewardBeans){
				tempIncome=tempIncome+Double.parseDouble(rewardBean.getIncome()+"");
			}
			tvCellTitle.setText(split[1] + "月" + split[2] + "日总收益(元)：");
			totalIncome.setText(Misc.round(tempIncome,2) + "");
			lastAddTitileCell = week_of_month + 1;
			lastTime = time;
			addView(cellTitle, week_of_month + 1);
			for (int i = 0; i < investmentRewardBeans.size(); i++) {
				InvestmentRewardBean   investmentRewardBean = investmentRewardBeans.get(i);
				View cellContent = View.inflate(context, R.layout.item_investment_canlendar_cell_content, null);
				TextView logo = (TextView) cellContent.findViewById(R.id.tv_logo);
				TextView income = (TextView) cellContent.findViewById(R.id.tv_income);
				View line = cellContent.findViewById(R.id.v_line);
				// Hides the divider under the last detail row.
				if (i == investmentRewardBeans.size() - 1) {
					line.setVisibility(GONE);
				}
				income.setText(Misc.round(investmentRewardBean.getIncome(), 2) + "");
				logo.setText(investmentRewardBean.getPlatformName() + "");
				// Detail rows follow the title in list order.
				addView(cellContent, lastAddTitileCell + 1 + i);

			}
			invalidate();
		}
	}

	public void setOnClickLiner(OnClickListener onClickLiner) {
		this.mOnClickListener = onClickLiner;
	}

	/**
	 * Receives the yyyy-MM-dd key of a tapped day cell.
	 */
	interface OnClickListener {
		public abstract void onItemOnClick(String time);
	}

}
