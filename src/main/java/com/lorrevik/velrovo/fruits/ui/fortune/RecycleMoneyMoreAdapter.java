/*
 * Shows a list of InvestmentRecord rows using the item_product_info layout. The constructor and
 * updateAdapter hold the list, and getCount treats a null list as empty. getView fills each row:
 * it inflates a row if needed, binds a fresh ViewHolder, sets plain and HTML-formatted text, and
 * then sets the icon and line visibility from the record's state. It also attaches a click that
 * opens InvestmentsFromRemoteActivity through IntentUtil.startActivityByLogin with the record's
 * identifiers. getItem and getItemId do not expose the records, so callers must read them from the
 * list they supplied.
 */
package com.lorrevik.velrovo.fruits.ui.fortune;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.investment.detail.InvestmentsFromRemoteActivity;
import com.lorrevik.velrovo.fruits.utils.IntentUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.velrovo.model.response.InvestmentRecord;

import java.util.HashMap;
import java.util.List;

public class RecycleMoneyMoreAdapter extends BaseAdapter {

    public static final String Tag = "RecycleMoneyMoreAdapter";
    /**
     * Holds the views of one row; the annotations give the ids that ButterKnife resolves when the
     * constructor binds against the row view.
     */
    static class ViewHolder {
        @Bind(R.id.sub_item_product_info_lay)
        View productInfoLay;

        @Bind(R.id.item_product_info_investment_money)
        TextView itemProductInfoInvestmentMoney;
        @Bind(R.id.item_product_info_investment_period)
        TextView itemProductInfoInvestmentPeriod;
        @Bind(R.id.item_product_info_investment_rate)
        TextView itemProductInfoInvestmentRate;

        @Bind(R.id.item_product_info_investment_early_income)
        TextView itemProductInfoInvestmentEarlyIncome;

        @Bind(R.id.item_product_info_investment_day)
        TextView itemProductInfoInvestmentDay;
        @Bind(R.id.item_product_info_investment_end)
        TextView itemProductInfoInvestmentEnd;
        @Bind(R.id.item_product_info_next_duein)
        TextView itemProductInfoNextDuein;

        @Bind(R.id.item_product_info_icon)
        ImageView itemProductInfoIcon;
        @Bind(R.id.item_product_info_name)
        TextView itemProductInfoName;

        /**
         * Binding happens at construction, so a holder is only valid for the row view passed in
         * here.
         */
        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * May be null; every reader other than getCount assumes it is not.
     */
    private List<InvestmentRecord> mList;
    private Context mContext;

    /**
     * Keeps the caller's list reference itself, so later changes to that list appear once
     * notifyDataSetChanged runs.
     */
    public RecycleMoneyMoreAdapter(Context context, List<InvestmentRecord> items){
        this.mContext=context;
        this.mList=items;
    }

    /**
     * Replaces the list and notifies observers, so the attached list redraws with the new rows.
     */
    public void updateAdapter(List<InvestmentRecord> items){
        this.mList= items;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives a count of 0, so getView is never asked for a row and never
        // dereferences the null list.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so position lookups must go through the caller's own
        // list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot distinguish rows.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and a new row is inflated only when none is passed.
        // It is inflated with a null parent, so the layout's root layout params are not applied
        // against the list.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_product_info, null);
        }

        // position is below getCount because the list only asks for existing rows.
        final InvestmentRecord ir = mList.get(position);
        // For a null record, the row is returned as inflated or as it was last filled for another
        // position.
        if (ir != null) {
            // The holder is not cached on the view, so every call repeats the ten view lookups.
            ViewHolder holder = new ViewHolder(convertView);
            holder.productInfoLay.setVisibility(View.VISIBLE);
            holder.itemProductInfoName.setText(ir.getInvestmentName());
            holder.itemProductInfoInvestmentMoney.setText(ir.getMoney());
            holder.itemProductInfoInvestmentPeriod.setText(ir.getPeriod());
            holder.itemProductInfoInvestmentRate.setText(ir.getRate());

            // Each string resource is formatted with the record's value and then parsed as HTML,
            // so markup in the resource styles the text.
            holder.itemProductInfoInvestmentDay.setText(Html.fromHtml(mContext.getString(R.string
                    .string_details_investing_time, ir.getStartTime())));
            holder.itemProductInfoInvestmentEnd.setText(Html.fromHtml(mContext
                    .getString(R.string
                            .string_current_deposit_end_time, ir.getEndTime())));
            holder.itemProductInfoNextDuein.setText(Html.fromHtml(mContext
                    .getString(R.string.string_current_deposit_next_duein,
                            ir.getNextIncome())));

            // The icon and the income, end and next-payment lines are reset first; FINANCING,
            // REPAYMENT and INVEST_END then set them for their state.
            String state=ir.getState();
            holder.itemProductInfoIcon.setImageDrawable(null);
            holder.itemProductInfoInvestmentEarlyIncome.setVisibility(View.GONE);
            holder.itemProductInfoInvestmentEnd.setVisibility(View.VISIBLE);
            holder.itemProductInfoNextDuein.setVisibility(View.VISIBLE);
            // ALL, and any state not matched below, keep the reset state: no icon, early income
            // hidden, and end and next-due shown with the text set above.
            if("ALL".equals(state)){
                //全部
            }else if("FINANCING".equals(state)){
                //正在融资中
                holder.itemProductInfoIcon.setImageResource(R.drawable.ic_money_financing);
                // Early income is already GONE from the reset; FINANCING also hides end and
                // next-due, so only the basic figures remain.
                holder.itemProductInfoInvestmentEarlyIncome.setVisibility(View.GONE);
                holder.itemProductInfoInvestmentEnd.setVisibility(View.GONE);
                holder.itemProductInfoNextDuein.setVisibility(View.GONE);

            }else if("REPAYMENT".equals(state)){
                //回款中
                holder.itemProductInfoIcon.setImageResource(R.drawable.ic_money_recycling);
                holder.itemProductInfoInvestmentEarlyIncome.setVisibility(View.VISIBLE);
                // For REPAYMENT the income line shows the estimated income.
                holder.itemProductInfoInvestmentEarlyIncome.setText(Html.fromHtml(mContext
                        .getString(R.string
                                .string_details_investing_income, ir.getEstimateIncome())));

                holder.itemProductInfoInvestmentEnd.setVisibility(View.VISIBLE);
                // The end line is reused to show the next payment date, which replaces the end
                // time written above.
                holder.itemProductInfoInvestmentEnd.setText(Html.fromHtml(mContext
                        .getString(R.string
                                .string_current_deposit_next_income, ir.getNextDate())));

                holder.itemProductInfoNextDuein.setVisibility(View.VISIBLE);
                // This sets the same next-due text already written before the state check.
                holder.itemProductInfoNextDuein.setText(Html.fromHtml(mContext
                        .getString(R.string
                                .string_current_deposit_next_duein, ir.getNextIncome())));
            }else if("INVEST_END".equals(state)){
                //投资完成
                holder.itemProductInfoIcon.setImageResource(R.drawable.ic_money_complete);

                // For INVEST_END the income line shows the summed income, and the end line shows
                // the end time again.
                holder.itemProductInfoInvestmentEarlyIncome.setVisibility(View.VISIBLE);
                holder.itemProductInfoInvestmentEarlyIncome.setText(Html.fromHtml(mContext
                        .getString(R.string.string_current_deposit_total_income, ir.getSumIncome())));
                holder.itemProductInfoInvestmentEnd.setVisibility(View.VISIBLE);
                holder.itemProductInfoInvestmentEnd.setText(Html.fromHtml(mContext.getString(R.string
                        .string_current_deposit_end_time, ir.getEndTime())));
                holder.itemProductInfoNextDuein.setVisibility(View.GONE);
            }

            // A new listener replaces the one left by the view's previous row, and it captures the
            // final ir, so a click acts on the record of the latest bind.
            holder.productInfoLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The enter and exit calls bracket the click work for NBSEventTraceEngine;
                    // exit is only reached if the launch returns normally.
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // These keys become the arguments of the launched screen; HashMap accepts null
                    // values, so a record missing a field passes null for that key.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("investmentId", ir.getInvestmentId());//投资产品 Id
                    map.put("dataSource", ir.getDataSource());//投资异步同步标示
                    map.put("iPlatformCode", ir.getPlatformCode());//欲跳转的投资平台
                    map.put("iPlatformName", ir.getPlatformName());//欲跳转的投资平台
                    map.put("iPlatformIcon", ir.getPlatformRoundLogoImg());//欲跳转的投资平台
                    // The launch goes through startActivityByLogin with the adapter's context, not
                    // the clicked view's context.
                    IntentUtil
                            .startActivityByLogin(
                                    mContext,
                                    InvestmentsFromRemoteActivity.class, map, true);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
        // The same row view is returned whether or not a record was bound to it.
        return convertView;
    }
}
