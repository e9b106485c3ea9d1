/*
 * Adapter for the cash-flow list. Each row shows one CashFlowBean's platform, trade-type badge,
 * description and date, its signed, coloured amount, and a group header on the first row of each
 * sort-letter group. getView caches view lookups in a ViewHolder kept in the row's tag, asks
 * getPositionForSection whether to show the header, and delegates the amount to setColorMethod.
 * getCount treats a null list as empty.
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
import com.velrovo.model.entities.CashFlowBean;

import java.util.ArrayList;
import java.util.List;

public class CashFlowAdapter extends BaseAdapter {

    private Context mContext;
    //流水信息List
    private ArrayList<CashFlowBean> mList;


    public CashFlowAdapter(Context context, ArrayList<CashFlowBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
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
        ViewHolder holder;
        // A new row is inflated and bound once, with its holder stored as the tag; a recycled row
        // reuses that holder, so every view state below must be set on each call.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_cash_flow, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The header block below shows a header only at the first index with these sort letters,
        // so the list must keep equal letters together: for letters A, A, B, rows 0 and 2 get
        // headers. getPositionForSection scans from index 0 for every row, so drawing n rows can
        // take up to n squared comparisons.
        CashFlowBean cashFlowBean = mList.get(position);

        //设置隐藏;
        String currentSortLetters = mList.get(position).getSortLetters();

        //position 等于当前字母第一次出现的下标时显示分组标题,否则隐藏
        if (position == getPositionForSection(mList, currentSortLetters)) {
            holder.catalog.setVisibility(View.VISIBLE);
            holder.catalogBottomLine.setVisibility(View.VISIBLE);
            holder.catalog.setText(cashFlowBean.getSortLetters());
        } else {
            holder.catalog.setVisibility(View.GONE);
            holder.catalogBottomLine.setVisibility(View.GONE);
        }
        String type = cashFlowBean.getTradeType();
        //判断：
        //1、其他
        //2、投资、提现
        //3、还款、充值
        holder.tvFlowType.setBackgroundResource(0);
        // The background was cleared just above because a recycled row keeps the previous badge;
        // an empty type, or one matching no keyword, stays without a badge. "其他" is tested first,
        // so a type containing it together with another keyword gets that first badge.
        if (!TextUtils.isEmpty(type)) {
            if (type.contains("其他")) {
                holder.tvFlowType.setBackgroundResource(R.drawable.shape_cash_flow_two);
            } else if ((type.contains("投资") || type.contains("提现"))) {
                holder.tvFlowType.setBackgroundResource(R.drawable.shape_cash_flow_one);
            } else if ((type.contains("还款") || type.contains("充值"))) {
                holder.tvFlowType.setBackgroundResource(R.drawable.shape_cash_flow_three);
            }
        }
        holder.tvFlowType.setText(type);
        //设置字体颜色
        setColorMethod(cashFlowBean, holder.tvFlowAmout);
        holder.tvFlowName.setText(cashFlowBean.getPlatformName());
        holder.tvFlowInfo.setText(cashFlowBean.getDescription());
        holder.tvFlowDate.setText(cashFlowBean.getTradeDate());
        return convertView;

    }

    /**
     * Sign "RED" puts "+ " and sign "GREEN" puts "- " before the raw trade amount, e.g. RED with
     * "100.00" shows "+ 100.00". Any other sign, null included, shows the amount unsigned in
     * #919191. Colour and text are set in every branch, which recycled rows rely on.
     */
    private void setColorMethod(CashFlowBean cash, TextView textView) {
        String sign = cash.getSign();
        if ("RED".equals(sign)) {
            textView.setTextColor(Color.parseColor("#f21e1e"));
            textView.setText("+ " + cash.getTradeAmount());
        } else if ("GREEN".equals(sign)) {
            textView.setTextColor(Color.parseColor("#388ade"));
            textView.setText("- " + cash.getTradeAmount());
        } else {
            textView.setTextColor(Color.parseColor("#919191"));
            textView.setText(cash.getTradeAmount());
        }

    }


    //根据目录字母，找出他的下标
    public int getPositionForSection(List<CashFlowBean> dataSource, String section) {
        // Returns the first index whose sort letters equal section, or -1 for a null list or no
        // match; -1 never equals a row position, so that row's header stays hidden. Each item must
        // have non-null sort letters because equals is called on them.
        if (dataSource != null) {
            for (int i = 0; i < dataSource.size(); i++) {
                String sortStr = dataSource.get(i).getSortLetters();
                if (sortStr.equals(section)) {
                    return i;
                }
            }
        }
        return -1;
    }

    class ViewHolder {
        @Bind(R.id.catalog)
        TextView catalog;
        @Bind(R.id.catalog_bottom_line)
        View catalogBottomLine;
        @Bind(R.id.tv_flow_name)
        TextView tvFlowName;
        @Bind(R.id.tv_flow_type)
        TextView tvFlowType;
        @Bind(R.id.tv_flow_info)
        TextView tvFlowInfo;
        @Bind(R.id.tv_flow_date)
        TextView tvFlowDate;
        @Bind(R.id.tv_flow_amout)
        TextView tvFlowAmout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
