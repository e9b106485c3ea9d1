/*
 * Shows the detail page of a partner-platform product and starts its purchase. onCreate reads ids
 * and URLs from the intent, binds the layout and asks ProductDetail for the page data. The
 * callback then either fills the views through comboData and initProductInfo, or switches to an
 * empty or offline panel with a retry button. mProduct, built in comboData, is the state that the
 * buy, calculator and event paths all read. For partner products the buy tap goes through the
 * NouCampToken and ProductDetail helpers, whose results come back as bus events that handleEvent
 * answers with a dialog, the next request or a web page.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.EActivity;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.core.product.ProductDetail;
import com.lorrevik.velrovo.fruits.core.token.NouCampToken;
import com.lorrevik.velrovo.fruits.core.token.impl.NouCampTokenImpl;
import com.lorrevik.velrovo.fruits.db.PlatformDBHelper;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.platfrom.PlatformAuthActivity;
import com.lorrevik.velrovo.fruits.ui.tool.CalculatorActivity;
import com.lorrevik.velrovo.fruits.ui.webview.CommWebviewActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.product.detail.ProductDetailActivityView;
import com.lorrevik.velrovo.fruits.view.product.detail.ProductDetailRedPacketView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.otto.Subscribe;
import com.velrovo.event.BusProviderNew;
import com.velrovo.model.entities.NormalKeyValueBean;
import com.velrovo.model.entities.Product;
import com.velrovo.model.request.PostNouCampBuy;
import com.velrovo.model.response.AwardModel;
import com.velrovo.model.response.BuildPlatformPage;
import com.velrovo.model.response.PageChItemModels;
import com.velrovo.model.response.RaiseInterstRules;
import com.velrovo.model.response.RedEnvelops;

import java.util.List;

/**
 * to:合作平台产品详情activity代码逻辑
 */
@EActivity(tag = "hezuochanpinxiangqing")
public class ProductDetailActivity extends PlatformAuthActivity{

    private final static String TAG = ProductDetailActivity.class.getSimpleName();
    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.iv_logo)
    ImageView ivLogo;
    @Bind(R.id.tv_platform_name)
    TextView tvPlatformName;
    @Bind(R.id.tv_rate)
    TextView tvRate;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_qitou)
    TextView tvQitou;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_buy)
    TextView tvBuy;
    @Bind(R.id.pb)
    ProgressBar pb;
    @Bind(R.id.tv_pb)
    TextView tvPb;
    @Bind(R.id.lay_loading_parent_view)
    View loadingView;
    @Bind(R.id.ll_product)
    LinearLayout llProduct;
    @Bind(R.id.ll_no_data)
    LinearLayout llNoData;
    @Bind(R.id.empty_face)
    ImageView noProductIc;
    @Bind(R.id.empty_desc)
    TextView noDataTv;
    @Bind(R.id.refresh_but)
    TextView refreshBut;
    @Bind(R.id.ll_product_activity)
    LinearLayout activityProduct;
    @Bind(R.id.rl_rate_detail)
    RelativeLayout rateDetail;
    @Bind(R.id.rl_rate_detail1)
    TextView rateDetail1;
    @Bind(R.id.ll_product_detail_red_packet_view)
    LinearLayout ll_product_detail_red_packet_view;
    @Bind(R.id.ll_rate)
    LinearLayout ll_rate;
    @Bind(R.id.ll1)
    LinearLayout ll1;
    @Bind(R.id.tv_raise_rate)
    TextView raiseRateTV;
    /**
     * Null until a query succeeds and comboData builds it. The buy flow, handleEvent and the
     * calculator read it, so they rely on the data having loaded.
     */
    Product mProduct;
    PlatformDBHelper mPlatformDBHelper;
    ProductDetail mProductDetail;
    NouCampToken mNouCampToken;
    /**
     * These values are read from the launching intent in onCreate. A non-empty productId picks the
     * lookup by id. buyUrl and registerUrl become the page url of the web view opened for the
     * BUY_DATA_JSON and JUMP_REGISTER_URL events.
     */
    private String productId;
    private String platformCode;
    private String productType;
    private String buyUrl;
    private String registerUrl;
    private String rechargeUrl;
    private String withdrawalsUrl;
    /**
     * Extra interest rate for this platform; it stays empty unless comboData finds a matching
     * raise rule.
     */
    String rRate="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        productId = getIntent().getStringExtra("productId");
        platformCode = getIntent().getStringExtra("platformCode");
        productType = getIntent().getStringExtra("productType");
        buyUrl = getIntent().getStringExtra("buyUrl");
        registerUrl = getIntent().getStringExtra("registerUrl");
        rechargeUrl = getIntent().getStringExtra("rechargeUrl");
        withdrawalsUrl = getIntent().getStringExtra("withdrawalsUrl");
        setContentView(R.layout.activity_product_detail);
        // Binding must follow setContentView and come before initView, because initView changes
        // the bound back button, title and loading overlay.
        ButterKnife.bind(this);
        initView();
        registerBus();
        // The helpers are created before queryProductInfo, which calls mProductDetail at once.
        // registerBus runs before any request that could post events back.
        mPlatformDBHelper = PlatformDBHelper.getInstance();
        mProductDetail = new ProductDetail(this);
        mNouCampToken = new NouCampTokenImpl(this);
        queryProductInfo();
    }


    /**
     * A non-empty productId loads that product directly; otherwise platformCode and productType
     * select it. Both branches handle the result the same way: they hide the loading overlay,
     * skipping that step when loadingView is null, then render on success or fall back to
     * showNoData on error.
     */
    private void queryProductInfo() {

        if (!TextUtils.isEmpty(productId)) {
            mProductDetail.queryProductInfo(productId, new CallBack1<BuildPlatformPage>() {
                @Override
                public void onError(Exception e) {
                    if (loadingView != null)
                        loadingView.setVisibility(View.GONE);
                    showNoData();
                }

                @Override
                public void onSuccess(BuildPlatformPage buildPlatformPage) {
                    if (loadingView  != null)
                        loadingView.setVisibility(View.GONE);
                    comboData(buildPlatformPage);
                }
            });
        } else {
            mProductDetail.queryProductInfo(platformCode, productType, new CallBack1<BuildPlatformPage>() {
                @Override
                public void onError(Exception e) {
                    if (loadingView != null)
                        loadingView.setVisibility(View.GONE);
                    showNoData();
                }

                @Override
                public void onSuccess(BuildPlatformPage buildPlatformPage) {
                    if (loadingView != null)
                        loadingView.setVisibility(View.GONE);
                    comboData(buildPlatformPage);
                }
            });
        }
    }

    /**
     * Swaps the product area for the empty panel. With a network connection it shows the
     * no-product image and message and hides the retry button. Offline, it shows the no-network
     * image and text, and the button reruns queryProductInfo. Each call sets a new listener that
     * replaces the previous one.
     */
    private void showNoData(){
        llProduct.setVisibility(View.GONE);
        llNoData.setVisibility(View.VISIBLE);
        if (Misc.isNetworkConnected()) {
            noProductIc.setBackgroundResource(R.drawable.no_product);
            noDataTv.setText("暂无产品详情");
            refreshBut.setVisibility(View.INVISIBLE);
        } else {
            noProductIc.setBackgroundResource(R.drawable.no_network);
            noDataTv.setText(getString(R.string.string_no_network_tips));
            refreshBut.setVisibility(View.VISIBLE);
            refreshBut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    queryProductInfo();
                }
            });
        }
    }

    private void comboData(BuildPlatformPage buildPlatformPage) {
        // a retry after showNoData() must bring the product view back
        llProduct.setVisibility(View.VISIBLE);
        llNoData.setVisibility(View.GONE);
        // A fresh Product is built on every successful query, so a retry replaces the old one.
        // isCooperation becomes 1 or 0, and apr is widened to double. minIa and amount pass
        // through their text form to Misc.parseInt with 0 as the default. platformId is always 1.
        mProduct = new Product();
        mProduct.setBuyUrl(buildPlatformPage.getBuyUrl());
        mProduct.setIsCooperation(buildPlatformPage.getIsCooperation()?1:0);
        mProduct.setApr(buildPlatformPage.getApr() * 1.0d);
        mProduct.setLogoImg(buildPlatformPage.getPlatformLogoImg());
        mProduct.setPlatformName(buildPlatformPage.getPlatformName());
        mProduct.setPlatformCode(buildPlatformPage.getPlatformCode());
        mProduct.setMinIa(Misc.parseInt("" + buildPlatformPage.getMinIa(),0));
        mProduct.setProductName(buildPlatformPage.getProductName());
        mProduct.setBearingDate(buildPlatformPage.getBearingDate());
        mProduct.setCollections(buildPlatformPage.getCollectionCount());
        mProduct.setHeat(buildPlatformPage.getHeat());
        mProduct.setAmount(Misc.parseInt("" + buildPlatformPage.getAmount(),0));
        mProduct.setPeriod((double) buildPlatformPage.getPeriod());
        mProduct.setPeriodType(String.valueOf(buildPlatformPage.getPeriodType()));
        mProduct.setPmType(buildPlatformPage.getPmType());
        mProduct.setProgress(buildPlatformPage.getProgress());
        mProduct.setPlatformId(1L);
        mProduct.setIntor(buildPlatformPage.getIntor());
        mProduct.setPid(buildPlatformPage.getP2pProductId());
        mProduct.setId(buildPlatformPage.getProductId());
        mProduct.setRegisterUrl(buildPlatformPage.getRegisterUrl());
        mProduct.setAccountUrl(buildPlatformPage.getAccountUrl());
        mProduct.setBuyUrl(buildPlatformPage.getBuyUrl());
        mProduct.setWithdrawalsUrl(buildPlatformPage.getWithdrawalsUrl());
        mProduct.setRechargeUrl(buildPlatformPage.getRechargeUrl());
        // initProductInfo reads mProduct, so it must run only after every field above is set.
        initProductInfo();


        List<PageChItemModels> pageChItemModels = buildPlatformPage.getPageChItemModels();
        AwardModel awardModel = buildPlatformPage.getAwardModel();

        //金交所专属加息
        ll_rate.setVisibility(View.INVISIBLE);

        // The rate row stays hidden unless a raise rule matches the product's platform code. A
        // null awardModel or rule list throws inside this try and leaves the row hidden. For
        // example, a matching rate of 0.5 shows +0.5 and a detail line quoting 0.5％.
        try {
            List<RaiseInterstRules> raiseInterstRules = awardModel.getRaiseInterstRules();
            String s = returnRate(raiseInterstRules, (mProduct.getPlatformCode()));
            if (s != null){
                rRate =s + "";
                ll_rate.setVisibility(View.VISIBLE);
                raiseRateTV.setText("+" + s);
                rateDetail1.setText("   金交所专属加息" + rRate + "％\n周期结束后自动发到账户");
                rateDetail.setVisibility(View.VISIBLE);
                raiseRateTV.setVisibility(View.VISIBLE);
            }else{
                rateDetail.setVisibility(View.GONE);
                ll_rate.setVisibility(View.INVISIBLE);
                raiseRateTV.setVisibility(View.GONE);
            }
        }catch (Exception e){
        }

        // Adds one summary view per activity item. Each pass calls setOnClickListener on the whole
        // container, which replaces any listener set before it.
        for (final PageChItemModels pageChItemModel:pageChItemModels) {
            String summary = pageChItemModel.getSummary();
            ProductDetailActivityView productDetailActivityView = new ProductDetailActivityView(this);
            productDetailActivityView.setSummary(summary);
            activityProduct.addView(productDetailActivityView);
            activityProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    if (pageChItemModel.getForwardUrl() != null){
                        // hideButton=1 is joined with & when the forward url already has a query
                        // string and with ? otherwise, so a/b?x=1 becomes a/b?x=1&hideButton=1 and
                        // a/b becomes a/b?hideButton=1.
                        if(pageChItemModel.getForwardUrl().contains("?")){
                            intent.putExtra("uri",pageChItemModel.getForwardUrl()+"&hideButton=1");
                        }else{
                            intent.putExtra("uri",pageChItemModel.getForwardUrl()+"?hideButton=1");
                        }
                    }else{
                        intent.putExtra("url", "");
                    }
                    intent.setClass(mContext, CommWebviewActivity.class);
                    mContext.startActivity(intent);

                }
            });
        }

        // Red packets fill their own list. An empty list hides the ll1 section, and any exception,
        // including a null awardModel or red-packet list, hides it too. Each card gets two
        // descriptions, the validity range from effective time to deadline as year-month-day, the
        // par value, and the use threshold parsed with 0 as the default.
        try{
            List<RedEnvelops> redEnvelops = awardModel.getRedEnvelops();
            if(redEnvelops.size()==0){
                ll1.setVisibility(View.GONE);
            }
            for (RedEnvelops redEnvelop:redEnvelops ) {
                ProductDetailRedPacketView productDetailRedPacketView = new ProductDetailRedPacketView(this);
                productDetailRedPacketView.setSummary(redEnvelop.getDesc1(),redEnvelop.getDesc2(), getString(R.string.string_productdetail_date_region,
                                Misc.parserData2ymd(redEnvelop.getEffectiveTime()),Misc.parserData2ymd(redEnvelop.getDeadline()))
                        ,""+redEnvelop.getParValue()
                        ,""+Misc.parseInt(redEnvelop.getUseParValue()+"",0)
                );
                ll_product_detail_red_packet_view.addView(productDetailRedPacketView);
            }

        }catch (Exception e){
            ll1.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the rate of the first rule whose platform code equals the given one, or null when no
     * rule matches or the list is empty. It throws for a null list, or for a null platformCode
     * when the list is not empty, and comboData catches both cases.
     */
    private String returnRate(List<RaiseInterstRules> raiseInterstRules, String platformCode) {
        for(RaiseInterstRules raiseInterstRule:raiseInterstRules){
            if(platformCode.equals(raiseInterstRule.getPlatformCode())){
                return raiseInterstRule.getRaiseInterstRate();
            }
        }
        return null;
    }


    /**
     * Registers under the names of both helper classes so their events reach handleEvent;
     * unRegisterBus must drop the same two names.
     */
    private void registerBus() {
        BusProviderNew.instance.register(this, NouCampToken.class.getSimpleName());
        BusProviderNew.instance.register(this, ProductDetail.class.getSimpleName());
    }

    private void unRegisterBus() {
        BusProviderNew.instance.unregister(this, NouCampToken.class.getSimpleName());
        BusProviderNew.instance.unregister(this, ProductDetail.class.getSimpleName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes registerBus when the activity is destroyed.
        unRegisterBus();
    }

    /**
     * Dispatches on the event's value string, while the result field carries the payload, such as
     * buy data, an appid or an error message. Most cases first stop the progress dialog started by
     * the buy tap. Any exception also stops it and is otherwise ignored, and unknown values do
     * nothing.
     */
    @Subscribe
    public void handleEvent(NormalKeyValueBean keyValueBean) {
        try{
            Log.d("ProductDetail", "handle product detail event --->>> " + keyValueBean.value);
            switch (keyValueBean.value){
                // With an access token in place, the purchase request is sent.
                case "OK_ACCESSTOKEN":
                    buy();
                    break;
                case "BUY_DATA_JSON":
                    stopProgressDialog();
                    Log.d("ProductDetail", "handle product detail event --->>> " + "buyUrl = " + buyUrl);
                    // The page url is buyUrl from the launching intent, and the event result goes
                    // along as the data extra.
                    startProductCooperationBuyActivity(keyValueBean, buyUrl);
                    break;
                case "JUMP_REGISTER_URL":
                    stopProgressDialog();
                    Log.d("ProductDetail", "handle product detail event --->>> " + "registerUrl = " + registerUrl );
                    startProductCooperationBuyActivity(keyValueBean, registerUrl);
                    break;
                case "OTHER_ERROR":
                    stopProgressDialog();
                    ToastUtil.showMediumTime(ProductDetailActivity.this, keyValueBean.result);
                    break;
                case "NO_AUTHORIZE":
                    stopProgressDialog();
                    // If the auto-register dialog reports success, the platform's authorization
                    // status is updated through mNouCampToken; its error path does nothing.
                    initAutoRegisterDialog(mProduct.getPlatformName(), mProduct.getPlatformCode(), new CallBack1<Boolean>() {
                        @Override
                        public void onError(Exception e) {
                        }

                        @Override
                        public void onSuccess(Boolean response) {
                            mNouCampToken.updateAuthorizeStatus(mProduct.getPlatformCode());
                        }
                    });
                    break;
                // Both appid cases swap the current dialog for an appid-loading one and ask
                // ProductDetail for the appid, calling a different lookup in each case.
                case "NEED_APPID_BUT_DONT_SPPORT_AUTO_REGISTER":
                    stopProgressDialog();
                    startProgressDialog("获取appid中..");
                    mProductDetail.getPlatformAppiddNotSpportAutoRegister(mProduct.getPlatformCode());
                    break;
                case "NEED_APPID":
                    stopProgressDialog();
                    startProgressDialog("获取appid中..");
                    mProductDetail.getPlatformAppidd(mProduct.getPlatformCode());
                    break;
                case "SUPPORT_AUTO_REGISTER_APPID":
                    // No dialog is stopped here. The appid and the product's P2P id are bundled as
                    // buy data.
                    String appid = keyValueBean.result;
                    mNouCampToken.bundleBuyData(appid, mProduct.getPid());
                    break;
                case "NOT_SUPPORT_AUTO_REGISTER_APPID":
                    stopProgressDialog();
                    startProgressDialog("跳转至注册页面..");
                    // For a platform without auto-register, the appid is bundled as register data
                    // instead of buy data.
                    String appid1 = keyValueBean.result;
                    mNouCampToken.bundleRegisterData(appid1)    ;
                    break;
                default:
                    break;
            }
        }catch (Exception e){
            stopProgressDialog();
        }
    }

    /**
     * Builds the purchase request from the stored usn setting, the product's platform code and
     * both product ids; the amount is always sent as "0".
     */
    private void buy() {
        PostNouCampBuy postNouCampBuy = new PostNouCampBuy();
        postNouCampBuy.setUsn(Settings.get("usn"));
        postNouCampBuy.setPlatformCode(mProduct.getPlatformCode());
        postNouCampBuy.setBjsProductId(mProduct.getId());
        postNouCampBuy.setP2pProductId(mProduct.getPid());
        postNouCampBuy.setMoney("0");
        mNouCampToken.noucampBuy(postNouCampBuy);
    }

    /**
     * Opens CommWebviewActivity with type 4001, the given url and the event result as data.
     * putExtra with an existing key replaces the earlier value, so registerUrl, rechargeUrl and
     * withdrawalsUrl end up holding mProduct's values rather than the intent ones. dataSource is
     * fixed to COOPERATE.
     */
    private void startProductCooperationBuyActivity(NormalKeyValueBean keyValueBean, String url) {
        LogKnife.i.action(this,"goumai");
        Intent intent = new Intent(mContext, CommWebviewActivity.class);
        intent.putExtra("type", 4001);
        intent.putExtra("url", url);
        intent.putExtra("data", keyValueBean.result);
        intent.putExtra("platformCode", mProduct.getPlatformCode());
        intent.putExtra("platformName", mProduct.getPlatformName());
        intent.putExtra("registerUrl",registerUrl);
        intent.putExtra("rechargeUrl",rechargeUrl);
        intent.putExtra("buyUrl",mProduct.getBuyUrl());
        intent.putExtra("withdrawalsUrl",withdrawalsUrl);
        intent.putExtra("intor",mProduct.getIntor());
        intent.putExtra("platformLogoRound", mProduct.getLogoImg());
        intent.putExtra("accountUrl",mProduct.getAccountUrl());
        intent.putExtra("pid",mProduct.getPid());
        intent.putExtra("id",mProduct.getId());
        intent.putExtra("withdrawalsUrl",mProduct.getWithdrawalsUrl());
        intent.putExtra("registerUrl",mProduct.getRegisterUrl());
        intent.putExtra("rechargeUrl",mProduct.getRechargeUrl());
        intent.putExtra("dataSource","COOPERATE");
        startActivity(intent);
    }

    /**
     * Fills the header from mProduct: the title changes from the placeholder to the platform name,
     * and the product name goes into tvPlatformName. A zero apr is replaced by getBtApr.
     */
    private void initProductInfo() {
        mainTitile.setText("" + mProduct.getPlatformName());
        ImageLoader.getInstance().displayImage(mProduct.getLogoImg(), ivLogo);
        tvPlatformName.setText("" + mProduct.getProductName());
        if (mProduct.getApr() == 0) {
            tvRate.setText("" + mProduct.getBtApr());
        } else {
            tvRate.setText("" + mProduct.getApr());
        }
        String time = formatTime(mProduct);
        tvTime.setText("" + time);
        tvQitou.setText(mProduct.getMinIa() + "元起投");

        // Payment type codes 1 to 11 each map to a fixed label; any other code leaves tvType as it
        // was.
        if ("1".equals("" + mProduct.getPmType())) {
            tvType.setText("月息期本");
        } else if ("2".equals("" + mProduct.getPmType())) {
            tvType.setText("一次本息");
        } else if ("3".equals("" + mProduct.getPmType())) {
            tvType.setText("等额本息");
        } else if ("4".equals("" + mProduct.getPmType())) {
            tvType.setText("等额本金");
        } else if ("5".equals("" + mProduct.getPmType())) {
            tvType.setText("等本等息");
        } else if ("6".equals("" + mProduct.getPmType())) {
            tvType.setText("月息季本");
        } else if ("7".equals("" + mProduct.getPmType())) {
            tvType.setText("日息期本");
        } else if ("8".equals("" + mProduct.getPmType())) {
            tvType.setText("标满付息");
        } else if ("9".equals("" + mProduct.getPmType())) {
            tvType.setText("利息复投");
        } else if ("10".equals("" + mProduct.getPmType())) {
            tvType.setText("随存随取");
        } else if ("11".equals("" + mProduct.getPmType())) {
            tvType.setText("其他");
        }
        // Animates the bar on a new thread, sleeping 8 ms per step while i runs from 0 to progress
        // - 1. A progress of 50 therefore takes about 400 ms. The percentage text is set at once.
        final int  progress = Misc.parseInt( "" + mProduct.getProgress(), 0);
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mContext == null)
                    return;
                for (int i = 0; i < progress; ++i) {
                    SystemClock.sleep(8);
                    pb.setProgress(i);
                }
            }
        }).start();
        tvPb.setText(mProduct.getProgress() + "％");
        // When isCooperation is 1, the tap starts an authorization check whose outcome arrives in
        // handleEvent; any other product opens the buy page directly. The dialog shown here is
        // stopped in startCommwebViewActivity or by the later events.
        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startProgressDialog("正在跳往购买界面..");
                if(mProduct.getIsCooperation()==1){
                    mNouCampToken.getIsAuthorized(mProduct.getPlatformCode());
                }else{
                    startCommwebViewActivity();
                }
            }
        });
    }

    /**
     * Opens CommWebviewActivity with type 4000, using the buy url as the page url and passing the
     * product's URLs, id and dataSource as extras. It first stops the dialog shown by the buy tap.
     */
    private void startCommwebViewActivity() {
        stopProgressDialog();
        Intent intent = new Intent(mContext,CommWebviewActivity.class);
        intent.putExtra("registerUrl",mProduct.getRegisterUrl());
        intent.putExtra("productId",mProduct.getId());
        intent.putExtra("type",4000);
        intent.putExtra("url",mProduct.getBuyUrl());
        intent.putExtra("buyUrl",mProduct.getBuyUrl());
        intent.putExtra("platformCode",mProduct.getPlatformCode());
        intent.putExtra("platformName",mProduct.getPlatformName());
        intent.putExtra("withdrawalsUrl",mProduct.getWithdrawalsUrl());
        intent.putExtra("intor",mProduct.getIntor());
        intent.putExtra("platformLogoRound",mProduct.getLogoImg());
        intent.putExtra("accountUrl",mProduct.getAccountUrl());
        intent.putExtra("rechargeUrl",mProduct.getRechargeUrl());
        intent.putExtra("dataSource",mProduct.getDataSource());
        mContext.startActivity(intent);
    }

    /**
     * Runs right after binding. The back button appears, the title holds a placeholder until
     * initProductInfo replaces it, and the loading overlay stays until a query callback hides it.
     */
    private void initView(){
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setText("产品详情");
        loadingView.setVisibility(View.VISIBLE);
    }
    /**
     * Toggle for the extra-interest explanation: 0 means the next tap on ll_touch_question shows
     * rateDetail1, and 1 means it hides it.
     */
    int v = 0;
    /**
     * Shared handler for the three views wired in the view binder, told apart by view id.
     */
    @OnClick({R.id.goBack,R.id.iv_calculator,R.id.ll_touch_question})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.goBack:
                onBackPressed();
                break;
            case R.id.iv_calculator:
                Intent intent = new Intent(this, CalculatorActivity.class);
                // mProduct goes over as an extra, so Product must be Serializable or Parcelable;
                // before loading finishes the extra is null.
                intent.putExtra("product", mProduct);
                startActivity(intent);
                Misc.setActivityAnimation(this);
                break;
            case R.id.ll_touch_question:
                rateDetail1.getVisibility();
                if(v==0){
                    try {
                        v=1;
                        rateDetail1.setVisibility(View.VISIBLE);
                    }catch (Exception e){
                        rateDetail1.setVisibility(View.INVISIBLE);
                    }
                }else {
                    v=0;
                    rateDetail1.setVisibility(View.INVISIBLE);

                }
            default:break;
        }
    }
    /**
     * Builds the term label from period and periodType. The period goes through its text form to
     * Misc.parseInt with 1 as the default, and 0 becomes 1. Type 0 appends 年 (year), 1 appends 月
     * (month) and 2 appends 日 (day); any other type gives an empty string. For example, type 1
     * with a parsed period of 6 yields 6月.
     */
    @NonNull
    private String formatTime(Product product) {
        String time = "";
        String periodType = product.getPeriodType();
        int intTime = Misc.parseInt("" + product.getPeriod(), 1);
        if (intTime == 0) {
            intTime = 1;
        }
        if (periodType.equals("0")) {
            time = intTime + "年";
        } else if (periodType.equals("1")) {
            time = intTime + "月";
        } else if (periodType.equals("2")) {
            time = intTime + "日";
        }
        return time;
    }
}
