/*
 * Turns a list of TotalIncomeBean records into list rows that show a platform logo, a name and a
 * total income with two decimals. Records whose dataSource is MANUAL get a fixed manual-entry
 * look: a fixed icon, a blue label and a full-width separator. All other records show their own
 * platform's logo and name with the inset separator. The last row always switches to the
 * full-width separator. updateAdapterData can swap in a new list reference and triggers a redraw.
 */
package com.lorrevik.velrovo.fruits.ui.income;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.velrovo.model.entities.TotalIncomeBean;

import java.text.DecimalFormat;
import java.util.List;

public class TotalIncomeListAdapter extends BaseAdapter {

    private Context mContext;
    private List<TotalIncomeBean> mArrayList;
    private PullToRefreshListView totalIncomeLv;
    /**
     * One formatter is shared by all rows, and the "0.00" pattern always prints two decimals: 12.5
     * becomes "12.50" and 3 becomes "3.00".
     */
    private DecimalFormat mDecimalFormat;

    public TotalIncomeListAdapter(Context mContext, List<TotalIncomeBean> arrayList, PullToRefreshListView totalIncomeLv) {
        this.mContext = mContext;
        this.mArrayList = arrayList;
        this.totalIncomeLv = totalIncomeLv;
        mDecimalFormat = new DecimalFormat("0.00");
    }

    public void updateAdapterData(List<TotalIncomeBean> mArrayList) {
        // The new list replaces the old reference. A null list is allowed and shows no rows,
        // because getCount returns 0 for it.
        this.mArrayList = mArrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mArrayList == null ? 0 : mArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return mArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused, so every style set further down has to be reset first.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.total_income_list_item, null);
        }
        if (mArrayList != null && mArrayList.size() > 0) {
            TotalIncomeBean entity = mArrayList.get(position);
            // The holder is bound afresh on each call. The defaults below hide both separators and
            // restore black text, which undoes whatever a recycled row showed last.
            ViewHolder viewHolder = new ViewHolder(convertView);
            // 设置默认样式
            viewHolder.viewSplitLineAll.setVisibility(View.GONE);
            viewHolder.viewSplitLine.setVisibility(View.GONE);
            viewHolder.tvPlatformName.setTextColor(ContextCompat.getColor(mContext, R.color.black));

            // 判断是否是手工记账的数据
            if (TextUtils.isEmpty(entity.getDataSource()) || !entity.getDataSource().equals("MANUAL")) {
                // 非手动记账的数据
                viewHolder.viewSplitLine.setVisibility(View.VISIBLE);

                // This branch runs when dataSource is empty or has any value other than "MANUAL".
                Misc.displayImage(mContext, entity.getPlatformCode(), entity.getPlatformName(), entity.getPlatformRoundLogoImg(), viewHolder.ivPlatformLogo);

                // 设置平台名称
                viewHolder.tvPlatformName.setText(entity.getPlatformName());
            } else {
                // 手动记账的数据
                viewHolder.viewSplitLineAll.setVisibility(View.VISIBLE);

                // 设置样式
                viewHolder.tvPlatformName.setTextColor(Color.rgb(32, 118, 205));
                // Manual entries ignore the platform fields and use a fixed icon and label.
                viewHolder.ivPlatformLogo.setImageResource(R.drawable.ic_diary_edit);

                // 设置平台名称
                viewHolder.tvPlatformName.setText("手工记账");
            }

            // This check comes after both branches, so the last row always ends with the
            // full-width line. With 4 records, for example, it applies at position 3.
            if (position == mArrayList.size() - 1) {
                viewHolder.viewSplitLine.setVisibility(View.GONE);
                viewHolder.viewSplitLineAll.setVisibility(View.VISIBLE);
            }

            // 设置总收益
            String factIncome = mDecimalFormat.format(Misc.parseDouble("" + entity.getTotalIncome(), 0.00));
            // The total is concatenated into a string before parsing, so a null total reaches
            // Misc.parseDouble as the text "null", with 0.00 given as its fallback.
            viewHolder.tvFactIncome.setText(factIncome);
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv_platform_logo)
        ImageView ivPlatformLogo;
        @Bind(R.id.tv_platform_name)
        TextView tvPlatformName;
        @Bind(R.id.tv_fact_income)
        TextView tvFactIncome;
        @Bind(R.id.view_split_line_all)
        View viewSplitLineAll;
        @Bind(R.id.view_split_line)
        View viewSplitLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
