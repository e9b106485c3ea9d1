/*
 * Renders each InvestmentRecord from the activity's shared list as a row showing the platform
 * logo, names, money, rate, period, start time, income and term progress, plus a state badge.
 * getCount reads the list that the activity fills, so rows follow whatever the activity adds or
 * clears before it calls notifyDataSetChanged. getView reuses a recycled row when it is given one,
 * binds a fresh ViewHolder onto it and fills every field. The record's state then decides the
 * badge, the income label and whether the row can be clicked. Tapping an enabled row opens
 * InvestmentsFromRemoteActivity with the record's platform, investment id and data source.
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

public class InvestingDetailsByPlatformAdapter extends BaseAdapter {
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The same list instance as the activity's allDataList; it is stored here, not copied.
     */
    private List<InvestmentRecord> mList;
    private Context mContext;
    private InvestmentApi api;

    public InvestingDetailsByPlatformAdapter(Context context, List<InvestmentRecord> list) {
        mContext = context;
        mList = list;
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
        // Final so that the click listener below opens the record for this position.
        final InvestmentRecord mInvestmentRecord = mList.get(position);
        View view;
        if (convertView == null) {
            view = View.inflate(mContext, R.layout.item_details_investing_by_platform, null);
        } else {
            view = convertView;
        }
        // A holder is bound on every call, whether the row is new or recycled, so its fields
        // always point into the view being returned.
        ViewHolder viewHolder = new ViewHolder(view);
        // The background and enabled state are reset on every call, because a recycled row may
        // still carry the disabled state set for an earlier FINANCING record.
        view.setBackgroundResource(R.drawable.big_item_selector);
        view.setEnabled(true);
        Misc.displayImage(mContext, mInvestmentRecord.getPlatformCode(),
                mInvestmentRecord.getPlatformName(), mInvestmentRecord.getPlatformRoundLogoImg(),
                viewHolder.iconView);
        viewHolder.nameView.setText(mInvestmentRecord.getPlatformName());
        viewHolder.descView.setText(mInvestmentRecord.getInvestmentName());
        viewHolder.moneyView.setText(Html.fromHtml(mContext.getResources().getString(
                R.string.string_details_investing_invest_money, mInvestmentRecord.getMoney())));
        viewHolder.rateView.setText(Html.fromHtml(mContext.getResources().getString(
                R.string.string_details_investing_yearly_rate, mInvestmentRecord.getRate())));
        viewHolder.duetimeView.setText(Html.fromHtml(mContext.getResources().getString(
                R.string.string_details_investing_due_time, mInvestmentRecord.getPeriod())));
        viewHolder.timeView.setText(Html.fromHtml(mContext.getResources().getString(
                R.string.string_details_investing_time, mInvestmentRecord.getStartTime())));

        // The income label first gets the estimate string; the branch for any other non-null state
        // below overwrites it with the received-income string.
        viewHolder.incomeView.setText(Html.fromHtml(mContext.getResources().getString(
                R.string.string_details_investing_income, mInvestmentRecord.getEstimateIncome())));
        // Progress is formatted from the current and total terms; for example, 3 and 12 fill the
        // resource's two placeholders in that order.
        viewHolder.pregressView.setText(mContext.getResources().getString(
                R.string.string_progress_invest, mInvestmentRecord.getCurrentTerm(), mInvestmentRecord.getTotalTerms()));
        // A null state hides the badge but keeps the arrow and bottom section visible, and the row
        // stays enabled.
        if (mInvestmentRecord.getState() != null) {
            viewHolder.typeView.setVisibility(View.VISIBLE);
            // FINANCING rows get the plain background and are disabled, so their click listener
            // never fires; the arrow and bottom section are hidden.
            if (mInvestmentRecord.getState().equals("FINANCING")) {
                view.setBackgroundResource(R.drawable.big_item_normal);
                view.setEnabled(false);
                viewHolder.typeView.setBackgroundColor(Color.parseColor("#5dc528"));
                viewHolder.typeView.setTitle("融资中");
                // 不可点击
                viewHolder.arrow.setVisibility(View.GONE);
                viewHolder.bottomLay.setVisibility(View.GONE);
            } else if (mInvestmentRecord.getState().equals("REPAYMENT")) {
                // REPAYMENT uses the same green badge as FINANCING but keeps the row enabled and
                // shows the arrow and bottom section.
                viewHolder.typeView.setBackgroundColor(Color.parseColor("#5dc528"));
                viewHolder.typeView.setTitle("回款中");
                // 可以点击
                viewHolder.arrow.setVisibility(View.VISIBLE);
                viewHolder.bottomLay.setVisibility(View.VISIBLE);
            } else  {
                // Any non-null state other than the two above gets a grey badge, and its income
                // label switches to the received-income string with the same estimate value.
                viewHolder.typeView.setBackgroundColor(Color.parseColor("#bebebe"));
                viewHolder.incomeView.setText(Html.fromHtml(mContext.getResources().getString(
                        R.string.string_details_investing_received_income, mInvestmentRecord.getEstimateIncome())));
                viewHolder.typeView.setTitle("已结束");
                // 可以点击
                viewHolder.arrow.setVisibility(View.VISIBLE);
                viewHolder.bottomLay.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.typeView.setVisibility(View.GONE);
            viewHolder.arrow.setVisibility(View.VISIBLE);
            viewHolder.bottomLay.setVisibility(View.VISIBLE);
        }
        // The listener is set on every row, but a disabled (FINANCING) row does not deliver clicks
        // to it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // isFastDoubleClick filters rapid repeat taps, so one burst of taps opens a
                    // single detail screen.
                    if (!Misc.isFastDoubleClick()) {
                        // The investment id, data source and platform code must all be non-null;
                        // if any is missing, only a short toast is shown.
                        if (mInvestmentRecord.getInvestmentId() != null
                                && mInvestmentRecord.getDataSource() != null && mInvestmentRecord.getPlatformCode() != null) {
                            // The detail screen receives the platform name, logo and code,
                            // together with the investment id and data source it queries by.
                            Intent mIntent = new Intent(mContext, InvestmentsFromRemoteActivity.class);
                            mIntent.putExtra("iPlatformName", mInvestmentRecord.getPlatformName());
                            mIntent.putExtra("iPlatformIcon", mInvestmentRecord.getPlatformRoundLogoImg());
                            mIntent.putExtra("iPlatformCode", mInvestmentRecord.getPlatformCode());
                            // 关键查询 投标 id 和数据源
                            mIntent.putExtra("investmentId", mInvestmentRecord.getInvestmentId());
                            mIntent.putExtra("dataSource", mInvestmentRecord.getDataSource());
                            // Started from the context passed to the constructor, which
                            // InvestingDetailsByPlatformActivity supplies as itself.
                            mContext.startActivity(mIntent);
                        } else {
                            ToastUtil.showShortTime(mContext, "数据不完整...");
                        }

                    }
                } catch (ActivityNotFoundException e) {
                }
            }
        });
        return view;
    }
}
