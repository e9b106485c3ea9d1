/*
 * Fills the available-balance list. Each row shows one AvailableBalanceBean's platform name, its
 * balance as a two-decimal number and the platform logo, plus a warning icon when the bean's code
 * is not "200". getView and getCount read the list passed to the constructor, so changes to that
 * list appear once the adapter view redraws.
 */
package com.lorrevik.velrovo.fruits.ui.account;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.velrovo.model.entities.AvailableBalanceBean;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class AvailableBalanceAdapter extends BaseAdapter {

    private ArrayList<AvailableBalanceBean> mList;
    private Context mContext;
    private DecimalFormat mDecimalFormat;

    public AvailableBalanceAdapter(Context context, ArrayList<AvailableBalanceBean> arrayList) {
        this.mContext = context;
        this.mList = arrayList;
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
        // A missing row is inflated without a parent, so the layout params of the layout's root
        // are not applied.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_available_balance, null);
        }
        //1.bean对象需要准备 name  money
        // 2.数据填充 : 拿bean对象内容给对应TextView 进行数据填充
        AvailableBalanceBean bean = mList.get(position);
        String money = bean.getAvailableBalance();

        String name = bean.getPlatformName();
        // The holder is rebuilt and ButterKnife.bind runs on every call, for new and recycled rows
        // alike, because no holder is kept in the view's tag.
        ViewHolder holder = new ViewHolder(convertView);
        holder.tvPlatformName.setText(name);
        // Any code other than the string "200", null included, shows the warning icon; both
        // branches set visibility because recycled rows keep the previous state.
        if(!"200".equals(bean.getCode())){
            holder.ivWarn.setVisibility(View.VISIBLE);
        }else{
            holder.ivWarn.setVisibility(View.GONE);
        }
        // The "0.00" pattern gives exactly two decimals with no grouping, e.g. 1234.5 becomes
        // "1234.50"; the decimal separator follows the default locale.
        holder.tvAvailableBalance.setText(mDecimalFormat.format(Misc.parseDouble(money,0.0)));
        //平台图标
        Misc.displayImage(mContext,bean.getPlatformCode(),bean.getPlatformName(),bean.getPlatformRoundLogoImg(),holder.ivPlatformLogo);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_platform_name)
        TextView tvPlatformName;
        @Bind(R.id.tv_available_balance)
        TextView tvAvailableBalance;
        @Bind(R.id.iv_platform_logo)
        ImageView ivPlatformLogo;
        @Bind(R.id.iv_warn)
        ImageView ivWarn;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
