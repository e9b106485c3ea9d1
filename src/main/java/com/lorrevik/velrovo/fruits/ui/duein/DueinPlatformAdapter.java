/*
 * Turns a list of per-platform repayment summaries into list rows showing logo, name, amount,
 * count and an optional reward label. getView reuses a row view when the list hands one back, but
 * creates and binds a new ViewHolder on every call. The state passed in selects the wording of the
 * amount and is forwarded to the details screen that opens when a row is tapped. Rows missing a
 * platform code or name show a toast instead.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.TiltTextFullView;
import com.velrovo.model.response.PrincipalAccount;

import java.util.List;

public class DueinPlatformAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, not copied, so clearing or refilling the caller's list changes what
     * getCount reports. DueinFragment passes its mAllDataList here.
     */
    private List<PrincipalAccount> mList;
    /**
     * Defaults to ALL, and a null argument also becomes ALL. With ALL, neither amount branch in
     * getView runs, so moneyTv is left unset.
     */
    private DueinActivity.State mState = DueinActivity.State.ALL;
    private double totalBalance;

    public DueinPlatformAdapter(Context mContext, DueinActivity.State mState, List<PrincipalAccount> result) {
        this.mContext = mContext;
        this.mList = result;
        this.mState = mState == null ? DueinActivity.State.ALL : mState;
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
    public int getViewTypeCount() {
        return super.getViewTypeCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when one is given. The holder is not cached as a tag; it is rebuilt
        // and rebound on each call.
        View view = null;
        if (convertView == null) {
            view = View.inflate(mContext, R.layout.item_duein_platform, null);
        } else {
            view = convertView;
        }
        final PrincipalAccount mPrincipalAccount = mList.get(position);
        ViewHolder viewHolder = new ViewHolder(view);
        // Loads the platform logo into the icon through Misc.displayImage, passing the code, the
        // name and the round logo.
        Misc.displayImage(mContext,mPrincipalAccount.getPlatformCode(),mPrincipalAccount.getPlatformName(),mPrincipalAccount.getPlatformRoundLogoImg(),viewHolder.iconIv);
        viewHolder.nameTv.setText(mPrincipalAccount.getPlatformName());
        // Reward rows get a red reward label, and other rows hide it. Hiding it matters because a
        // reused view may still show the label from an earlier row.
        if(mPrincipalAccount.isContainsEncourage()){
            viewHolder.lableCv.setBackgroundColor(Color.RED);
            viewHolder.lableCv.setTitle("奖励");
            viewHolder.lableCv.setVisibility(View.VISIBLE);
        }else {
            viewHolder.lableCv.setVisibility(View.GONE);
        }
        // WAITREPAY and HAVEREPAY pick different string resources for the same repayment amount.
        if (mState.equals(DueinActivity.State.WAITREPAY)) {
            viewHolder.moneyTv.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_duein_time_item_total_assets, mPrincipalAccount.getTotalRepayment())));
        } else if (mState.equals(DueinActivity.State.HAVEREPAY)) {
            viewHolder.moneyTv.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_duein_time_item_total_received, mPrincipalAccount.getTotalRepayment())));
        }
        viewHolder.countTv.setText(mContext.getResources().getString(R.string.string_duein_time_item_total_casting,mPrincipalAccount.getCount()));
        // A new listener on each bind captures this row's record, so a reused view opens the
        // record it currently shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The details screen needs both the platform code and the name. mState goes in as
                // a Serializable extra, because enums are serializable.
                if(mPrincipalAccount.getPlatformCode()!=null&&mPrincipalAccount.getPlatformName()!=null) {
                    Intent mIntent = new Intent(mContext, DueinDetailsByPlatformActivity.class);
                    mIntent.putExtra("iMoney", mPrincipalAccount.getTotalRepayment());
                    mIntent.putExtra("iCount", mPrincipalAccount.getCount());
                    mIntent.putExtra("iPlatformCode", mPrincipalAccount.getPlatformCode());
                    mIntent.putExtra("iPlatformName", mPrincipalAccount.getPlatformName());
                    mIntent.putExtra("iFlag", mState);
                    mContext.startActivity(mIntent);
                }else {
                    ToastUtil.showShortTime(mContext,"数据不完整...");
                }
            }
        });
        return view;
    }

    /**
     * Binds the five row views when constructed; getView creates one for each row it binds.
     */
    static class ViewHolder {
        @Bind(R.id.inner_duein_item_platform_icon)
        ImageView iconIv;
        @Bind(R.id.inner_duein_platform_name)
        TextView nameTv;
        @Bind(R.id.inner_duein_item_platform_money)
        TextView moneyTv;
        @Bind(R.id.inner_duein_item_platform_count)
        TextView countTv;
        @Bind(R.id.inner_duein_item_platform_type)
        TiltTextFullView lableCv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
