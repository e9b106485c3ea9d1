/*
 * Adapts a list of InvestmentRecord objects to a ListView. For each position, getView reuses or
 * inflates a row, binds a fresh ViewHolder and fills in the platform logo, names, and the
 * formatted money, rate, period, start time, estimated income and term progress. It then styles
 * the row by the record's state and attaches a click handler. The handler opens
 * InvestmentsFromRemoteActivity for the record, but only when the record has an investment id, a
 * data source and a platform code.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

import android.content.ActivityNotFoundException;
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
import com.lorrevik.velrovo.fruits.view.TiltTextView;
import com.velrovo.model.response.InvestmentRecord;

import java.util.List;

public class InvestingDetailsByTimeAdapter extends BaseAdapter {


    private Context mContext;
    /**
     * The adapter keeps the caller's list itself, so changes to that list appear once the ListView
     * next asks for rows. The list must not be null, because getCount calls size on it.
     */
    private List<InvestmentRecord> mList;
    private InvestmentApi api;

    public InvestingDetailsByTimeAdapter(Context context, List<InvestmentRecord> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are not looked up through getItem; getView reads mList directly by position.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled row keeps the layout it was inflated with, so only a null convertView needs
        // inflating.
        if (convertView == null) {
            view = View.inflate(mContext, R.layout.item_details_investing_by_platform, null);
        }
        final InvestmentRecord mInvestmentRecord = mList.get(position);
        // A new holder is bound on every call, whether the row was reused or not.
        ViewHolder viewHolder = new ViewHolder(view);
        // The background and enabled state are reset first, because a recycled row may have been
        // greyed and disabled by an earlier FINANCING record.
        view.setBackgroundResource(R.drawable.big_item_selector);
        view.setEnabled(true);


        Misc.displayImage(mContext, mInvestmentRecord.getPlatformCode(),
                mInvestmentRecord.getPlatformName(),
                mInvestmentRecord.getPlatformRoundLogoImg(),
                viewHolder.iconView);
        viewHolder.nameView.setText(mInvestmentRecord.getPlatformName());
        viewHolder.descView.setText(mInvestmentRecord.getInvestmentName());
        // Each of these string resources is filled with the record value and then parsed as HTML,
        // so any markup in the resource is applied to the text.
        viewHolder.moneyView.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_details_investing_invest_money, mInvestmentRecord.getMoney())));
        viewHolder.rateView.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_details_investing_yearly_rate, mInvestmentRecord.getRate())));
        viewHolder.duetimeView.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_details_investing_due_time, mInvestmentRecord.getPeriod())));
        viewHolder.timeView.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_details_investing_time, mInvestmentRecord.getStartTime())));
        viewHolder.incomeView.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_details_investing_income, mInvestmentRecord.getEstimateIncome())));
        // The progress text uses two arguments, the current term and the total terms, and is set
        // as plain text without HTML parsing.
        viewHolder.pregressView.setText(mContext.getResources().getString(R.string.string_progress_invest, mInvestmentRecord.getCurrentTerm(), mInvestmentRecord.getTotalTerms()));
        // A null state hides the state tag but still shows the arrow and bottom section and keeps
        // the row clickable.
        if (mInvestmentRecord.getState() != null) {
            String _State = mInvestmentRecord.getState();
            viewHolder.typeView.setVisibility(View.VISIBLE);
            // A FINANCING row is disabled, so it does not react to clicks, and its arrow and
            // bottom section are hidden.
            if (_State.equals("FINANCING")) {
                view.setBackgroundResource(R.drawable.big_item_normal);
                view.setEnabled(false);
                viewHolder.typeView.setBackgroundColor(Color.parseColor("#5dc528"));
                viewHolder.typeView.setTitle("融资中");
                viewHolder.arrow.setVisibility(View.GONE);
                viewHolder.bottomLay.setVisibility(View.GONE);
            } else if (_State.equals("REPAYMENT")) {
                viewHolder.typeView.setBackgroundColor(Color.parseColor("#5dc528"));
                viewHolder.typeView.setTitle("回款中");
                viewHolder.arrow.setVisibility(View.VISIBLE);
                viewHolder.bottomLay.setVisibility(View.VISIBLE);
            } else {//其它状态显示为已结束
                viewHolder.typeView.setBackgroundColor(Color.parseColor("#bebebe"));
                viewHolder.typeView.setTitle("已结束");
                viewHolder.arrow.setVisibility(View.VISIBLE);
                viewHolder.bottomLay.setVisibility(View.VISIBLE);
                // Records that are ended keep the same estimated income value but show it with the
                // received income string in place of the estimate label.
                viewHolder.incomeView.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_details_investing_received_income, mInvestmentRecord.getEstimateIncome())));

            }

        } else {
            viewHolder.typeView.setVisibility(View.GONE);
            viewHolder.arrow.setVisibility(View.VISIBLE);
            viewHolder.bottomLay.setVisibility(View.VISIBLE);
        }
        // Setting a new listener replaces the one left on a recycled row, so each click uses this
        // position's record.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Clicks that come too soon after the previous one are dropped, so a quick
                    // double tap opens one screen.
                    if (Misc.isFastDoubleClick()) {
                        return;
                    }
                    // Only these three fields are checked; the platform name and icon are passed
                    // along even when null.
                    if (mInvestmentRecord.getInvestmentId() != null
                            && mInvestmentRecord.getDataSource() != null
                            && mInvestmentRecord.getPlatformCode() != null
                            ) {
                        // Starting the activity from mContext works without a new-task flag only
                        // if the adapter was given an Activity context.
                        Intent mIntent = new Intent(mContext, InvestmentsFromRemoteActivity.class);
                        mIntent.putExtra(
                                "iPlatformName", mInvestmentRecord.getPlatformName()
                        );
                        mIntent.putExtra(
                                "iPlatformIcon", mInvestmentRecord.getPlatformRoundLogoImg()
                        );
                        mIntent.putExtra(
                                "iPlatformCode", mInvestmentRecord.getPlatformCode()
                        );
                        mIntent.putExtra(
                                "investmentId", mInvestmentRecord.getInvestmentId()
                        );
                        mIntent.putExtra(
                                "dataSource", mInvestmentRecord.getDataSource()
                        );
                        mContext.startActivity(mIntent);
                    } else {
                        ToastUtil.showShortTime(mContext, "数据不完整...");
                    }
                } catch (ActivityNotFoundException e) {
                }
            }
        });
        return view;
    }


    /**
     * Holds one row's views; the generated InvestingDetailsByTimeAdapter$ViewHolder$$ViewBinder
     * fills these package-private fields by id.
     */
    static class ViewHolder {
        @Bind(R.id.inner_details_by_platform_icon)
        ImageView iconView;

        @Bind(R.id.inner_details_by_platform_name)
        TextView nameView;

        @Bind(R.id.inner_details_by_platform_desc)
        TextView descView;

        @Bind(R.id.inner_details_by_platform_type)
        TiltTextView typeView;

        @Bind(R.id.inner_details_by_platform_invest_money)
        TextView moneyView;

        @Bind(R.id.inner_details_by_platform_yearly_rate)
        TextView rateView;

        @Bind(R.id.inner_details_by_platform_due_time)
        TextView duetimeView;

        @Bind(R.id.inner_details_by_platform_time)
        TextView timeView;

        @Bind(R.id.inner_details_by_platform_income)
        TextView incomeView;

        @Bind(R.id.inner_details_by_platform_progress)
        TextView pregressView;

        @Bind(R.id.inner_details_by_platform_right_arrow)
        View arrow;

        @Bind(R.id.inner_bottom_lay)
        View bottomLay;

        ViewHolder(View v) {
            // Binding throws if the given row is missing any of the bound ids.
            ButterKnife.bind(this, v);
        }

    }
}
