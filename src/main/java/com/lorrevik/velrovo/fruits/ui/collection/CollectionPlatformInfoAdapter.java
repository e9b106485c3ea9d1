/*
 * A RecyclerView adapter for a list of products. Each row shows the name, the rate, the period,
 * the minimum amount, a progress arc, a raise-rate badge for the product's own platform and the
 * logo, which Universal Image Loader loads with shared placeholder options. A row click opens the
 * product in either a native or a web detail screen. updAdapterData swaps in a new list and
 * redraws every row.
 */
package com.lorrevik.velrovo.fruits.ui.collection;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.product.ProductDetailActivity;
import com.lorrevik.velrovo.fruits.ui.webview.CommWebviewActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.CircleProgress;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrovo.model.entities.Product;
import com.velrovo.model.response.RaiseInterstRules;

import java.util.ArrayList;
import java.util.List;

public class CollectionPlatformInfoAdapter extends
        RecyclerView.Adapter<CollectionPlatformInfoAdapter.CppViewHolder> {

    private Context mContext;
    private ArrayList<Product> mArrayList;

    public CollectionPlatformInfoAdapter(Context context, ArrayList<Product> arrayList) {
        mContext = context;
        mArrayList = arrayList;
        // The options are built once and shared by all rows. The platform logo drawable is shown
        // while loading, for an empty URL and on failure, and images are cached in memory and on
        // disk.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.platfrom_logo)
                .showImageForEmptyUri(R.drawable.platfrom_logo)
                .showImageOnFail(R.drawable.platfrom_logo).cacheInMemory(true)
                .cacheOnDisk(true).build();
    }

    /**
     * 修改适配器中的数据，并进行刷新
     *
     * @param mArrayList
     */
    public void updAdapterData(ArrayList<Product> mArrayList) {
        // The list is kept by reference, not copied. Changes the caller makes to it later show up
        // on the next notify or rebind.
        this.mArrayList = mArrayList;
        notifyDataSetChanged();
    }

    @Override
    public CppViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.
                from(mContext).
                inflate(R.layout.item_collection_product_layout, viewGroup, false);
        return new CppViewHolder(view);
    }

    private DisplayImageOptions options;

    @Override
    public void onBindViewHolder(final CppViewHolder myViewHolder, int position) {
        // Each bind replaces the row's click listener, so a recycled view always opens the product
        // now shown in it.
        final Product product = mArrayList.get(position);
        //产品列表
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A value of 1 opens ProductDetailActivity. Any other value opens
                // CommWebviewActivity with the buy URL as "url" and "buyUrl" and type 4000.
                if (1 == product.getIsCooperation()) {
                    Intent intent = new Intent(mContext, ProductDetailActivity.class);//产品详情
                    intent.putExtra("productId", product.getId());
                    intent.putExtra("buyUrl", product.getBuyUrl());
                    intent.putExtra("registerUrl", product.getRegisterUrl());
                    intent.putExtra("rechargeUrl", product.getRechargeUrl());
                    intent.putExtra("withdrawalsUrl", product.getWithdrawalsUrl());
                    intent.putExtra("accountUrl", product.getAccountUrl());
                    intent.putExtra("intor", product.getIntor());
                    intent.putExtra("platformLogoRound", product.getLogoImg());//平台logo
                    intent.putExtra("dataSource", product.getDataSource());
                    intent.putExtra("platformCode", product.getPlatformCode());
                    intent.putExtra("platformName", product.getPlatformName());
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, CommWebviewActivity.class);//产品详情（网页）
                    intent.putExtra("registerUrl", product.getRegisterUrl());
                    intent.putExtra("productId", product.getId());
                    intent.putExtra("platformCode", product.getPlatformCode());
                    intent.putExtra("platformName", product.getPlatformName());
                    intent.putExtra("dataSource", product.getDataSource());
                    intent.putExtra("intor", product.getIntor());
                    intent.putExtra("platformLogoRound", product.getLogoImg());//平台logo
                    intent.putExtra("url", product.getBuyUrl());
                    intent.putExtra("buyUrl", product.getBuyUrl());
                    intent.putExtra("withdrawalsUrl", product.getWithdrawalsUrl());
                    intent.putExtra("accountUrl", product.getAccountUrl());
                    intent.putExtra("rechargeUrl", product.getRechargeUrl());
                    intent.putExtra("type", CommWebviewActivity.NONCOOPERATIVE);
                    mContext.startActivity(intent);
                }
            }
        });
        // A null product name shows an empty string, so text left from a recycled row is cleared.
        myViewHolder.tvStoreName.setText(product.getProductName() == null ? "" : product.getProductName());
        // A zero apr falls back to btApr. For example, an apr of 0 with a btApr of 8.5 shows
        // "8.5", and an apr of 6 shows "6".
        if (product.getApr() == 0) {
            myViewHolder.tvStoreShouyi.setText(product.getBtApr() + "");   //预期年化
        } else {
            myViewHolder.tvStoreShouyi.setText(product.getApr() + "");   //预期年化
        }
        String periodType = product.getPeriodType();
        // "1" is shown in months and "2" in days. A null or other value clears tvStoreTimes.
        if (periodType != null && periodType.equals("1")) {//产品的期限类型  产品的期限List: 月：1 / 天：2 ,
            // A null period shows "*" with the unit. Otherwise the period is passed through
            // Misc.parseInt with 0 as the fallback.
            myViewHolder.tvStoreTimes.setText(product.getPeriod() == null ? "*月" : Misc.parseInt(product.getPeriod() + "", 0) + "个月");       //时间
        } else if (periodType != null && periodType.equals("2")) {
            myViewHolder.tvStoreTimes.setText(product.getPeriod() == null ? "*天" : Misc.parseInt(product.getPeriod() + "", 0) + "天");       //时间
        } else {
            myViewHolder.tvStoreTimes.setText("");
        }
        // A null award model, a null rule list or a null platform code in returnRate throws here,
        // and the catch hides the badge.
        try {
            List<RaiseInterstRules> rule = product.getAwardModel().getRaiseInterstRules();
            String rate = returnRate(rule, product.getPlatformCode());
            if (!TextUtils.isEmpty(rate)) {
                // A matching rate of "0.5" is shown as "+0.5".
                myViewHolder.tvRaise.setText("+" + rate);
                myViewHolder.tvRaise.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.tvRaise.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            myViewHolder.tvRaise.setVisibility(View.GONE);
        }

        // A null minimum shows "*" in place of the amount.
        myViewHolder.tvMin.setText(product.getMinIa() == null ? "*元起投" : product.getMinIa() + "元起投");
        // The progress value goes through Misc.parseInt with a fallback of 0 before it reaches the
        // arc.
        myViewHolder.arc.setmSubCurProgress(Misc.parseInt(product.getProgress() + "", 0));
        //平台logo
        ImageLoader.getInstance().displayImage(product.getLogoImg(), myViewHolder.ivStoreImage, options);

    }


    /**
     * Returns the rate of the first rule whose platform code equals the product's. It returns null
     * when none matches, and the caller then hides the badge through TextUtils.isEmpty.
     */
    private String returnRate(List<RaiseInterstRules> raiseInterstRules, String platformCode) {
        for (RaiseInterstRules raiseInterstRule : raiseInterstRules) {
            if (platformCode.equals(raiseInterstRule.getPlatformCode())) {
                return raiseInterstRule.getRaiseInterstRate();
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return mArrayList == null ? 0 : mArrayList.size();
    }

    /**
     * Looks up the row's child views once, when the row is created, so binding reuses them without
     * searching the view tree again.
     */
    public static class CppViewHolder extends RecyclerView.ViewHolder {
        TextView tvRaise;
        ImageView ivStoreImage;
        ImageView ivTypeImage;
        TextView tvStoreName;
        TextView tvStoreShouyi;
        TextView tvStoreTimes;
        TextView tvMin;
        CircleProgress arc;

        public CppViewHolder(View itemView) {
            super(itemView);
            tvRaise = (TextView) itemView.findViewById(R.id.tv_raise);
            ivStoreImage = (ImageView) itemView.findViewById(R.id.iv_store_image);
            ivTypeImage = (ImageView) itemView.findViewById(R.id.iv_type_image);
            tvStoreName = (TextView) itemView.findViewById(R.id.tv_store_name);
            tvStoreShouyi = (TextView) itemView.findViewById(R.id.tv_store_shouyi);
            tvStoreTimes = (TextView) itemView.findViewById(R.id.tv_store_times);
            tvMin = (TextView) itemView.findViewById(R.id.tv_min);
            arc = (CircleProgress) itemView.findViewById(R.id.arc);
        }
    }
}
