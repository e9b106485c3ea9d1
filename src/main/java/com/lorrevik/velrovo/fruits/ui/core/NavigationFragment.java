/*
 * Builds the home screen of a fragment from a server-described list of sections and refreshes it
 * as login state and connectivity change. The flow runs from onActivityCreated through loaddata:
 * when online, loadIndex fetches the section list and caches it, bindHomeIndex rebuilds navLayout
 * in that order, and loadHomeData then fills the banner, coupon and recommended-image blocks with
 * separate requests. When offline, loadLocal rebuilds the same screen from JsonCache entries saved
 * by earlier online loads. The coupon and product blocks share one slot: a coupon hides the
 * product block, and with no coupons loadADProduct fills it. onResume compares the saved usn with
 * Settings to reload on login or logout.
 */
package com.lorrevik.velrovo.fruits.ui.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.api.AccountApi;
import com.lorrevik.velrovo.fruits.api.PHPApi;
import com.lorrevik.velrovo.fruits.api.PlatformApi;
import com.lorrevik.velrovo.fruits.api.SplashADApi;
import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.core.coupon.impl.CouponHandlerImpl;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.http.HttpRequestIntercepter;
import com.lorrevik.velrovo.fruits.ui.BaseFragment;
import com.lorrevik.velrovo.fruits.ui.account.LoginActivity;
import com.lorrevik.velrovo.fruits.ui.core.banner.BannerItemClickListener;
import com.lorrevik.velrovo.fruits.ui.msg.NoticeActivity;
import com.lorrevik.velrovo.fruits.ui.navigation.view.AdverNotice;
import com.lorrevik.velrovo.fruits.ui.navigation.view.JDAdverView;
import com.lorrevik.velrovo.fruits.ui.navigation.view.JDViewAdapter;
import com.lorrevik.velrovo.fruits.ui.navigation.view.NavIndexFunctionAdapter;
import com.lorrevik.velrovo.fruits.ui.product.ProductDetailActivity;
import com.lorrevik.velrovo.fruits.ui.webview.CommWebviewActivity;
import com.lorrevik.velrovo.fruits.utils.HttpConfig;
import com.lorrevik.velrovo.fruits.utils.IntentUtil;
import com.lorrevik.velrovo.fruits.utils.JsonCache;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.BannerLayout;
import com.lorrevik.velrovo.fruits.view.Dialog;
import com.lorrevik.velrovo.fruits.view.HomeAdItemView;
import com.lorrevik.velrovo.fruits.view.HomeCouponView;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.RoundedView;
import com.lorrevik.velrovo.fruits.view.SmartImageView;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshScrollView;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.velrovo.core.ApiFactoryAgent;
import com.velrovo.model.entities.BannerData;
import com.velrovo.model.entities.LogType;
import com.velrovo.model.entities.Product;
import com.velrovo.model.request.HomeDataBean;
import com.velrovo.model.request.HomeItem;
import com.velrovo.model.request.MaketData;
import com.velrovo.model.request.PostGetIndex;
import com.velrovo.model.request.PostSyncStates;
import com.velrovo.model.request.PostSyncStatesV15;
import com.velrovo.model.request.RecommendProduct;
import com.velrovo.model.request.SupermaketPage;
import com.velrovo.model.response.AwardModel;
import com.velrovo.model.response.FunctionInner;
import com.velrovo.model.response.FunctionModel;
import com.velrovo.model.response.GetIndexData;
import com.velrovo.model.response.GetIndexDataItems;
import com.velrovo.model.response.RaiseInterstRules;
import com.velrovo.model.response.ResponseGetIndex;
import com.velrovo.model.response.RewardAdvertise;
import com.velrovo.model.response.SplashBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import me.ixretra.androiduiview.toast.SuperToast2;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 首页
 */
public class NavigationFragment extends BaseFragment implements NoInternet.OnRefreshOnClickListener {
    private static final String TAG = "NavigationFragment";

    /**
     * Snapshot of the "usn" setting, taken in onActivityCreated and updated in onResume. A change
     * between empty and non-empty is what triggers a reload, so it must only be written where the
     * reload decision is made.
     */
    private String usn = null;

    /**
     * Backing list handed to bannerX; bindBanner clears and refills this same instance rather than
     * replacing it.
     */
    private List<BannerData> lists = new ArrayList<>();

    /**
     * Queue of claimable reward coupons. Element 0 is the one shown in homeCouponView and the one
     * getRedBag claims; a successful claim removes it and shows the next one.
     */
    private List<RewardAdvertise> mRewardAdvertises = new ArrayList<>();

    /**
     * The API clients are created in onCreate, before onActivityCreated calls loaddata, so every
     * request path can use them without a null check.
     */
    private PlatformApi mPlatformApi;
    private AccountApi api;
    private PHPApi phpApi;
    /**
     * Container for every home section. bindHomeIndex empties and refills it, and its child count
     * decides whether a failed or empty index response keeps the current content.
     */
    @Bind(R.id.ll_nav)
    LinearLayout navLayout;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.right_tv)
    TextView rightTv;

    /**
     * The banner, product, coupon and image-ad blocks are inflated once in initView and reused.
     * bindHomeIndex re-attaches them only while they have no parent, and the other loaders change
     * their contents and visibility in place.
     */
    BannerLayout bannerX;
    LinearLayout bannerProductLay;

    /**
     * Its visibility is read by loadADProduct to keep the product block hidden while a coupon is
     * showing.
     */
    LinearLayout bannerCouponLay;
    HomeCouponView homeCouponView;

    LinearLayout bannerphotoADLay;
    SmartImageView recommend_ad_img;

    /**
     * Placeholder with a retry action. initView adds it as navLayout's first child, and the error
     * paths of loadIndex re-add it when navLayout is empty.
     */
    private NoInternet emptyView;

    /**
     * Hidden once the first index result arrives, whether success or failure, or at once in
     * loaddata when offline; the null checks cover the fragment after onDestroyView.
     */
    @Nullable
    @Bind(R.id.lay_loading_parent_view)
    View loadingView;


    /**
     * Pull-to-refresh wrapper. Every loadIndex outcome calls onRefreshComplete so the refresh
     * indicator never stays on.
     */
    @Bind(R.id.home_scroll)
    PullToRefreshScrollView homeScroll;

    /**
     * Retry from the empty view puts homeScroll into its refreshing state, as a pull-down does;
     * the refresh listener set in initView is what calls loadIndex.
     */
    @Override
    public void onRefreshOnClick() {
        // homeScroll is null after ButterKnife.unbind in onDestroyView, so a late click does
        // nothing.
        if (homeScroll != null) {
            homeScroll.setRefreshing(true);

        }
    }


    /**
     * JsonCache keys. Each online load saves its result under one key, and loadLocal and
     * loadotherLocalData read the same keys back when offline, so a key must match on both sides.
     */
    private class CacheKey {
        public static final String HOME_INDEX = "HOME_INDEX";
        public static final String BANNER_DATA = "BANNER_DATA";
        public static final String REWARD_ADVERTISE = "REWARD_ADVERTISE";
        public static final String RECOMMEND_IMG = "RECOMMEND_IMG";
        public static final String RECOMMEND_PRODUCTS = "RECOMMEND_PRODUCTS";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The PHP client is built by a separate factory method from the platform and account
        // clients, so the two groups can go to different endpoints.
        phpApi = ApiFactory.createPHPApi(getActivity(), PHPApi.class);
        mPlatformApi = ApiFactory.createApi(getActivity(), PlatformApi.class);
        api = ApiFactory.createApi(getActivity(), AccountApi.class);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; ButterKnife must bind before initView, which reads the bound
        // title, right text, navLayout and homeScroll fields.
        View view = inflater.inflate(R.layout.fragment_navigation, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //初始化数据
        usn = Settings.get("usn");
        loaddata();
    }

    /**
     * Picks the source for the whole screen: the network when connected, otherwise the cache. Any
     * exception thrown while starting either path is printed and dropped, which leaves initView's
     * empty view in place.
     */
    private void loaddata() {
        try {
            if (Misc.isNetworkConnected()) {
                loadIndex();

            } else {
                //网络错误
                if (loadingView != null) {

                    // No network callback will run on this path, so the loading overlay has to be
                    // hidden here.
                    loadingView.setVisibility(View.GONE);

                }
                //从本地加载

                loadLocal();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-evaluated on every resume because login can happen in another activity.
        showLoginBtn();
        //登录成功
        String currentUsn = Settings.get("usn");
        // When logged out, the product and coupon blocks belong to no user, so their content is
        // cleared and they are hidden even if no reload follows.
        if (TextUtils.isEmpty(currentUsn)) {
            if (bannerProductLay != null) {
                //清除数据
                bannerProductLay.removeAllViews();
                bannerProductLay.setVisibility(View.GONE);
            }
            if (bannerCouponLay != null) {
                bannerCouponLay.setVisibility(View.GONE);

            }
        }
        // Reloads only on a login state flip. For example, usn empty with current "u1" means a
        // login: usn becomes "u1" and the screen reloads. usn "u1" with current empty means a
        // logout and also reloads. Equal states, or a switch between two non-empty values, do not
        // reload.
        if (TextUtils.isEmpty(usn) && !TextUtils.isEmpty(currentUsn)) {
            usn = currentUsn;
            loaddata();
        } else if (!TextUtils.isEmpty(usn) && TextUtils.isEmpty(currentUsn)) {
            usn = currentUsn;
            loaddata();
        }
    }

    /**
     * Sets up the screen before any data: the empty view goes in first so navLayout always has a
     * child, and the reusable section views are inflated detached for bindHomeIndex to attach
     * later.
     */
    private void initView() {
        loadingView.setVisibility(View.VISIBLE);
        navLayout.removeAllViews();
        //no network
        emptyView = new NoInternet(getActivity());
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setOnRefreshOnClickListener(this);

        // The empty view message depends on connectivity at build time. Online shows the no-data
        // text without a retry flag; offline shows the no-network text with the flag set to true.
        if (Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_sell, "没有找到数据，再试试", false);
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }
        navLayout.addView(emptyView);

        // View.inflate with a null parent returns the root of each layout, so these casts rely on
        // the root types of the item_nav_* layouts.
        bannerX = (BannerLayout) View.inflate(getActivity(), R.layout.item_nav_banner, null);
        bannerProductLay = (LinearLayout) View.inflate(getActivity(), R.layout.item_nav_product, null);


        bannerCouponLay = (LinearLayout) View.inflate(getActivity(), R.layout.item_nav_coupon, null);
        // homeCouponView and recommend_ad_img live inside their blocks and are looked up once
        // here; later code only changes their content.
        homeCouponView = (HomeCouponView) bannerCouponLay.findViewById(R.id.home_coupon_view);

        bannerphotoADLay = (LinearLayout) View.inflate(getActivity(), R.layout.item_nav_re_photo, null);
        recommend_ad_img = (SmartImageView) bannerphotoADLay.findViewById(R.id.recommend_ad_img);

        // Fixed title text and colors; the right text color is set here, while its label and
        // visibility are set by showLoginBtn.
        mainTitile.setText("金交所");
        mainTitile.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        rightTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_blue));
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // showLoginBtn makes this view visible only when logged out, so the login dialog
                // is the normal outcome of a tap; the else branch covers a login that happened
                // after the button was last refreshed.
                if (TextUtils.isEmpty(Settings.get("usn"))) {

                    IntentUtil.showLoginDialog(getActivity());
                } else {
                    startActivityWithArgs(LoginActivity.class, null, false);
                }
            }
        });
        // Only pulling down from the top triggers a refresh; there is no pull-up load.
        homeScroll.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        homeScroll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                //下拉
                if (!Misc.isNetworkConnected()) {
                    if (homeScroll != null) {
                        homeScroll.onRefreshComplete();
                    }
                    return;
                } else {
                    loadIndex();
                }
            }
        });
    }

    /**
     * Shows the login text only when the "usn" setting is empty; once logged in, the right text
     * view is hidden.
     */
    private void showLoginBtn() {
        if (TextUtils.isEmpty(Settings.get("usn"))) {
            rightTv.setText("登录");
            rightTv.setVisibility(View.VISIBLE);
        } else {
            rightTv.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after bindHomeIndex has attached the reusable blocks, so each of the three independent
     * requests fills a view that is already in place. Their responses may arrive in any order.
     */
    private void loadHomeData() {
        loadBannerData();
        loadCouponData();
        loadRecommendImg();
    }

    /**
     * Fetches the section list that drives the home layout. The request tag is a fixed value. Both
     * callbacks hide the loading overlay and end the refresh, and they differ only in how they
     * treat an empty result.
     */
    private void loadIndex() {
        PostGetIndex postGetIndex = new PostGetIndex();
        postGetIndex.setTag("16");
        api.getIndex(postGetIndex, new Callback<ResponseGetIndex>() {
            @Override
            public void success(ResponseGetIndex responseGetIndex, Response response) {
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);

                }
                 // Only a response that carries data rebuilds the screen. A null body or null data
                 // falls through to the same handling as a network failure.
                 if (responseGetIndex != null && responseGetIndex.getData() != null) {

                     GetIndexData id = responseGetIndex.getData();
                     // Saved before binding, so the cached index is the last one the server sent
                     // even if binding then fails.
                     new JsonCache<GetIndexData>().save(CacheKey.HOME_INDEX, id);


                     List<GetIndexDataItems> items = id.getItems();
                    // bindHomeIndex removes all children first, so a pull refresh replaces the
                    // sections instead of appending to them.
                    bindHomeIndex(items);

                    loadHomeData();
                    if (homeScroll != null) {
                        homeScroll.onRefreshComplete();
                    }
                    Log.e("success", "success");
                } else {
                     // Existing content wins over an empty response. Because initView already adds
                     // emptyView, the child count is at least one on the first load, so this
                     // branch returns early unless navLayout has been emptied.
                     if (navLayout != null) {
                         if (navLayout.getChildCount() > 0) {
                             if (homeScroll != null) {
                                 homeScroll.onRefreshComplete();
                             }
                             return;
                         }
                         // Reached only when navLayout had no children; the empty view is reset
                         // for the current connectivity and added back.
                         navLayout.removeAllViews();
                         if (Misc.isNetworkConnected()) {

                             if (emptyView != null) {

                                 emptyView.setEmptyInfo(R.drawable.no_sell, "没有找到数据，再试试", false);
                             }
                         } else {

                             if (emptyView != null) {

                                 emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                             }
                         }
                         navLayout.addView(emptyView);
                     }
                     if (homeScroll != null) {
                         homeScroll.onRefreshComplete();
                     }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Same handling as an empty successful response: hide the overlay, keep any
                // content, otherwise show the empty view, then end the refresh.
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);

                }

                if (navLayout != null) {
                    if (navLayout.getChildCount() > 0) {
                        if (homeScroll != null) {
                            homeScroll.onRefreshComplete();
                        }
                        return;
                    }
                    navLayout.removeAllViews();
                    if (Misc.isNetworkConnected()) {

                        if (emptyView != null) {

                            emptyView.setEmptyInfo(R.drawable.no_sell, "没有找到数据，再试试", false);
                        }
                    } else {

                        if (emptyView != null) {

                            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                        }
                    }
                    navLayout.addView(emptyView);
                }
                if (homeScroll != null) {
                    homeScroll.onRefreshComplete();
                }
                // Logs at error level for both outcomes, with the tags "success" and "failure".
                Log.e("failure", "failure");
            }
        });
    }


    /**
     * A fragment switched by show/hide does not get onResume, so the login button is refreshed
     * when it becomes visible again; rightTv is null after unbind.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden && rightTv != null) {
            showLoginBtn();
        }

    }

    /**
     * 领取红包
     */
    private void getRedBag() {
        try {
            // The click is logged before the claim so it is recorded even if the claim fails.
            LogKnife.i.onClick(mActivity, null, "lingquhongbao", LogType.NOMARL);
            // Claims the coupon at the head of the queue. An empty queue throws here, and the
            // catch below hides the coupon block.
            final RewardAdvertise rewardAdvertise = mRewardAdvertises.get(0);
            CouponHandlerImpl couponHandler = new CouponHandlerImpl();
            // The coupon id is sent as a string. The callback runs after this method returns, so
            // the queue may have been replaced by loadCouponData in the meantime.
            couponHandler.pullRewardingAdvertise(getActivity(), rewardAdvertise.getRewardingAdvertiseId() + "", new CallBack1<Boolean>() {
                @Override
                public void onError(Exception e) {
                    ToastUtil.showMediumTime(mActivity, "领取失败");
                }

                @Override
                public void onSuccess(Boolean aBoolean) {
                    // true means the claim succeeded; false and onError both show a failure toast
                    // and leave the queue unchanged.
                    if (aBoolean) {
                        //領取成功
                        mRewardAdvertises.remove(0);
                        if (mRewardAdvertises.size() != 0) {
                            final RewardAdvertise next = mRewardAdvertises.get(0);
                            homeCouponView.setVisibility(View.VISIBLE);
                            // Same field mapping as bindRewardAdvertise; the validity text formats
                            // the start and end deadlines into the date-range string resource.
                            homeCouponView.setValue(next.getHongbaoName(), next.getHongbaoDesc1(), next.getHongbaoDesc2(), mActivity.getString(R.string.string_productdetail_date_region, Misc.parserData2ymd(next.getDeadlineStart()), Misc.parserData2ymd(next.getDeadlineEnd())), next.getDeadlineType(), next.getParValue());
                            // 領取成功
                            SuperToast2.create(mActivity, "领取成功", 1000).show();
                            if (mRewardAdvertises.size() == 0) {
                                homeCouponView.setVisibility(View.GONE);
                                bannerCouponLay.setVisibility(View.GONE);
                                loadADProduct();
                            }

                        } else {
                            //領取成功
                            SuperToast2.create(mActivity, "领取成功", 1000).show();
                            // The last coupon was claimed, so the coupon slot closes and
                            // loadADProduct may show a recommended product in its place.
                            bannerCouponLay.setVisibility(View.GONE);
                            homeCouponView.setVisibility(View.GONE);
                            if (mRewardAdvertises.size() == 0) {
                                homeCouponView.setVisibility(View.GONE);
                                bannerCouponLay.setVisibility(View.GONE);
                                loadADProduct();
                            }

                        }
                    } else {
                        // The server declined the claim; the coupon stays at the head so the user
                        // can tap again.
                        ToastUtil.showMediumTime(mActivity, "领取失败");
                    }
                }
            });
        }catch (Exception e){
            // Covers an empty queue and any error thrown while starting the claim, by hiding the
            // coupon block.
            bannerCouponLay.setVisibility(View.GONE);
            homeCouponView.setVisibility(View.GONE);

        }
    }

    /**
     * Logged-out users get the general banner list and logged-in users a per-user list. Both
     * requests run on the IO scheduler, deliver on the main thread and end in addBannerDatas. When
     * offline nothing is requested and the current banners stay.
     */
    private void loadBannerData() {
        if (Misc.isNetworkConnected()) {
            if (TextUtils.isEmpty(Settings.get("usn"))) {

                phpApi.getBanner().
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(this::onBannerDataLoaded, this::onBannerLoadError);
            } else {
                phpApi.getBannerusn(Settings.get("usn")).
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(this::onUserBannerDataLoaded, this::onUserBannerLoadError);
            }
        }

    }

    /**
     * Success handler for the general banner request; it shares the cache-and-bind step with the
     * per-user handler.
     */
    private void onBannerDataLoaded(List<BannerData> bannerDatas) {
        addBannerDatas(bannerDatas);
    }

    private void onBannerLoadError(Throwable throwable) {
        handleError(throwable);
    }

    /**
     * Success handler for the per-user banner request; the result goes to the same cache key as
     * the general list.
     */
    private void onUserBannerDataLoaded(List<BannerData> bannerDatas) {
        addBannerDatas(bannerDatas);
    }

    private void onUserBannerLoadError(Throwable throwable) {
        handleError(throwable);
    }

    private void handleError(Throwable throwable) {

    }


    /**
     * The cache keeps only the latest banner list, from whichever endpoint answered last, and
     * loadotherLocalData replays that list offline.
     */
    private void addBannerDatas(List<BannerData> bannerDatas) {

        new JsonCache<List<BannerData>>().save(CacheKey.BANNER_DATA, bannerDatas);

        bindBanner(bannerDatas);

    }

    /**
     * After unbind the ButterKnife fields are null, which is why the asynchronous callbacks check
     * navLayout, homeScroll, loadingView and rightTv before use. The views created by hand in
     * initView are not cleared here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Renders one channel model into the given container: "IMAGE" adds a single HomeAdItemView,
     * "TEXT" adds a rolling notice view. Any other channel type leaves the container empty.
     */
    private void bindDataItem(LinearLayout bannerAdLay, HomeDataBean h) {

        if (h.getItems() != null && h.getItems().size() == 0) {
        }
        if ("IMAGE".equals(h.getChannelType())) {
            HomeAdItemView hai = new HomeAdItemView(getActivity(), h);
            bannerAdLay.addView(hai);
        } else if ("TEXT".equals(h.getChannelType())) {

            // Each HomeItem becomes a notice of summary, forward URL and time, in server order.
            final ArrayList<AdverNotice> datas = new ArrayList<AdverNotice>();
            List<HomeItem> items = h.getItems();
            for (HomeItem item : items) {
                String forwardUrl = item.getForwardUrl();
                String summary = item.getSummary();
                String time = item.getTime();
                AdverNotice adverNotice = new AdverNotice(summary, forwardUrl, time);
                datas.add(adverNotice);
            }
            JDViewAdapter adapter = new JDViewAdapter(getActivity(), datas);
            View parentNotice = View.inflate(getActivity(), R.layout.view_home_notice, null);
            View moreView = parentNotice.findViewById(R.id.notice_more);
            moreView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent xIntent = new Intent(getActivity(), NoticeActivity.class);
                    // The same list feeds the rolling view and the "more" screen, passed as a
                    // parcelable extra, so both show the same notices.
                    xIntent.putParcelableArrayListExtra("notices", datas);
                    startActivity(xIntent);
                }
            });
            JDAdverView tbView = (JDAdverView) parentNotice.findViewById(R.id.notice_content);
            // The adapter is set before start so the view has notices when it begins.
            tbView.setAdapter(adapter);
            tbView.start();
            bannerAdLay.addView(parentNotice);
        }

    }

    /**
     * The new-user image ad applies only to logged-out users; once logged in, the block is hidden
     * and no request is made.
     */
    public void loadRecommendImg() {
        if (bannerphotoADLay != null) {
            if (!TextUtils.isEmpty(Settings.get("usn"))) {
                bannerphotoADLay.setVisibility(View.GONE);
                return;
            }
            // A client is built on every call against the PHP base URL, with a request interceptor
            // that holds the activity.
            SplashADApi mApi = ApiFactoryAgent.createApi(HttpConfig.getPHPUrl(), SplashADApi.class, new HttpRequestIntercepter(mActivity));
            mApi.getSplashAd(new Callback<List<SplashBean>>() {
                @Override
                public void success(List<SplashBean> splashBeans, Response response) {
                    // Only the first entry's recommend image is used. An empty or null list leaves
                    // the block as it was.
                    if (splashBeans != null && splashBeans.size() > 0) {
                        SplashBean sb = splashBeans.get(0);
                        String url = sb.getRecommend_img();
                        //暂存
                        new JsonCache<String>().save(CacheKey.RECOMMEND_IMG, url);

                        bindNewUserAd(url);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // The field can be null here, so it is checked again.
                    if (bannerphotoADLay != null) {
                        bannerphotoADLay.setVisibility(View.GONE);
                    }
                }
            });
        }


    }

    /**
     * Hides the block first and shows it again only after the image has loaded, so a failed or
     * empty URL leaves it hidden. Used for both network and cached URLs.
     */
    private void bindNewUserAd(String url) {
        if (bannerphotoADLay != null) {
            bannerphotoADLay.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(url)) {
            // FIT_XY fills the view, and the height comes from the ratio set once the image has
            // loaded.
            recommend_ad_img.setScaleType(ImageView.ScaleType.FIT_XY);

            ImageLoader.getInstance().displayImage(url, recommend_ad_img, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View iview) {
                }

                @Override
                public void onLoadingFailed(String imageUri, View iview, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View iview, Bitmap loadedImage) {
                    // A null bitmap leaves the block hidden; errors while sizing or wiring the
                    // view are printed and also leave it hidden.
                    if (loadedImage != null) {
                        try {
                            if (iview != null) {

                                // The width to height ratio is rounded to two places with HALF_UP.
                                // For example, 750x300 gives 2.50 and 1000x300 gives 3.333…, so
                                // 3.33. A zero height would throw inside the try.
                                BigDecimal widthDecimal = new BigDecimal(loadedImage.getWidth());
                                BigDecimal heightDecimal = new BigDecimal(loadedImage.getHeight());
                                BigDecimal ratio = widthDecimal.divide(heightDecimal, 2, RoundingMode.HALF_UP);

                                ((SmartImageView) iview).setRatio(ratio.floatValue());
                                ((SmartImageView) iview).setImageDrawable(new RoundedView(loadedImage, Misc.dip2px(5.0F), 15));
                            }
                            if (bannerphotoADLay != null) {
                                // A tap goes to login only while logged out, passing the package
                                // and class names of the screen to open afterwards; when logged in
                                // the tap does nothing.
                                bannerphotoADLay.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (TextUtils.isEmpty(Settings.get("usn"))) {
                                            IntentUtil.toLoginActivity(getActivity(), "com.lorrevik.velrovo.fruits.ui.redbag", "NewRedBagActivity");
                                        }
                                    }
                                });
                                bannerphotoADLay.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                }

                @Override
                public void onLoadingCancelled(String imageUri, View iview) {
                }
            });

        }
    }

    /**
     * Fills the product block with the first recommended product for a logged-in user. Logged out,
     * the block is emptied and hidden. When offline nothing changes and no request is made.
     */
    public void loadADProduct() {
        if (Misc.isNetworkConnected()) {
            if (TextUtils.isEmpty(Settings.get("usn"))) {
                bannerProductLay.removeAllViews();
                bannerProductLay.setVisibility(View.GONE);
                return;
            }
            PostSyncStatesV15 mPostSyncStates = new PostSyncStatesV15();
            // The request is keyed by the current user's usn read at call time.
            mPostSyncStates.setUsn(Settings.get("usn"));

            mPlatformApi.buildSupermaketPageV15(mPostSyncStates, new Callback<SupermaketPage>() {
                @Override
                public void success(SupermaketPage supermaketPage, Response response) {
                    boolean hasProduct = false;
                    try {
                        // A null page or null data throws here, and the catch hides the block.
                        List<RecommendProduct> recommendProducts = supermaketPage.getData().getRecommendProducts();
                        if (recommendProducts != null && recommendProducts.size() > 0) {
                            // Saved under its own key before the product view is built.
                            new JsonCache<Object>().save(CacheKey.RECOMMEND_PRODUCTS, recommendProducts);
                            bannerProductLay.setVisibility(View.VISIBLE);
                            RecommendProduct recommendProduct = recommendProducts.get(0);
                            // Only element 0 is shown; the old view is removed right before the
                            // new one is added, so the block holds one card.
                            View v = bindBiddingData(recommendProduct);

                            bannerProductLay.removeAllViews();
                            bannerProductLay.addView(v);
                            hasProduct = true;
                        } else {
                            bannerProductLay.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        bannerProductLay.setVisibility(View.GONE);
                    } finally {
                        bannerProductLay.setVisibility(hasProduct ? View.VISIBLE : View.GONE);
                        // The finally block runs after the success, empty and exception paths
                        // alike. The product block is made visible only when a product was bound,
                        // then hidden again when the coupon block is visible and attached to
                        // navLayout. As a result, the two are never shown together.
                        if (bannerCouponLay.getVisibility() == View.VISIBLE && navLayout != null) {
                            //容器中是否包含优惠
                            boolean containsCoupon = false;
                            int count = navLayout.getChildCount();
                            for (int i = 0; i < count; i++) {
                                View v = navLayout.getChildAt(i);
                                if (bannerCouponLay.equals(v)) {
                                    containsCoupon = true;
                                    break;
                                }

                            }
                            if (containsCoupon) {
                                bannerProductLay.setVisibility(View.GONE);
                            } else {
                                bannerProductLay.setVisibility(hasProduct ? View.VISIBLE : View.GONE);

                            }
                        }

                    }

                }

                @Override
                public void failure(RetrofitError error) {
                    // A failed request hides the block but keeps its old child view.
                    bannerProductLay.setVisibility(View.GONE);
                }
            });
        }


    }

    /**
     * Builds a detached card for one recommended product from item_navigation_newer; the caller
     * adds it to the product block.
     */
    private View bindBiddingData(RecommendProduct product) {

        View convertView = View.inflate(mActivity, R.layout.item_navigation_newer, null);
        ViewHolderBidding xViewHolderBidding = new ViewHolderBidding(convertView);

        if (!TextUtils.isEmpty(product.getPlatformName())) {
            xViewHolderBidding.tvPlatformName.setText(product.getPlatformName());
        }

        // The logo loads asynchronously into the view; the image loader handles the image request.
        ImageLoader.getInstance().displayImage(product.getPlatformLogoImg(), xViewHolderBidding.ivPlatformLogo);
        if (!TextUtils.isEmpty(product.getSlogan())) {
            xViewHolderBidding.tv_biaoyu.setVisibility(View.VISIBLE);
            xViewHolderBidding.tv_biaoyu.setText(product.getSlogan() + "");
        } else {

            xViewHolderBidding.tv_biaoyu.setVisibility(View.GONE);

        }
        String periodType = product.getPeriodType();
        // The period is parsed with 1 as the default, and 0 is also shown as 1. For example, a
        // period of 12 shows "12", and 0 shows "1".
        int intTime = Misc.parseInt("" + product.getPeriod(), 1);
        if (intTime == 0) intTime = 1;
        xViewHolderBidding.tvProductTimes.setText(intTime + "");

        xViewHolderBidding.lebal.setText(product.getLabel());
        String timeType = "";
        // The period type code picks the unit suffix: "0" gives year, "1" months, "2" days. Any
        // other code shows no unit.
        if (periodType.equals("0")) {
            timeType = "年";
        } else if (periodType.equals("1")) {
            timeType = "个月";
        } else if (periodType.equals("2")) {
            timeType = "天";
        }
        xViewHolderBidding.tv_product_time_type.setText(timeType + "");
        xViewHolderBidding.tvProductShouyi.setText(product.getApr() + "");
        // 27 is the text size used for a normal rate.
        xViewHolderBidding.tvProductShouyi.setTextSize(27);
        AwardModel awardModel = product.getAwardModel();
        // A missing award model or rule list throws inside this try, and the catch hides the
        // extra-rate text.
        try {
            List<RaiseInterstRules> raiseInterstRules = awardModel.getRaiseInterstRules();
            String s = returnRate(raiseInterstRules, product.getPlatformCode());
            if (!TextUtils.isEmpty(s)) {
                // The extra rate returned by returnRate is shown with a leading plus sign, for
                // example "+1.5" for a rule rate of "1.5".
                xViewHolderBidding.rrtv.setText("+" + s);
                xViewHolderBidding.rrtv.setVisibility(View.VISIBLE);
            } else {
                xViewHolderBidding.rrtv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            xViewHolderBidding.rrtv.setVisibility(View.GONE);
        }
        setLayoutOnclick(product, xViewHolderBidding);

        return convertView;
    }

    /**
     * 布局的点击事件
     */
    private void setLayoutOnclick(RecommendProduct product, ViewHolderBidding xViewHolderBidding) {
        // Click handler for the single recommended-product card; it differs from the Product
        // overload in its login check and in always opening the native detail screen.
        xViewHolderBidding.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The click can arrive after the fragment has detached, when getActivity is null.
                if (getActivity() == null) {
                    return;
                }
                // Only an exact empty string counts as logged out here; a null setting takes the
                // detail path.
                if ("".equals(Settings.get("usn"))) {
                    Dialog.showSelectDialog(getActivity(), "您还没有登录，请先登录金交所!",
                            new Dialog.DialogClickListener() {
                                @Override
                                public void confirm() {
                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                    getActivity().startActivity(intent);
                                }

                                @Override
                                public void cancel() {
                                }
                            });
                } else {
                    // Logs the click event before navigation.
                    LogKnife.i.onClick(getActivity(), null, "lijicanyu", LogType.NOMARL);

                    Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                    // ProductDetailActivity reads these extras by key, so the key names must match
                    // there. The logo is passed as "platformLogoRound".
                    intent.putExtra("productId", product.getProductId());
                    intent.putExtra("buyUrl", product.getBuyUrl());
                    intent.putExtra("registerUrl", product.getRegisterUrl());
                    intent.putExtra("rechargeUrl", product.getRechargeUrl());
                    intent.putExtra("withdrawalsUrl", product.getWithdrawalsUrl());
                    intent.putExtra("accountUrl", product.getAccountUrl());
                    intent.putExtra("intor", product.getIntor());
                    intent.putExtra("platformLogoRound", product.getPlatformLogoImg());
                    intent.putExtra("dataSource", product.getDataSource());
                    intent.putExtra("platformCode", product.getPlatformCode());
                    intent.putExtra("platformName", product.getPlatformName());
                    getActivity().startActivity(intent);
                }


            }
        });
    }

    /**
     * Copies a RecommendProduct into a Product so rows from buildSupermaketPage can reuse
     * Product-based helpers. The boolean cooperation flag becomes 1 or 0, the rate and period
     * become doubles, and the period type becomes a string.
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
        // The p2p product id goes to pid, and the product id goes to id, which the click handlers
        // send as "productId".
        product.setPid(mRecommendProduct.getP2pProductId());
        product.setId(mRecommendProduct.getProductId());
        product.setDataSource(mRecommendProduct.getDataSource());
        product.setRechargeUrl(mRecommendProduct.getRechargeUrl());
        product.setRegisterUrl(mRecommendProduct.getRegisterUrl());
        product.setBuyUrl(mRecommendProduct.getBuyUrl());
        product.setWithdrawalsUrl(mRecommendProduct.getWithdrawalsUrl());
        product.setAccountUrl(mRecommendProduct.getAccountUrl());
        product.setAwardModel(mRecommendProduct.getAwardModel());
        product.setProductTypeLabel(mRecommendProduct.getProductTypeLabel());
        product.setExt1(mRecommendProduct.getExt1());
        return product;
    }

    /**
     * Adds one row per recommended product from the non-V15 endpoint into the given container,
     * which bindHomeIndex has already attached. Errors while binding are printed and stop the
     * loop; a failed request adds nothing.
     */
    private void buildSupermaketPage(final LinearLayout supermaketPageLL) {
        PostSyncStates mPostSyncStates = new PostSyncStates();
        mPostSyncStates.setUsn(Settings.get("usn"));
        mPlatformApi.buildSupermaketPage(mPostSyncStates, new Callback<SupermaketPage>() {
            @Override
            public void success(SupermaketPage supermaketPage, Response response) {
                try {
                    // The response must be non-null, flagged successful and carry data before any
                    // row is built.
                    if (supermaketPage != null && supermaketPage.isSuccess() && supermaketPage.getData() != null) {
                        Context mContext = getActivity();
                        // A detached fragment has no activity, so no rows are inflated.
                        if (mContext != null) {
                            MaketData mMaketData = supermaketPage.getData();
                            List<RecommendProduct> recommendProducts = mMaketData.getRecommendProducts();
                            for (RecommendProduct recommendProduct : recommendProducts) {

                                final Product product = recommendProduct2Product(recommendProduct);
                                View convertView = View.inflate(mContext, R.layout.item_nav_newer, null);
                                // Each row is added before it is filled, so a row that throws part
                                // way stays in the container half bound.
                                supermaketPageLL.addView(convertView);
                                ViewHolder2 viewHolder2 = new ViewHolder2(convertView);

                                if (!TextUtils.isEmpty(product.getPlatformName())) {
                                    viewHolder2.tvPlatformName.setText(product.getPlatformName());
                                }

                                if (!TextUtils.isEmpty(product.getProductName())) {
                                    viewHolder2.tvStoreName.setText(product.getProductName());
                                }


                                ImageLoader.getInstance().displayImage(product.getLogoImg(), viewHolder2.ivStoreImage);


                                // The type label and the ext1 text each show only when non-empty.
                                if (TextUtils.isEmpty(product.getProductTypeLabel())) {
                                    viewHolder2.newUserLable.setVisibility(View.GONE);
                                } else {
                                    viewHolder2.newUserLable.setVisibility(View.VISIBLE);
                                    viewHolder2.newUserLable.setText(product.getProductTypeLabel());
                                }
                                if (TextUtils.isEmpty(product.getExt1())) {
                                    viewHolder2.ivTypeImage.setVisibility(View.GONE);
                                } else {
                                    viewHolder2.ivTypeImage.setVisibility(View.VISIBLE);
                                    viewHolder2.ivTypeImage.setText(product.getExt1());
                                }
                                // Same period handling as bindBiddingData, except that type "1"
                                // shows the shorter month suffix.
                                String periodType = product.getPeriodType();
                                int intTime = Misc.parseInt("" + product.getPeriod(), 1);
                                if (intTime == 0) intTime = 1;
                                viewHolder2.tvProductTimes.setText(intTime + "");

                                String timeType = "";
                                if (periodType.equals("0")) {
                                    timeType = "年";
                                } else if (periodType.equals("1")) {
                                    timeType = "月";
                                } else if (periodType.equals("2")) {
                                    timeType = "天";
                                }
                                viewHolder2.tv_product_time_type.setText(timeType + "");

                                // A zero main rate falls back to btApr at the smaller size 15;
                                // otherwise the main rate is shown at 27.
                                if (product.getApr() == 0) {
                                    viewHolder2.tvProductShouyi.setText(product.getBtApr() + "");
                                    viewHolder2.tvProductShouyi.setTextSize(15);
                                } else {
                                    viewHolder2.tvProductShouyi.setText(product.getApr() + "");
                                    viewHolder2.tvProductShouyi.setTextSize(27);
                                }

                                AwardModel awardModel = product.getAwardModel();
                                try {
                                    List<RaiseInterstRules> raiseInterstRules = awardModel.getRaiseInterstRules();
                                    String s = returnRate(raiseInterstRules, product.getPlatformCode());
                                    if (!TextUtils.isEmpty(s)) {
                                        viewHolder2.rrtv.setText("+" + s);
                                        viewHolder2.rrtv.setVisibility(View.VISIBLE);
                                    } else {
                                        viewHolder2.rrtv.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    viewHolder2.rrtv.setVisibility(View.GONE);
                                }
                                // The Product and ViewHolder2 arguments select the overload that
                                // can open either the native detail screen or the web view.
                                setLayoutOnclick(product, viewHolder2);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
    }

    /**
     * Returns the rate of the first rule whose platform code equals platformCode, or null when
     * none matches. For example, with rules for "A" rate "1.0" and "B" rate "2.0", code "B"
     * returns "2.0". A null list or null platformCode throws, and the callers catch that.
     */
    private String returnRate(List<RaiseInterstRules> raiseInterstRules, String platformCode) {
        String raiseInterstRate;
        for (RaiseInterstRules raiseInterstRule : raiseInterstRules) {
            if (platformCode.equals(raiseInterstRule.getPlatformCode())) {
                raiseInterstRate = raiseInterstRule.getRaiseInterstRate();
                return raiseInterstRate;
            }
        }
        return null;
    }

    /**
     * Picks the collection icon: logged out, or a null coltype, shows the star; coltype 0 shows
     * the boom icon and 1 the star. Other values leave the layout's default image.
     */
    private ImageView setCollectionStatusImage(View convertView, Product product) {
        ImageView ivCollection = (ImageView) convertView.findViewById(R.id.iv_collection);
        if ("".equals(Settings.get("usn"))) {
            ivCollection.setImageResource(R.drawable.ic_star_);
        } else {

            if (product.getColtype() == null) {
                ivCollection.setImageResource(R.drawable.ic_star_);
            } else if (product.getColtype() == 0) {
                ivCollection.setImageResource(R.drawable.ic_boom5);
            } else if (product.getColtype() == 1) {
                ivCollection.setImageResource(R.drawable.ic_star_);
            }
        }
        return ivCollection;
    }

    /**
     * Joins the period and unit into one string, with periods of 0 or unparseable ones shown as 1.
     * For example, type "1" and period 3 give "3月", type "2" and period 0 give "1日". An unknown
     * type gives an empty string.
     */
    @NonNull
    private String formatTime(Product product) {
        String time = "";
        String periodType = product.getPeriodType();
        int intTime = Misc.parseInt("" + product.getPeriod(), 1);
        if (intTime == 0) intTime = 1;
        if (periodType.equals("0")) {
            time = intTime + "年";
        } else if (periodType.equals("1")) {
            time = intTime + "月";
        } else if (periodType.equals("2")) {
            time = intTime + "日";
        }
        return time;
    }

    /**
     * Click handler for rows built in buildSupermaketPage; here TextUtils.isEmpty makes a null or
     * empty usn count as logged out and shows the login dialog.
     */
    private void setLayoutOnclick(final Product product, final ViewHolder2 viewHolder2) {
        viewHolder2.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getActivity() == null) {
                    return;
                }
                if (TextUtils.isEmpty(Settings.get("usn"))) {

                    IntentUtil.showLoginDialog(getActivity());
                    return;

                }

                // Logs the click only for logged-in users, before either screen opens.
                LogKnife.i.onClick(getActivity(), null, "lijiqianggou", LogType.NOMARL);

                // Cooperating products open the native detail screen. All others open the web view
                // with the buy URL passed as "url" and "buyUrl".
                if (product.getIsCooperation() == 1) {
                    Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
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
                    getActivity().startActivity(intent);

                } else {
                    // The web view is marked with the NONCOOPERATIVE type.
                    Intent intent = new Intent(getActivity(), CommWebviewActivity.class);
                    intent.putExtra("registerUrl", product.getRegisterUrl());
                    intent.putExtra("productId", product.getId());
                    intent.putExtra("type", CommWebviewActivity.NONCOOPERATIVE);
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

                    getActivity().startActivity(intent);
                }
            }
        });
    }

    /**
     * 加载优惠券数据
     */
    public void loadCouponData() {
        if (Misc.isNetworkConnected()) {
            // Clearing first drops coupons from an earlier load, so getRedBag cannot claim a stale
            // head while the new list is loading.
            mRewardAdvertises.clear();

            if (mRewardAdvertises.size() == 0) {
                bannerCouponLay.setVisibility(View.GONE);
            } else {
                bannerCouponLay.setVisibility(View.VISIBLE);
            }
            // Logged-out users have no coupons: the block is hidden and no request is made, and
            // the product block is handled by onResume and loadADProduct.
            if (TextUtils.isEmpty(Settings.get("usn"))) {
                bannerCouponLay.setVisibility(View.GONE);


            } else if (getActivity() != null) {

                CouponHandlerImpl couponHandler = new CouponHandlerImpl();
                couponHandler.getAllMyRewardingAdvertise(getActivity(), new CallBack1<List<RewardAdvertise>>() {
                    @Override
                    public void onError(Exception e) {
                        // On error the product block is loaded only when no coupon is held;
                        // otherwise the current coupon stays visible.
                        if (mRewardAdvertises.size() == 0) {
                            loadADProduct();

                            bannerCouponLay.setVisibility(View.GONE);
                            homeCouponView.setVisibility(View.GONE);
                        } else {
                            homeCouponView.setVisibility(View.VISIBLE);
                            bannerCouponLay.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onSuccess(List<RewardAdvertise> rewardAdvertises) {
                        // The list is cached as received, before bindRewardAdvertise copies it
                        // into the queue.
                        new JsonCache<List<RewardAdvertise>>().save(CacheKey.REWARD_ADVERTISE, rewardAdvertises);

                        bindRewardAdvertise(rewardAdvertises);
                    }
                });
            }
        }

    }

    /**
     * Rebuilds navLayout in the order of the server's items. Reusable blocks are detached by
     * removeAllViews and then re-attached, while every other section is inflated fresh on each
     * call. The bottom view is always appended last. Returns early when unbound or detached.
     */
    private void bindHomeIndex(List<GetIndexDataItems> items) {
        if (navLayout == null|| getActivity() == null) return;

        navLayout.removeAllViews();
        for (GetIndexDataItems item : items) {
            String modeid = item.getModeid();
            // modeid selects the section type; unknown ids add nothing.
            switch (modeid) {
                case "index_banner":
                    // The parent check stops a block from being added twice if two items carry the
                    // same mode id.
                    if (bannerX != null && bannerX.getParent() == null) {
                        navLayout.addView(bannerX);
                        bannerX.setOnBannerItemClickListener(new BannerItemClickListener(getActivity()));
                    }
                    break;
                case "product_mode":
                    if (bannerProductLay != null && bannerProductLay.getParent() == null) {
                        navLayout.addView(bannerProductLay);
                    }

                    break;
                case "experience_get":
                    if (bannerphotoADLay != null && bannerphotoADLay.getParent() == null) {
                        navLayout.addView(bannerphotoADLay);
                    }

                    break;
                case "red_package":

                    if (bannerCouponLay != null && bannerCouponLay.getParent() == null) {
                        navLayout.addView(bannerCouponLay);
                        // Tapping the coupon block claims the coupon currently at the head of
                        // mRewardAdvertises.
                        bannerCouponLay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getRedBag();
                            }
                        });
                    }
                    break;
                // Collects function1 to function8 in order, skipping nulls, and shows them in a
                // grid.
                case "index_function":
                    FunctionModel content = item.getContent();
                    ArrayList<FunctionInner> functionInners = new ArrayList<>();
                    if (content != null) {
                        FunctionInner function1 = content.getFunction1();
                        if (function1 != null) {
                            functionInners.add(function1);
                        }
                        FunctionInner function2 = content.getFunction2();
                        if (function2 != null) {
                            functionInners.add(function2);
                        }
                        FunctionInner function3 = content.getFunction3();
                        if (function3 != null) {
                            functionInners.add(function3);
                        }
                        FunctionInner function4 = content.getFunction4();
                        if (function4 != null) {
                            functionInners.add(function4);
                        }
                        FunctionInner function5 = content.getFunction5();
                        if (function5 != null) {
                            functionInners.add(function5);
                        }
                        FunctionInner function6 = content.getFunction6();
                        if (function6 != null) {
                            functionInners.add(function6);
                        }
                        FunctionInner function7 = content.getFunction7();
                        if (function7 != null) {
                            functionInners.add(function7);
                        }
                        FunctionInner function8 = content.getFunction8();
                        if (function8 != null) {
                            functionInners.add(function8);
                        }

                        // The padding item has the literal "empty" in its image, title and URL;
                        // NavIndexFunctionAdapter receives it like any other entry.
                        FunctionInner functionInnerEmpty = new FunctionInner();
                        functionInnerEmpty.setImg("empty");
                        functionInnerEmpty.setTitle("empty");
                        functionInnerEmpty.setUrl("empty");

                        // Padding rounds a count of 5 up to 6 and 7 up to 8, so the grid rows come
                        // out full. For example, 5 functions become 6 in 3 columns, two rows of
                        // three, and 7 become 8 in 4 columns.
                        if (functionInners.size() == 5) {
                            functionInners.add(functionInnerEmpty);
                        } else if (functionInners.size() == 7) {
                            functionInners.add(functionInnerEmpty);
                        }
                        View inflate = View.inflate(getActivity(), R.layout.item_nav_tool, null);

                        RecyclerView toolsView = (RecyclerView) inflate.findViewById(R.id.rv_recyclerview);
                        GridLayoutManager manager = null;
                        // 1 to 3 and 6 items use 3 columns, 4 and 8 items use 4. With no functions
                        // no case matches and the manager stays null.
                        switch (functionInners.size()) {
                            case 1:
                            case 2:
                            case 3:
                            case 5:
                            case 6:
                                manager = new GridLayoutManager(getActivity(), 3);
                                break;
                            case 4:
                            case 7:
                            case 8:
                                manager = new GridLayoutManager(getActivity(), 4);
                                break;
                        }
                        NavIndexFunctionAdapter navIndexFunctionAdapter = new NavIndexFunctionAdapter(getActivity(), functionInners);
                        toolsView.setLayoutManager(manager);
                        toolsView.setAdapter(navIndexFunctionAdapter);
                        navLayout.addView(inflate);
                    }
                    break;
                // A single image bound from function1.
                case "mode1_1":
                    FunctionModel functionModel1_1 = item.getContent();
                    if (functionModel1_1 != null) {
                        View navPhotoType0 = View.inflate(getActivity(), R.layout.item_nav_photo_type0, null);
                        SmartImageView iv11 = (SmartImageView) navPhotoType0.findViewById(R.id.iv1);
                        FunctionInner function111 = functionModel1_1.getFunction1();

                        iv11.bindNavView(function111);

                        navLayout.addView(navPhotoType0);
                    }
                    break;
                // Four images bound from function1 to function4; the first goes into the view with
                // the title id.
                case "mode2_4":
                    FunctionModel functionModel24_1 = item.getContent();
                    if (functionModel24_1 != null) {
                        View navPhotoType5 = View.inflate(getActivity(), R.layout.item_nav_photo_type5, null);
                        SmartImageView iv2_41 = (SmartImageView) navPhotoType5.findViewById(R.id.title);
                        SmartImageView iv2_42 = (SmartImageView) navPhotoType5.findViewById(R.id.iv2);
                        SmartImageView iv2_43 = (SmartImageView) navPhotoType5.findViewById(R.id.iv3);
                        SmartImageView iv2_44 = (SmartImageView) navPhotoType5.findViewById(R.id.iv4);
                        FunctionInner function24_1 = functionModel24_1.getFunction1();
                        FunctionInner function24_2 = functionModel24_1.getFunction2();
                        FunctionInner function24_3 = functionModel24_1.getFunction3();
                        FunctionInner function24_4 = functionModel24_1.getFunction4();

                        iv2_41.bindNavView(function24_1);
                        iv2_42.bindNavView(function24_2);
                        iv2_43.bindNavView(function24_3);
                        iv2_44.bindNavView(function24_4);

                        navLayout.addView(navPhotoType5);
                    }
                    break;
                // An optional title image above three images; the title is shown only when
                // titleMap exists and has a non-empty image.
                case "mode3_4":
                    FunctionModel functionModel33_1 = item.getContent();
                    if (functionModel33_1 != null) {
                        View navPhotoType3 = View.inflate(getActivity(), R.layout.item_nav_photo_type1, null);
                        SmartImageView iv3_title = (SmartImageView) navPhotoType3.findViewById(R.id.title);
                        SmartImageView iv3_31 = (SmartImageView) navPhotoType3.findViewById(R.id.iv1);
                        SmartImageView iv3_32 = (SmartImageView) navPhotoType3.findViewById(R.id.iv2);
                        SmartImageView iv3_33 = (SmartImageView) navPhotoType3.findViewById(R.id.iv3);

                        FunctionInner function3title = functionModel33_1.getTitleMap();
                        FunctionInner function33_1 = functionModel33_1.getFunction1();
                        FunctionInner function33_2 = functionModel33_1.getFunction2();
                        FunctionInner function33_3 = functionModel33_1.getFunction3();
                        if (function3title != null && !TextUtils.isEmpty(function3title.getImg())) {
                            iv3_title.bindNavView(function3title);
                            iv3_title.setVisibility(View.VISIBLE);
                        } else {
                            iv3_title.setVisibility(View.GONE);
                        }
                        iv3_31.bindNavView(function33_1);
                        iv3_32.bindNavView(function33_2);
                        iv3_33.bindNavView(function33_3);
                        navLayout.addView(navPhotoType3);
                    }
                    break;
                // Same title rule as mode3_4, followed by four images from function1 to function4.
                case "mode4_5":
                    FunctionModel functionModel44_1 = item.getContent();
                    if (functionModel44_1 != null) {
                        View navPhotoType4 = View.inflate(getActivity(), R.layout.item_nav_photo_type2, null);
                        SmartImageView iv4_title = (SmartImageView) navPhotoType4.findViewById(R.id.title);
                        SmartImageView iv4_41 = (SmartImageView) navPhotoType4.findViewById(R.id.iv1);
                        SmartImageView iv4_42 = (SmartImageView) navPhotoType4.findViewById(R.id.iv2);
                        SmartImageView iv4_43 = (SmartImageView) navPhotoType4.findViewById(R.id.iv3);
                        SmartImageView iv4_44 = (SmartImageView) navPhotoType4.findViewById(R.id.iv4);

                        FunctionInner function4title = functionModel44_1.getTitleMap();
                        FunctionInner function44_1 = functionModel44_1.getFunction1();
                        FunctionInner function44_2 = functionModel44_1.getFunction2();
                        FunctionInner function44_3 = functionModel44_1.getFunction3();
                        FunctionInner function44_4 = functionModel44_1.getFunction4();

                        if (function4title != null && !TextUtils.isEmpty(function4title.getImg())) {
                            iv4_title.bindNavView(function4title);
                            iv4_title.setVisibility(View.VISIBLE);
                        } else {
                            iv4_title.setVisibility(View.GONE);
                        }
                        iv4_41.bindNavView(function44_1);
                        iv4_42.bindNavView(function44_2);
                        iv4_43.bindNavView(function44_3);
                        iv4_44.bindNavView(function44_4);

                        navLayout.addView(navPhotoType4);
                    }
                    break;
                // Same title rule, followed by two images.
                case "mode5_3":
                    FunctionModel functionModel52_1 = item.getContent();
                    if (functionModel52_1 != null) {

                        View navPhotoType52 = View.inflate(getActivity(), R.layout.item_nav_photo_type3, null);
                        SmartImageView iv5_title = (SmartImageView) navPhotoType52.findViewById(R.id.title);
                        SmartImageView iv5_21 = (SmartImageView) navPhotoType52.findViewById(R.id.iv1);
                        SmartImageView iv5_22 = (SmartImageView) navPhotoType52.findViewById(R.id.iv2);
                        FunctionInner function5title = functionModel52_1.getTitleMap();
                        FunctionInner function55_1 = functionModel52_1.getFunction1();
                        FunctionInner function55_2 = functionModel52_1.getFunction2();

                        if (function5title != null && !TextUtils.isEmpty(function5title.getImg())) {
                            iv5_title.bindNavView(function5title);
                            iv5_title.setVisibility(View.VISIBLE);
                        } else {
                            iv5_title.setVisibility(View.GONE);
                        }
                        iv5_21.bindNavView(function55_1);
                        iv5_22.bindNavView(function55_2);
                        navLayout.addView(navPhotoType52);
                    }
                    break;
                // Same title rule and two images; here the view is added before it is bound.
                case "mode6_3":
                    FunctionModel functionModel62_1 = item.getContent();
                    if (functionModel62_1 != null) {
                        View navPhotoType6 = View.inflate(getActivity(), R.layout.item_nav_photo_type4, null);
                        navLayout.addView(navPhotoType6);
                        SmartImageView iv6_title = (SmartImageView) navPhotoType6.findViewById(R.id.title);
                        SmartImageView iv6_21 = (SmartImageView) navPhotoType6.findViewById(R.id.iv1);
                        SmartImageView iv6_22 = (SmartImageView) navPhotoType6.findViewById(R.id.iv2);
                        FunctionInner function6title = functionModel62_1.getTitleMap();
                        FunctionInner function62_1 = functionModel62_1.getFunction1();
                        FunctionInner function62_2 = functionModel62_1.getFunction2();

                        if (function6title != null && !TextUtils.isEmpty(function6title.getImg())) {
                            iv6_title.bindNavView(function6title);
                            iv6_title.setVisibility(View.VISIBLE);
                        } else {
                            iv6_title.setVisibility(View.GONE);
                        }
                        iv6_21.bindNavView(function62_1);
                        iv6_22.bindNavView(function62_2);
                    }
                    break;
                // Same title rule, then function1 and function2 go into the two middle views and
                // function3 to function6 into the four bottom views.
                case "mode7_7":
                    FunctionModel functionModel7_1 = item.getContent();
                    if (functionModel7_1 != null) {
                        View navPhotoType7 = View.inflate(getActivity(), R.layout.item_nav_photo_type6, null);
                        navLayout.addView(navPhotoType7);
                        SmartImageView iv7_title = (SmartImageView) navPhotoType7.findViewById(R.id.title);
                        SmartImageView iv7_21 = (SmartImageView) navPhotoType7.findViewById(R.id.miv1);
                        SmartImageView iv7_22 = (SmartImageView) navPhotoType7.findViewById(R.id.miv2);
                        SmartImageView iv7_biv0 = (SmartImageView) navPhotoType7.findViewById(R.id.biv0);
                        SmartImageView iv7_biv1 = (SmartImageView) navPhotoType7.findViewById(R.id.biv1);
                        SmartImageView iv7_biv2 = (SmartImageView) navPhotoType7.findViewById(R.id.biv2);
                        SmartImageView iv7_biv3 = (SmartImageView) navPhotoType7.findViewById(R.id.biv3);
                        FunctionInner function7title = functionModel7_1.getTitleMap();
                        FunctionInner function71 = functionModel7_1.getFunction1();
                        FunctionInner function72 = functionModel7_1.getFunction2();
                        FunctionInner function73 = functionModel7_1.getFunction3();
                        FunctionInner function74 = functionModel7_1.getFunction4();
                        FunctionInner function75 = functionModel7_1.getFunction5();
                        FunctionInner function76 = functionModel7_1.getFunction6();
                        if (function7title != null && !TextUtils.isEmpty(function7title.getImg())) {
                            iv7_title.bindNavView(function7title);
                            iv7_title.setVisibility(View.VISIBLE);
                        } else {
                            iv7_title.setVisibility(View.GONE);
                        }
                        iv7_21.bindNavView(function71);
                        iv7_22.bindNavView(function72);
                        iv7_biv0.bindNavView(function73);
                        iv7_biv1.bindNavView(function74);
                        iv7_biv2.bindNavView(function75);
                        iv7_biv3.bindNavView(function76);
                    }
                    break;
                // A single image bound from function1 into the view with the title id.
                case "mode8_1":
                    FunctionModel functionModel8_1 = item.getContent();
                    if (functionModel8_1 != null) {
                        View navPhotoType8 = View.inflate(getActivity(), R.layout.item_nav_photo_type7, null);
                        navLayout.addView(navPhotoType8);
                        SmartImageView iv8_title = (SmartImageView) navPhotoType8.findViewById(R.id.title);
                        FunctionInner function81 = functionModel8_1.getFunction1();
                        iv8_title.bindNavView(function81);
                    }
                    break;
                // The container is added even when the channel model is null, leaving an empty
                // block in that position.
                case "new_special":
                    LinearLayout bannerAdLay0 = (LinearLayout) View.inflate(getActivity(), R.layout.item_nav_re_banner, null);
                    navLayout.addView(bannerAdLay0);

                    HomeDataBean hPageChannelModel0 = item.getHPageChannelModel();
                    if (hPageChannelModel0 != null) {
                        bindDataItem(bannerAdLay0, hPageChannelModel0);
                    }
                    break;
                case "activity_selection":
                    LinearLayout bannerAdLay = (LinearLayout) View.inflate(getActivity(), R.layout.item_nav_re_banner, null);
                    navLayout.addView(bannerAdLay);

                    HomeDataBean hPageChannelModel = item.getHPageChannelModel();
                    if (hPageChannelModel != null) {
                        bindDataItem(bannerAdLay, hPageChannelModel);
                    }
                    break;
                // Unlike the two cases above, the container is added only when the model has at
                // least one item.
                case "notice_mode":
                    HomeDataBean hPageChannelModel1 = item.getHPageChannelModel();
                    if (hPageChannelModel1 != null && hPageChannelModel1.getItems().size() > 0) {
                        LinearLayout bannerAdLay1 = (LinearLayout) View.inflate(getActivity(), R.layout.item_nav_re_banner, null);
                        navLayout.addView(bannerAdLay1);
                        bindDataItem(bannerAdLay1, hPageChannelModel1);
                    }
                    break;
                // The container is attached first and filled later by the asynchronous
                // buildSupermaketPage callback.
                case "product_recommend":
                    LinearLayout llProductRecommend = (LinearLayout) View.inflate(getActivity(), R.layout.item_nav_product_recommend, null);
                    navLayout.addView(llProductRecommend);
                    buildSupermaketPage(llProductRecommend);
                    break;


                default:
                    break;
            }
        }

        // Appended after every section, including when items is empty.
        View navBottom = View.inflate(getActivity(), R.layout.item_nav_bottom, null);
        navLayout.addView(navBottom);
    }

    /**
     * Replaces the coupon queue with the given list, with null treated as empty. With coupons, the
     * head is shown and the product block hidden, because the coupon takes the shared slot; with
     * none, loadADProduct may fill it.
     */
    private void bindRewardAdvertise(List<RewardAdvertise> rewardAdvertises) {
        mRewardAdvertises.clear();
        if (rewardAdvertises != null) mRewardAdvertises.addAll(rewardAdvertises);
        if (mRewardAdvertises.size() != 0) {
            final RewardAdvertise rewardAdvertise = mRewardAdvertises.get(0);
            // Formats the coupon name, two descriptions, the validity range, the deadline type and
            // the face value for display.
            homeCouponView.setValue(rewardAdvertise.getHongbaoName(), rewardAdvertise.getHongbaoDesc1(), rewardAdvertise.getHongbaoDesc2(), mActivity.getString(R.string.string_productdetail_date_region, Misc.parserData2ymd(rewardAdvertise.getDeadlineStart()), Misc.parserData2ymd(rewardAdvertise.getDeadlineEnd())), rewardAdvertise.getDeadlineType(), rewardAdvertise.getParValue());
            homeCouponView.setVisibility(View.VISIBLE);
            bannerCouponLay.setVisibility(View.VISIBLE);
            bannerProductLay.setVisibility(View.GONE);
        } else {
            homeCouponView.setVisibility(View.GONE);
            loadADProduct();

            bannerCouponLay.setVisibility(View.GONE);
        }
    }

    /**
     * A null list keeps the banners already shown; otherwise bannerX gets the refilled shared
     * list.
     */
    private void bindBanner(List<BannerData> bannerDatas) {
        if (bannerDatas != null) {
            lists.clear();
            lists.addAll(bannerDatas);
            bannerX.setViewUrls(lists);
        }

    }

    /**
     * 从本地加载数据
     */
    private void loadLocal() {
        // With no cached index nothing is bound, and initView's empty view stays.
        GetIndexData id = new JsonCache<GetIndexData>().read(CacheKey.HOME_INDEX, GetIndexData.class);
        if (id != null) {
            List<GetIndexDataItems> items = id.getItems();

            bindHomeIndex(items);
            // Run only after the cached sections are attached, so the cached banner, coupon and
            // image data have views to fill.
            loadotherLocalData();
        }

    }

    /**
     * Replays the three cached secondary results. The coupon step may call loadADProduct, which
     * returns without changes when offline.
     */
    private void loadotherLocalData() {

        List<BannerData> bannerDatas = new JsonCache<List<BannerData>>().read(CacheKey.BANNER_DATA, new TypeToken<List<BannerData>>() {
        }.getType());
        bindBanner(bannerDatas);

        List<RewardAdvertise> rewardAdvertises = new JsonCache<List<RewardAdvertise>>().read(CacheKey.REWARD_ADVERTISE, new TypeToken<List<RewardAdvertise>>() {
        }.getType());
        bindRewardAdvertise(rewardAdvertises);

        String url = new JsonCache<String>().read(CacheKey.RECOMMEND_IMG, String.class);
        bindNewUserAd(url);

    }


    /**
     * Holds the views of the single recommended-product card from item_navigation_newer, bound by
     * ButterKnife in the constructor.
     */
    static class ViewHolderBidding {
        @Bind(R.id.iv_platform_logo)
        ImageView ivPlatformLogo;
        @Bind(R.id.tv_platform_name)
        TextView tvPlatformName;
        @Bind(R.id.storePreItemLl)
        LinearLayout storePreItemLl;
        @Bind(R.id.tv_biaoyu)
        TextView tv_biaoyu;
        @Bind(R.id.lebal)
        TextView lebal;
        @Bind(R.id.tv_product_shouyi)
        TextView tvProductShouyi;
        @Bind(R.id.tv_product_times)
        TextView tvProductTimes;
        @Bind(R.id.tv_product_time_type)
        TextView tv_product_time_type;
        @Bind(R.id.tv_raise_rate)
        TextView rrtv;
        @Bind(R.id.bottomLl)
        LinearLayout bottomLl;
        @Bind(R.id.ll)
        LinearLayout ll;
        @Bind(R.id.bottom_tv)
        TextView bottomTv;


        ViewHolderBidding(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Holds the views of one row from item_nav_newer for buildSupermaketPage; ivTypeImage is a
     * TextView that shows the ext1 text.
     */
    static class ViewHolder2 {
        @Bind(R.id.iv_store_image)
        ImageView ivStoreImage;
        @Bind(R.id.iv_type_image)
        TextView ivTypeImage;
        @Bind(R.id.lable)
        TextView newUserLable;
        @Bind(R.id.tv_product_shouyi)
        TextView tvProductShouyi;
        @Bind(R.id.tv_product_time_type)
        TextView tv_product_time_type;
        @Bind(R.id.tv_product_times)
        TextView tvProductTimes;
        @Bind(R.id.tv_store_name)
        TextView tvStoreName;
        @Bind(R.id.tv_platform_name)
        TextView tvPlatformName;
        @Bind(R.id.bottom_tv)
        TextView bottomTv;
        @Bind(R.id.storePreItemLl)
        LinearLayout storePreItemLl;
        @Bind(R.id.ll)
        LinearLayout ll;
        @Bind(R.id.tv_raise_rate)
        TextView rrtv;




        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
