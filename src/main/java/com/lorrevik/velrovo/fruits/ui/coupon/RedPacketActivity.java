/*
 * Shows the user's cash red-packet coupons in a list with a pinned section header, and lets the
 * user claim a coupon for a platform. Each load, from a per-user JSON cache in Settings or from
 * the coupon orders request, replaces mArrList and goes through setAdapter. setAdapter labels rows
 * by state, sorts them, refreshes the adapter, rewrites the cache and installs the scroll
 * listener. mHandler message 1 picks a row into mPosition, which later bus events, the consent
 * dialog and the authorize, token and activate chain all read back. A successful activation posts
 * message 2, which reloads the list.
 */
package com.lorrevik.velrovo.fruits.ui.coupon;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.EActivity;
import com.lorrevik.velrovo.fruits.api.RedPackageAPi;
import com.lorrevik.velrovo.fruits.api.TokenApi;
import com.lorrevik.velrovo.fruits.core.token.ProductToken;
import com.lorrevik.velrovo.fruits.db.PlatformDBHelper;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.persistence.Constant;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.product.ProductActivity;
import com.lorrevik.velrovo.fruits.ui.webview.CommWebviewActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.runningtextview.RunningTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.velrovo.event.BusProvider;
import com.velrovo.model.entities.NormalKeyValueBean;
import com.velrovo.model.entities.P2PGetUserResponse;
import com.velrovo.model.entities.P2PTokenResponse;
import com.velrovo.model.entities.RedPackageAmoutBean;
import com.velrovo.model.entities.RedPackageBean;
import com.velrovo.model.entities.RedPackageResultBean;
import com.velrovo.model.request.PostActiveCouponData;
import com.velrovo.model.request.PostAuthorizeStatus;
import com.velrovo.model.request.PostRedPackageData;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 现金红包页面
 */
@EActivity(tag = "xianjinhongbao")
public class RedPacketActivity extends BaseActivity implements SectionIndexer, NoInternet.OnRefreshOnClickListener {
    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.ableInvestTv)
    RunningTextView ableInvestTv;
    @Bind(R.id.totalAssetsLl)
    LinearLayout totalAssetsLl;
    /**
     * 已使用
     */
    @Bind(R.id.hasUsedTv)
    RunningTextView hasUsedTv;
    @Bind(R.id.avaliableBalanceLl)
    LinearLayout avaliableBalanceLl;
    /**
     * 累计收益
     */
    @Bind(R.id.totalIncomeTv)
    RunningTextView totalIncomeTv;
    @Bind(R.id.monthIncomeLl)
    LinearLayout monthIncomeLl;

    @Bind(R.id.bbinLv)
    ListView bbinLv;

    @Bind(R.id.titleLayoutCatalogTv)
    TextView titleLayoutCatalogTv;
    @Bind(R.id.titleLayoutLl)
    LinearLayout titleLayoutLl;
    @Bind(R.id.topAssetsLl)
    LinearLayout topAssetsLl;
    PlatformDBHelper platformDBHelper;

    private Bus mBus;
    /**
     * Shared backing list. The adapter is built on it in initView, every load clears and refills
     * it in place, and the section methods index into it by position, so its order after
     * sortLetter is the row order.
     */
    private ArrayList<RedPackageBean> mArrList = new ArrayList<>();
    private RedPacketAdapter mCashRedPacketAdapter;
    private RedPackageAPi mRedPackageAPi;
    private TokenApi mTokenApi;

    private Dialog mDialog;
    private View mView;
    /**
     * Row chosen by the last message 1 from mHandler. getAuthToken, initDialogParm and each step
     * of the claim chain read it again instead of carrying the row, so it has to still point at
     * the same row when responses arrive.
     */
    private int mPosition;
    /**
     * Consent state of the dialog. initDialogParm resets it to true each time, and
     * oneKeyRegisterTv only proceeds while it is true.
     */
    private boolean agree = true;
    /**
     * Coupon type sent with every orders request; nothing in this class changes it.
     */
    private String mCouponType = "1";
    private MyHandler mHandler = new MyHandler(this);
    /**
     * Starts at -1, which no real first visible position equals, so the first onScroll call always
     * resets the header margin and sets its text.
     */
    private int lastFirstVisibleItem = -1;
    private NoInternet emptyView;
    /**
     * Retry from the empty view: shows the cached rows first, then asks the server again.
     */
    @Override
    public void onRefreshOnClick() {
        loadCache();
        loadData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRedPackageAPi = ApiFactory.createApi(RedPackageAPi.class);
        mTokenApi = ApiFactory.createApi(TokenApi.class);
        setContentView(R.layout.activity_bbin);
        ButterKnife.bind(this);
        mBus = BusProvider.getBus();
        // Registration lets getAuthToken receive bus events; onDestroy unregisters.
        mBus.register(this);
        initView();
        // Set only after initView; the dialog and message 1 use it later to look up platform
        // names.
        platformDBHelper = PlatformDBHelper.getInstance();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the product or agreement screens shows fresh
        // state. Cached rows appear first and are replaced if the request succeeds.
        loadCache();
        loadData();
    }

    private void initView() {
        goBack.setVisibility(View.VISIBLE);
        topAssetsLl.setVisibility(View.GONE);
        mainTitile.setText("现金红包");
        mainTitile.setTextColor(getResources().getColor(R.color.black));
        // mArrList is still empty here, so the pinned header starts hidden.
        hidderTopLayer();
        // The empty view is added to the ListView's parent and then registered as its empty view,
        // so it shows in place of rows whenever the adapter holds nothing. Its icon and text are
        // chosen here by connectivity, and each load updates them.
        emptyView = new NoInternet(this);
        emptyView.setOnRefreshOnClickListener(this);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if(Misc.isNetworkConnected()){
            emptyView.setEmptyInfo(R.drawable.no_product, "您还没有现金红包", false);
        }else{
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }
        ((ViewGroup) (bbinLv.getParent())).addView(emptyView);
        mCashRedPacketAdapter = new RedPacketAdapter(this, mArrList, mHandler);
        bbinLv.setAdapter(mCashRedPacketAdapter);
        bbinLv.setEmptyView(emptyView);
    }

    private void loadCache() {
        try {
            List<RedPackageBean> lists = new ArrayList<>();
            // The key is the class name followed by the stored user name, so each user has a
            // separate cached list; it matches the key setAdapter writes.
            String json = Settings.get(getClass().getName()+Settings.get("usn"));
            if (!TextUtils.isEmpty(json)) {
                Type type = new TypeToken<ArrayList<RedPackageBean>>() {
                }.getType();
                lists = new Gson().fromJson(json, type);
            }
            // When nothing is cached, lists stays the empty list and the shown rows are cleared.
            // Only JSON that parses to null leaves mArrList untouched, and a parse exception is
            // printed and ignored.
            if (lists != null) {
                mArrList.clear();
                mArrList.addAll(lists);
                setAdapter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadData() {
        // Offline, no request is made: only the empty view switches to the no-network message, and
        // the rows from loadCache remain.
        if (!Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }else {
            PostRedPackageData postBean = new PostRedPackageData();
            postBean.setPhoneNumber(Settings.get("usn"));
            postBean.setCouponType(mCouponType);
            mRedPackageAPi.getCouponOrders(postBean, new retrofit.Callback<RedPackageResultBean>() {
                @Override
                public void success(RedPackageResultBean bean, Response response) {
                    try {
                        // On every response the empty view's message is reset by current
                        // connectivity, before the body is checked.
                        if(Misc.isNetworkConnected()){
                            emptyView.setEmptyInfo(R.drawable.no_product, "您还没有现金红包" , false);
                        }else{
                            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                        }
                        String msg = bean.getMsg();
                        // The list is replaced only when msg is exactly success and the data list
                        // is non-null; otherwise the cached rows stay. If the result is missing,
                        // the exception is caught and printed, and the toast below is skipped.
                        if (msg != null && msg.equals("success")) {
                            RedPackageAmoutBean redPackageAmoutBean = bean.getResult();
                            List<RedPackageBean> list = redPackageAmoutBean.getData();

                            if (list != null) {
                                mArrList.clear();
                                mArrList.addAll(list);
                                setAdapter();
                            }
                        }

                        // Runs for any message. The code may name an error, which is then
                        // shown as a toast.
                        String code = bean.getCode();
                        showErrorToast(code);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    if(Misc.isNetworkConnected()){
                        emptyView.setEmptyInfo(R.drawable.no_product, "您还没有现金红包" , false);
                    }else{
                        emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                    }
                    // On failure the current rows go through setAdapter again, which rewrites the
                    // cache with the same list.
                    setAdapter();
                }
            });
        }
    }

    private void showErrorToast(String code) {
        if (!TextUtils.isEmpty(code)) {
            // Misc.parseInt is given 0 as its fallback, and any value not matched by a case shows
            // no toast.
            switch (Misc.parseInt(code, 0)){
                case 30000:
                    ToastUtil.showShortTime(mContext, "系统错误");
                    break;
                case Constant.EXPERIENCEMONEY_NULL:
                    ToastUtil.showShortTime(mContext, "请求体验金为空");
                    break;
                case Constant.COLLECT_UNIQUE_ERROR:
                    ToastUtil.showShortTime(mContext, "重复领取");
                    break;
                case Constant.COLLECT_BINDINGED_ERROR:
                    ToastUtil.showShortTime(mContext, "已绑定平台不可领取");
                    break;
                case Constant.COLLECT_SAVE_ERROR:
                    ToastUtil.showShortTime(mContext, "保存错误");
                    break;
                case Constant.P2P_TOKEN_ERROR:
                    ToastUtil.showShortTime(mContext, "推送接口P2P接口token失败");
                    break;
                case Constant.EXPERIENCE_ORDER_NULL:
                    ToastUtil.showShortTime(mContext, "请求订单为空");
                    break;
                case Constant.USER_NO_BINDING:
                    ToastUtil.showShortTime(mContext, "使用体验金，平台未绑定");
                    break;
                case Constant.ILLEGAL_PARAM:
                    ToastUtil.showShortTime(mContext, "参数错误");
                    break;
                case Constant.P2P_EXPERIENCE_PUSH_ERROR:
                    ToastUtil.showShortTime(mContext, "P2P同步数据失败");
                    break;
            }
        }
    }

    /**
     * Order matters. Labels are set before sorting because the comparator reads them, and the
     * cache is written after both steps, so it already holds the labels. Each call installs a new
     * scroll listener in place of the previous one.
     */
    public void setAdapter() {
        hidderTopLayer();

        //解析字母
        setLetter();
        //排序
        sortLetter();

        mCashRedPacketAdapter.updateAdapterData(mArrList);
        //保存arrList 为缓存
        Settings.set(getClass().getName()+Settings.get("usn"),new Gson().toJson(mArrList));

        onScrollListener();
    }

    public void hidderTopLayer() {
        if (mArrList == null || mArrList.size() == 0) {
            if (titleLayoutLl != null)
                titleLayoutLl.setVisibility(View.GONE);
        } else {
            if (titleLayoutLl != null)
                titleLayoutLl.setVisibility(View.VISIBLE);
        }
    }

    private void setLetter() {
        // Maps each row's state to one of two section labels. INIT and ACTIVED go to the usable
        // section; USED, EXPIRED and TIMEOUT go to the used-or-expired one. Any other state leaves
        // the row's existing label unchanged.
        for (RedPackageBean bean : mArrList) {
            String state = bean.getState();
            if (state.equals("INIT") || state.equals("ACTIVED")) {
                bean.setSortLetters("可使用");
            } else if (state.equals("USED") ||
                    state.equals("EXPIRED") ||
                    state.equals("TIMEOUT")) {
                bean.setSortLetters("已使用/过期");
            }
        }
    }

    private void sortLetter() {
        if (mArrList != null && mArrList.size() > 0)
            Collections.sort(mArrList, new Comparator<RedPackageBean>() {
                @Override
                public int compare(RedPackageBean lhs, RedPackageBean rhs) {
                    return lhs.getSortLetters().compareTo(rhs.getSortLetters());
                }
            });
    }

    @OnClick({R.id.goBack})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.goBack:
                onBackPressed();
                break;
        }
    }

    @Subscribe
    public void getAuthToken(final NormalKeyValueBean keyValueBean) {
        // OK_TOKEN claims the row at mPosition, and NO_AUTHORIZE opens the consent dialog for that
        // row; other values are ignored.
        switch (keyValueBean.value) {
            case "OK_TOKEN":
                final RedPackageBean bean = mArrList.get(mPosition);
                final String state = bean.getState();

                // Only INIT rows are activated here; a row in any other state does nothing on
                // OK_TOKEN.
                if (state.equals("INIT")) {
                    PostActiveCouponData postActiveCouponData = new
                            PostActiveCouponData();
                    postActiveCouponData.setPhoneNumber(Settings.get("usn"));
                    postActiveCouponData.setPlatformId(bean.getPlatformCode());
                    mRedPackageAPi.activeCoupon(postActiveCouponData, new retrofit.Callback<RedPackageResultBean>() {
                        @Override
                        public void success(RedPackageResultBean redPackageResultBean, Response response) {

                            // Success counts only when the returned code equals
                            // ACTIVE_COUPON_SUCCESS as a decimal string. Then message 2 makes the
                            // handler reload the list; arg1 carries the row, though case 2 does
                            // not read it.
                            if (redPackageResultBean != null && redPackageResultBean.getCode() != null && redPackageResultBean.getCode().equals(String.valueOf(Constant.ACTIVE_COUPON_SUCCESS))) {
                                Message message = Message.obtain();
                                message.what = 2;
                                message.arg1 = mPosition;
                                mHandler.sendMessage(message);
                            }

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // state was captured when the event arrived, so the toast reflects the
                            // row's state at that moment, not after any reload.
                            if (state.equals("INIT")) {
                                ToastUtil.showShortTime(mContext, "领取失败");
                            } else if (state.equals("ACTIVED")) {
                                ToastUtil.showShortTime(mContext, "请再次尝试");
                            }
                        }
                    });
                }
                break;
            case "NO_AUTHORIZE":
                // Each NO_AUTHORIZE event builds a new dialog and replaces the reference held in
                // mDialog.
                initDialogParm();
                mDialog.show();
                break;
        }
    }

    public void initDialogParm() {
        // Reset so every new dialog opens checked, matching the checked image set below.
        agree = true;
        final RedPackageBean bean = mArrList.get(mPosition);
        final String platformName = platformDBHelper.queryPlatformNameByPlatformCode
                (mArrList.get(mPosition).getPlatformCode());
        final String platformCode = bean.getPlatformCode();
        mView = getLayoutInflater().inflate(R.layout.dialog_one_key_register, null);
        mDialog = new Dialog(this, R.style.DialogStyle);
        final Dialog dialog = mDialog;
        mDialog.setContentView(mView, new ViewGroup.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Window window = mDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // y is set to the display height and the size to match parent, and then the params are
        // passed to onWindowAttributesChanged. The 0.55 dim amount needs FLAG_DIM_BEHIND, which is
        // added below.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.dimAmount = 0.55f;

        mDialog.onWindowAttributesChanged(wl);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        TextView oneKeyRegisterTv = (TextView) mView.findViewById(R.id.oneKeyRegisterTv);
        final LinearLayout layout = (LinearLayout) mView.findViewById(R.id.agreeLl);
        final ImageView agreeIv = (ImageView) mView.findViewById(R.id.agreeIv);
        final TextView tvAgree = (TextView) mView.findViewById(R.id.tv_agree);
        TextView tvXieyi = (TextView) mView.findViewById(R.id.tv_xieyi);
        LinearLayout llClose = (LinearLayout) mView.findViewById(R.id.ll_close);
        LinearLayout llAgree = (LinearLayout) mView.findViewById(R.id.ll_agree);


        tvXieyi.setText(platformName + "服务协议");
        tvXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommWebviewActivity.class);
                // The URL is the platform_agreement string resource with the platform code filled
                // into its format placeholder.
                intent.putExtra("url", String.format(getResources().getString(R.string.platform_agreement), platformCode));
                intent.putExtra("title", platformName + "协议");
                mContext.startActivity(intent);
            }
        });

        agreeIv.setImageResource(R.drawable.ic_checked_small_checkbox);

        oneKeyRegisterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, and mDialog is cleared only if it still refers to
                // this dialog, so a newer dialog built by a later event is left alone.
                if (agree) {
                    dialog.dismiss();
                    if (mDialog == dialog) {
                        mDialog = null;
                    }
                    //授权
                    updateAuthorizeStatusByPlatformCode();
                } else {
                    ToastUtil.showShortTime(RedPacketActivity.this, "请先同意服务协议!");
                }
            }
        });
        llAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles consent and keeps the checkbox image and label in step with agree.
                if (agree) {
                    agree = false;
                    agreeIv.setImageResource(R.drawable.ic_normal_small_checkbox);
                    tvAgree.setText("我不同意");
                } else {
                    agree = true;
                    agreeIv.setImageResource(R.drawable.ic_checked_small_checkbox);
                    tvAgree.setText("我已同意");
                }
            }
        });
        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (mDialog == dialog) {
                    mDialog = null;
                }
            }
        });
    }

    private void updateAuthorizeStatusByPlatformCode() {
        try {
            // Starts the claim chain for the row at mPosition: report status 1 for its platform,
            // fetch the user token, then activate the coupon. Each Rx request runs on the io
            // scheduler and delivers on the main thread. A failure at either Rx step shows the
            // claim-failed toast through handleFailures.
            RedPackageBean bean = mArrList.get(mPosition);
            final String platformCode = bean.getPlatformCode();
            PostAuthorizeStatus postAuthorizeStatus = new PostAuthorizeStatus();
            postAuthorizeStatus.setPlatformCode(platformCode);
            postAuthorizeStatus.setStatus("1");
            postAuthorizeStatus.setUsn(Settings.get("usn"));
            mTokenApi.updateAuthorizeStatus(postAuthorizeStatus).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(p2PTokenResponse -> handleResponseOnly(p2PTokenResponse),
                            throwable -> handleFailures(throwable));
        } catch (Exception e) {
        }
    }

    private void handleResponseOnly(P2PTokenResponse p2PTokenResponse) {
        try {
            RedPackageBean bean = mArrList.get(mPosition);
            // The authorize response body is not read; its arrival alone moves on to fetching the
            // user token for the same platform.
            mTokenApi.getUserToken(Settings.get("usn"), bean.getPlatformCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(getUserTokenResponse -> handleUserTokenResonse(getUserTokenResponse),
                            throwable -> handleFailures(throwable));
        } catch (Exception e) {
        }
    }

    private void handleFailures(Throwable e) {
        ToastUtil.showShortTime(mContext, "领取失败");
    }

    private void handleUserTokenResonse(P2PGetUserResponse getUserTokenResponse) {
        // The token response is not read either. Its arrival triggers the same activation request
        // used for OK_TOKEN, with the same success check and reload.
        final RedPackageBean bean = mArrList.get(mPosition);
        PostActiveCouponData postActiveCouponData = new
                PostActiveCouponData();
        postActiveCouponData.setPhoneNumber(Settings.get("usn"));
        postActiveCouponData.setPlatformId(bean.getPlatformCode());
        mRedPackageAPi.activeCoupon(postActiveCouponData, new retrofit.Callback<RedPackageResultBean>() {
            @Override
            public void success(RedPackageResultBean redPackageResultBean, Response response) {
                if (redPackageResultBean != null && redPackageResultBean.getCode() != null && redPackageResultBean.getCode().equals(String.valueOf(Constant.ACTIVE_COUPON_SUCCESS))) {
                    Message message = Message.obtain();
                    message.what = 2;
                    message.arg1 = mPosition;
                    mHandler.sendMessage(message);
                }

            }

            @Override
            public void failure(RetrofitError error) {
                // Unlike the OK_TOKEN path, this failure always shows the claim-failed toast.
                ToastUtil.showShortTime(mContext, "领取失败");
            }
        });
    }

    /**
     * 1. listview 头部开始显示为 2. 当到第一个 该显示还是头部 3.
     * 当到二个 头部如果还在存在 处理 4. 处理 二 头部一瞬间的动画效果
     */
    public void onScrollListener() {
        bbinLv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int
                    visibleItemCount, int totalItemCount) {
                // With no rows the header is hidden and nothing else runs, which also keeps the
                // get calls below from indexing an empty list.
                if (mArrList == null || mArrList.size() == 0) {
                    titleLayoutLl.setVisibility(View.GONE);
                    return;
                }
                titleLayoutLl.setVisibility(View.VISIBLE);
                int nextItem = firstVisibleItem;
                // With one item there is no next row, so nextItem stays on the first row to keep the
                // index inside the list.
                if (mArrList.size() != 1) {
                    nextItem = firstVisibleItem + 1;
                }

                titleLayoutLl.setVisibility(View.VISIBLE);

                // A section is the first character of a row's label, so two labels give two
                // sections. nextSecPosition is the first row of the section that the next visible
                // row belongs to.
                int section = getSectionForPosition(firstVisibleItem);
                int nextSection = getSectionForPosition(nextItem);

                int nextSecPosition = getPositionForSection(nextSection);
                // When the first visible row changes, the header margin is reset and its text set
                // to the label of that row's section.
                if (firstVisibleItem != lastFirstVisibleItem) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayoutLl
                            .getLayoutParams();
                    params.topMargin = 0;
                    titleLayoutLl.setLayoutParams(params);
                    titleLayoutCatalogTv.setText(mArrList.get(getPositionForSection(section)).getSortLetters());
                }
                // If the next section starts right after the first visible row, the header is
                // pushed up by how far that row's bottom sits above the header's height. For
                // example, a header 60 high and a row bottom at 40 give a topMargin of -20. Once
                // the bottom is at or below 60, the margin returns to 0.
                if (nextSecPosition == firstVisibleItem + 1) {
                    View childView = view.getChildAt(0);
                    if (childView != null) {
                        int titleHeight = titleLayoutLl.getHeight();
                        int bottom = childView.getBottom();
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayoutLl
                                .getLayoutParams();
                        if (bottom < titleHeight) {
                            float pushedDistance = bottom - titleHeight;
                            params.topMargin = (int) pushedDistance;
                            titleLayoutLl.setLayoutParams(params);
                        } else {
                            if (params.topMargin != 0) {
                                params.topMargin = 0;
                                titleLayoutLl.setLayoutParams(params);
                            }
                        }
                    }
                }
                // Remembered so the header text is reset only when the first visible row changes.
                lastFirstVisibleItem = firstVisibleItem;
            }
        });
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The section number is the char code of the first character of the row's label.
        return mArrList.get(position).getSortLetters().charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        // Scans for the first row whose uppercased label starts with that character. Because rows
        // are sorted by label, that row starts the section; -1 means no row has it.
        for (int i = 0; i < mArrList.size(); i++) {
            String sortStr = mArrList.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBus.unregister(this);
        // Dismisses a dialog that is still open so it does not outlive the activity.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }


    /**
     * Holds the activity weakly, so queued messages do not keep a finished activity alive; a
     * message arriving after it is collected is dropped.
     */
    private static class MyHandler extends Handler {
        private WeakReference<RedPacketActivity> weakReference;

        public MyHandler(RedPacketActivity act) {
            weakReference = new WeakReference<>(act);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            RedPacketActivity activity = weakReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case 1:
                        // The chosen row is stored in mPosition before acting, since later bus
                        // events and the dialog read it back.
                        activity.mPosition = msg.arg1;
                        // An ACTIVED row opens ProductActivity filtered to that row's platform; a
                        // row in any other state asks ProductToken about authorization for the
                        // platform.
                        if (activity.mArrList.get(activity.mPosition).getState().equals("ACTIVED")) {
                            Intent intent = new Intent(activity.mContext, ProductActivity.class);
                            intent.putExtra("source", 1);
                            intent.putExtra("filterpostion", 0);
                            intent.putExtra("platformname", activity.platformDBHelper.queryPlatformNameByPlatformCode(activity.mArrList.get(activity.mPosition).getPlatformCode()));
                            intent.putExtra("filter_platform_codes", activity.mArrList.get(activity.mPosition).getPlatformCode());
                            activity.mContext.startActivity(intent);
                        } else {
                            ProductToken productToken = new ProductToken(activity);
                            productToken.getIsAuthorized(activity.mArrList.get(activity.mPosition).getPlatformCode());
                        }
                        break;
                    case 2:
                        // Message 2 reloads the list only when the network is online.
                        if (Misc.isNetworkOnline()) activity.loadData();
                }
            }
        }

    }
}
