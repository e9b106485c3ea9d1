/*
 * Shows one recommended product from the supermarket page response as a card inside this
 * LinearLayout, and opens its detail page on tap. loadADProduct checks the network and the stored
 * usn, then sends a request through the PlatformApi built at construction. On success it passes
 * the first product to bindBiddingData, which inflates the item layout, fills a ViewHolderBidding
 * bound by ButterKnife, and calls setLayoutOnclick. The layout hides itself when there is no usn,
 * no product, an exception or a failed request.
 */
package com.lorrevik.velrovo.fruits.ui.navigation.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.PlatformApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.product.ProductDetailActivity;
import com.lorrevik.velrovo.fruits.utils.IntentUtil;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.velrovo.model.request.PostSyncStatesV15;
import com.velrovo.model.request.RecommendProduct;
import com.velrovo.model.request.SupermaketPage;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RecommendProductView extends LinearLayout{

    /**
     * Created in every constructor from the given context, so it is ready before loadADProduct
     * runs.
     */
    private PlatformApi mPlatformApi;
    private Context mContext;
    /**
     * Points at this view itself, so every show, hide and child change in loadADProduct acts on
     * the whole component.
     */
    LinearLayout bannerProductLay = this;


    public RecommendProductView(Context context) {
        super(context);
        mContext =context;
        mPlatformApi  = ApiFactory.createApi(context, PlatformApi.class);
    }

    public RecommendProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext =context;
        mPlatformApi  = ApiFactory.createApi(context, PlatformApi.class);

    }

    public RecommendProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext =context;
        mPlatformApi  = ApiFactory.createApi(context, PlatformApi.class);
    }

    /**
     * With no network connection nothing happens, and the view keeps whatever it showed before.
     * With an empty usn the view is cleared and hidden, and no request is sent.
     */
    public void loadADProduct(){
        if(Misc.isNetworkConnected()) {
            if(TextUtils.isEmpty(Settings.get("usn"))){
                bannerProductLay.removeAllViews();
                bannerProductLay.setVisibility(GONE);
            } else {
            PostSyncStatesV15 mPostSyncStates = new PostSyncStatesV15();
            mPostSyncStates.setUsn(Settings.get("usn"));
            mPlatformApi.buildSupermaketPageV15(mPostSyncStates, new Callback<SupermaketPage>() {
                @Override
                public void success(SupermaketPage supermaketPage, Response response) {
                    // Only the first product of the list is shown, and it replaces any previous
                    // card. An empty or null list hides the view. Any exception while reading the
                    // response or binding the item, such as null page data, is caught and also
                    // hides it.
                    try {
                        List<RecommendProduct> productList = supermaketPage.getData().getRecommendProducts();
                        if (productList != null && productList.size() >0) {
                            RecommendProduct recommendProduct = productList.get(0);
                            View detailView = bindBiddingData(recommendProduct);
                            bannerProductLay.removeAllViews();
                            bannerProductLay.addView(detailView);
                            bannerProductLay.setVisibility(VISIBLE);
                        } else {
                            bannerProductLay.setVisibility(GONE);
                        }
                    } catch (Exception e) {
                        bannerProductLay.setVisibility(GONE);
                    }

                }
                @Override
                public void failure(RetrofitError error) {
                    // A failed request hides the view but keeps its old children.
                    bannerProductLay.setVisibility(GONE);
                }
            });
            }
        }
    }


    private View bindBiddingData(final RecommendProduct recommendProduct){
        /**首先将view加载进来*/
        View convertView = View.inflate(mContext, R.layout.item_navigation_newer, null);
        /**创建ViewHolderBidding 实例化view********/
        ViewHolderBidding holder = new ViewHolderBidding(convertView);

        if(!TextUtils.isEmpty(recommendProduct.getPlatformName())){
            holder.tvPlatformName.setText(recommendProduct.getPlatformName());
        }
        holder. tv_biaoyu.setText(""+recommendProduct.getSlogan());

        holder. lebal.setText("" + recommendProduct.getLabel());

        //期限
        String periodUnit = recommendProduct.getPeriodType(); //0年1月2日
        // A period of 0 is raised to 1, so a product whose period is 0 shows a term of 1.
        int period = Misc.parseInt("" + recommendProduct.getPeriod(), 1);
        if(period == 0){
            period =1;
        }
        holder.tvProductTimes.setText("" + period);

        // Maps the period type code: "0" gives 年, "1" gives 个月, "2" gives 天, and any other code
        // leaves the unit empty. For example, period 6 with type "1" shows 6 and 个月.
        String unit = "";
        if (periodUnit.equals("0")) {
            unit = "年";
        } else if (periodUnit.equals("1")) {
            unit = "个月";
        } else if (periodUnit.equals("2")) {
            unit = "天";
        }

        holder.tv_product_time_type.setText(""+unit);
        holder.tvProductShouyi.setText(""+recommendProduct.getApr());
        holder.tvProductShouyi.setTextSize(27);

        setLayoutOnclick(recommendProduct , holder);

        return convertView;

    }


    /**
     * The listener goes on the ll container and captures this product, so each card opens the
     * product it was built from.
     */
    private void setLayoutOnclick(final RecommendProduct recommendProduct , ViewHolderBidding holder){

        holder.ll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The usn is checked again at tap time, so a user without one gets the login
                // dialog instead of the detail page, even if the card was loaded earlier. Each
                // branch closes the trace opened on entry.
                if (TextUtils.isEmpty(Settings.get("usn"))) {
                    IntentUtil.showLoginDialog(mContext);
                    NBSEventTraceEngine.onClickEventExit();
                } else {
                    Intent mIntent = new Intent(mContext, ProductDetailActivity.class);
                    // The extra keys, including intor and platformLogoRound, which carry the intro
                    // and the logo image, must be read under these same names by the receiving
                    // activity.
                    mIntent.putExtra("productId", recommendProduct.getProductId());
                    mIntent.putExtra("buyUrl", recommendProduct.getBuyUrl());
                    mIntent.putExtra("registerUrl", recommendProduct.getRegisterUrl());
                    mIntent.putExtra("rechargeUrl", recommendProduct.getRechargeUrl());
                    mIntent.putExtra("withdrawalsUrl", recommendProduct.getWithdrawalsUrl());
                    mIntent.putExtra("accountUrl", recommendProduct.getAccountUrl());
                    mIntent.putExtra("intor", recommendProduct.getIntor());//intro
                    mIntent.putExtra("platformLogoRound", recommendProduct.getPlatformLogoImg());//logo
                    mIntent.putExtra("dataSource", recommendProduct.getDataSource());
                    mIntent.putExtra("platformCode", recommendProduct.getPlatformCode());
                    mIntent.putExtra("platformName", recommendProduct.getPlatformName());
                    mContext.startActivity(mIntent);
                    NBSEventTraceEngine.onClickEventExit();
                }
            }
        });

    }

    /**
     * The fields are package-private so the generated
     * RecommendProductView$ViewHolderBidding$$ViewBinder can assign them. ButterKnife.bind in the
     * constructor finds that binder and fills every field from the inflated view.
     */
    static class ViewHolderBidding {
        @Bind(R.id.tv_platform_name)
        TextView tvPlatformName;
        @Bind(R.id.tv_biaoyu)
        TextView tv_biaoyu;
        @Bind(R.id.tv_product_shouyi)
        TextView tvProductShouyi;
        @Bind(R.id.tv_product_times)
        TextView tvProductTimes;
        @Bind(R.id.tv_product_time_type)
        TextView tv_product_time_type;
        @Bind(R.id.storePreItemLl)
        LinearLayout storePreItemLl;
        @Bind(R.id.bottom_tv)
        TextView bottomTv;
        @Bind(R.id.bottomLl)
        LinearLayout bottomLl;
        @Bind(R.id.ll)
        LinearLayout ll;
        @Bind(R.id.lebal)
        TextView lebal;
        ViewHolderBidding(View view) {
            /**这里使用butterKnife*/
            ButterKnife.bind(this, view);
        }
    }

}
