/*
 * Shows one row per HaveBoundAcc with the platform name and its available balance, and opens
 * TradeRecordsActivity with that platform's code and name when a row is tapped. updateAdapterData
 * swaps in a new list and redraws. getCount, getItem and getView all read whichever list is
 * current, so that list must not be null.
 */
package com.lorrevik.velrovo.fruits.ui.fortune;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.trade.TradeRecordsActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.velrovo.model.dbmodel.HaveBoundAcc;

import java.util.ArrayList;

public class FortuneBalanceAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<HaveBoundAcc> mArrList = new ArrayList<>();

    public FortuneBalanceAdapter(Context context, ArrayList<HaveBoundAcc> arrList) {
        super();
        mContext = context;
        mArrList = arrList;
    }

    /**
     * The list is kept by reference, not copied, so changes the caller makes to it show up on the
     * next redraw.
     */
    public void updateAdapterData(ArrayList<HaveBoundAcc> arrList) {
        this.mArrList = arrList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mArrList.size();
    }

    @Override
    public Object getItem(int i) {
        return mArrList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup paramViewGroup) {

          final HaveBoundAcc bean = mArrList.get(position);

        View view = convertView;
        if (view == null) {
            view = View.inflate(mContext, R.layout.fortune_inner_yuer, null);
        }

        final ViewHolder mViewHolder = new ViewHolder(view);
            // The listener is set on the whole row and reset on each bind, so a recycled row uses
            // the bean of its current position.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("click", position + "");
                    Intent intent = new Intent(mContext, TradeRecordsActivity.class);
                    intent.putExtra("platformcode", bean.getPlatformCode());
                    intent.putExtra("platformname", bean.getPlatformName());
                    mContext.startActivity(intent);
                    // The cast needs the adapter's context to be an Activity. Any other Context
                    // throws ClassCastException here, after the new activity has already been
                    // started.
                    Misc.setActivityAnimation((Activity) mContext);
                }
            });

        mViewHolder.innerPlatNameTv.setText(bean.getPlatformName() + "");
        // getAvailableBalance must hold a numeric string, because Double.parseDouble throws on
        // null or non-numeric text.
        mViewHolder.innerPlatYuErTv.setText(Misc.dotSubTwo(Double.parseDouble(bean.getAvailableBalance())) + "");

        return view;
    }

    static class ViewHolder {

        @Bind(R.id.innerPlatNameTv)
        TextView innerPlatNameTv;
        @Bind(R.id.innerPlatYuErTv)
        TextView innerPlatYuErTv;
        @Bind(R.id.innerYuErIv)
        ImageButton innerYuErIv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
