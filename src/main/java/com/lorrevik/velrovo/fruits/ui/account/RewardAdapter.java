/*
 * Shows account reward log entries as list rows, each with a name, a date and a signed, coloured
 * amount. getView inflates the row layout when no recycled view is given. It then binds a fresh
 * ViewHolder through ButterKnife and fills the three text views from the entry at that position.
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
import com.velrovo.model.response.AccountRewardLog;

import java.text.DecimalFormat;
import java.util.List;

public class RewardAdapter extends BaseAdapter {

    private Context mContext;
    private List<AccountRewardLog> mList;
    private DecimalFormat mDecimalFormat; // 格式化类model

    public RewardAdapter(Context context,List<AccountRewardLog> list) {
        mContext = context;
        mList = list;
        mDecimalFormat = new DecimalFormat("0.00");
    }
    @Override
    public int getCount() {
        // The list must not be null here, because its size is the row count.
        return mList.size();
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
        if (convertView==null){
            convertView = View.inflate(mContext,R.layout.item_reward,null);
        }
        // A new holder is built on every call, so binding runs again even for a recycled row, and
        // no tag is stored on the view.
        ViewHolder holder = new ViewHolder(convertView);
        final AccountRewardLog bean = mList.get(position);
        final String moneyType=bean.getMoneyType();  //加减的标识
        final String time = bean.getTime();
        String date = null;
        // Only the part before the first space is kept, so a time "d t" shows "d". An empty time,
        // or one with no space, is shown as it is, and a null time becomes an empty string below.
        if (!TextUtils.isEmpty(time) && time.contains(" ")) {
            date = time.split(" ")[0];
        } else {
            date = time;
        }
        // 名称
        holder.tvFlowType.setText(Misc.parserString(bean.getShowName(), ""));
        holder.tvFlowDate.setText(date == null ? "" : date);

        // The sign and colour come only from moneyType. A shown amount always has two decimals, e.g.
        // "12.5" becomes "-12.50", with 0 passed to Misc.parseDouble as the fallback. Any other
        // moneyType shows no amount.
        if ("REDUCE".equals(moneyType)) { // 减少
            holder.tvFlowMoney.setTextColor(Color.parseColor("#23b0f2"));
            holder.tvFlowMoney.setText("-"+ mDecimalFormat.format(Misc.parseDouble(bean.getMoney(), 0)));
        } else if ("ADD".equals(moneyType)) { // 增加
            holder.tvFlowMoney.setTextColor(Color.parseColor("#ff5935"));
            holder.tvFlowMoney.setText("+"+ mDecimalFormat.format(Misc.parseDouble(bean.getMoney(), 0)));
        } else {
            // Clearing the text matters for recycled rows, which may still show the amount of an
            // earlier entry.
            holder.tvFlowMoney.setText("");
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
