/*
 * Turns a list of repayment records into list rows for one platform's due-in details. getView
 * sorts each record into one of four cases: a reward, a current-account item, an ordinary
 * investment, or a record with no type. It then fills and shows or hides the row's views to match.
 * Only ordinary investment rows get a click handler, which opens the remote investment detail
 * screen with the record's identifiers. The State passed in decides whether amounts read as still
 * due or as already received.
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

public class DueinDetailsByPlatformAdapter extends BaseAdapter {
    private Context mContext;
    private List<RepaymentRecords> mList;
    private Pattern pattern = Pattern.compile("[0-9]*");

    private InvestmentApi api;

    /**
     * Overwritten by the constructor; WAITREPAY picks the expected-income and due-interest
     * strings, and any other state picks the received ones.
     */
    private DueinActivity.State iState = DueinActivity.State.WAITREPAY;

    public DueinDetailsByPlatformAdapter(Context context, DueinActivity.State iState, List<RepaymentRecords> mList) {
        super();
        this.mContext = context;
        // The adapter keeps the caller's list itself, so getCount and getView always reflect its
        // current contents.
        this.mList = mList;
        this.iState = iState;
    }

    @Override
    public int getCount() {
        // mList must be non-null; an empty list gives zero rows.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed; getView reads records straight from mList by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // BaseAdapter reports a single view type, so every recycled convertView has the same
        // layout.
        return super.getViewTypeCount();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final RepaymentRecords mRepaymentRecords = mList.get(position);// 获取数据对象
        View vi = convertView;
        // A recycled row is reused as-is and only inflated when none is offered, which is why
        // every view below is explicitly reset or set.
        if (convertView == null)
            vi = View.inflate(mContext, R.layout.item_duein_detials_by_time, null);// 获得InflateView
        // A fresh holder is built on every call instead of being kept as a view tag, so
        // ButterKnife binding runs for every row shown.
        ViewHolder holder = new ViewHolder(vi);// 获得ViewHolder
        // 绑定数据
        Misc.displayImage(mContext, mRepaymentRecords.getPlatformCode(), mRepaymentRecords.getPlatformName(), mRepaymentRecords.getPlatformRoundLogoImg(), holder.iconView);
        // The name view is hidden for every case and the count is cleared; only ordinary
        // investment rows write a count back below.
        holder.nameView.setText("");
        holder.nameView.setVisibility(View.GONE);
        holder.countView.setText("");

        vi.setBackgroundResource(R.drawable.big_item_selector);
        // Removes any listener left by a previous ordinary row, so reward, current-account and
        // untyped rows stay unclickable.
        vi.setOnClickListener(null);
        // 设置type，主要针对奖励和活期理财
        if (mRepaymentRecords.getRepaymentType() != null) {
            // Reward row: a red tag, the detail text, the repayment amount and the return date;
            // the money, interest and arrow views are hidden.
            if (mRepaymentRecords.getRepaymentType().equals("EXT_REWARD")) {
                vi.setBackgroundResource(R.drawable.big_item_normal);
                holder.mTiltTextFullView.setBackgroundColor(Color.RED);
                holder.mTiltTextFullView.setTitle("奖励");
                holder.mTiltTextFullView.setVisibility(View.VISIBLE);
                holder.descView.setText(mRepaymentRecords.getDetail());
                holder.investMoney.setText(Html.fromHtml(mContext.getResources().getString(
                        R.string.string_today_duein_reward, mRepaymentRecords.getRepayment())));
                holder.dueinTime.setText(Html.fromHtml(mContext.getResources().getString(
                        R.string.string_duein_details_reward_by_time, mRepaymentRecords.getReturnDate())));
                holder.dueinMoney.setVisibility(View.GONE);
                holder.dueinInterest.setVisibility(View.GONE);
                holder.investMoney.setVisibility(View.VISIBLE);
                holder.dueinTime.setVisibility(View.VISIBLE);
                holder.arrow.setVisibility(View.GONE);
            } else if (mRepaymentRecords.getRepaymentType().equals("CUR_FINANCIAL")) {
                vi.setBackgroundResource(R.drawable.big_item_normal);
                holder.descView.setText(mRepaymentRecords.getDetail());
                holder.mTiltTextFullView.setBackgroundColor(Color.parseColor("#ff22b1ed"));
                holder.mTiltTextFullView.setTitle("活期");
                holder.mTiltTextFullView.setVisibility(View.VISIBLE);
                holder.investMoney.setText(Html.fromHtml(mContext.getResources().getString(
                        R.string.string_duein_details_invest_money_blue, mRepaymentRecords.getRepayment())));
                holder.dueinTime.setText(Html.fromHtml(mContext.getResources().getString(
                        R.string.string_today_duein_month_income, mRepaymentRecords.getCurIncome())));
                holder.investMoney.setVisibility(View.VISIBLE);
                holder.dueinTime.setVisibility(View.VISIBLE);
                holder.dueinMoney.setVisibility(View.GONE);
                holder.dueinInterest.setVisibility(View.GONE);
                holder.arrow.setVisibility(View.GONE);
            } else {
                // Any other type is treated as an ordinary investment: no tag, the product name,
                // the principal from getMoney and the return date, with the arrow and the click
                // handler shown.
                holder.mTiltTextFullView.setVisibility(View.GONE);
                holder.descView.setText(mRepaymentRecords.getProductName());
                // 本金
                holder.investMoney.setText(Html.fromHtml(mContext.getResources().getString(
                        R.string.string_duein_details_invest_money_blue, mRepaymentRecords.getMoney())));
                // 设置截止时间
                holder.dueinTime.setText(Html.fromHtml(mContext.getResources().getString(
                        R.string.string_duein_details_duein_time, mRepaymentRecords.getReturnDate())));
                holder.investMoney.setVisibility(View.VISIBLE);
                holder.dueinTime.setVisibility(View.VISIBLE);

                holder.dueinMoney.setVisibility(View.VISIBLE);
                holder.dueinInterest.setVisibility(View.VISIBLE);
                holder.arrow.setVisibility(View.VISIBLE);
                // "N" means a single combined amount is shown in dueinMoney and the interest line
                // is hidden. Any other value splits the amount into interest and principal.
                // getIsSeparate, getCurrentTerm and getTotalTerms must be non-null for these rows.
                if (mRepaymentRecords.getIsSeparate().equals("N")) {
                    // 期望收益或者到账利息
                    if (iState.equals(DueinActivity.State.WAITREPAY)) {
                        holder.dueinMoney.setText(Html.fromHtml(mContext.getResources().getString(
                                R.string.string_duein_details_expect_income,
                                mRepaymentRecords.getRepayment())));
                    } else {
                        holder.dueinMoney.setText(Html.fromHtml(mContext.getResources().getString(
                                R.string.string_duein_details_receved_income,
                                mRepaymentRecords.getRepayment())));
                    }
                    holder.dueinMoney.setVisibility(View.VISIBLE);
                    holder.dueinInterest.setVisibility(View.GONE);
                } else {
                    // 还款利息或已还利息
                    if (iState.equals(DueinActivity.State.WAITREPAY)) {
                        // Split display while waiting: the interest goes into dueinInterest and
                        // the principal into dueinMoney; the else branch shows the same two values
                        // with the received labels.
                        holder.dueinInterest.setText(Html.fromHtml(mContext.getResources().getString(
                                R.string.string_duein_details_duein_interest,
                                mRepaymentRecords.getInterest())));
                        // 到期本金
                        holder.dueinMoney.setText(Html.fromHtml(mContext.getResources().getString(
                                R.string.string_duein_details_duein_money, mRepaymentRecords.getPrincipal())));
                    } else {
                        // 已还利息
                        holder.dueinInterest.setText(Html.fromHtml(mContext.getResources().getString(
                                R.string.string_duein_details_receved_interest,
                                mRepaymentRecords.getInterest())));
                        // 已还本金
                        holder.dueinMoney.setText(Html.fromHtml(mContext.getResources().getString(
                                R.string.string_duein_details_receved_money, mRepaymentRecords.getPrincipal())));
                    }
                    holder.dueinMoney.setVisibility(View.VISIBLE);
                    holder.dueinInterest.setVisibility(View.VISIBLE);
                }
                // 设置期数进度
                if (!mRepaymentRecords.getCurrentTerm().equals("0") && !mRepaymentRecords.getTotalTerms().equals("0")) {
                    holder.countView
                            .setText(Html.fromHtml(mContext.getResources().getString(
                                    R.string.string_today_duein_progress,
                                    mRepaymentRecords.getCurrentTerm(), mRepaymentRecords.getTotalTerms())));
                } else if (!mRepaymentRecords.getCurrentTerm().equals("0")
                        && mRepaymentRecords.getTotalTerms().equals("0")) {
                    holder.countView.setText(Html.fromHtml(mContext.getResources().getString(
                            R.string.string_today_duein_current_progress,
                            mRepaymentRecords.getCurrentTerm())));
                } else {
                    holder.countView.setText("");
                }

                vi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks that come too soon after the previous one are ignored.
                        if (!Misc.isFastDoubleClick()) {
                            // Investment id, data source and platform code are all needed by the
                            // detail screen; if any is null a short toast is shown instead of
                            // opening it.
                            if (null != mRepaymentRecords.getInvestmentId() && null != mRepaymentRecords.getDataSource()
                                    && null != mRepaymentRecords.getPlatformCode()) {
                                Intent mIntent = new Intent(mContext, InvestmentsFromRemoteActivity.class);
                                // The extra keys here are the names InvestmentsFromRemoteActivity
                                // reads back.
                                mIntent.putExtra("iPlatformName", mRepaymentRecords.getPlatformName());
                                mIntent.putExtra("iPlatformIcon",
                                        mRepaymentRecords.getPlatformRoundLogoImg());
                                mIntent.putExtra("iPlatformCode", mRepaymentRecords.getPlatformCode());
                                mIntent.putExtra("investmentId", mRepaymentRecords.getInvestmentId());
                                mIntent.putExtra("dataSource", mRepaymentRecords.getDataSource());
                                // Started from the adapter's Context; that Context must be able to
                                // start activities, as an Activity can.
                                mContext.startActivity(mIntent);
                            } else {
                                ToastUtil.showShortTime(mContext, "数据不完整...");
                            }
                        }
                    }
                });
            }
        } else {
            // A record with no repayment type shows only the platform icon: a blank description,
            // and every amount, date, tag and the arrow hidden.
            vi.setBackgroundResource(R.drawable.big_item_normal);
            holder.mTiltTextFullView.setVisibility(View.GONE);
            holder.descView.setText("");
            holder.investMoney.setVisibility(View.GONE);
            holder.dueinTime.setVisibility(View.GONE);
            holder.dueinMoney.setVisibility(View.GONE);
            holder.dueinInterest.setVisibility(View.GONE);
            holder.arrow.setVisibility(View.GONE);
        }

        return vi;
    }

    // 提高效率的容器ViewHolder
    static class ViewHolder {
        @Bind(R.id.inner_details_by_time_platform_icon)
        ImageView iconView;
        @Bind(R.id.inner_details_by_time_platform_name)
        TextView nameView;
        @Bind(R.id.inner_details_by_time_platform_desc)
        TextView descView;
        @Bind(R.id.inner_details_by_time_platform_count)
        TextView countView;
        @Bind(R.id.inner_details_by_time_type)
        TiltTextFullView mTiltTextFullView;
        // 待收
        @Bind(R.id.inner_details_by_time_invest_money)
        TextView investMoney;
        @Bind(R.id.inner_details_by_time_duein_money)
        TextView dueinMoney;
        @Bind(R.id.inner_details_by_time_duein_time)
        TextView dueinTime;
        @Bind(R.id.inner_details_by_time_duein_interest)
        TextView dueinInterest;
        // 右边向右箭头
        @Bind(R.id.inner_details_by_time_right_arrow)
        View arrow;

        ViewHolder(View view) {
            // ButterKnife finds the binder for this class and fills every annotated field from the
            // given row.
            ButterKnife.bind(this, view);
        }
    }

}
