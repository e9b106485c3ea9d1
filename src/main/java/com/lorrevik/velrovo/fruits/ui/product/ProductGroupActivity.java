/*
 * Builds a product marketplace screen: a title bar, a pull-to-refresh scroll view, an
 * auto-scrolling banner of recommended products with a dot indicator, up to five recommended
 * platform slots and shortcut buttons that open product lists with filter extras. onCreate binds
 * views and creates the API, and initView renders any page JSON cached under "MAKET_DATA".
 * buildSupermaketPage then fetches a fresh page, and bindData both renders it and overwrites that
 * cache. The activity's data list is the same object the banner adapter reads, so bindData refills
 * it and calls notifyDataSetChanged to rebuild every page. initBanner must therefore run before
 * the first bindData call, since bindData uses bannerAdapter.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.EActivity;
import com.lorrevik.velrovo.fruits.api.PlatformApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.account.LoginActivity;
import com.lorrevik.velrovo.fruits.ui.current.CurrentProductActivity;
import com.lorrevik.velrovo.fruits.ui.platfrom.PlatformDetailActivity;
import com.lorrevik.velrovo.fruits.ui.platfrom.shopplat.PlatformListActivity;
import com.lorrevik.velrovo.fruits.ui.webview.CommWebviewActivity;
import com.lorrevik.velrovo.fruits.view.alertview.AlertView;
import com.lorrevik.velrovo.fruits.view.alertview.OnDismissListener;
import com.lorrevik.velrovo.fruits.view.alertview.OnItemClickListener;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshScrollView;
import com.google.gson.Gson;
import com.jr360.timber.log.Timber;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrovo.model.entities.Product;
import com.velrovo.model.request.MaketData;
import com.velrovo.model.request.PostSyncStates;
import com.velrovo.model.request.RecommendPlatform;
import com.velrovo.model.request.RecommendProduct;
import com.velrovo.model.request.SupermaketPage;
import com.velrovo.model.response.AwardModel;
import com.velrovo.model.response.RaiseInterstRules;

import java.util.ArrayList;
import java.util.List;

import me.ixretra.androiduiview.banner.AutoScrollBanner;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 理财超市
 */
@EActivity(tag = "licaichaoshi")
public class ProductGroupActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @Bind(R.id.goBack)
    View goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.banner)
    AutoScrollBanner banner;
    @Bind(R.id.dotLl)
    LinearLayout dotLl;

    @Bind(R.id.shopAllPlatRl)
    RelativeLayout shopAllPlatRl;

    /**
     * Shown only when the page has at least one recommended product, hidden otherwise.
     */
    @Bind(R.id.banner_lay)
    View bannerParentLay;
    /**
     * Shown whenever the recommended platform list is non-null, even when it is empty.
     */
    @Bind(R.id.icon_platform_lay)
    View iconPlatformLay;

    /**
     * pIcon1 to pIcon5 and pName1 to pName5 correspond to platform list indexes 0 to 4.
     */
    @Bind(R.id.p_icon_1)
    ImageView pIcon1;
    @Bind(R.id.p_icon_2)
    ImageView pIcon2;
    @Bind(R.id.p_icon_3)
    ImageView pIcon3;
    @Bind(R.id.p_icon_4)
    ImageView pIcon4;
    @Bind(R.id.p_icon_5)
    ImageView pIcon5;

    @Bind(R.id.p_name_1)
    TextView pName1;
    @Bind(R.id.p_name_2)
    TextView pName2;
    @Bind(R.id.p_name_3)
    TextView pName3;
    @Bind(R.id.p_name_4)
    TextView pName4;
    @Bind(R.id.p_name_5)
    TextView pName5;

    /**
     * Click targets for the five platform slots; bindData gives each one a listener that opens the
     * detail page for its index.
     */
    @Bind(R.id.p_lay_1)
    View play1;
    @Bind(R.id.p_lay_2)
    View play2;
    @Bind(R.id.p_lay_3)
    View play3;
    @Bind(R.id.p_lay_4)
    View play4;
    @Bind(R.id.p_lay_5)
    View play5;


    /**
     * Pulling it reissues the page request; both network callbacks call onRefreshComplete to stop
     * the indicator.
     */
    @Bind(R.id.content_scroll)
    PullToRefreshScrollView mScroll;

    /**
     * Created in initBanner; bindData calls notifyDataSetChanged on it, so it must exist before
     * any data is bound.
     */
    private VPagerAdapter bannerAdapter;

    /**
     * Passed by reference into VPagerAdapter, so clearing and refilling this list changes what the
     * banner pages show.
     */
    private ArrayList<RecommendProduct> data = new ArrayList<RecommendProduct>();
    private PlatformApi mPlatformApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, otherwise findRequiredView finds
        // no ids and throws.
        setContentView(R.layout.activity_product_group);
        ButterKnife.bind(this);
        // The API must exist before buildSupermaketPage, which uses it at once.
        mPlatformApi = ApiFactory.createApi(PlatformApi.class);
        layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // The cached page is drawn first in initView, and the network result replaces it when it
        // arrives.
        initView();
        buildSupermaketPage();
    }

    private void initView() {

        goBack.setVisibility(View.VISIBLE);
        mainTitile.setVisibility(View.VISIBLE);
        mainTitile.setText("理财超市");

        // A refresh repeats the same request; old content stays visible until a successful reply
        // rebinds it.
        mScroll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {

                buildSupermaketPage();

            }
        });

        // Done before the cached bindData below, because bindData notifies bannerAdapter.
        initBanner();

        // A missing or empty cache string skips rendering, and a null parse result is skipped as
        // well.
        String marketdata = Settings.get("MAKET_DATA");
        if (marketdata != null && !marketdata.equals("")) {
            SupermaketPage supermaketPage = new Gson().fromJson(marketdata, SupermaketPage.class);
            if (supermaketPage != null) {
                bindData(supermaketPage);
            }
        }
    }

    /**
     * One dispatcher serves every clickable id; filter choices travel to ProductActivity as intent
     * extras.
     */
    @OnClick({R.id.goBack, R.id.all_products, R.id.selected_products, R.id.shopCurrentProductLl
            , R.id.dead_line_30, R.id.dead_line_90, R.id.dead_line_180, R.id.dead_line_365, R.id.dead_line_367
            , R.id.shopAllPlatRl})
    void doClick(View v) {
        switch (v.getId()) {
            case R.id.goBack:
                onBackPressed();
                break;

            case R.id.all_products: {
                Intent intent = new Intent(this, ProductActivity.class);
                // All products opens the list with filterposition 0 and no other filter.
                intent.putExtra("filterposition", 0);
                startActivity(intent);
                break;
            }

            case R.id.selected_products: {
                Intent intent = new Intent(this, ProductActivity.class);
                // Selected products uses filterposition 3 plus filter_px "2".
                intent.putExtra("filterposition", 3);
                intent.putExtra("filter_px", "2");
                startActivity(intent);
                break;
            }

            case R.id.shopCurrentProductLl: {
                Intent intent = new Intent(this, CurrentProductActivity.class);
                startActivity(intent);
                break;
            }
            // The deadline shortcuts differ only in filter_time: dead_line_30 sends "1", 90 sends
            // "2", 180 sends "3", 365 sends "4" and 367 sends "5".
            case R.id.dead_line_30: {
                Intent intent = new Intent(this, ProductActivity.class);
                intent.putExtra("filterposition", 0);
                intent.putExtra("filter_time", "1");
                startActivity(intent);
                break;
            }
            case R.id.dead_line_90: {
                Intent intent = new Intent(this, ProductActivity.class);
                intent.putExtra("filterposition", 0);
                intent.putExtra("filter_time", "2");
                startActivity(intent);
                break;
            }
            case R.id.dead_line_180: {
                Intent intent = new Intent(this, ProductActivity.class);
                intent.putExtra("filterposition", 0);
                intent.putExtra("filter_time", "3");
                startActivity(intent);
                break;
            }
            case R.id.dead_line_365: {
                Intent intent = new Intent(this, ProductActivity.class);
                intent.putExtra("filterposition", 0);
                intent.putExtra("filter_time", "4");
                startActivity(intent);
                break;
            }
            case R.id.dead_line_367: {
                Intent intent = new Intent(this, ProductActivity.class);
                intent.putExtra("filterposition", 0);
                intent.putExtra("filter_time", "5");
                startActivity(intent);
                break;
            }
            case R.id.shopAllPlatRl: {
                Intent intent = new Intent(this, PlatformListActivity.class);
                startActivity(intent);
                break;
            }

            default:
                break;

        }


    }

    /**
     * The adapter is built over the still-empty shared list and is filled later by bindData.
     */
    private void initBanner() {
        bannerAdapter = new VPagerAdapter(this, data);
        banner.setAdapter(bannerAdapter);
        // 5000 is the value passed as the banner's slide timing.
        banner.setSpeed(5000);//设置滑动时间
        banner.setSmoothScroll(true);
        banner.setMethod(1);//设置滑动的方式
        // Registers this activity so that onPageSelected moves the dot highlight as pages change.
        banner.addOnPageChangeListener(this);
    }

    LayoutInflater layoutInflater;

    /**
     * Rebuilds the indicator from scratch, one dot per item, with the first dot selected; an empty
     * list leaves no dots.
     */
    private void initDotImg() {
        dotLl.removeAllViews();
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so the dots sit 10 px apart on every screen density.
        layout.setMargins(0, 0, 10, 0);
        if (data.size() >= 1) {
            for (int i = 0; i < data.size(); i++) {
                ImageView imageView = new ImageView(this);
                imageView.setLayoutParams(layout);
                if (i == 0) {
                    imageView.setBackgroundResource(R.drawable.ic_pg_selected);
                } else {
                    imageView.setBackgroundResource(R.drawable.ic_pg_select);
                }
                dotLl.addView(imageView);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Highlights the dot at position and resets all the others. For example, with four items and
     * position 2, dot 2 gets ic_pg_selected and dots 0, 1 and 3 get ic_pg_select. With fewer than
     * two items nothing changes.
     */
    @Override
    public void onPageSelected(int position) {
        if (data.size() >= 2 && dotLl != null) {
            for (int i = 0; i < data.size(); i++) {
                ImageView imageView = (ImageView) dotLl.getChildAt(i);
                // Stops early if there are fewer dots than items, so only the dots that exist are
                // updated.
                if (imageView == null) {
                    return;
                }
                if (i == position) {
                    imageView.setBackgroundResource(R.drawable.ic_pg_selected);
                } else {
                    imageView.setBackgroundResource(R.drawable.ic_pg_select);
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * Pager adapter that inflates one view_market_header page per RecommendProduct and routes taps
     * on it to login or to product detail.
     */
    class VPagerAdapter extends PagerAdapter {

        private Context context;
        private List<RecommendProduct> data;
        private LayoutInflater layoutInflater;

        public VPagerAdapter(Context context, List<RecommendProduct> lists) {
            this.context = context;
            this.data = lists;
            this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // A null list reports zero pages instead of throwing.
            return data != null ? data.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough here.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            View view = layoutInflater.inflate(R.layout.view_market_header, container, false);
            ImageView iconView = (ImageView) view.findViewById(R.id.platform_icon);
            TextView nameView = (TextView) view.findViewById(R.id.platform_name);
            TextView descView = (TextView) view.findViewById(R.id.platform_desc);
            TextView mainRateView = (TextView) view.findViewById(R.id.main_rate);
            TextView subRateView = (TextView) view.findViewById(R.id.sub_rate);
            TextView deadlineView = (TextView) view.findViewById(R.id.dead_line);
            TextView deadLineUnit = (TextView) view.findViewById(R.id.dead_line_unit);

            // position indexes directly into the list shared with the activity.
            final RecommendProduct mRecommendProduct = data.get(position);
            AwardModel awardModel = mRecommendProduct.getAwardModel();
            ImageLoader.getInstance().displayImage(mRecommendProduct.getPlatformLogoImg(), iconView);
            nameView.setText(mRecommendProduct.getPlatformName());
            descView.setText(mRecommendProduct.getProductName());
            mainRateView.setText(mRecommendProduct.getApr() + "");
            deadlineView.setText(mRecommendProduct.getPeriod() + "");
            // A period type of "1" gets the month label; anything else, including null, gets the
            // day label.
            if ("1".equals(mRecommendProduct.getPeriodType())) {

                deadLineUnit.setText("投资期限(月)");
            } else {

                deadLineUnit.setText("投资期限(天)");
            }

            // The extra rate starts hidden and is shown only when a matching raise rule is found.
            // A null award model or rule list throws inside the try, the exception is swallowed,
            // and the rate simply stays hidden.
            subRateView.setVisibility(View.GONE);
            try {
                List<RaiseInterstRules> raiseInterstRules = awardModel.getRaiseInterstRules();
                String rate = returnRate(raiseInterstRules, mRecommendProduct.getPlatformCode());
                if (rate != null) {
                    subRateView.setText("+" + rate);
                    subRateView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {

            }


            // The login check happens at tap time, not at bind time. An empty or missing "usn"
            // opens a prompt whose only extra button, index 0, starts LoginActivity. Otherwise the
            // product is converted and opened.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(Settings.get("usn"))) {

                        AlertView mAlertView = new AlertView("提示", "您还没有登录金交所，是否前往登录？"
                                , "取消", null, new String[]{"登录"}
                                , context
                                , AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                if (position == 0) {
                                    context.startActivity(
                                            new
                                                    Intent(context,
                                                    LoginActivity.class));
                                }
                            }
                        }
                        ).setCancelable(true).setOnDismissListener(new OnDismissListener() {
                            @Override
                            public void onDismiss(Object o) {

                            }
                        });
                        mAlertView.show();

                    } else {

                        Product product = recommendProduct2Product(mRecommendProduct);
                        // Cooperation products (flag 1) open ProductDetailActivity. All others
                        // open CommWebviewActivity with type 4000 and buyUrl as the page to load.
                        if (product.getIsCooperation() == 1) {
                            Intent intent = new Intent(mContext, ProductDetailActivity.class);
                            intent.putExtra("productId", product.getId());
                            intent.putExtra("buyUrl", product.getBuyUrl());
                            intent.putExtra("registerUrl", product.getRegisterUrl());
                            intent.putExtra("rechargeUrl", product.getRechargeUrl());
                            intent.putExtra("withdrawalsUrl", product.getWithdrawalsUrl());
                            intent.putExtra("accountUrl", product.getAccountUrl());
                            intent.putExtra("intor", product.getIntor());
                            intent.putExtra("platformLogoRound", product.getLogoImg());
                            intent.putExtra("dataSource", product.getDataSource());
                            intent.putExtra("platformCode", product.getPlatformCode());
                            intent.putExtra("platformName", product.getPlatformName());
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, CommWebviewActivity.class);
                            intent.putExtra("registerUrl", product.getRegisterUrl());
                            intent.putExtra("productId", product.getId());
                            intent.putExtra("type", 4000);
                            intent.putExtra("url", product.getBuyUrl());
                            intent.putExtra("buyUrl", product.getBuyUrl());
                            intent.putExtra("platformCode", product.getPlatformCode());
                            intent.putExtra("platformName", product.getPlatformName());
                            intent.putExtra("withdrawalsUrl", product.getWithdrawalsUrl());
                            intent.putExtra("intor", product.getIntor());
                            intent.putExtra("platformLogoRound", product.getLogoImg());
                            intent.putExtra("accountUrl", product.getAccountUrl());
                            intent.putExtra("rechargeUrl", product.getRechargeUrl());
                            intent.putExtra("dataSource", product.getDataSource());
                            mContext.startActivity(intent);
                        }
                    }
                }
            });
            ((ViewPager) container).addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem returned as this page's key.
            container.removeView((View) object);
        }


        /**
         * 返回 POSITION_NONE，使 notifyDataSetChanged 后所有页面重新创建
         */
        @Override
        public int getItemPosition(Object object) {
            // As a result, every bindData call destroys and re-inflates all live pages, which
            // reloads their logos as well.
            return POSITION_NONE;
        }

        /**
         * Returns the raise rate of the first rule whose platform code equals the product's, or
         * null when none match. For example, with rules [A:1.5, B:2] and code "B", it returns "2".
         * A null list or a null platformCode throws, which instantiateItem catches.
         */
        private String returnRate(List<RaiseInterstRules> raiseInterstRules, String platformCode) {
            for (RaiseInterstRules raiseInterstRule : raiseInterstRules) {
                if (platformCode.equals(raiseInterstRule.getPlatformCode())) {
                    return raiseInterstRule.getRaiseInterstRate();
                }
            }
            return null;
        }

        /**
         * Copies the banner item into a Product so the detail screens can read it the same way.
         * The boolean cooperation flag becomes 1 or 0, apr and period are widened to double, and
         * productId and p2pProductId map to id and pid.
         */
        private Product recommendProduct2Product(RecommendProduct mRecommendProduct) {
            Product product = new Product();
            product.setBuyUrl(mRecommendProduct.getBuyUrl());
            product.setIsCooperation(mRecommendProduct.isCooperation() ? 1 : 0);
            product.setApr(mRecommendProduct.getApr() * 1.0);
            product.setLogoImg(mRecommendProduct.getPlatformLogoImg());
            product.setPlatformName(mRecommendProduct.getPlatformName());
            product.setPlatformCode(mRecommendProduct.getPlatformCode());
            product.setMinIa(mRecommendProduct.getMinIa());
            product.setProductName(mRecommendProduct.getProductName());
            product.setBearingDate(mRecommendProduct.getBearingDate());
            product.setCollections(mRecommendProduct.getCollectionCount());
            product.setHeat(mRecommendProduct.getHeat());
            product.setAmount(mRecommendProduct.getAmount());
            product.setPeriod((double) mRecommendProduct.getPeriod());
            product.setPeriodType(String.valueOf(mRecommendProduct.getPeriodType()));
            product.setPmType(mRecommendProduct.getPmType());
            product.setProgress(mRecommendProduct.getProgress());
            product.setPlatformId(mRecommendProduct.getPlatformId());
            product.setIntor(mRecommendProduct.getIntor());
            product.setPid(mRecommendProduct.getP2pProductId());
            product.setId(mRecommendProduct.getProductId());
            product.setDataSource(mRecommendProduct.getDataSource());
            product.setRechargeUrl(mRecommendProduct.getRechargeUrl());
            product.setRegisterUrl(mRecommendProduct.getRegisterUrl());
            product.setBuyUrl(mRecommendProduct.getBuyUrl());
            product.setWithdrawalsUrl(mRecommendProduct.getWithdrawalsUrl());
            return product;
        }
    }


    /**
     * 获取理财超市数据
     */
    private void buildSupermaketPage() {
        // usn is sent as read from Settings; when no one is logged in it may be null or empty.
        PostSyncStates mPostSyncStates = new PostSyncStates();
        mPostSyncStates.setUsn(Settings.get("usn"));
        mPlatformApi.buildSupermaketPage(mPostSyncStates, new Callback<SupermaketPage>() {
            @Override
            public void success(SupermaketPage supermaketPage, Response response) {
                try {
                    // Only a successful reply with non-null data is rendered. The cache is written
                    // after bindData returns, so a page that throws while binding is not cached.
                    if (supermaketPage != null && supermaketPage.isSuccess() && supermaketPage.getData() != null) {
                        bindData(supermaketPage);
                        Settings.set("MAKET_DATA", new Gson().toJson(supermaketPage));

                    }
                } catch (Exception e) {
                    // Binding errors are logged and not rethrown, so the screen keeps whatever it
                    // showed before.
                    Timber.e("bindData failed: " + e);
                } finally {
                    if (mScroll != null) {
                        mScroll.onRefreshComplete();
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // On a network failure only the indicator stops; cached or earlier data stays on
                // screen.
                if (mScroll != null) {
                    mScroll.onRefreshComplete();
                }
            }
        });
    }

    /**
     * The banner is refilled only when the new list is non-empty. If it is empty, the banner
     * section is hidden but the old items stay in data.
     */
    private void bindData(SupermaketPage supermaketPage) {
        final MaketData mMaketData = supermaketPage.getData();

        if (mMaketData.getRecommendProducts() != null && mMaketData.getRecommendProducts().size() > 0) {
            // The list is cleared before refilling so pages from an earlier load never mix with
            // new ones. The dots are rebuilt before notifying the adapter, so the dot count
            // matches the new page count.
            data.clear();
            bannerParentLay.setVisibility(View.VISIBLE);
            for (RecommendProduct recommendProduct : mMaketData.getRecommendProducts()) {
                data.add(recommendProduct);
            }
            initDotImg();
            bannerAdapter.notifyDataSetChanged();
        } else {
            bannerParentLay.setVisibility(View.GONE);
        }


        // Every entry is visited, but the switch handles only indexes 0 to 4. Entries beyond five
        // are ignored, and slots beyond a shorter list keep their earlier content and listeners.
        if (mMaketData.getRecommendPlatforms() != null) {

            iconPlatformLay.setVisibility(View.VISIBLE);
            for (int i = 0; i < mMaketData.getRecommendPlatforms().size(); i++) {
                RecommendPlatform recommendPlatform = mMaketData.getRecommendPlatforms().get(i);

                recommendPlatform.getPlatformCode();
                switch (i) {
                    case 0:

                        pName1.setText(recommendPlatform.getPlatformName());
                        ImageLoader.getInstance().displayImage(recommendPlatform.getPlatformLogoImg(), pIcon1);
                        play1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    // The listener looks the platform up by fixed index from the
                                    // captured page at tap time; any exception is logged and the
                                    // tap does nothing.
                                    startPlatformDetailActivity(mMaketData.getRecommendPlatforms().get(0).getPlatformCode());
                                } catch (Exception e) {
                                    Timber.e("null pointer exception...");
                                }
                            }
                        });
                        break;
                    case 1:

                        pName2.setText(recommendPlatform.getPlatformName());
                        ImageLoader.getInstance().displayImage(recommendPlatform.getPlatformLogoImg(), pIcon2);
                        play2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    startPlatformDetailActivity(mMaketData.getRecommendPlatforms().get(1).getPlatformCode());
                                } catch (Exception e) {
                                    Timber.e("null pointer exception...");
                                }
                            }
                        });

                        break;
                    case 2:
                        pName3.setText(recommendPlatform.getPlatformName());
                        ImageLoader.getInstance().displayImage(recommendPlatform.getPlatformLogoImg(), pIcon3);
                        play3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    startPlatformDetailActivity(mMaketData.getRecommendPlatforms().get(2).getPlatformCode());
                                } catch (Exception e) {
                                    Timber.e("null pointer exception...");
                                }
                            }
                        });
                        break;
                    case 3:

                        pName4.setText(recommendPlatform.getPlatformName());
                        ImageLoader.getInstance().displayImage(recommendPlatform.getPlatformLogoImg(), pIcon4);

                        play4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    startPlatformDetailActivity(mMaketData.getRecommendPlatforms().get(3).getPlatformCode());
                                } catch (Exception e) {
                                    Timber.e("null pointer exception...");
                                }
                            }
                        });

                        break;
                    case 4:

                        pName5.setText(recommendPlatform.getPlatformName());
                        ImageLoader.getInstance().displayImage(recommendPlatform.getPlatformLogoImg(), pIcon5);

                        play5.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                try {
                                    startPlatformDetailActivity(mMaketData.getRecommendPlatforms().get(4).getPlatformCode());
                                } catch (Exception e) {
                                    Timber.e("null pointer exception...");
                                }
                            }
                        });
                        break;
                }
            }
        } else {
            iconPlatformLay.setVisibility(View.GONE);
        }


    }

    /**
     * Opens the detail screen for one platform, passing only its platformCode as the
     * "platformCode" extra.
     */
    private void startPlatformDetailActivity(String platformCode) {
        Intent intent = new Intent(mContext, PlatformDetailActivity.class);
        intent.putExtra("platformCode", platformCode);
        mContext.startActivity(intent);
    }

}
