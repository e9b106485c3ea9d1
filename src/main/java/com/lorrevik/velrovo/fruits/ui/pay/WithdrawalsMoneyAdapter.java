/*
 * Renders each withdrawal platform as a row with its name and logo for the list in
 * WithdrawalsMoneyActivty. It reads the list object passed in rather than a copy, so rows change
 * when that list does, and updateAdapterData swaps the reference and redraws.
 */
package com.lorrevik.velrovo.fruits.ui.pay;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Bind;

import com.lorrevik.velrovo.fruits.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrovo.model.entities.RechargeWithdrawBean;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalsMoneyAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * Holds the caller's list by reference; getCount, getItem and getView read it directly.
     */
    private List<RechargeWithdrawBean> mArrList = new ArrayList<RechargeWithdrawBean>();

    public WithdrawalsMoneyAdapter(Context context, List<RechargeWithdrawBean> arrList) {
        mContext = context;
        this.mArrList = arrList;
    }

    public void updateAdapterData(List<RechargeWithdrawBean> list) {
        this.mArrList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mArrList.size();
    }

    @Override
    public Object getItem(int position) {
        return mArrList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id is the row position, not the bean's id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RechargeWithdrawBean bean = mArrList.get(position);
        // A recycled row view is reused, and a new one is inflated only when the list has none to
        // recycle.
        if (convertView == null) {
            convertView = View
                    .inflate(mContext, R.layout.item_recharge_platfrom_layout, null);
        }
        // Views are bound afresh on each call, then the name is set and the logo is loaded into
        // the row by Universal Image Loader from the bean's logo URL.
        ViewHolder viewHolder = new ViewHolder(convertView);
        viewHolder.tvName.setText(bean.getPlatformName());
        ImageLoader.getInstance().displayImage(bean.getLogoImg(), viewHolder.ivLogo);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv_logo)
        ImageView ivLogo;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.ll_platfrom)
        RelativeLayout llPlatfrom;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
