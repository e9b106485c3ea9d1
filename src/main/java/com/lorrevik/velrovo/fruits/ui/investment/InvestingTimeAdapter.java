/*
 * Shows one row per month of pending-investment data in a timeline, with a month label, a total, a
 * count and lines joining the rows. The list is held by reference, so when the caller refills it
 * the adapter reflects the new rows. Tapping a row opens InvestingDetailsByTimeActivity with the
 * state, money, count, year and month, or shows a short toast when year or month is missing.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.velrovo.model.response.PrincipalAccount;

import java.util.List;

public class InvestingTimeAdapter extends BaseAdapter {

	private Context mContext;
	private List<PrincipalAccount> mList;
	/**
	 * The constructor replaces a null state with ALL.
	 */
	private Until.State mState = Until.State.ALL;

	public InvestingTimeAdapter(Context context, Until.State mState, List<PrincipalAccount> list) {
		super();
		this.mContext = context;
		this.mList = list;
		this.mState = mState == null ? Until.State.ALL : mState;
	}

	@Override
	public int getCount() {
		// Reads the shared list directly, so the count follows any refill by the caller.
		return mList.size();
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
	public int getViewTypeCount() {
		return super.getViewTypeCount();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final PrincipalAccount mPrincipalAccount = mList.get(position);

		View v = convertView;
		if (v == null) {
			v = View.inflate(mContext, R.layout.item_duein_time, null);
		}
		// A holder is bound to the view on every call, whether the view is recycled or newly
		// inflated.
		ViewHolder holder = new ViewHolder(v);

		// The top line is hidden on the first row and the bottom line on the last, so the timeline
		// does not run past either end. With a single row, both lines are hidden.
		if (position == 0) {
			holder.topLineV.setVisibility(View.INVISIBLE);
		} else {
			holder.topLineV.setVisibility(View.VISIBLE);
		}

		if (position == mList.size() - 1) {
			holder.bottomLineV.setVisibility(View.INVISIBLE);
		} else {
			holder.bottomLineV.setVisibility(View.VISIBLE);
		}

		holder.mainContentTv.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_investing_by_time_all_money,
				mPrincipalAccount.getTotalPrincical())));
		holder.monthTv.setText(Misc.parseInt(mPrincipalAccount.getImonth(), 0) + "月");
		// Integer.valueOf throws if the count string is not numeric.
		holder.rightContentTv.setText(mContext.getResources().getString(R.string.string_duein_time_item_total_casting,
				Integer.valueOf(mPrincipalAccount.getCount())));


		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent mIntent = new Intent(mContext, InvestingDetailsByTimeActivity.class);
				// This check runs before any extra is added, so a row without a year or month
				// never starts the activity.
				if (mPrincipalAccount.getIyear() == null || mPrincipalAccount.getImonth() == null) {
					ToastUtil.showShortTime(mContext, "数据不完整...");
					return;
				}
				mIntent.putExtra("iFlag", mState);
				mIntent.putExtra("iMoney", mPrincipalAccount.getTotalPrincical());
				mIntent.putExtra("iCount", mPrincipalAccount.getCount());

				mIntent.putExtra("iYear", mPrincipalAccount.getIyear());
				mIntent.putExtra("iMonth", mPrincipalAccount.getImonth());

				mContext.startActivity(mIntent);
			}
		});
		return v;
	}

	static class ViewHolder {
		@Bind(R.id.inner_duein_item_left_month) TextView monthTv;
		@Bind(R.id.inner_duein_item_line_top) View topLineV;
		@Bind(R.id.inner_duein_item_line_bottom) View bottomLineV;
		@Bind(R.id.inner_duein_item_main_content) TextView mainContentTv;
		@Bind(R.id.inner_duein_item_right_content) TextView rightContentTv;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
