/*
 * Fills a ListView with investment records, one inflated row per record, and opens a detail screen
 * on tap. getView writes the platform logo, name and figures into the row, then picks an icon, row
 * visibility and labels from the record's state string. Rows are recycled through convertView, so
 * any value that one state sets and another leaves alone carries over to the next record drawn in
 * that row. Each tap starts InvestmentsFromRemoteActivity with the record's id, data source and
 * platform details as extras.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.investment.detail.InvestmentsFromRemoteActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.velrovo.model.response.InvestmentRecords;

import java.util.List;

public class InvestmentMoreAdapter extends BaseAdapter {
    /**
     * Holds the displayed records and is replaced whole by updateAdapter. getCount calls size() on
     * it, so it must not be null.
     */
    private List<InvestmentRecords> xList;
    private Context mContext;

    public InvestmentMoreAdapter(Context context, List<InvestmentRecords> list) {
        xList = list;
        mContext = context;
    }

    /**
     * Swaps in a new list and asks the list view to redraw; the old list is not modified.
     */
    public void updateAdapter(List<InvestmentRecords> list) {
        xList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return xList.size();
    }

    /**
     * getItem returns null and getItemId returns 0 for every position, so records are reached only
     * through xList inside getView.
     */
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
        // A fresh row is inflated only when no recycled one is offered; otherwise the old row's
        // views and listener are reused and overwritten below.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_touzixiangqing, null);
        }

        final InvestmentRecords investmentRecords = xList.get(position);
        // Views are found by id on each call rather than cached in a ViewHolder.
        ImageView iv_platform_logo = (ImageView) convertView.findViewById(R.id.iv_platform_logo);
        TextView tv_pro_name = (TextView) convertView.findViewById(R.id.tv_pro_name);
        TextView tv_pro_info = (TextView) convertView.findViewById(R.id.tv_pro_info);
        TextView tv_invest_amount = (TextView) convertView.findViewById(R.id.tv_invest_amount);
        TextView tv_invest_rate = (TextView) convertView.findViewById(R.id.tv_invest_rate);
        TextView tv_invest_days = (TextView) convertView.findViewById(R.id.tv_invest_days);
        TextView tv_invest_date = (TextView) convertView.findViewById(R.id.tv_invest_date);
        TextView tv_expected_return = (TextView) convertView.findViewById(R.id.tv_expected_return);
        TextView tv_next_payment = (TextView) convertView.findViewById(R.id.tv_next_payment);
        TextView tv_next_duein = (TextView) convertView.findViewById(R.id.tv_next_duein);
        ImageView image_type = (ImageView) convertView.findViewById(R.id.image_type);

        // These are four label-value rows; which of them show depends on the state below.
        LinearLayout llone = (LinearLayout) convertView.findViewById(R.id.ll_one);
        LinearLayout lltwo = (LinearLayout) convertView.findViewById(R.id.ll_two);
        LinearLayout llthree = (LinearLayout) convertView.findViewById(R.id.ll_three);
        LinearLayout llfour = (LinearLayout) convertView.findViewById(R.id.ll_four);

        TextView tv_two = (TextView) convertView.findViewById(R.id.tv_two);
        TextView tv_three = (TextView) convertView.findViewById(R.id.tv_three);
        TextView tv_four = (TextView) convertView.findViewById(R.id.tv_four);

        // The list shows the round logo, while the tap handler passes the other logo field.
        Misc.displayImage(mContext, investmentRecords.getPlatformCode(),investmentRecords.getPlatformName(),investmentRecords.getPlatformRoundLogoImg(), iv_platform_logo);
        tv_pro_name.setText(Misc.parserString(investmentRecords.getPlatformName(), ""));
        tv_pro_info.setText(Misc.parserString(investmentRecords.getInvestmentName(), ""));
        tv_invest_amount.setText(Misc.parserString(investmentRecords.getMoney(), ""));
        tv_invest_rate.setText(Misc.parserString(investmentRecords.getRate(), ""));
        tv_invest_days.setText(Misc.parserString(investmentRecords.getPeriod(), ""));
        tv_invest_date.setText(Misc.parserString(investmentRecords.getStartTime(), ""));
        // Set for every state, even though its row is removed for INVEST_END and invisible for
        // FINANCING.
        tv_next_duein.setText(Misc.parserString(investmentRecords.getNextIncome(), ""));
        // For INVEST_END, rows one to three are shown and row four is removed from the layout.
        // tv_next_payment holds the end time under the end-date label, and tv_expected_return
        // holds the total income.
        if ("INVEST_END".equals(investmentRecords.getState())) {
            image_type.setImageResource(R.drawable.ic_money_complete);
            llone.setVisibility(View.VISIBLE);
            lltwo.setVisibility(View.VISIBLE);
            llthree.setVisibility(View.VISIBLE);
            llfour.setVisibility(View.GONE);
            tv_two.setText("结束日期:");
            tv_three.setText("总收益:");
            tv_expected_return.setText(Misc.parserString(investmentRecords.getSumIncome(), ""));
            tv_next_payment.setText(Misc.parserString(investmentRecords.getEndTime(), ""));
        } else if ("REPAYMENT".equals(investmentRecords.getState())) {
            image_type.setImageResource(R.drawable.ic_money_recycling);
            llone.setVisibility(View.VISIBLE);
            lltwo.setVisibility(View.VISIBLE);
            llthree.setVisibility(View.VISIBLE);
            llfour.setVisibility(View.VISIBLE);
            tv_two.setText("下次回款:");
            tv_three.setText("预计收益:");
            tv_four.setText("下次待收:");
            tv_next_payment.setText(Misc.parserString(investmentRecords.getNextDate(), ""));
            tv_expected_return.setText(Misc.parserString(investmentRecords.getEstimateIncome(), ""));
        } else if ("FINANCING".equals(investmentRecords.getState())) {
            image_type.setImageResource(R.drawable.ic_money_financing);
            llone.setVisibility(View.VISIBLE);
            lltwo.setVisibility(View.INVISIBLE);
            llthree.setVisibility(View.INVISIBLE);
            llfour.setVisibility(View.INVISIBLE);
        }
        // Any other state changes neither the icon, the rows nor the labels, so a recycled row
        // keeps the previous record's layout. The listener is replaced on every call and captures
        // this position's record.
        convertView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The tracing engine's enter and exit calls bracket the click handling.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(mContext, InvestmentsFromRemoteActivity.class);
                intent.putExtra("investmentId", investmentRecords.getInvestmentId());
                intent.putExtra("dataSource", investmentRecords.getDataSource());
                /**
                 * 追加平台代码，平台名称和平台ICON
                 */
                intent.putExtra("iPlatformCode", investmentRecords.getPlatformCode());
                intent.putExtra("iPlatformName", investmentRecords.getPlatformName());
                intent.putExtra("iPlatformIcon", investmentRecords.getPlatformLogoImg());
                mContext.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    /**
     * Holds the eleven row views, which ButterKnife fills in the constructor through the generated
     * binder.
     */
    class ViewHolder {
        @Bind(R.id.iv_platform_logo)
        ImageView iv_platform_logo;
        @Bind(R.id.tv_pro_name)
        TextView tv_pro_name;
        @Bind(R.id.tv_pro_info)
        TextView tv_pro_info;
        @Bind(R.id.tv_invest_amount)
        TextView tv_invest_amount;
        @Bind(R.id.tv_invest_rate)
        TextView tv_invest_rate;
        @Bind(R.id.tv_invest_days)
        TextView tv_invest_days;
        @Bind(R.id.tv_invest_date)
        TextView tv_invest_date;
        @Bind(R.id.tv_expected_return)
        TextView tv_expected_return;
        @Bind(R.id.tv_next_payment)
        TextView tv_next_payment;
        @Bind(R.id.tv_next_duein)
        TextView tv_next_duein;
        @Bind(R.id.image_type)
        ImageView image_type;

        ViewHolder(View v){
            ButterKnife.bind(this, v);
        }
    }
}
