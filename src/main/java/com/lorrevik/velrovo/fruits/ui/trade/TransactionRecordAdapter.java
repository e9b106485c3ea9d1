/*
 * Turns a list of TradeBean records into rows of the transaction record layout, with one adapter
 * per tab. The caller's list is held by reference, so the owning fragment fills it and calls
 * notifyDataSetChanged. getView then reads the money, time, business name and amount of each
 * record.
 */
package com.lorrevik.velrovo.fruits.ui.trade;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Bind;

import com.lorrevik.velrovo.fruits.R;
import com.velrovo.model.entities.TradeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows TradeBean rows. The type chooses the label, the sign and the colour: 0, 3 and 4 use "+" in
 * 0xffff0100, 1 and 2 use "-" in 0xff32cf74, and 3 puts the business name before its label.
 */
public class TransactionRecordAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * After construction this is the caller's own list object, not a copy.
     */
    private List<TradeBean> mArrList = new ArrayList<>();
    /**
     * Fixed per adapter; values other than 0 to 4 match no branch in getView.
     */
    private int type;
    public TransactionRecordAdapter(Context mContext, List<TradeBean> arrayList, int type) {
        this.mContext = mContext;
        this.mArrList = arrayList;
        this.type = type;
    }

    @Override
    public int getCount() {
        // A null list shows zero rows instead of failing.
        return mArrList == null ? 0 : mArrList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_transaction_record_layout, null);
        }
        // Binds the four TextViews on every call, whether the view is new or recycled.
        ViewHolder viewHolder = new ViewHolder(convertView);
        // Prefixing an empty string turns the value into text; a null value shows as "null".
        viewHolder.tvAccountBalance.setText("" + mArrList.get(position).getMoney());
        viewHolder.tvTime.setText("" + mArrList.get(position).getTime());
        // Example: type 0, business name A and amount 50 give the name 充值(A) and the price +50;
        // type 3 gives A 本息收益 and +50 instead.
        if (type==0){
            viewHolder.tvPrice.setTextColor(0xffff0100);
            viewHolder.tvName.setText("充值(" + mArrList.get(position).getBusinessName() + ")");
            viewHolder.tvPrice.setText("+" + mArrList.get(position).getRprodAmount());

        }else if(type==1){
            viewHolder.tvPrice.setTextColor(0xff32cf74);
            viewHolder.tvName.setText("提现(" + mArrList.get(position).getBusinessName() + ")");
            viewHolder.tvPrice.setText("-" + mArrList.get(position).getRprodAmount());
        }else if(type==2){
            viewHolder.tvPrice.setTextColor(0xff32cf74);
            viewHolder.tvName.setText("买入(" + mArrList.get(position).getBusinessName() + ")");
            viewHolder.tvPrice.setText("-" + mArrList.get(position).getRprodAmount());
        }else if (type==3){
            viewHolder.tvPrice.setTextColor(0xffff0100);
            viewHolder.tvName.setText(mArrList.get(position).getBusinessName() + " 本息收益");
            viewHolder.tvPrice.setText("+" + mArrList.get(position).getRprodAmount());
        }else if(type==4){
            viewHolder.tvPrice.setTextColor(0xffff0100);
            viewHolder.tvName.setText("其他(" + mArrList.get(position).getBusinessName() + ")");
            viewHolder.tvPrice.setText("+" + mArrList.get(position).getRprodAmount());
        }



        // For a type that matches no branch, the name and price keep whatever a recycled view last
        // showed, or the layout's own text for a new view.
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_account_balance)
        TextView tvAccountBalance;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            // Binding happens here, so each construction looks up the four views again.
            ButterKnife.bind(this, view);
        }
    }
}
