/*
 * Lists the repayment records of an investment, one row per record. Each row shows the return
 * date, principal, interest, total and a coloured status badge. getView inflates a row only when
 * no recycled view is supplied. It then binds a fresh ViewHolder through ButterKnife and fills the
 * views straight from the record at that position. The principal and interest views are shown or
 * hidden per record.
 */
package com.lorrevik.velrovo.fruits.ui.investment.detail.fragment;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.utils.Tools;
import com.velrovo.model.response.ReceivedInvestmentRecord;

import java.util.ArrayList;
import java.util.List;

public class RepaymentDetailAdapter extends BaseAdapter {
    /**
     * This empty list is replaced by the constructor argument. getCount calls size on whatever
     * list is passed, so that argument must be non-null.
     */
    private List<ReceivedInvestmentRecord> mList = new ArrayList<>();
    private Context mContext;

    public RepaymentDetailAdapter(Context mContext, List<ReceivedInvestmentRecord> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * The adapter exposes no item objects and no ids. Records are reached only through the list
     * given to the constructor.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Writes trace text from Tools at error level each time a row is rendered.
        Log.e("CHENG", Tools.getFileName() + Tools.getLineInfo());
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_received_detail, null);
        }
        // A new holder is built and bound on every call, including for recycled rows.
        ViewHolder holder = new ViewHolder(view);
        ReceivedInvestmentRecord recId = mList.get(position);
        holder.tvHuikuanriqi.setText(recId.getReturnDate());
        holder.tvBenjin.setText(recId.getPrincipal());
        holder.tvShouyi.setText(recId.getInterest());
        // getIsSeparate() is expected to be non-null. Any value other than "N" shows the
        // principal and interest views.
        if (recId.getIsSeparate().equals("N")) {//是否分期，是否分期（Y-分期；N-不分期）,分期和利息显示隐藏掉
            holder.tvBenjin.setVisibility(View.GONE);
            holder.tvShouyi.setVisibility(View.GONE);
        } else {
            holder.tvBenjin.setVisibility(View.VISIBLE);
            holder.tvShouyi.setVisibility(View.VISIBLE);
        }
        holder.tvZonge.setText(recId.getRepayment());
        //回款状态
        String state = recId.getState();
        // A badge is set only for REPAYED, TO_REPAY and OVERDUE. Any other state leaves the view's
        // existing text and background, which on a recycled row belong to the earlier record. A
        // null state throws NullPointerException.
        if (state.equals("REPAYED")) {//已回
            holder.tvZhuangtai.setBackgroundResource(R.drawable.green_71c408_corners_2dp_background);
            holder.tvZhuangtai.setText("已回");
        } else if (state.equals("TO_REPAY")) {//待回
            holder.tvZhuangtai.setBackgroundResource(R.drawable.orange_f88544_corners_2dp_background);
            holder.tvZhuangtai.setText("待回");
        } else if (state.equals("OVERDUE")) {//逾期
            holder.tvZhuangtai.setBackgroundResource(R.drawable.blue_00a9ea_corners_2dp_background);
            holder.tvZhuangtai.setText("逾期");
        }

        return view;
    }

    /**
     * Holds the row's five text views. The generated binder writes these fields directly, so they
     * must stay non-private, and their ids must match item_received_detail.
     */
    static class ViewHolder {
        @Bind(R.id.huikuanriqi_tv)
        TextView tvHuikuanriqi;
        @Bind(R.id.benjin_tv)
        TextView tvBenjin;
        @Bind(R.id.shouyi_tv)
        TextView tvShouyi;
        @Bind(R.id.zonge_tv)
        TextView tvZonge;
        @Bind(R.id.zhuangtai_tv)
        TextView tvZhuangtai;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
