/*
 * Feeds an AdapterView with cash-flow rows, one per CashFlowBean, each labelled with the same
 * platform name. getView reuses rows through a tagged ViewHolder and shows a section header only
 * on the first row of each sort-letter group. It colours the trade-type badge by keywords in the
 * trade type and formats the amount by its sign. getPositionForSection supplies the header
 * decision by scanning the list from the start.
 */
package com.lorrevik.velrovo.fruits.ui.trade;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.velrovo.model.entities.CashFlowBean;

import java.util.List;

public class TradeRecordAdapter extends BaseAdapter {

    private Context mContext;
    private List<CashFlowBean> mList;
    private String mPlatformName;

    public TradeRecordAdapter(Context context,String platformName, List<? extends CashFlowBean> list) {
        this.mContext = context;
        this.mPlatformName = platformName;
        // The caller's list is kept by reference, not copied; the unchecked cast always succeeds
        // because generics are erased.
        this.mList = (List<CashFlowBean>) list;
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
        ViewHolder viewHolder = null;
        // A fresh row is inflated and its holder stored as the tag only when no recycled view is
        // offered; a recycled view brings its holder back from the tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_cash_flow, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        
        CashFlowBean cashFlowBean = mList.get(position);

        String catalog = mList.get(position).getSortLetters();
        // The header shows only on the first row with this sort letter. For letters A, A, B the
        // scan returns 0, 0, 2, so rows 0 and 2 show it and row 1 hides both the header and its
        // line.
        if (position == getPositionForSection(mList,catalog)) {
            viewHolder.catalog.setVisibility(View.VISIBLE);
            viewHolder.catalogBottomLine.setVisibility(View.VISIBLE);
            viewHolder.catalog.setText(cashFlowBean.getSortLetters());
        } else {
            viewHolder.catalog.setVisibility(View.GONE);
            viewHolder.catalogBottomLine.setVisibility(View.GONE);
        }
        String tradeType = cashFlowBean.getTradeType();
        // Reset to the background saved when the holder was made, since a recycled row may still
        // carry another row's badge; a type matching no keyword keeps this default.
        viewHolder.tvFlowType.setBackgroundDrawable(viewHolder.defaultFlowTypeBackground);
        viewHolder.tvFlowType.setText(tradeType);
        if(!TextUtils.isEmpty(tradeType)){
            // Keywords are tested in this order, so a type containing both the first keyword and a
            // later one gets the first shape.
            if(tradeType.contains("其他")){
                viewHolder.tvFlowType.setBackgroundResource(R.drawable.shape_cash_flow_two);
            }else if(tradeType.contains("投资") || tradeType.contains("提现")){
                viewHolder.tvFlowType.setBackgroundResource(R.drawable.shape_cash_flow_one);
            }else if(tradeType.contains("还款") || tradeType.contains("充值")){
                viewHolder.tvFlowType.setBackgroundResource(R.drawable.shape_cash_flow_three);
            }
        }

        setColorMethod(cashFlowBean, viewHolder.tvFlowAmout);
        viewHolder.tvFlowName.setText(mPlatformName);
        viewHolder.tvFlowInfo.setText(cashFlowBean.getDescription());
        viewHolder.tvFlowDate.setText(cashFlowBean.getTradeDate());
        
        return convertView;
    }
    
    /**
     * 设置金额样式
     */
    private void setColorMethod(CashFlowBean cashFlowBean, TextView textView){
        // A RED sign prefixes the amount with "+ " and GREEN with "- ". Any other sign, null
        // included, shows the amount bare in grey. For RED and amount 100 the text is "+ 100".
        String sign = cashFlowBean.getSign();
        if("RED".equals(sign)){
            textView.setTextColor(Color.parseColor("#f21e1e"));
            textView.setText("+ "+ cashFlowBean.getTradeAmount());
        }else if("GREEN".equals(sign)){
            textView.setTextColor(Color.parseColor("#388ade"));
            textView.setText("- "+ cashFlowBean.getTradeAmount());
        }else{
            textView.setTextColor(Color.parseColor("#919191"));
            textView.setText(cashFlowBean.getTradeAmount());
        }
    }

    /**
     * 根据字母获得列表中第一个出现该字母的下标
     */
    public int getPositionForSection(List<CashFlowBean> dataSource, String sortStr) {
        // Returns the first matching index, or -1 for a null list or no match. Each call scans
        // from index 0, so each row's getView takes time linear in the list size.
        if (dataSource != null) {
            for (int i = 0; i < dataSource.size(); i++) {
                String sortStr2 = dataSource.get(i).getSortLetters();
                if (sortStr2.equals(sortStr)) {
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
        Drawable defaultFlowTypeBackground;
        
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Read after bind, because bind is what fills tvFlowType; getView restores this
            // drawable on every reuse.
            defaultFlowTypeBackground = tvFlowType.getBackground();
        }

    }
}
