/*
 * Lists repayment records as rows showing platform, product, term progress, amounts and return
 * date. Tapping a row opens the investment detail screen. getCount and getView read xList, which
 * updateAdapter replaces before asking the list to redraw. Each getView call reuses or inflates an
 * item_daishou row, binds a fresh ViewHolder to it and rewrites every shown field, so a recycled
 * row keeps nothing from its previous record.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

import android.content.Context;
import android.content.Intent;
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
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.velrovo.model.response.Repayments;

import java.util.List;

public class DuinMoreAdapter extends BaseAdapter {
    /**
     * getCount calls size on this list, so it must not be null.
     */
    private List<Repayments> xList;
    private Context mContext;

    public DuinMoreAdapter(Context context,
                           List<Repayments> list) {
        this.xList = list;
        mContext = context;
    }

    public void updateAdapter(List<Repayments> list) {
        xList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return xList.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are reached only by position through xList. getItem returns null and getItemId
        // returns 0 for every row.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (null == view) {
            view = View.inflate(mContext, R.layout.item_daishou, null);
        }
        final Repayments repayment = xList.get(position);
        // A new holder is built on every call, since none is stored on the row, so the view
        // lookups run each time.
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.item_today_duein_name.setText(repayment.getPlatformName());
        viewHolder.item_today_duein_desc.setText(repayment.getProductName());
        // Made visible first because an earlier use of a recycled row may have hidden it.
        viewHolder.item_today_duein_count.setVisibility(View.VISIBLE);
        // Examples: current term 3 of 12 shows full progress. Current term 3 with total 0 shows
        // progress without a total. Current term 0 hides the count, whatever the total is.
        if ("0".equals(repayment.getCurrentTerm()) ||"0".equals(repayment.getTotalTerms())){
            if (!"0".equals(repayment.getCurrentTerm()) && "0".equals(repayment.getTotalTerms())){
                viewHolder.item_today_duein_count.setText(Html.fromHtml(mContext.getString(R.string.string_today_duein_progress_no_total, repayment.getCurrentTerm())));
            }else {
                viewHolder.item_today_duein_count.setVisibility(View.GONE);
            }
        }else{
            viewHolder.item_today_duein_count.setText(Html.fromHtml(mContext.getString(R.string.string_today_duein_progress, repayment.getCurrentTerm(), repayment.getTotalTerms())));
        }

        viewHolder.item_today_duein_one.setText(Html.fromHtml(mContext.getString(R.string.string_today_duein_invested_money, repayment.getMoney())));
        viewHolder.item_today_duein_three.setText(Html.fromHtml(mContext.getString(R.string.string_duein_details_duein_time, repayment.getReturnDate())));
        // getIsSeparate must not be null, because equals is called on it. "Y" shows principal and
        // interest separately. Any other value shows one combined repayment.
        if (repayment.getIsSeparate().equals("Y")) {
            viewHolder.item_today_duein_two.setText(Html.fromHtml(mContext.getString(R.string.string_today_duein_duein_money, repayment.getPrincipal())));
            viewHolder.item_today_duein_four.setText(Html.fromHtml(mContext.getString(R.string.string_today_duein_receved_interest, repayment.getInterest())));
        } else {
            viewHolder.item_today_duein_two.setText(Html.fromHtml(mContext.getString(R.string.string_today_duein_duein_bla, repayment.getRepayment())));
            // Cleared so a recycled row doesn't keep interest text from a separate-payment record.
            viewHolder.item_today_duein_four.setText("");
        }
        Misc.displayImage(mContext, repayment.getPlatformCode(), repayment.getPlatformName(), repayment.getPlatformRoundLogoImg(), viewHolder.item_today_duein_icon);
        
        // A new listener on each call captures this row's repayment and replaces any listener left
        // on a recycled view.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click body is wrapped by matching enter and exit calls to the trace engine.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                //项目详情
                Intent intent = new Intent(mContext, InvestmentsFromRemoteActivity.class);
                intent.putExtra("investmentId", repayment.getInvestmentId());
                intent.putExtra("dataSource", repayment.getDataSource());
                intent.putExtra("iPlatformCode", repayment.getPlatformCode());
                intent.putExtra("iPlatformName", repayment.getPlatformName());
                intent.putExtra("iPlatformIcon", repayment.getPlatformRoundLogoImg());
                mContext.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return view;
    }

    class ViewHolder
    {
        @Bind(R.id.item_today_duein_icon)
        ImageView item_today_duein_icon;
        @Bind(R.id.item_today_duein_name)
        TextView item_today_duein_name;
        @Bind(R.id.item_today_duein_desc)
        TextView item_today_duein_desc;

        @Bind(R.id.item_today_duein_count)
        TextView item_today_duein_count;

        @Bind(R.id.item_today_duein_one)
        TextView item_today_duein_one;
        @Bind(R.id.item_today_duein_two)
        TextView item_today_duein_two;
        @Bind(R.id.item_today_duein_three)
        TextView item_today_duein_three;
        @Bind(R.id.item_today_duein_four)
        TextView item_today_duein_four;

        ViewHolder(View view) {
            // Binding here fills all eight fields at once. A row layout missing any bound id fails
            // at this point.
            ButterKnife.bind(this, view);
        }
    }
}
