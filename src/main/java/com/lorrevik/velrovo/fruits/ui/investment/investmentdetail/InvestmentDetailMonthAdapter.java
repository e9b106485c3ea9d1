/*
 * Supplies a list with 48 month views, one for each month from January 2014 through December 2017,
 * all sharing one reward map keyed by yyyy-MM-dd. Each month view sends day taps back here. The
 * number of rewards for that day decides whether the details expand inline under the week row or
 * InvestmentActivity opens.
 */
package com.lorrevik.velrovo.fruits.ui.investment.investmentdetail;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Bind;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.MyListView;
import com.lanreza.cocount.util.LogUtils;
import com.velrovo.model.entities.InvestmentRewardBean;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class InvestmentDetailMonthAdapter extends BaseAdapter {
	private Context mContext;
	HashMap<String, List<InvestmentRewardBean>> hashMap;


	public InvestmentDetailMonthAdapter(Context context, HashMap<String, List<InvestmentRewardBean>> investmentDetailedRecordBeanList) {
		mContext = context;

		this.hashMap= investmentDetailedRecordBeanList;
	}

	@Override
	public int getCount() {
		// Four years of twelve months; InvestmentDetailCalendarMonthView.setup turns each position
		// into a year and month.
		return 12*4;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}



	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new month view is built on every call and convertView is not reused, so each view goes
		// through setup exactly once.
		final InvestmentDetailCalendarMonthView monthView = new InvestmentDetailCalendarMonthView(mContext);
		monthView.setOnClickLiner(new InvestmentDetailCalendarMonthView.OnClickListener(){
			@Override
			public void onItemOnClick(String time) {
				List<InvestmentRewardBean>  investmentRewardBeans =hashMap.get(time);
				LogUtils.e(time);
				if (investmentRewardBeans!=null){
					// A day with one to three rewards expands inline, and four or more open the
					// detail screen with the day's list; a day without an entry does nothing.
					if (investmentRewardBeans.size()<4){
						monthView.expandItem(mContext,time);
					}else {
						Intent intent=new Intent(mContext, InvestmentActivity.class);
						intent.putExtra("investmentRewardBean", (Serializable) investmentRewardBeans);
						intent.putExtra("time",time);
						mContext.startActivity(intent);
					}
				}
			}
		});
		// The listener is attached before setup builds the grid. A fresh Calendar is passed
		// because setup moves it to the month's first day.
		monthView.setup(mContext, position,  hashMap,Calendar.getInstance());

		return monthView;
	}

	static class ViewHolder {
		@Bind(R.id.tv_month)
		TextView tvMonth;
		@Bind(R.id.lv_calendar)
		MyListView lvCalendar;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
