/*
 * Feeds a ListView with recharge and withdraw records, one row per InnerRechargeDrawRecordBean
 * showing its trade date and its trade amount with two decimals. getView reuses the recycled row
 * view when one is passed in and binds its two text views through the ButterKnife-bound
 * ViewHolder. It then fills them from the bean at that position.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.velrovo.model.entities.InnerRechargeDrawRecordBean;

import java.text.DecimalFormat;
import java.util.List;

public class RechargeDrawRecordInnerAdapter extends BaseAdapter {

    private Context mContext;

    static class ViewHolder {

        @Bind(R.id.innerTimeTv)
        TextView innerTimeTv;
        @Bind(R.id.innerIncomeTv)
        TextView innerIncomeTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    List<InnerRechargeDrawRecordBean> mArrayList;
    DecimalFormat mDecimalFormat;

    /**
     * The list is held by reference, so changes the caller makes to it appear after
     * notifyDataSetChanged.
     */
    public RechargeDrawRecordInnerAdapter(Context context, List<InnerRechargeDrawRecordBean> arrayList) {
        mContext = context;
        this.mArrayList = arrayList;
        //  精度为2
        mDecimalFormat = new DecimalFormat("0.00");
    }

    @Override
    public int getCount() {
        return mArrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return mArrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        InnerRechargeDrawRecordBean bean = this.mArrayList.get(i);
        if (view == null) {
            view = View.inflate(mContext, R.layout.income_inner_list_item, null);
        }
        ViewHolder viewHelper = new ViewHolder(view);
        // A null amount shows as 0.00; otherwise the string is parsed and padded, so "7.5" shows
        // as 7.50 and "3" as 3.00, while a non-numeric string throws NumberFormatException out of
        // getView.
        String innerIncomeStr = mDecimalFormat.format(bean.getTradeAmount() == null ? 0.0 : Double.parseDouble(bean.getTradeAmount()));

        viewHelper.innerTimeTv.setText(Misc.parserString(bean.getTradeDate(), ""));
        viewHelper.innerIncomeTv.setText(innerIncomeStr);

        return view;
    }
}
