/*
 * Supplies recharge platform rows to the list, showing each platform's name and logo. It holds a
 * reference to the caller's list rather than a copy, so changes made by the activity become
 * visible after updateAdapterData or notifyDataSetChanged. getView reuses a recycled row view when
 * one is given, binds a ViewHolder to it, and fills in the name and the logo image.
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
import butterknife.InjectView;

import com.lorrevik.velrovo.fruits.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrovo.model.entities.RechargeWithdrawBean;

import java.util.ArrayList;
import java.util.List;

public class RechargeAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The initial empty list is replaced by the constructor argument.
     */
    private List<RechargeWithdrawBean> mArrList = new ArrayList<RechargeWithdrawBean>();

    public RechargeAdapter(Context context, List<RechargeWithdrawBean> arrlist) {
        mContext = context;
        mArrList = arrlist;
    }

    /**
     * Replaces the list reference and redraws; RechargeActivty passes the same list it already
     * shares, so in practice this call mainly triggers the redraw.
     */
    public void updateAdapterData(List<RechargeWithdrawBean> list){
        mArrList = list;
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
        // The id is the position, not the entity id; the activity reads the entity from its own
        // list instead.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        RechargeWithdrawBean rechargeWithdrawBean = mArrList.get(position);
        ViewHolder viewHolder = null;
        // A null convertView means no recycled row is available, so a new one is inflated from the
        // row layout.
        if (convertView == null) {
            view = View.inflate(mContext, R.layout.item_recharge_platfrom_layout, null);
        } else {
            view = convertView;
        }
        // A new ViewHolder is bound on every call, including for recycled rows, so the views are
        // looked up each time rather than kept as a tag.
        viewHolder = new ViewHolder(view);

        viewHolder.tvName.setText(rechargeWithdrawBean.getPlatformName());
        // The shared image loader fetches the logo asynchronously from the bean's image URL into
        // the row's image view.
        ImageLoader.getInstance().displayImage(rechargeWithdrawBean.getLogoImg(), viewHolder.ivLogo);
        return view;
    }

    static class ViewHolder {
        @InjectView(R.id.iv_logo)
        ImageView ivLogo;
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.ll_platfrom)
        RelativeLayout llPlatfrom;

        /**
         * Binding fills the three fields from the given row view.
         */
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
