/*
 * Adapts a list of InnerTradeBean entries to rows showing a date and an amount. The constructor
 * keeps the given list itself, not a copy. getView reuses a recycled row when one is passed in and
 * binds a holder to it. It fills the date through Misc.parserData2ymd and the amount with two
 * decimals.
 */
package com.lorrevik.velrovo.fruits.ui.trade;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.velrovo.model.entities.InnerTradeBean;

import java.text.DecimalFormat;
import java.util.List;

public class TransRecordInnerAdapter extends BaseAdapter {

    private Context mContext;
    List<InnerTradeBean> mArrayList;
    DecimalFormat mDecimalFormat;

    public TransRecordInnerAdapter(Context context, List<InnerTradeBean> list) {
        this.mContext = context;
        this.mArrayList = list;
        mDecimalFormat = new DecimalFormat("0.00");
    }

    @Override
    public int getCount() {
        return mArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return mArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InnerTradeBean item = mArrayList.get(position);
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.income_inner_list_item, null);
        }
        // A new holder is bound on every call, even for a recycled row, because none is stored on
        // the view.
        ViewHolder holder = new ViewHolder(convertView);

        // A null amount prints as "0.00". Otherwise the string is parsed and formatted: "12.5"
        // gives "12.50", and "3.456" gives "3.46" because DecimalFormat rounds half-even by
        // default.
        String _income = mDecimalFormat.format(item.getMoney() == null ? 0 : Double.parseDouble(item.getMoney()));

        holder.innerTimeTv.setText(item.getTime() == null ? "" : Misc.parserData2ymd(item.getTime()));
        holder.innerIncomeTv.setText(_income);

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.innerTimeTv)
        TextView innerTimeTv;
        @Bind(R.id.innerIncomeTv)
        TextView innerIncomeTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
