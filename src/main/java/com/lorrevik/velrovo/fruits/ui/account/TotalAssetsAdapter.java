/*
 * Lists per-platform account balances for a total-assets screen. getView inflates or reuses a row
 * and resets its dividers and name colour. It then gives the first and last rows a thick divider
 * and every other row a thin one. Edge rows whose data source is MANUAL show a fixed edit icon and
 * a fixed blue label instead of the platform logo and name. Every filled row shows its balance
 * with two decimals.
 */
package com.lorrevik.velrovo.fruits.ui.account;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.velrovo.model.entities.PlatAccounts;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 总资产详情适配器
 */

public class TotalAssetsAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<PlatAccounts> mList;
    private DecimalFormat mDecimalFormat; // 格式化类model

    public TotalAssetsAdapter(Context context, ArrayList<PlatAccounts> list) {
        mContext = context;
        mList = list;
        mDecimalFormat = new DecimalFormat("0.00");
    }

    @Override
    public int getCount() {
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
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_total_assets, null);
        }
        // An empty list returns the inflated row unfilled, before any entry is read.
        if (mList == null || mList.size() <= 0) {
            return convertView;
        }
        final PlatAccounts byingListBean = mList.get(position);
        final String balance = byingListBean.getTotalBalance();
        final String platformName = byingListBean.getPlatformName();

        ViewHolder holder = new ViewHolder(convertView);
        // Both dividers and the name colour are reset first, because a recycled row may still
        // carry the thick line or the blue colour set for another position.
        holder.viewSplitLineAll.setVisibility(View.GONE);
        holder.viewSplitLine.setVisibility(View.GONE);
        holder.tvPlatformName.setTextColor(ContextCompat.getColor(mContext, R.color.black));

        // With five rows, positions 0 and 4 get the thick line and positions 1 to 3 the thin one.
        // A single row is both first and last.
        if ((position == 0) || (position == mList.size() - 1)) { // 粗线
            holder.viewSplitLineAll.setVisibility(View.VISIBLE);
            // Only edge rows check the data source, so middle rows always show the platform logo
            // and name.
            if (!"MANUAL".equals(byingListBean.getDataSource())) { //平台的数据
                Misc.displayImage(mContext,
                        byingListBean.getPlatformCode(),
                        byingListBean.getPlatformName(),
                        byingListBean.getPlatformRoundLogoImg(), holder.ivPlatformLogo);
                holder.tvPlatformName.setText(platformName);
            } else {
                holder.tvPlatformName.setTextColor(Color.rgb(32, 118, 205));
                holder.ivPlatformLogo.setImageResource(R.drawable.ic_diary_edit);
                holder.tvPlatformName.setText("手工记账");
            }
        } else {// 中间的数据
            holder.viewSplitLine.setVisibility(View.VISIBLE);
            Misc.displayImage(mContext,
                    byingListBean.getPlatformCode(),
                    byingListBean.getPlatformName(),
                    byingListBean.getPlatformRoundLogoImg(), holder.ivPlatformLogo);
            holder.tvPlatformName.setText(platformName);
        }
        // A balance parsed as 3.456 shows as 3.46, and 0 is the fallback passed to
        // Misc.parseDouble.
        holder.tvAvailableBalance.setText(mDecimalFormat.format(Misc.parseDouble(balance, 0)));
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv_platform_logo)
        ImageView ivPlatformLogo;
        @Bind(R.id.tv_platform_name)
        TextView tvPlatformName;
        @Bind(R.id.tv_available_balance)
        TextView tvAvailableBalance;
        @Bind(R.id.view_split_line_all)
        View viewSplitLineAll;
        @Bind(R.id.view_split_line)
        View viewSplitLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
