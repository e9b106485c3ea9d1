/*
 * Backs a list with one row per PrincipalAccount. Each row shows the platform icon and name, the
 * total principal, a count, and that principal's share of totalBalance as a progress bar and a
 * percent text. The list, total and state are fixed when the adapter is built. getView reuses a
 * recycled row when one is given and binds a new ViewHolder to it. It then fills the row and sets
 * a click listener that opens InvestingDetailsByPlatformActivity with the account's fields and the
 * state.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.InvestmentApi;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.velrovo.model.response.PrincipalAccount;

import java.util.List;

public class InvestingByPlatformAdapter extends BaseAdapter {

	private InvestmentApi api;

	private Context mContext;
	private List<PrincipalAccount> mList;
	/**
	 * The sum that each row's principal is divided by. Zero is handled as a special case in
	 * getView.
	 */
	private double totalBalance = 0;
	private Until.State mState = Until.State.ALL;


	/**
	 * The list must be non-null, because getCount calls size on it.
	 */
	public InvestingByPlatformAdapter(Context context, Until.State state, double totalBalance, List<PrincipalAccount> list) {
		this.mContext = context;
		this.totalBalance = totalBalance;
		this.mState = state;
		this.mList = list;
	}


	@Override
	public int getCount() {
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

		View view;
		// Inflates a new row only when the list has no recycled view to hand over.
		if (convertView == null) {
			view = View.inflate(mContext, R.layout.item_investing_by_platform, null);
		} else {
			view = convertView;
		}

		final PrincipalAccount mPrincipalAccount = mList.get(position);
		// The holder is not stored on the view, so every call repeats the six lookups, even on a
		// recycled row.
		ViewHolder viewHolder = new ViewHolder(view);


		Misc.displayImage(mContext, mPrincipalAccount.getPlatformCode(), mPrincipalAccount.getPlatformName(), mPrincipalAccount.getPlatformRoundLogoImg(), viewHolder.iconIv);
		viewHolder.nameTv.setText(mPrincipalAccount.getPlatformName());
		// The principal is put into the resource string, and Html.fromHtml renders any markup in
		// that string.
		viewHolder.moneyTv.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_investing_invest_money, mPrincipalAccount.getTotalPrincical())));
		viewHolder.countTv.setText(mContext.getResources().getString(R.string.string_duein_time_item_total_casting, mPrincipalAccount.getCount()));

		viewHolder.progressPv.setMax(100);
		// The guard keeps the division from making an infinite or NaN percent. Such rows show an
		// empty bar and "0.00%".
		if (totalBalance == 0) {
			viewHolder.progressPv.setProgress(0);
			viewHolder.percentTv.setText("0.00%");

		} else {
			// For example, a principal of 2500 against a total of 10000 gives 25.0, so progress is
			// 25 and the text is "25.00%". The int cast truncates, so 33.339 gives a bar at 33.
			double percent = Float.valueOf(mPrincipalAccount.getTotalPrincical()) / totalBalance * 100;
			viewHolder.progressPv.setProgress((int) percent);
			viewHolder.percentTv.setText(String.format("%.2f", percent) + "%");
		}

		// The listener captures this position's account. Each getView replaces it, so a recycled
		// row opens the item it now shows.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent mIntent = new Intent(mContext, InvestingDetailsByPlatformActivity.class);

				// The details screen opens only when both platform code and name are present.
				// Otherwise the user sees a short toast.
				if (mPrincipalAccount.getPlatformCode() != null && mPrincipalAccount.getPlatformName() != null) {
					mIntent.putExtra("iPlatformCode", mPrincipalAccount.getPlatformCode());
					mIntent.putExtra("iPlatformName", mPrincipalAccount.getPlatformName());
					mIntent.putExtra("iMoney", mPrincipalAccount.getTotalPrincical());
					mIntent.putExtra("iCount", mPrincipalAccount.getCount());
					// The state goes as its string form, so the receiving activity must parse it
					// back.
					mIntent.putExtra("iState", mState.toString());
					mContext.startActivity(mIntent);
				} else {
					ToastUtil.showShortTime(mContext, "数据有误...");
				}

			}
		});

		return view;
	}


	/**
	 * Holds one row's views. Its constructor binds them with ButterKnife, which fills the fields
	 * through the ViewBinder for this class.
	 */
	static class ViewHolder {

		@Bind(R.id.inner_item_investing_by_platform_icon)
		ImageView iconIv;
		@Bind(R.id.inner_item_investing_by_platform_name)
		TextView nameTv;
		@Bind(R.id.inner_item_investing_by_platform_money)
		TextView moneyTv;
		@Bind(R.id.inner_item_investing_by_platform_count)
		TextView countTv;

		@Bind(R.id.inner_item_investing_by_platform_progress)
		ProgressBar progressPv;

		@Bind(R.id.inner_item_investing_by_platform_percent)
		TextView percentTv;


		ViewHolder(View view) {
			ButterKnife.bind(ViewHolder.this, view);
		}
	}

}
