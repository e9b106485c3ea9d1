/*
 * Backs a list of per-platform asset rows: each PlatformSum becomes one row with its logo, name,
 * balance, investment count and its share of an overall balance. The overall balance arrives as a
 * string in the constructor and can be replaced through updateAdapterData, which redraws every row
 * while the list stays as passed in. Tapping a row opens FortunePlatformActivity with that row's
 * PlatformSum.
 */
package com.lorrevik.velrovo.fruits.ui.fortune;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrovo.model.entities.PlatformSum;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class FortuneAssetsAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<PlatformSum> mArrList = new ArrayList<>();
    /**
     * Denominator for every row's share; when it is 0, every share is shown as 0.
     */
    private double totalBalance = 0;
    private DecimalFormat mFourDecimalFormat;
    private DecimalFormat mDecimalFormat;


    public FortuneAssetsAdapter(Context context, String str, ArrayList<PlatformSum> arrList) {
        super();
        mContext = context;
        mArrList = arrList;
        totalBalance = Misc.parseDouble(str, 0.0);
        // Fixed to US symbols, so the ratio always uses a dot and Double.parseDouble can read it
        // back.
        mFourDecimalFormat = new DecimalFormat("0.0000", new DecimalFormatSymbols(Locale.US));
        mDecimalFormat = new DecimalFormat("0.00");
    }

    public void updateAdapterData(String str) {
        totalBalance = Misc.parseDouble(str, 0.0);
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

        final PlatformSum bean = mArrList.get(position);

        View view = convertView;
        if (view == null) {
            view = View.inflate(mContext, R.layout.fortune_total_assets_item, null);
        }

        // A new holder is bound on every call, even for a reused convertView, so its fields always
        // point at this row's widgets.
        final ViewHolder mViewHolder = new ViewHolder(view);

        // Share of this platform in the total balance, rounded to four decimals
        double totalBal = Double.parseDouble(totalBalance == 0 ? "0" : mFourDecimalFormat.format(
                (Double.valueOf(bean.getTotalBalance()).doubleValue() / totalBalance))
        );

        // The listener is replaced on each bind, so a recycled row opens the PlatformSum of its
        // current position.
        mViewHolder.outLineLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, FortunePlatformActivity.class);
                intent.putExtra("PlatformSum", bean);
                mContext.startActivity(intent);
            }
        });

        ImageLoader.getInstance().displayImage(bean.getPlatformLogo(), mViewHolder.platformLogo);
        mViewHolder.outLineLl.setClickable(true);
        mViewHolder.totalAssetsRatioPbar.setVisibility(View.VISIBLE);
        mViewHolder.totalAssetsRatioTv.setVisibility(View.VISIBLE);
        // Example: a row balance of 250 with totalBalance 1000 gives 0.25, formatted as "0.2500"
        // and parsed back. positionNum is then 25.0, the bar gets progress 25 and the label reads
        // "25.00%". With totalBalance 0, both show 0.
        float positionNum = (float) (totalBal * 100);
        mViewHolder.platformNmaeTv.setText(bean.getPlatformName());
        mViewHolder.totalAssetsRatioPbar.setProgress(Math.round(positionNum));
        mViewHolder.totalInvestTv.setText(mContext.getResources().getString(R.string.string_total_invest, bean.getInvestmentCount()));
        // The formatted string goes through Html.fromHtml, so markup in the resource is rendered
        // rather than shown as text.
        mViewHolder.totalAssetsTv.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_total_assets, bean.getTotalBalance())));
        mViewHolder.totalAssetsRatioTv.setText(mDecimalFormat.format(totalBal * 100)+"%");

        return view;
    }

    static class ViewHolder {
        //        平台总资产成本占比
        @Bind(R.id.totalAssetsRatioPbar)
        ProgressBar totalAssetsRatioPbar;
        @Bind(R.id.totalAssetsRatioTv)
        TextView totalAssetsRatioTv;
        @Bind(R.id.outLineLl)
        RelativeLayout outLineLl;
        @Bind(R.id.iv_platform_logo)
        ImageView platformLogo;
        @Bind(R.id.outer_platform_name)
        TextView platformNmaeTv;
        @Bind(R.id.outer_total_assets)
        TextView totalAssetsTv;
        @Bind(R.id.outer_total_invest)
        TextView totalInvestTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
