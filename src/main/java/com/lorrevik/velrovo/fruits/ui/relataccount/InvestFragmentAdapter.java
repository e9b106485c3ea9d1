/*
 * Turns each DiaryData record into one row of the investment list, reusing recycled row views.
 * getView fills the name, amount, income and days texts, then picks labels, status image and which
 * of two layouts is visible from the record's state "0", "1", "2" or "3". InvestFragment passes
 * its list to the constructor and hands the same list to updateData after each load, so getCount
 * follows that list's size.
 */
package com.lorrevik.velrovo.fruits.ui.relataccount;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lorrevik.velrovo.fruits.R;
import com.velrovo.model.entities.DiaryData;

import java.util.List;

/**
 * 我的投资Fragment内容列表Adapter
 */
public class InvestFragmentAdapter extends BaseAdapter {
    private Context mContext;
    private List<DiaryData> mArrList;

    public InvestFragmentAdapter(Context context, List<DiaryData> arrList) {
        this.mContext = context;
        // Keeps the caller's list reference rather than a copy, so later changes to it appear once
        // notifyDataSetChanged is called.
        this.mArrList = arrList;
    }

    public void updateData(List<DiaryData> arrList) {
        mArrList = arrList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows instead of throwing.
        return mArrList == null ? 0 : mArrList.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        DiaryData bean = mArrList.get(position);
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.invest_and_trans_item, null);
        }

        // A new holder is built on every call, so every view is looked up again even when
        // convertView was recycled.
        ViewHolder viewHolder = new ViewHolder(convertView);
        // The state is compared as text, so a null state becomes "null" and matches no branch.
        // That row then keeps the labels, image and visibility a recycled view last showed.
        String state = "" + bean.getState();
        // For example platform "A" and product "B" show as "A-B".
        viewHolder.productNameTv.setText(bean.getPlatformName() + "-" + bean.getProductName());
        viewHolder.amoutTv.setText(bean.getMoney()+"");
        viewHolder.incomeTv.setText(bean.getIncome()+"");
        viewHolder.daysTv.setText(bean.getNextDays()+"");
        // States 0 and 1 use investment labels and 2 and 3 use transfer labels; each branch sets
        // both layouts' visibility, so a recycled row does not keep the layout of the state it
        // showed before.
        if(state.equals("0")){
            viewHolder.alreadyTakeLl.setVisibility(View.GONE);
            viewHolder.daysLl.setVisibility(View.VISIBLE);
            viewHolder.investTransfFlagIv.setBackgroundResource(R.drawable.invest_ing_img);
            viewHolder.amoutPreTv.setText("投资金额（元）：");
            viewHolder.incomePreTv.setText("下次收款（元）：");
            viewHolder.daysBelowTv.setText("收款倒计时");

        }else if(state.equals("2")){//转让中
            viewHolder.alreadyTakeLl.setVisibility(View.GONE);
            viewHolder.daysLl.setVisibility(View.VISIBLE);
            viewHolder.investTransfFlagIv.setBackgroundResource(R.drawable.invest_transf_ing_img);
            viewHolder.amoutPreTv.setText("转让金额（元）：");
            viewHolder.incomePreTv.setText("认购利率（元）：");
            viewHolder.daysBelowTv.setText("剩余周期");
        }else if(state.equals("3")){//已转让
            viewHolder.alreadyTakeLl.setVisibility(View.GONE);
            viewHolder.daysLl.setVisibility(View.VISIBLE);
            viewHolder.investTransfFlagIv.setBackgroundResource(R.drawable.invest_have_transf_img);
            viewHolder.amoutPreTv.setText("转让金额（元）：");
            viewHolder.incomePreTv.setText("认购利率（元）：");
            viewHolder.daysBelowTv.setText("剩余周期");
        }else if(state.equals("1")){
            viewHolder.daysLl.setVisibility(View.GONE);
            viewHolder.alreadyTakeLl.setVisibility(View.VISIBLE);
            viewHolder.investTransfFlagIv.setBackgroundResource(R.drawable.invest_have_finish_img);
            viewHolder.amoutPreTv.setText("投资金额（元）：");
            viewHolder.incomePreTv.setText("下次收款（元）：");
        }


        return convertView;
    }

    /**
     * Holds the row's views; ButterKnife.inject in the constructor fills every field through the
     * generated injector, which throws if an id is missing from the row layout.
     */
    static class ViewHolder {
        @InjectView(R.id.productNameTv)
        TextView productNameTv;//产品名称
        @InjectView(R.id.amoutPreTv)
        TextView amoutPreTv;//投资金额（或）转让金额（元）：
        @InjectView(R.id.amoutTv)
        TextView amoutTv;//投资金额（或）转让金额
        @InjectView(R.id.incomePreTv)
        TextView incomePreTv;//下次收款（元）：（或）认购利率（元）：
        @InjectView(R.id.incomeTv)
        TextView incomeTv;//下次收款（或）认购利率
        @InjectView(R.id.daysTv)
        TextView daysTv;//收款（或）剩余周期
        @InjectView(R.id.daysBelowTv)
        TextView daysBelowTv;//收款倒计时（或）剩余周期
        @InjectView(R.id.daysLl)
        LinearLayout daysLl;//收款倒计时所在布局
        @InjectView(R.id.alreadyTakeTv)
        TextView alreadyTakeTv;//已结束时显示的内容
        @InjectView(R.id.alreadyTakeLl)
        LinearLayout alreadyTakeLl;//已结束时显示的布局
        @InjectView(R.id.investTransfFlagIv)
        ImageView investTransfFlagIv;//（ 投资中/转让中/已转让/已结束）图片显示

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
