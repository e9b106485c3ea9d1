/*
 * Feeds a two-group expandable list of received repayments: group 0 covers the current calendar
 * month and group 1 everything before it. Data comes from a map keyed by the group position as a
 * string ("0" and "1"), which the caller fills before refreshing the list. Until a key is present,
 * its group shows a zero total and no rows. Group views show the period total, and child views
 * show one repayment each, except that child position 10 becomes a link to the full list for that
 * period. The month bounds computed in the constructor are reused when that link is tapped.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.investment.detail.InvestmentsFromRemoteActivity;
import com.lorrevik.velrovo.fruits.utils.IntentUtil;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.TiltTextFullView;
import com.lorrevik.velrovo.fruits.view.TiltTextView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.velrovo.model.response.Repayments;
import com.velrovo.model.response.ResponsegetRewardByPeriod;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class YishouExpandAdapter extends BaseExpandableListAdapter {
	/** 上下文 */
	private Context mContext;

	/**
	 * Shared with the caller, not copied: entries put into it later appear after
	 * notifyDataSetChanged. Each value carries a total sum and a list of repayments.
	 */
	private Map<String, ResponsegetRewardByPeriod> mMap;

	private DateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
	private Calendar calendar = Calendar.getInstance();

	/**
	 * Lower bound used as the start of the range before this month. The two month fields below are
	 * always overwritten in the constructor.
	 */
	private String minTime = "1970-1-1 12:12:12";
	private String mEndTimeThisMothEnd = "2050-12-31 12:12:12";
	private String mEndTimeThisMothStart = "2050-12-31 12:12:12";

	public YishouExpandAdapter(Context mContext,
			Map<String, ResponsegetRewardByPeriod> map) {
		super();
		this.mContext = mContext;
		this.mMap = map;
		// Moving the day to the month's last day and then to its first stays within the current
		// month, so the pair brackets it. In a 30-day month the end string ends in "-30 23:59:59"
		// and the start string in "-01 0:0:0".
		calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
		String currEndTime = dayFormat.format(calendar.getTime());
		mEndTimeThisMothEnd = currEndTime + " 23:59:59";
		calendar.set(Calendar.DATE, calendar.getActualMinimum(Calendar.DATE));
		currEndTime = dayFormat.format(calendar.getTime());
		mEndTimeThisMothStart = currEndTime + " 0:0:0";
	}

	@Override
	public int getGroupCount() {
		// Fixed at two to match the two map keys; the title and the "more" link branch on position
		// 0 and 1.
		return 2;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		int count = 0;
		// A missing key, a missing result or a null list throws here and counts as zero children,
		// which keeps a group empty until its data is put in the map.
		try {
			count = mMap.get("" + groupPosition)
					.getResult().getRepayments().size();

		} catch (Exception e) {

		}
		return count;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return null;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return null;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return 0;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return 0;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		HeadViewHolder holder = null;
		// Rows are recycled: a new header is inflated only when none is passed in, and its holder
		// travels in the view's tag.
		if (convertView == null) {
			convertView = View.inflate(mContext,
					R.layout.head_daishou, null);
			holder = new HeadViewHolder(convertView);

			convertView.setTag(holder);
		} else {
			holder = (HeadViewHolder) convertView.getTag();
		}

		holder.llTotalAmount.setVisibility(View.VISIBLE);
		// The sum string is parsed with a fallback of 0 and formatted by Misc.numberShow. If the
		// group has no entry yet, the lookup throws and the text falls back to "0.00".
		try {
			ResponsegetRewardByPeriod repayments = mMap.get("" + groupPosition);
			
			String sum = repayments.getResult().getSum();
			holder.tvMoney
					.setText("" + Misc.numberShow(Misc.parseDouble("" + sum, 0D)));
		} catch (Exception e) {
			holder.tvMoney.setText("0.00");
		}
		
		
		if(groupPosition == 0){
			holder.tvTitle1.setText("本月已收");
		}else{
			holder.tvTitle1.setText("一个月之前");
		}
		return convertView;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ItemViewHolder holder = null;
		if (convertView == null) {
			convertView = View.inflate(mContext,
					R.layout.item_daishou, null);
			holder = new ItemViewHolder(convertView);

			convertView.setTag(holder);
		} else {
			holder = (ItemViewHolder) convertView.getTag();
		}
		// Both parts are reset on every bind because a recycled row may last have been shown as
		// the "more" link.
		holder.cardCiew.setVisibility(View.VISIBLE);
		holder.llGengduo.setVisibility(View.GONE);

		// The eleventh child is replaced by the link, so a group with 11 or more repayments shows
		// ten cards and then the link in place of the eleventh.
		if (childPosition == 10) {
			// 查看更多
			holder.cardCiew.setVisibility(View.GONE);
			holder.llGengduo.setVisibility(View.VISIBLE);
			holder.llGengduo.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					NBSEventTraceEngine.onClickEventEnter(v, this);
					// Group 0 asks for the current month, from its first second to its last, as
					// timestamps converted from the strings built in the constructor.
					if (groupPosition == 0) {
						String startTime = Misc
								.parseryyyymmddhhmmss2TimeStmp(mEndTimeThisMothStart);
						String endTime = Misc
								.parseryyyymmddhhmmss2TimeStmp(mEndTimeThisMothEnd);

						HashMap<String, String> map = new HashMap<String, String>();
						map.put("title", "本月已收");
						map.put("startTime", startTime);
						map.put("endTime", endTime);
						map.put("type", "2");
						IntentUtil.startActivityByLogin(mContext, ActivityDueinMore.class,
								map, false);
					} else if (groupPosition == 1) {

						// Group 1 asks for the range from the fixed minimum up to 1000 ms before
						// the month-start timestamp, one second before the month begins, so the
						// two ranges do not overlap.
						String startTime = Misc
								.parseryyyymmddhhmmss2TimeStmp(minTime);
						long st= Long.parseLong(Misc
								.parseryyyymmddhhmmss2TimeStmp(mEndTimeThisMothStart));
						st= st-1000;
						String endTime = ""+st;
					 

						HashMap<String, String> map = new HashMap<String, String>();
						map.put("title", "一个月之前");
						map.put("startTime", startTime);
						map.put("endTime", endTime);
						map.put("type", "2");
						IntentUtil.startActivityByLogin(mContext, ActivityDueinMore.class, map,
								false);
					}
					NBSEventTraceEngine.onClickEventExit();
				}
			});
		} else {
			final Repayments repayments;
			// If the entry or the position is missing, the row is returned as it was last bound,
			// without new text or a new listener.
			try {
				repayments = mMap.get("" + groupPosition).getResult()
						.getRepayments().get(childPosition);
			} catch (Exception e) {
				return convertView;
			}

			// The literal text "null" is skipped as well. The description is then cleared.
			if (repayments.getProductName() != null
					&& !"null".equals(repayments.getProductName())) {
				holder.itemTodayDueinDesc
						.setText("" + repayments.getProductName());
			} else {
				holder.itemTodayDueinDesc.setText("");
			}

			holder.itemTodayDueinName.setText("" + repayments.getPlatformName());

			holder.itemTodayDueinCount.setVisibility(View.VISIBLE);
			// Terms are compared as strings, so a null term counts as non-"0". When both differ
			// from "0" the line shows current and total (for example "3" and "12"). When only the
			// total is "0" it shows the current term alone. When the current term is "0" the line
			// is hidden.
			if (!"0".equals(repayments.getCurrentTerm())
					&& !"0".equals(repayments.getTotalTerms())) {
				holder.itemTodayDueinCount
						.setText(Html.fromHtml(mContext.getString(
								R.string.string_today_duein_progress,
								repayments.getCurrentTerm(),
								repayments.getTotalTerms())));
			} else if (!"0".equals(repayments.getCurrentTerm())
					&& "0".equals(repayments.getTotalTerms())) {
				holder.itemTodayDueinCount.setText(Html
						.fromHtml(mContext.getString(
								R.string.string_today_duein_progress_no_total,
								repayments.getCurrentTerm())));
			} else {
				holder.itemTodayDueinCount.setVisibility(View.GONE);
			}

			Misc.displayImage(mContext, repayments.getPlatformCode(),
					repayments.getPlatformName(),
					repayments.getPlatformRoundLogoImg(),
					holder.itemTodayDueinIcon);

			holder.itemTodayDueinOne
					.setText("投资金额：" + repayments.getMoney());
			String isSeparate = repayments.getIsSeparate();
			// The fourth line is made visible first because a recycled row may have hidden it.
			holder.itemTodayDueinFour.setVisibility(View.VISIBLE);
			// Only the exact value "N" shows one combined receivable amount and hides the fourth
			// line. Any other value, null included, splits the amount into principal and interest.
			if ("N".equals(isSeparate)) {
				holder.itemTodayDueinFour.setVisibility(View.GONE);
				holder.itemTodayDueinTwo.setText("应收款："
						+ repayments.getRepayment());
				holder.itemTodayDueinThree.setText("回款日期："
						+ repayments.getReturnDate());
			} else {
				holder.itemTodayDueinTwo.setText("应收本金："
						+ repayments.getPrincipal());
				holder.itemTodayDueinThree.setText("回款日期："
						+ repayments.getReturnDate());

				holder.itemTodayDueinFour.setText("应收利息："
						+ repayments.getInterest());
			}

			// A new listener is set on each bind, so a tapped row opens the detail screen for the
			// repayment it shows now. It passes that repayment's investment id, data source and
			// platform fields.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					NBSEventTraceEngine.onClickEventEnter(v, this);
					Intent intent = new Intent(mContext,
							InvestmentsFromRemoteActivity.class);
					intent.putExtra("investmentId",
							repayments.getInvestmentId());
					intent.putExtra("dataSource", repayments.getDataSource());
					intent.putExtra("iPlatformCode",
							repayments.getPlatformCode());
					intent.putExtra("iPlatformName",
							repayments.getPlatformName());
					intent.putExtra("iPlatformIcon",
							repayments.getPlatformLogoImg());
					mContext.startActivity(intent);
					NBSEventTraceEngine.onClickEventExit();
				}
			});
		}

		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * Holds the views of one child row; ButterKnife.bind fills the fields from the annotated ids
	 * when the holder is created.
	 */
	class ItemViewHolder {

		@Bind(R.id.card_view)
		CardView cardCiew;

		@Bind(R.id.item_today_duein_icon)
		ImageView itemTodayDueinIcon;

		@Bind(R.id.item_today_duein_name)
		TextView itemTodayDueinName;

		@Bind(R.id.item_today_duein_desc)
		TextView itemTodayDueinDesc;

		@Bind(R.id.item_today_duein_count)
		TextView itemTodayDueinCount;

		@Bind(R.id.item_today_duein_state)
		TiltTextFullView itemTodayDueinState;

		@Bind(R.id.item_today_duein_state_half)
		TiltTextView itemTodayDueinStateHalf;

		@Bind(R.id.item_today_duein_one)
		TextView itemTodayDueinOne;

		@Bind(R.id.item_today_duein_two)
		TextView itemTodayDueinTwo;

		@Bind(R.id.item_today_duein_three)
		TextView itemTodayDueinThree;

		@Bind(R.id.item_today_duein_four)
		TextView itemTodayDueinFour;

		@Bind(R.id.inner_item_today_duein_arrow)
		ImageView innerItemTodayDueinArrow;
		
		@Bind(R.id.ll_gengduo)
		LinearLayout llGengduo;

		ItemViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
	
	/**
	 * Holds the header row views, filled the same way when a header is first inflated.
	 */
	class HeadViewHolder {

		@Bind(R.id.tv_title1)
		TextView tvTitle1;

		@Bind(R.id.tv_money)
		TextView tvMoney;
		
		@Bind(R.id.ll_total_amount)
		LinearLayout llTotalAmount;

		HeadViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
