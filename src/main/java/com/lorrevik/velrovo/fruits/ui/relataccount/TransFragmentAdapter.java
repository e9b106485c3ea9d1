/*
 * Adapts a list of TransactionBean records to rows of trans_fragment_item, one row per record.
 * getView reuses a recycled row when one is given, binds a new ViewHolder to it and fills in
 * title, amount, balance and time. The business type chooses both the title text and the amount
 * colour. updateData swaps in a list and asks the list view to redraw.
 */
package com.lorrevik.velrovo.fruits.ui.relataccount;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lorrevik.velrovo.fruits.R;
import com.velrovo.model.entities.TransactionBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class TransFragmentAdapter extends BaseAdapter{

    private Context mContext;
    private SimpleDateFormat mSimpleDateFormat;
    /**
     * Null counts as empty in getCount, but getView expects a non-null list and a position below
     * its size.
     */
    private List<TransactionBean> mArrList;

    public TransFragmentAdapter(Context mContext,List<TransactionBean> mArrList) {
        this.mContext = mContext;
        this.mArrList = mArrList;
        this.mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show at
     * the next redraw.
     */
    public void updateData( List<TransactionBean> mArrList){
        this.mArrList = mArrList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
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
    public View getView(int position,View convertView,ViewGroup parent) {

        TransactionBean InfoBean = mArrList.get(position);
        View view;
        if (convertView == null) {
            view = View.inflate(mContext, R.layout.trans_fragment_item, null);
        }else {
            view = convertView;
        }
        // A new holder is built for every row, recycled or not, and injection looks up the four
        // views in that row again.
        ViewHolder holder = new ViewHolder(view);
        // Any business type other than 1, 2 or 3 clears the title.
        String title = InfoBean.getBusinessType() + "";
        if(title.equals("1")){
            // Type 1 is titled "充值", type 2 "提现" and type 3 "买入".
            holder.transTitleTv.setText("充值");
        }else if(title.equals("2")){
            holder.transTitleTv.setText("提现");
        }else if(title.equals("3")){
            holder.transTitleTv.setText("买入");
        }else{
            holder.transTitleTv.setText("");
        }
        holder.transRecordTv.setText(InfoBean.getMoney() + "");
        // type "1" is a recharge, shown in red
        if(title.equals("1")){
            holder.transRecordTv.setTextColor(mContext.getResources().getColor(R.color.red));
        }else{
            holder.transRecordTv.setTextColor(mContext.getResources().getColor(R.color.green));
        }
        // Balance and time are shown as their plain string forms, with no formatting applied.
        holder.transAmountTv.setText(InfoBean.getTotalBalance() + "");
        holder.transTimeTv.setText(InfoBean.getTime() + "");
        return view;
    }

    /**
     * Holds the four row text views, which the constructor injects from the given row view.
     */
    static class ViewHolder {
        @InjectView(R.id.transTitleTv) TextView transTitleTv;
        @InjectView(R.id.transRecordTv) TextView transRecordTv;
        @InjectView(R.id.transAmountTv) TextView transAmountTv;
        @InjectView(R.id.transTimeTv) TextView transTimeTv;
        ViewHolder(View view) {
           ButterKnife.inject(this, view);
        }
    }
}
