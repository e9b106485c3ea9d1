/*
 * Shows repayment records as rows in a list. Each getView call reuses or inflates a row, binds a
 * fresh ViewHolder to it, resets the row's background, click handler and visibilities, then fills
 * it according to the record's repayment type. Reward and current-account rows show a colored
 * badge and two lines of text. Every other type shows amounts, a term count and an arrow, and
 * opens an investment detail screen on click. The State passed in picks between "awaiting" and
 * "received" wording for those amounts.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.InvestmentApi;
import com.lorrevik.velrovo.fruits.ui.investment.detail.InvestmentsFromRemoteActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.TiltTextFullView;
import com.velrovo.model.response.RepaymentRecords;

import java.util.List;
import java.util.regex.Pattern;

public class DueinDetailsByTimeAdapter extends BaseAdapter
{
	private Context mContext;
	private List<RepaymentRecords> mList;
	private InvestmentApi api;

	private Pattern pattern = Pattern.compile("[0-9]*");
	/**
	 * The constructor overwrites this default. Rows of other types call iFlag.equals, so the
	 * constructor must not be given null.
	 */
	private DueinActivity.State iFlag = DueinActivity.State.WAITREPAY;

	public DueinDetailsByTimeAdapter(Context iContext, DueinActivity.State iFlag, List<RepaymentRecords> list)
	{
		super();
		this.mContext = iContext;
		// The list is kept by reference; edits to it show after notifyDataSetChanged, and getCount
		// throws if it is null.
		this.mList = list;
		this.iFlag = iFlag;
	}

	@Override
	public int getCount()
	{
		return mList.size();
	}

	@Override
	public int getViewTypeCount()
	{
		return super.getViewTypeCount();
	}

	@Override
	public Object getItem(int position)
	{
		// Rows read records from mList directly, so getItem gives null and getItemId gives 0 for
		// every position.
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// The position must lie in 0..getCount()-1, or List.get throws.
		final RepaymentRecords mRepaymentRecords = mList.get(position);

		View iView = convertView;
		if (iView == null)
		{
			// Inflated without a parent, so the row's layout params come from the ListView when it
			// adds the row.
			iView = View.inflate(mContext, R.layout.item_duein_detials_by_time, null);
		}

		// The holder is not stored as a tag, so ButterKnife looks up all ten views again on every
		// call, reused rows included.
		final ViewHolder viewHolder = new ViewHolder(iView);

		// The reward and current-account branches switch to the plain background. This reset
		// restores the selector on a reused row that last showed one of those types.
		iView.setBackgroundResource(R.drawable.big_item_selector);
		// 复用的视图不保留上一条记录的点击事件
		iView.setOnClickListener(null);
		// initData
		// 加载图片
		Misc.displayImage(mContext, mRepaymentRecords.getPlatformCode(), mRepaymentRecords.getPlatformName(), mRepaymentRecords.getPlatformRoundLogoImg(), viewHolder.iconView);
		// 渠道名称
		viewHolder.nameView.setText(mRepaymentRecords.getPlatformName());
		// 描叙信息
		viewHolder.descView.setText(mRepaymentRecords.getProductName());
		// 总期数
		viewHolder.countView.setText("");

		// 回款类型
		final String type = mRepaymentRecords.getRepaymentType();
		// The badge, amounts and arrow are hidden here, so a null type shows none of them. Each
		// type branch below shows the ones it uses.
		viewHolder.mTiltTextFullView.setVisibility(View.GONE);
		viewHolder.investMoney.setVisibility(View.GONE);
		viewHolder.dueinTime.setVisibility(View.GONE);
		viewHolder.dueinMoney.setVisibility(View.GONE);
		viewHolder.dueinInterest.setVisibility(View.GONE);
		viewHolder.arrow.setVisibility(View.GONE);
		if (type != null)
		{
			// 奖励类型
			if (type.equals("EXT_REWARD"))
			{
				// The plain background matches that these rows get no click handler.
				iView.setBackgroundResource(R.drawable.big_item_normal);
				viewHolder.mTiltTextFullView.setBackgroundColor(Color.RED);
				viewHolder.mTiltTextFullView.setTitle("奖励");
				viewHolder.mTiltTextFullView.setVisibility(View.VISIBLE);

				// The reward row shows the repayment amount and its return date through
				// HTML-formatted string resources.
				viewHolder.investMoney.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_today_duein_reward, mRepaymentRecords.getRepayment())));
				viewHolder.dueinTime.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_duein_details_reward_by_time, mRepaymentRecords.getReturnDate())));

				viewHolder.dueinMoney.setVisibility(View.GONE);
				viewHolder.dueinInterest.setVisibility(View.GONE);
				viewHolder.investMoney.setVisibility(View.VISIBLE);
				viewHolder.dueinTime.setVisibility(View.VISIBLE);

				viewHolder.arrow.setVisibility(View.GONE);
			}
			// 活期类型
			else if (type.equals("CUR_FINANCIAL"))
			{
				iView.setBackgroundResource(R.drawable.big_item_normal);
				// Parsed as ARGB, so the leading ff makes the badge fully opaque.
				viewHolder.mTiltTextFullView.setBackgroundColor(Color.parseColor("#ff22b1ed"));
				viewHolder.mTiltTextFullView.setTitle("活期");
				viewHolder.mTiltTextFullView.setVisibility(View.VISIBLE);

				viewHolder.investMoney.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_duein_details_invest_money_blue, mRepaymentRecords.getRepayment())));
				// Current-account rows show the repayment and the current income, with no return
				// date.
				viewHolder.dueinTime.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_today_duein_month_income, mRepaymentRecords.getCurIncome())));

				viewHolder.investMoney.setVisibility(View.VISIBLE);
				viewHolder.dueinTime.setVisibility(View.VISIBLE);

				viewHolder.dueinMoney.setVisibility(View.GONE);
				viewHolder.dueinInterest.setVisibility(View.GONE);

				viewHolder.arrow.setVisibility(View.GONE);
			}
			// 其他类型
			else
			{
				viewHolder.mTiltTextFullView.setVisibility(View.GONE);

				// Other types show the invested money, not the repayment, on the first line.
				viewHolder.investMoney.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_duein_details_invest_money_blue, mRepaymentRecords.getMoney())));

				viewHolder.dueinTime.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_duein_details_duein_time, mRepaymentRecords.getReturnDate())));

				viewHolder.investMoney.setVisibility(View.VISIBLE);
				viewHolder.dueinTime.setVisibility(View.VISIBLE);

				viewHolder.dueinMoney.setVisibility(View.VISIBLE);
				viewHolder.dueinInterest.setVisibility(View.VISIBLE);

				viewHolder.arrow.setVisibility(View.VISIBLE);

				// 不分开
				if (mRepaymentRecords.getIsSeparate().equals("N"))
				{
					// 待收
					if (iFlag.equals(DueinActivity.State.WAITREPAY))
					{
						viewHolder.dueinMoney.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_duein_details_expect_income, mRepaymentRecords.getRepayment())));
					}
					// 已收
					else
					{
						viewHolder.dueinMoney.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_duein_details_receved_income, mRepaymentRecords.getRepayment())));
					}

					viewHolder.dueinMoney.setVisibility(View.VISIBLE);
					viewHolder.dueinInterest.setVisibility(View.GONE);
				}
				// 分开
				else
				{
					// 待收
					if (iFlag.equals(DueinActivity.State.WAITREPAY))
					{
						viewHolder.dueinInterest.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_duein_details_duein_interest, mRepaymentRecords.getInterest())));
						viewHolder.dueinMoney.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_duein_details_duein_money, mRepaymentRecords.getPrincipal())));
					}
					// 已收
					else
					{
						viewHolder.dueinInterest.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_duein_details_receved_interest, mRepaymentRecords.getInterest())));
						viewHolder.dueinMoney.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_duein_details_receved_money, mRepaymentRecords.getPrincipal())));
					}

					viewHolder.dueinMoney.setVisibility(View.VISIBLE);
					viewHolder.dueinInterest.setVisibility(View.VISIBLE);
				}

				// 投资期数
				if (!mRepaymentRecords.getCurrentTerm().equals("0") && !mRepaymentRecords.getTotalTerms().equals("0"))
				{
					viewHolder.countView.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_today_duein_progress, mRepaymentRecords.getCurrentTerm(), mRepaymentRecords.getTotalTerms())));
				}
				else if (!mRepaymentRecords.getCurrentTerm().equals("0") && mRepaymentRecords.getTotalTerms().equals("0"))
				{
					viewHolder.countView.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_today_duein_current_progress, mRepaymentRecords.getCurrentTerm())));
				}
				else
				{
					viewHolder.countView.setText("");
				}

				// Only this branch installs a listener; the clear at the start of getView removes
				// it from reused rows that now show reward or current-account records.
				iView.setOnClickListener(new View.OnClickListener()
				{

					@Override
					public void onClick(View v)
					{
						// The record is captured when the row is bound, so the click acts on that
						// record even if the list changes later. The type is checked again here.
						if (mRepaymentRecords.getRepaymentType() != null && !mRepaymentRecords.getRepaymentType().equals("EXT_REWARD") && !mRepaymentRecords.getRepaymentType().equals("CUR_FINANCIAL"))
						{
							// The detail screen needs the investment id, data source and platform
							// code. If any is null, only a short toast is shown.
							if (mRepaymentRecords.getInvestmentId() != null && mRepaymentRecords.getDataSource() != null && mRepaymentRecords.getPlatformCode() != null)
							{
								Intent mIntent = new Intent(mContext, InvestmentsFromRemoteActivity.class);
								// Extras are passed under these string keys, which the receiving
								// activity must read under the same names.
								mIntent.putExtra("iPlatformName", mRepaymentRecords.getPlatformName());
								mIntent.putExtra("iPlatformIcon", mRepaymentRecords.getPlatformRoundLogoImg());
								mIntent.putExtra("iPlatformCode", mRepaymentRecords.getPlatformCode());
								mIntent.putExtra("investmentId", mRepaymentRecords.getInvestmentId());
								mIntent.putExtra("dataSource", mRepaymentRecords.getDataSource());
								mContext.startActivity(mIntent);
							}
							else
							{
								ToastUtil.showShortTime(mContext, "数据不完整...");
							}
						}
					}
				});
			}
		}

		// A null repayment type returns the row with every optional view hidden and no click
		// handler.
		return iView;
	}

	/**
	 * The Bind annotations map each field to a view id, and the generated binder fills these
	 * fields in the constructor.
	 */
	static class ViewHolder
	{
		@Bind(R.id.inner_details_by_time_platform_icon)
		ImageView iconView;
		@Bind(R.id.inner_details_by_time_platform_name)
		TextView nameView;// 渠道名称
		@Bind(R.id.inner_details_by_time_platform_desc)
		TextView descView;// 描叙信息
		@Bind(R.id.inner_details_by_time_platform_count)
		TextView countView;// 总期数

		@Bind(R.id.inner_details_by_time_type)
		TiltTextFullView mTiltTextFullView;// 投资类型

		@Bind(R.id.inner_details_by_time_invest_money)
		TextView investMoney;// 投资金额

		@Bind(R.id.inner_details_by_time_duein_money)
		TextView dueinMoney;// 预期收益
		@Bind(R.id.inner_details_by_time_duein_time)
		TextView dueinTime;// 预期时间

		@Bind(R.id.inner_details_by_time_duein_interest)
		TextView dueinInterest;// 本金利息

		@Bind(R.id.inner_details_by_time_right_arrow)
		View arrow;// 右边箭头

		ViewHolder(View view)
		{
			// Fails at once if the row lacks any of the ten ids or a view has the wrong type.
			ButterKnife.bind(this, view);
		}
	}
}
