/*
 * Shows account flow records, one MyAccountLogBean per row, with a display name, the date part of
 * the time and a signed, colored amount. getView reuses the row view when the ListView offers one,
 * binds a fresh ViewHolder to it, and fills the three text views from the bean at that position.
 */
package com.lorrevik.velrovo.fruits.ui.account;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.velrovo.model.entities.MyAccountLogBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 我的账户流水Adapter
 */
public class MyAccountFlowAdapter extends BaseAdapter {

    private Context mContext;
    private List<MyAccountLogBean> mList;
    private DecimalFormat mDecimalFormat;

    /**
     * list must not be null, since getCount reads its size directly; the reference is kept, not
     * copied.
     */
    public MyAccountFlowAdapter(Context context, List<MyAccountLogBean> list) {
        this.mContext = context;
        this.mList = list;
        // The "0.00" pattern always shows two decimals and at least one integer digit: 5 becomes
        // "5.00" and 0.5 becomes "0.50".
        mDecimalFormat = new DecimalFormat("0.00");
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MyAccountLogBean bean = mList.get(position);
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_my_account_flow, null);
        }
        // The holder is created on every call rather than stored in the row's tag, so the view
        // lookups run for each row shown.
        final ViewHolder vh = new ViewHolder(convertView);
        String moneyType = bean.getMoneyType();
        String time = bean.getTime();
        // Keeps the text before the first space, so "day time" becomes "day"; isEmpty is checked
        // first so a null time never reaches contains.
        if (!TextUtils.isEmpty(time) && time.contains(" ")) {
            time = time.split(" ")[0];
        }
        vh.tvFlowType.setText(Misc.parserString(bean.getShowName(), ""));
        vh.tvFlowDate.setText(time == null ? "" : time);
        // REDUCE rows get a "-" prefix and ADD rows a "+" prefix, each with its own color. Any
        // other value, including null, shows no amount.
        if ("REDUCE".equals(moneyType)) {
            vh.tvFlowMoney.setTextColor(Color.parseColor("#23b0f2"));
            vh.tvFlowMoney.setText("-" + mDecimalFormat.format(Misc.parseDouble(bean.getMoney(), 0.0)));
        } else if ("ADD".equals(moneyType)) {
            vh.tvFlowMoney.setTextColor(Color.parseColor("#ff5935"));
            vh.tvFlowMoney.setText("+" + mDecimalFormat.format(Misc.parseDouble(bean.getMoney(), 0.0)));
        } else {
            // Clearing the text matters for recycled rows, which would otherwise keep the amount
            // of the row shown before.
            vh.tvFlowMoney.setText("");
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_flow_type)
        TextView tvFlowType;
        @Bind(R.id.tv_flow_date)
        TextView tvFlowDate;
        @Bind(R.id.tv_flow_money)
        TextView tvFlowMoney;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
