/*
 * Shows one recommended product on a pull-to-refresh page, with an ad banner and its page dots on
 * top and the product's name, period, rate and a progress animation drawn by a local HTML page in
 * a WebView. onCreateView builds the views, then onActivityCreated creates the API clients, loads
 * the HTML and requests the ads. The product is fetched only once the page has finished loading,
 * so the page's startAnim function exists when it is called. The product is kept in essenceStore,
 * and a second request fills intor with the platform's introduction; the click handlers read both
 * to open the calculator, platform, product, join or login screens.
 */
package com.lorrevik.velrovo.fruits.ui.recomm;

import android.app.Fragment;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Bind;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.AdvertisementApi;
import com.lorrevik.velrovo.fruits.api.PlatformApi;
import com.lorrevik.velrovo.fruits.api.ProductApi;
import com.lorrevik.velrovo.fruits.client.AdvertisementClient;
import com.lorrevik.velrovo.fruits.client.PlatformClient;
import com.lorrevik.velrovo.fruits.client.ProductClient;
import com.lorrevik.velrovo.fruits.core.recomm.EssenceStore;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.persistence.Debug;
import com.lorrevik.velrovo.fruits.ui.account.LoginActivity;
import com.lorrevik.velrovo.fruits.ui.core.BannerAdapter;
import com.lorrevik.velrovo.fruits.ui.platfrom.PlatformDetailActivity;
import com.lorrevik.velrovo.fruits.ui.product.ProductInfoActivity;
import com.lorrevik.velrovo.fruits.ui.product.ProductJoinActivity;
import com.lorrevik.velrovo.fruits.ui.tool.CalculatorActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshScrollView;
import com.lanreza.cocount.util.LogUtils;
import com.lanreza.cocount.util.PathCommonDefines;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrovo.autobannerviewpager.AutoBannerViewPager;
import com.velrovo.model.entities.BannerData;
import com.velrovo.model.dbmodel.PlatformBean;
import com.velrovo.model.entities.ProductResponse;
import com.velrovo.model.request.BannerDataResultBean;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 产品精华页
 */
public class EssenceFragment extends Fragment implements ViewPager.OnPageChangeListener, View.OnClickListener {


    /**
     * Only title and sv are bound by ButterKnife from fragment_essence; every other view lives in
     * content and is looked up by hand in initBottomView.
     */
    @Bind(R.id.mainTitile)
    TextView title;
    @Bind(R.id.sv)
    PullToRefreshScrollView sv;
    PlatformApi platformApi;
    ProductApi productApi;
    AdvertisementApi adsApi;
    /**
     * The inflated item_essence_center layout placed inside sv; initBottomView and initDotImg both
     * search it, so it must exist before either runs.
     */
    View content;
    private TextView buy;
    private ImageView logo;
    private ImageView calculator;
    private TextView tvRate;
    private TextView tvMethod;
    private TextView tvClycle;
    private TextView tvLimit;
    private LinearLayout ll;
    private TextView tvName;
    WebView webview;
    AutoBannerViewPager banner;
    /**
     * Set only by initDotImg once the ads have arrived; onPageSelected reads its children by
     * index.
     */
    LinearLayout dotLl;
    /**
     * Platform introduction text from getUnCooperationList_by_id; it stays null until that request
     * succeeds, and startPlatformDetailActivity passes whatever it holds at tap time.
     */
    String intor;
    /**
     * Holds the last product returned by getRecommon; a null product means none has arrived yet,
     * which each start method and the buy button check before acting.
     */
    EssenceStore essenceStore = new EssenceStore();
    /**
     * Starts empty so initView can attach an adapter before any ad loads; it is replaced whole by
     * the ad response, and its size sets how many dots exist.
     */
    List<BannerData> lists = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs after onCreateView, so webview and banner are already found; the clients must be
     * assigned before initWebView, because the page-finished callback uses productApi.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        platformApi = PlatformClient.getServiceClient();
        productApi = ProductClient.getServiceClient();
        adsApi = AdvertisementClient.getServiceClient();
        initWebView();
        initBanner();
    }

    private void initBanner(){
        adsApi.getAllAds( new Callback<BannerDataResultBean>() {
            @Override
            public void success(BannerDataResultBean bannerDataResultBean, Response response) {
                // If reading the response or building the banner throws, the trace is printed and
                // the banner keeps the empty adapter from initView.
                try{
                    lists  = bannerDataResultBean.getValue();
                    bannerMethod();
                }catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Appending "" turns a null response into the text "null" instead of throwing.
                ToastUtil.showLongTime(getActivity(), error.getResponse() + "");
            }
        });
    }


    /**
     * Replaces the empty adapter set in initView with one over the fetched ads, starts
     * auto-scrolling, registers this fragment for page changes and then adds the dots.
     */
    private void bannerMethod() {
        BannerAdapter mBannerAdapter = new BannerAdapter(getActivity(), lists);
        banner.setAdapter(mBannerAdapter);
        banner.setSpeed(5000);
        banner.setSmoothScroll(true);
        banner.setStopScrollWhenTouch();
        banner.setMethod(1);
        banner.startScroll();
        banner.setOnPageChangeListener(this);
        initDotImg();
    }

    private void initDotImg() {
        dotLl = (LinearLayout) content.findViewById(R.id.dotLl);
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Leaves a 10 pixel gap to the right of each dot.
        layout.setMargins(0, 0, 10, 0);
        // One dot per ad, in page order, with index 0 starting selected to match the banner's
        // first page; with three ads the dots read selected, unselected, unselected.
        for (int i = 0; i < lists.size(); i++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setLayoutParams(layout);
            if (i == 0) {
                imageView.setBackgroundResource(R.drawable.ic_banner_selected);
            } else {
                imageView.setBackgroundResource(R.drawable.ic_banner_select);
            }
            dotLl.addView(imageView);
        }
    }

    /**
     * isRefresh is true only for the pull-to-refresh call, so the spinner is ended only then; the
     * page-load call passes false. Both outcomes end the spinner when it was started.
     */
    public void getProduceEssence(final boolean isRefresh) {
        productApi.getRecommon(new Callback<ProductResponse>() {
            @Override
            public void success(ProductResponse productResponse,
                                Response response) {
                try {
                    if (isRefresh){
                        sv.onRefreshComplete();
                    }
                    // The product is stored first, since the platform request and every later read
                    // go through essenceStore; the platform id becomes a string by appending "".
                    essenceStore.setmProduct(productResponse.getValue());
                    getUnCooperationList_by_id(essenceStore.getmProduct().getPlatformId() + "");
                    ImageLoader.getInstance().displayImage(
                            essenceStore.getmProduct().getPlatformLogoImg(), logo);

                    tvName.setText(essenceStore.getmProduct().getName() + "");
                    tvClycle.setText(essenceStore.getmProduct().getPeriod() + "月");
                    tvRate.setText(essenceStore.getmProduct().getApr() + "");
                    // The progress is in percent; startAnim takes the sold part, so 75 calls
                    // startAnim(0.75).
                    webview.loadUrl("javascript:startAnim(" + essenceStore.getmProduct().getProgress() / 100 + ")");
                }catch (Exception exception){
                    exception.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {

                try {
                    if (isRefresh){
                        sv.onRefreshComplete();
                    }
                    if (Debug.isDebug) {
                        LogUtils.e(error.getMessage() + "");
                    }
                    // On failure the animation is still driven, with 0.0.
                    webview.loadUrl("javascript:startAnim(0" + ".0" + ")");
                }catch (Exception exception){
                    exception.printStackTrace();
                }
            }
        });
    }

    /**
     * Looks up the platform by id and keeps only its intor text; a failed lookup is ignored and
     * leaves the earlier value in place.
     */
    public void getUnCooperationList_by_id(String id) {
        platformApi.getPlatform(id, new Callback<PlatformBean>() {
            @Override
            public void success(PlatformBean platformInfoBean, Response response) {
                intor = platformInfoBean.getIntor();
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_essence, null);
        // Binds title and sv from this view; initView uses sv straight away, so this call must
        // come first.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The product views are inflated separately and added as the scroll view's child, so the
        // whole block scrolls and can be pulled down.
        content = LayoutInflater.from(getActivity()).inflate(R.layout.item_essence_center, null);
        // Only a pull from the top of the list starts a refresh.
        sv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        sv.addView(content);
        sv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                DateUtils.formatDateTime(
                        getActivity(),
                        System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL
                );
                // A zero delay still posts the reload to a later pass of the main loop instead of
                // running it inside the refresh callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getProduceEssence(true);
                    }
                }, 0);
            }
        });
        initBottomView(content);
        setOnClick();
        title.setText(R.string.essence_name);
        title.setVisibility(View.VISIBLE);
        // Gives the banner an adapter over the still-empty list; bannerMethod swaps in a new one
        // once the ads arrive.
        BannerAdapter mBannerAdapter = new BannerAdapter(getActivity(), lists);
        banner.setAdapter(mBannerAdapter);
        webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes every long press, so the WebView's own long-press
                // handling never runs.
                return true;
            }
        });
    }

    private void setOnClick() {
        // All five views share onClick, which dispatches by view id; the webview id has no case
        // there and falls to default.
        webview.setOnClickListener(this);
        buy.setOnClickListener(this);
        calculator.setOnClickListener(this);
        logo.setOnClickListener(this);
        ll.setOnClickListener(this);
    }

    private void initBottomView(View content) {
        banner = (AutoBannerViewPager) content.findViewById(R.id.banner);
        webview = (WebView) content.findViewById(R.id.webview);
        buy = (TextView) content.findViewById(R.id.tv_buy_now_btn);
        calculator = (ImageView) content.findViewById(R.id.iv_calculator);
        logo = (ImageView) content.findViewById(R.id.iv_logo);
        tvRate = (TextView) content.findViewById(R.id.tv_rate);
        tvMethod = (TextView) content.findViewById(R.id.tv_method);
        tvClycle = (TextView) content.findViewById(R.id.tv_clycle);
        tvName = (TextView) content.findViewById(R.id.tv_name);
        tvLimit = (TextView) content.findViewById(R.id.tv_limit);
        ll = (LinearLayout) content.findViewById(R.id.ll);
    }

    /**
     * This and the other start methods do nothing until a product has loaded.
     */
    public void startCalculatorActivity() {
        if (essenceStore.getmProduct() != null) {
            Intent intent = new Intent(getActivity(), CalculatorActivity.class);
            intent.putExtra("product", essenceStore.getmProduct());
            startActivity(intent);
            Misc.setActivityAnimation(getActivity());
        }
    }

    /**
     * 平台详细
     */
    public void startPlatformDetailActivity() {
        if (essenceStore.getmProduct() != null) {
            Intent intent = new Intent(getActivity(), PlatformDetailActivity.class);
            // intor can still be null here if the platform request has not returned or has failed.
            intent.putExtra("intor", intor);
            startActivity(intent);
            Misc.setActivityAnimation(getActivity());
        }
    }


    /**
     * 产品详细
     */
    public void startProductInfoActivity() {
        if (essenceStore.getmProduct() != null) {
            Intent intent = new Intent(getActivity(), ProductInfoActivity.class);
            intent.putExtra("productBean", essenceStore.getmProduct());
            startActivity(intent);
            Misc.setActivityAnimation(getActivity());
        }
    }

    private void initWebView() {
        // JavaScript must be on for the startAnim calls made from getProduceEssence.
        webview.getSettings().setJavaScriptEnabled(true);
        String cacheDirPath = PathCommonDefines.WEBVIEW_CACHE;
        webview.getSettings().setAppCachePath(cacheDirPath);
        webview.getSettings().setAppCacheEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Software layer rendering on API 11 and later.
            webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // The animation page ships in the app's assets.
        webview.loadUrl("file:///android_asset/recommend_produce.html");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same WebView instead of being handed to another
                // app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                getProduceEssence(false);
            }
        });


    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Marks the dot at position as selected and all others as unselected, looping over
     * lists.size(), which matches the dots added by initDotImg; with position 2 of four ads only
     * the third dot gets ic_banner_selected.
     */
    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < lists.size(); i++) {
            ImageView childImg = (ImageView) dotLl.getChildAt(i);
            if (i == position) {
                childImg.setBackgroundResource(R.drawable.ic_banner_selected);
            } else {
                childImg.setBackgroundResource(R.drawable.ic_banner_select);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings of title and sv when the view is torn down.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll:
                startProductInfoActivity();
                break;
            case R.id.iv_logo:
                startPlatformDetailActivity();
                break;
            case R.id.iv_calculator:
                startCalculatorActivity();
                break;
            case R.id.tv_buy_now_btn:
                // When Settings holds an empty string under "usn" the login screen opens;
                // otherwise the join screen opens with the product, but only once one has loaded.
                if ("".equals(Settings.get("usn"))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    Misc.setActivityAnimation(getActivity());
                } else {
                    if (essenceStore.getmProduct() != null) {
                        Intent intent = new Intent(getActivity(), ProductJoinActivity.class);
                        intent.putExtra("productBean", essenceStore.getmProduct());
                        startActivity(intent);
                    }
                }
                break;
            default:
                break;
        }
    }
}
