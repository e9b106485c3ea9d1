/*
 * Adapter for a list of one platform's products, turning each BuildPlatformPage into one of two
 * row layouts and sending taps to a detail screen. getItemViewType sorts rows by productType into
 * HUOQI, BIAO or NEW. getView reuses or inflates a view tagged "0" for HUOQI or "1" for BIAO and
 * NEW, binds a fresh ButterKnife holder to it and fills it. A tap first checks for a stored usn
 * and shows the login dialog when it is empty; otherwise it copies the row into a Product and
 * starts an activity with that Product's fields as extras. BIAO and NEW rows also get a type icon
 * from setTypeImage and an optional raise label from returnRate.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.product.ProductDetailActivity;
import com.lorrevik.velrovo.fruits.ui.webview.CommWebviewActivity;
import com.lorrevik.velrovo.fruits.utils.IntentUtil;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.RoundProgressView;
import com.lorrevik.velrovo.fruits.view.TiltTextView;
import com.velrovo.model.entities.Product;
import com.velrovo.model.response.BuildPlatformPage;
import com.velrovo.model.response.RaiseInterstRules;

import java.util.List;

/**
 * 平台详情adapter
 */
public class PlatformDetailAdapter extends BaseAdapter {
    /**
     * Used to inflate row layouts, to show the login dialog and to start the detail activities.
     */
    private Context context;
    /**
     * Kept as passed in, not copied, and read directly by getCount and getView, so it must not be
     * null and every position must be a valid index.
     */
    private List<BuildPlatformPage> list;
    /**
     * Holder for the item_platform_detail_huoqi layout; its constructor binds all seven annotated
     * fields from the row view at once.
     */
    static class TypeHuoQiViewHolder {
        @Bind(R.id.tv_product_name)
        TextView tvProductName;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tiltTextView)
        TiltTextView tiltTextView;
        @Bind(R.id.tv_product_shouyi)
        TextView tvProductShouyi;
        @Bind(R.id.tv_product_min)
        TextView tvProductMin;
        @Bind(R.id.storePreItemLl)
        LinearLayout storePreItemLl;
        @Bind(R.id.ll)
        LinearLayout ll;
        TypeHuoQiViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the item_platform_detail_biao layout, used for both BIAO and NEW rows; getView
     * shows or hides tvRaise and newUserLable per row.
     */
    static class TypeBiaoViewHolder {
        @Bind(R.id.tv_product_name)
        TextView tvProductName;
        @Bind(R.id.iv_type_image)
        ImageView typeImage;
        @Bind(R.id.tv_product_shouyi)
        TextView tvProductShouyi;
        @Bind(R.id.tv_product_times)
        TextView tvProductTimes;
        @Bind(R.id.tv_product_min)
        TextView tvProductMin;
        @Bind(R.id.arc)
        RoundProgressView arc;
        @Bind(R.id.storePreItemLl)
        LinearLayout storePreItemLl;
        @Bind(R.id.ll)
        LinearLayout ll;
        @Bind(R.id.tv_raise)
        TextView tvRaise;

        @Bind(R.id.new_user_lable)
        TextView newUserLable;
        TypeBiaoViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Each element of platformProducts becomes one row, in list order.
     */
    public PlatformDetailAdapter(Context context, List<BuildPlatformPage> platformProducts) {
        this.context = context;
        this.list = platformProducts;
    }

    /**
     * One row per list entry, so an empty list shows no rows.
     */
    @Override
    public int getCount() {
        return list.size();
    }
    // 定义固定的场景变量
    private static final int HUOQI = 0; // 活期
    private static final int BIAO = 1;  // 标
    /**
     * NEW has its own type value, but getView draws it with the same layout and holder as BIAO and
     * only adds the new-user label.
     */
    private static final int NEW = 2;  // NEW
    /**
     * Maps productType by exact, case-sensitive string match: "HUOQI" gives 0 and "BIAO" gives 1,
     * while any other text, null included, gives NEW (2). For example, "huoqi" in lower case is
     * drawn as a BIAO/NEW row.
     */
    @Override
    public int getItemViewType(int position) {
        String productType = list.get(position).getProductType();
        if ("HUOQI".equals(productType)) {
            return HUOQI;
        } else if ("BIAO".equals(productType)) {
            return BIAO;
        }
        return NEW;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * convertView is reused only when its tag matches the layout needed; otherwise a new view is
     * inflated. The view returned is the one that was actually filled.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TypeBiaoViewHolder typeBiaoViewHolder = null;
        TypeHuoQiViewHolder typeHuoQiViewHolder = null;
        // Read before the switch and kept final so the click listeners below can capture this
        // row's data.
        final BuildPlatformPage buildPlatformPage = list.get(position);
        int type = getItemViewType(position);
        switch (type) {
            case HUOQI:
                // Example: a HUOQI row handed a recycled view tagged "1" gets a newly inflated
                // huoqi view tagged "0". This keeps the holder's bind from running on the other
                // layout.
                if (convertView == null) {
                    convertView = View.inflate(this.context, R.layout.item_platform_detail_huoqi, null);
                    convertView.setTag("0");
                } else {
                    if (!"0".equals(convertView.getTag())) { // 判断复用的view是否是活期布局
                        convertView = View.inflate(this.context, R.layout.item_platform_detail_huoqi, null);
                        convertView.setTag("0");
                    }
                }
                // A new holder is bound on every call, even for a reused view, so its fields
                // always belong to the view being returned.
                typeHuoQiViewHolder = new TypeHuoQiViewHolder(convertView);
                typeHuoQiViewHolder.tvProductName.setText(buildPlatformPage.getProductName());
                // Shown as the bare parsed number, without the 元起投 suffix that BIAO rows add.
                typeHuoQiViewHolder.tvProductMin.setText("" + Misc.parseInt("" + buildPlatformPage.getMinIa(), 0));
                typeHuoQiViewHolder.tvProductShouyi.setText(String.valueOf(buildPlatformPage.getApr()));
                // INVISIBLE rather than GONE keeps the label's space when there is no bearing
                // date, so HUOQI rows keep the same layout.
                if (null != buildPlatformPage.getBearingDate() && !TextUtils.isEmpty(buildPlatformPage.getBearingDate())){
                    typeHuoQiViewHolder.tvType.setText("" + buildPlatformPage.getBearingDate());
                    typeHuoQiViewHolder.tvType.setVisibility(View.VISIBLE);
                }else{
                    typeHuoQiViewHolder.tvType.setVisibility(View.INVISIBLE);
                }
                // Each call sets a new listener on ll that captures the current row's data,
                // replacing the one left from the row the reused view showed before.
                typeHuoQiViewHolder.ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty or missing usn setting is treated as not signed in: only the
                        // login dialog is shown and no activity starts.
                        if (TextUtils.isEmpty(Settings.get("usn"))) {
                            IntentUtil.showLoginDialog(context);
                        }else{
                            Product product = new Product();
                            product.setBuyUrl(buildPlatformPage.getBuyUrl());
                            product.setApr(buildPlatformPage.getApr() *1.0D);
                            product.setLogoImg(buildPlatformPage.getPlatformLogoImg());
                            product.setPlatformName(buildPlatformPage.getPlatformName());
                            product.setPlatformCode(buildPlatformPage.getPlatformCode());
                            product.setMinIa(Misc.parseInt("" + buildPlatformPage.getMinIa(), 0));
                            product.setProductName(buildPlatformPage.getProductName());
                            product.setCollections(buildPlatformPage.getCollectionCount());
                            product.setHeat(buildPlatformPage.getHeat());
                            product.setAmount(Misc.parseInt("" + buildPlatformPage.getAmount(), 0));
                            product.setPeriod(Double.valueOf(buildPlatformPage.getPeriod()));
                            product.setPeriodType("" + buildPlatformPage.getPeriodType());
                            product.setPmType(buildPlatformPage.getPmType());
                            product.setProgress(buildPlatformPage.getProgress());
                            product.setPlatformId(1L);
                            product.setIntor(buildPlatformPage.getIntor());
                            product.setP2pProductId(buildPlatformPage.getP2pProductId());
                            product.setId(buildPlatformPage.getProductId()); // 带过去ID
                            product.setRechargeUrl(buildPlatformPage.getRechargeUrl());
                            product.setAccountUrl(buildPlatformPage.getAccountUrl());
                            product.setWithdrawalsUrl(buildPlatformPage.getWithdrawalsUrl());
                            product.setRegisterUrl(buildPlatformPage.getRegisterUrl());

                            // HUOQI rows derive dataSource from isCooperation, COOPERATE when true
                            // and SPIDER when false, while BIAO rows copy the page's own
                            // dataSource.
                            if (buildPlatformPage.getIsCooperation()) {
                                product.setDataSource("COOPERATE");
                            } else {
                                product.setDataSource("SPIDER");
                            }
                            // Only part of the Product is passed on: the id, the URLs, intor,
                            // logo, dataSource, platform code and name, and p2pProductId go in as
                            // extras. Fields such as apr, period and progress stay in the local
                            // Product.
                            Intent intentProductDetail = new Intent(context, NBActivity.class);
                            intentProductDetail.putExtra("productId", product.getId());
                            intentProductDetail.putExtra("buyUrl", product.getBuyUrl());
                            intentProductDetail.putExtra("registerUrl", product.getRegisterUrl());
                            intentProductDetail.putExtra("rechargeUrl", product.getRechargeUrl());
                            intentProductDetail.putExtra("withdrawalsUrl", product.getWithdrawalsUrl());
                            intentProductDetail.putExtra("accountUrl", product.getAccountUrl());
                            intentProductDetail.putExtra("intor", product.getIntor());
                            intentProductDetail.putExtra("platformLogoRound", product.getLogoImg());
                            intentProductDetail.putExtra("dataSource", product.getDataSource());
                            intentProductDetail.putExtra("platformCode", product.getPlatformCode());
                            intentProductDetail.putExtra("platformName", product.getPlatformName());
                            intentProductDetail.putExtra("p2pProductId", product.getP2pProductId());
                            context.startActivity(intentProductDetail);
                        }
                    }
                });
                break;
            case BIAO:
            // NEW falls through to BIAO, so both use the biao layout tagged "1" and the same
            // holder.
            case NEW:
                if (convertView == null) {
                    convertView = View.inflate(this.context, R.layout.item_platform_detail_biao, null);
                    convertView.setTag("1");
                }else{
                    if (!"1".equals(convertView.getTag())) {
                        convertView = View.inflate(this.context, R.layout.item_platform_detail_biao, null);
                        convertView.setTag("1");
                    }
                }

                typeBiaoViewHolder = new TypeBiaoViewHolder(convertView);
                typeBiaoViewHolder.tvProductName.setText(buildPlatformPage.getProductName());
                // Example: a minIa that parses to 100 is shown as 100元起投.
                typeBiaoViewHolder.tvProductMin.setText(Misc.parseInt( "" + buildPlatformPage.getMinIa(), 0) + "元起投");
                typeBiaoViewHolder.tvProductShouyi.setText(String.valueOf(buildPlatformPage.getApr()));
                // The progress is narrowed to float for RoundProgressView.
                typeBiaoViewHolder.arc.setProgress((float)buildPlatformPage.getProgress());
                // The unit depends on periodType equalling the string "1". Period 3 with
                // periodType "1" shows 3个月; with any other value, such as "2" or null, it shows
                // 3天.
                typeBiaoViewHolder.tvProductTimes.setText(""+buildPlatformPage.getPeriod()+("1".equals(buildPlatformPage.getPeriodType()) ? "个月" : "天"));
                setTypeImage(buildPlatformPage,typeBiaoViewHolder);
                // Both branches set visibility because a reused view keeps the label state of the
                // row it showed before.
                if ("NEW".equals(buildPlatformPage.getProductType())) {
                    typeBiaoViewHolder.newUserLable.setVisibility(View.VISIBLE);
                } else {
                    typeBiaoViewHolder.newUserLable.setVisibility(View.GONE);
                }
                typeBiaoViewHolder.ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (TextUtils.isEmpty(Settings.get("usn"))) {
                            IntentUtil.showLoginDialog(context);
                        } else {
                            Product product = new Product();
                            product.setBuyUrl(buildPlatformPage.getBuyUrl());
                            // isCooperation is stored as 1 or 0, and that number later selects
                            // which screen opens.
                            product.setIsCooperation(buildPlatformPage.getIsCooperation() ? 1 : 0);
                            product.setApr(buildPlatformPage.getApr() * 1.0);
                            product.setLogoImg(buildPlatformPage.getPlatformLogoImg());

                            product.setPlatformName(buildPlatformPage.getPlatformName());
                            product.setPlatformCode(buildPlatformPage.getPlatformCode());
                            product.setMinIa(Misc.parseInt("" + buildPlatformPage.getMinIa(), 0));
                            product.setProductName(buildPlatformPage.getProductName());
                            product.setBearingDate(buildPlatformPage.getBearingDate());
                            product.setCollections(buildPlatformPage.getCollectionCount());
                            product.setHeat(buildPlatformPage.getHeat());
                            product.setAmount(Misc.parseInt("" + buildPlatformPage.getAmount(), 0));
                            product.setPeriod(Double.valueOf(buildPlatformPage.getPeriod()));

                            product.setPeriodType("" + buildPlatformPage.getPeriodType());
                            product.setPmType(buildPlatformPage.getPmType());
                            product.setProgress(buildPlatformPage.getProgress());
                            product.setPlatformId(1L);
                            product.setIntor(buildPlatformPage.getIntor());
                            product.setPid(buildPlatformPage.getP2pProductId());
                            product.setId(buildPlatformPage.getProductId()); // 带过去ID
                            product.setDataSource(buildPlatformPage.getDataSource());

                            product.setWithdrawalsUrl(buildPlatformPage.getWithdrawalsUrl());
                            product.setAccountUrl(buildPlatformPage.getAccountUrl());
                            product.setBuyUrl(buildPlatformPage.getBuyUrl());
                            product.setRegisterUrl(buildPlatformPage.getRegisterUrl());
                            product.setRechargeUrl(buildPlatformPage.getRechargeUrl());

                            // 标产品
                            if (product.getIsCooperation() == 1) {
                                // 如果是合作(1为合作，0为非合作)
                                Intent intentProductDetail = new Intent(context, ProductDetailActivity.class);
                                intentProductDetail.putExtra("productId", product.getId());
                                intentProductDetail.putExtra("buyUrl", product.getBuyUrl());
                                intentProductDetail.putExtra("registerUrl", product.getRegisterUrl());
                                intentProductDetail.putExtra("rechargeUrl", product.getRechargeUrl());
                                intentProductDetail.putExtra("withdrawalsUrl", product.getWithdrawalsUrl());
                                intentProductDetail.putExtra("accountUrl", product.getAccountUrl());
                                intentProductDetail.putExtra("intor", product.getIntor());
                                intentProductDetail.putExtra("platformLogoRound", product.getLogoImg());
                                context.startActivity(intentProductDetail);
                            } else {
                                // 如果是非合作
                                Intent intentProductDetail = new Intent(context, CommWebviewActivity.class);
                                // The web view receives buyUrl under "url" and "buyUrl", plus type 4000. Unlike
                                // the ProductDetailActivity branch, it also gets platform code,
                                // platform name and dataSource.
                                intentProductDetail.putExtra("registerUrl", product.getRegisterUrl());
                                intentProductDetail.putExtra("productId", product.getId());
                                intentProductDetail.putExtra("type", 4000);
                                intentProductDetail.putExtra("url", product.getBuyUrl());
                                intentProductDetail.putExtra("buyUrl", product.getBuyUrl());
                                intentProductDetail.putExtra("platformCode", product.getPlatformCode());
                                intentProductDetail.putExtra("platformName", product.getPlatformName());
                                intentProductDetail.putExtra("withdrawalsUrl", product.getWithdrawalsUrl());
                                intentProductDetail.putExtra("intor", product.getIntor());
                                intentProductDetail.putExtra("platformLogoRound", product.getLogoImg());
                                intentProductDetail.putExtra("accountUrl", product.getAccountUrl());
                                intentProductDetail.putExtra("rechargeUrl", product.getRechargeUrl());
                                intentProductDetail.putExtra("dataSource", product.getDataSource());
                                context.startActivity(intentProductDetail);
                            }
                        }
                    }
                });
                // Any exception in this block hides the raise label instead of failing the row.
                // Examples are a null award model, a null rule list or a null platform code.
                try {
                    List<RaiseInterstRules> listRaise = buildPlatformPage.getAwardModel().getRaiseInterstRules();
                    // returnRate is run twice with the same arguments. A null or empty result,
                    // meaning no rule for this platform, hides the label. Example: a matching rule
                    // whose rate is 1.5 shows +1.5.
                    if (!TextUtils.isEmpty(returnRate(listRaise, buildPlatformPage.getPlatformCode()))) {
                        typeBiaoViewHolder.tvRaise.setText("+" + returnRate(listRaise, buildPlatformPage.getPlatformCode()));
                        typeBiaoViewHolder.tvRaise.setVisibility(View.VISIBLE);
                    } else {
                        typeBiaoViewHolder.tvRaise.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    typeBiaoViewHolder.tvRaise.setVisibility(View.GONE);
                }
                break;
        }

        // getItemViewType returns only HUOQI, BIAO or NEW, so one switch branch always fills this
        // view.
        return convertView;
    }

    /**
     * 返回利率加息
     * @param raiseInterstRules:列表数据
     */
    private String returnRate(List<RaiseInterstRules> raiseInterstRules,String platformCode ){
        // Scans the rules in order and keeps the rate of the first rule whose platformCode equals
        // the given code. It returns null when none match or the list is empty. A null list, null
        // element or null platformCode throws, and getView catches that.
        String raiseInterstRate = null;
        for (RaiseInterstRules raiseInterstRule : raiseInterstRules) {
            if (platformCode.equals(raiseInterstRule.getPlatformCode())) {
                raiseInterstRate = raiseInterstRule.getRaiseInterstRate();
                break;
            }
        }
        return raiseInterstRate;
    }
    /**
     * 根据pmType设置类型图标
     */
    private void setTypeImage(BuildPlatformPage product,TypeBiaoViewHolder viewHolder){
        // pmType is compared by its string form, so numeric and text values match alike. Types 3
        // and 4 share one icon. For any other value, null included, the icon is cleared.
        if ("1".equals(""+product.getPmType())) {
            viewHolder.typeImage.setBackgroundResource(R.drawable.bjs_ic_yxqb);
        } else if ("2".equals(""+product.getPmType())) {
            viewHolder.typeImage.setBackgroundResource(R.drawable.bjs_ic_dqbx);
        } else if ("3".equals(""+product.getPmType())) {
            viewHolder.typeImage.setBackgroundResource(R.drawable.bjs_ic_debx);
        } else if ("4".equals(""+product.getPmType())) {
            viewHolder.typeImage.setBackgroundResource(R.drawable.bjs_ic_debx);
        } else if ("5".equals(""+product.getPmType())) {
            viewHolder.typeImage.setBackgroundResource(R.drawable.bjs_ic_dbdx);
        } else if ("6".equals(""+product.getPmType())) {
            viewHolder.typeImage.setBackgroundResource(R.drawable.bjs_ic_yxjb);
        } else if ("7".equals(""+product.getPmType())) {
            viewHolder.typeImage.setBackgroundResource(R.drawable.bjs_ic_rxqb);
        } else if ("8".equals(""+product.getPmType())) {
            viewHolder.typeImage.setBackgroundResource(R.drawable.bjs_ic_bmfx);
        } else if ("9".equals(""+product.getPmType())) {
            viewHolder.typeImage.setBackgroundResource(R.drawable.bjs_ic_lxft);
        } else if ("10".equals(""+product.getPmType())) {
            viewHolder.typeImage.setBackgroundResource(R.drawable.bjs_ic_hq);
        } else if ("11".equals("" + product.getPmType())) {
            viewHolder.typeImage.setBackgroundResource(R.drawable.bjs_ic_qt);
        } else {
            // Resetting to 0 matters on reused views, which would otherwise keep the previous
            // row's icon.
            viewHolder.typeImage.setBackgroundResource(0);
        }
    }

}
