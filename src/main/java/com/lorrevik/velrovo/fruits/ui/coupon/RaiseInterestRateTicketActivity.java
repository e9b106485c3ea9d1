/*
 * Shows the user's interest-raise coupons in a pull-to-refresh list. The cached JSON list is shown
 * first, then replaced by the server list; every replacement goes through setAdapter, which
 * labels, sorts, updates the adapter and rewrites the cache. A what-1 message to mHandler (which
 * the adapter receives) stores a list index in mPosition and asks ProductToken about authorization
 * for that ticket's platform. The answer arrives on the Otto bus in getAuthToken, which activates
 * an INIT ticket, opens ProductActivity for an ACTIVED one, or shows an agreement dialog whose
 * confirm button runs authorize-status update, user-token fetch and activation in turn. A
 * successful activation posts what 2, which marks the ticket ACTIVED and re-sorts.
 */
package com.lorrevik.velrovo.fruits.ui.coupon;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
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
import rx.functions.Action1;
import rx.schedulers.Schedulers;

@EActivity(tag = "jiaxiquan")
public class RaiseInterestRateTicketActivity extends BaseActivity implements NoInternet.OnRefreshOnClickListener {

    /**
     * The three view fields are filled by ButterKnife.bind in onCreate and are null before that
     * call.
     */
    @Bind(R.id.goBack)
    LinearLayout              goBack;
    @Bind(R.id.mainTitile)
    TextView                  mainTitile;
    @Bind(R.id.lv_diary)
    PullToRefreshListView     lvDiary;

    private RedPackageAPi              mRedPackageAPi;
    private PlatformDBHelper           mPlatformDBHelper;

    private RaiseInterestRateTicketAdapter mAddRateTicketAdapter;
    private NoInternet                 emptyView;

    /**
     * Sent as the couponType of every list request from loadData.
     */
    private String                     mCouponType      = "2";

    /**
     * Given to the adapter and used by the activation callbacks; it reaches the activity only
     * through a weak reference.
     */
    private final MyHandler            mHandler         = new MyHandler(this);

    /**
     * Shared list backing the adapter, the cache and every index lookup; mPosition and message
     * arg1 values refer to its current order, which setAdapter and MyHandler re-sort.
     */
    private ArrayList<RedPackageBean>  mArrList         = new ArrayList<RedPackageBean>();

    /**
     * Index into mArrList set by a what-1 message and read later by getAuthToken, initDialogParm
     * and the authorization chain, so it names whichever ticket sits at that index when they run.
     */
    private int                        mPosition        = 0;

    @Override
    public void onRefreshOnClick() {
        if (lvDiary != null) {
            // Called when the empty view's retry control is tapped; it only puts the list into its
            // refreshing state.
            lvDiary.setRefreshing(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRedPackageAPi = ApiFactory.createApi(RedPackageAPi.class);
        // mTokenApi and mBus are declared further down but must be set here, before any dialog
        // confirm or bus event uses them.
        mTokenApi = ApiFactory.createApi(TokenApi.class);
        mPlatformDBHelper = PlatformDBHelper.getInstance();
        setContentView(R.layout.activity_diary_list);
        // Binding has to come before initView, which uses goBack, mainTitile and lvDiary.
        ButterKnife.bind(this);
        mBus = BusProvider.getBus();
        // Registered before loading so bus events are delivered from now on; onDestroy
        // unregisters.
        mBus.register(this);
        initView();
        // initView must run first because setAdapter, reached from loadCache, uses the adapter it
        // creates; the cached list is shown while loadData's request is pending and is overwritten
        // if it succeeds.
        loadCache();
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setText("加息券");
        emptyView = new NoInternet(this);
        emptyView.setOnRefreshOnClickListener(this);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Picks the empty-view look from connectivity at creation time; loadData and its callbacks
        // reset it later.
        if (Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_product, "您还没有加息券", false);
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }

        // The adapter gets the same mArrList instance and the handler it uses to report ticket
        // actions.
        mAddRateTicketAdapter = new RaiseInterestRateTicketAdapter(this, mArrList, mHandler);
        lvDiary.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
                // Label for the pull-down header, using the current date and time in short form.
                String label = DateUtils.formatDateTime(RaiseInterestRateTicketActivity.this, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("最后更新：" + label);
                // Pull-down waits 20 ms and pull-up 1000 ms, but both call loadData, which reloads
                // and replaces the whole list rather than appending.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (Misc.isNetworkOnline()) {
                            loadData();
                        } else {
                            // Offline, no request is made, so the refresh animation has to be
                            // ended here.
                            lvDiary.onRefreshComplete();
                        }
                    }
                }, 20);
            }

            @Override
            public void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshView) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (Misc.isNetworkOnline()) {
                            loadData();
                        } else {
                            lvDiary.onRefreshComplete();
                        }
                    }
                }, 1000);
            }
        });
        // BOTH enables pull-down and pull-up refresh.
        lvDiary.setMode(PullToRefreshBase.Mode.BOTH);
        lvDiary.setAdapter(mAddRateTicketAdapter);
        // The NoInternet view is shown whenever the adapter has no rows.
        lvDiary.setEmptyView(emptyView);

    }

    /**
     * Called with the server code after every response, including successful ones; a null or empty
     * code is skipped, and a code matching no case shows nothing.
     */
    private void showErrorToast(String code) {
        if (!TextUtils.isEmpty(code)) {
            int errorCode = Misc.parseInt(code, 0);
            switch (errorCode) {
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
                case 30000:
                    ToastUtil.showShortTime(mContext, "系统错误");
                    break;
            }
        }
    }

    /*
     * 加载缓存
     */
    private void loadCache() {
        try {
            List<RedPackageBean> lists = new ArrayList<RedPackageBean>();
            // Cache key is the class name plus the stored usn, so each user has a separate cached
            // list; setAdapter writes under the same key.
            String json = Settings.get(this.getClass().getName() + Settings.get("usn"));
            if (!TextUtils.isEmpty(json)) {
                Type type = new TypeToken<ArrayList<RedPackageBean>>() {
                }.getType();
                // A parse error is caught below and leaves the list unchanged; if the stored text
                // yields null, the list is also left as it is.
                lists = new Gson().fromJson(json, type);
            }

            // With no cache, lists is still the empty ArrayList, so mArrList is cleared and
            // setAdapter writes "[]" back under the key.
            if (lists != null) {
                mArrList.clear();
                mArrList.addAll(lists);
                setAdapter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*
     * 开始加载网络数据
     */
    private void loadData() {
        // Offline, only the empty view changes; the pull listeners check connectivity themselves
        // before calling here, so they end their own refresh.
        if (!Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        } else {
            PostRedPackageData postBean = new PostRedPackageData();
            // The request carries the stored usn as the phone number and the fixed coupon type.
            postBean.setPhoneNumber(Settings.get("usn"));
            postBean.setCouponType(mCouponType);
            mRedPackageAPi.getCouponOrders(postBean, new retrofit.Callback<RedPackageResultBean>() {

                @Override
                public void success(RedPackageResultBean bean, Response response) {
                    // The refresh is ended before the parsing below, so an exception caught at the
                    // end still leaves the list idle.
                    lvDiary.onRefreshComplete();
                    try {
                        // Connectivity is checked again because it may have changed while the
                        // request ran.
                        if (Misc.isNetworkConnected()) {
                            emptyView.setEmptyInfo(R.drawable.no_product, "您还没有加息券", false);
                        } else {
                            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                        }
                        String msg = bean.getMsg();
                        if (msg != null) {
                            // Only msg "success" with a non-null data list replaces mArrList;
                            // otherwise the current list stays. A null result would throw here and
                            // be caught below.
                            if (msg.equals("success")) {
                                RedPackageAmoutBean redPackageAmoutBean = bean.getResult();
                                List<RedPackageBean> list = redPackageAmoutBean.getData();
                                if (list != null) {
                                    mArrList.clear();
                                    mArrList.addAll(list);
                                    setAdapter();
                                }
                            }
                        }
                        // The code is toasted whether or not msg was success.
                        String code = bean.getCode();
                        showErrorToast(code);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    if (Misc.isNetworkConnected()) {
                        emptyView.setEmptyInfo(R.drawable.no_product, "您还没有加息券", false);
                    } else {
                        emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                    }
                    lvDiary.onRefreshComplete();
                    // The current list is kept on failure, but setAdapter still relabels, re-sorts
                    // and rewrites the cache.
                    setAdapter();
                }
            });
        }

    }

    /**
     * Order matters: setLetter must run before sortLetter because the comparator reads the labels
     * it sets, and the cache is written last so it stores the sorted, labelled list.
     */
    public void setAdapter() {
        setLetter();
        sortLetter();
        mAddRateTicketAdapter.updateData(mArrList);
        Settings.set(this.getClass().getName() + Settings.get("usn"), new Gson().toJson(mArrList));

    }

    /**
     * 按状态分组：INIT、ACTIVED 为可使用；USED、EXPIRED、TIMEOUT 为已使用/过期
     */
    private void setLetter() {
        for (RedPackageBean bean : mArrList) {
            String state = bean.getState();
            // INIT and ACTIVED get the usable label, USED, EXPIRED and TIMEOUT the used/expired
            // one; any other state keeps whatever label it had from the server or cache.
            if (state.equals("INIT") || state.equals("ACTIVED")) {
                bean.setSortLetters("可使用");
            } else if (state.equals("USED") || state.equals("EXPIRED") || state.equals("TIMEOUT")) {
                bean.setSortLetters("已使用/过期");
            }
        }
    }

    /*
     * 按分组排序
     */
    private void sortLetter() {
        if (mArrList == null || mArrList.size() == 0) {
            return;
        }
        // Collections.sort is stable, so tickets keep their server order inside each group. The
        // usable label starts with U+53EF and the used/expired one with U+5DF2, so usable tickets
        // sort first.
        Collections.sort(mArrList, new Comparator<RedPackageBean>() {
            @Override
            public int compare(RedPackageBean lhs, RedPackageBean rhs) {
                return lhs.getSortLetters().compareTo(rhs.getSortLetters());
            }
        });
    }

    @OnClick({ R.id.goBack })
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.goBack:
                onBackPressed();
                break;
        }

    }

    /**
     * Static and holding the activity weakly so queued messages don't keep a finished activity
     * alive; messages arriving after it is collected are dropped.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<RaiseInterestRateTicketActivity> weakReference;

        public MyHandler(RaiseInterestRateTicketActivity activity) {
            weakReference = new WeakReference<RaiseInterestRateTicketActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final RaiseInterestRateTicketActivity accActivity = weakReference.get();
            if (accActivity != null) {
                switch (msg.what) {
                    case 1:
                        // arg1 is a list index; storing it lets the later bus event and the dialog
                        // find the same ticket.
                        accActivity.mPosition = msg.arg1;
                        ProductToken productToken = new ProductToken(accActivity);
                        // The authorization result is not returned here; it comes back as a
                        // NormalKeyValueBean handled by getAuthToken.
                        productToken.getIsAuthorized(accActivity.mArrList.get(accActivity.mPosition).getPlatformCode());
                        break;
                    case 2:
                        int position = msg.arg1;
                        RedPackageBean bean = accActivity.mArrList.get(position);
                        String state = bean.getState();
                        // Only an INIT ticket changes, to ACTIVED, with a success toast; the cache
                        // is not rewritten until the next setAdapter.
                        if (state.equals("INIT")) {
                            ToastUtil.showShortTime(accActivity, "领取成功");
                            accActivity.mArrList.get(position).setState("ACTIVED");
                        }
                        // 按分组排序
                        if (accActivity.mArrList != null && accActivity.mArrList.size() > 0) {
                            // INIT and ACTIVED share the usable label, so the re-sort keeps the
                            // activated ticket in its group.
                            Collections.sort(accActivity.mArrList, new Comparator<RedPackageBean>() {
                                @Override
                                public int compare(RedPackageBean lhs, RedPackageBean rhs) {
                                    return lhs.getSortLetters().compareTo(rhs.getSortLetters());
                                }
                            });
                        }
                        accActivity.mAddRateTicketAdapter.notifyDataSetChanged();
                        break;
                }
            }
        }
    }

    @Subscribe
    public void getAuthToken(NormalKeyValueBean keyValueBean) {
        switch (keyValueBean.value) {
            case "OK_TOKEN":
                // Uses the index stored by the last what-1 message.
                final RedPackageBean bean = mArrList.get(mPosition);
                final String state = bean.getState();
                // An INIT ticket is activated on the server; an ACTIVED one opens the product
                // list; any other state does nothing.
                if (state.equals("INIT")) {
                    PostActiveCouponData postActiveCouponData = new PostActiveCouponData();
                    postActiveCouponData.setPhoneNumber(Settings.get("usn"));
                    postActiveCouponData.setPlatformId(bean.getPlatformCode());
                    mRedPackageAPi.activeCoupon(postActiveCouponData, new retrofit.Callback<RedPackageResultBean>() {

                        @Override
                        public void success(RedPackageResultBean redPackageResultBean, Response response) {
                            if (redPackageResultBean != null) {
                                if (redPackageResultBean.getCode() != null) {
                                    // The code is a string, so success is tested against the
                                    // constant's decimal text.
                                    if (redPackageResultBean.getCode().equals(String.valueOf(Constant.ACTIVE_COUPON_SUCCESS))) {
                                        Message message = Message.obtain();
                                        message.what = 2;
                                        // The index of the ticket sent in the request is looked
                                        // up when the response arrives.
                                        message.arg1 = mArrList.indexOf(bean);
                                        // indexOf gives -1 when no element of the current list
                                        // equals the requested bean, for example after a reload;
                                        // then no message is sent.
                                        if (message.arg1 >= 0) {
                                            mHandler.sendMessage(message);
                                        }
                                    }
                                }
                                // The code is also passed to showErrorToast on success, where a
                                // code with no matching case shows nothing.
                                String code = redPackageResultBean.getCode();
                                showErrorToast(code);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // state is the value captured when the event arrived, not the ticket's
                            // current state.
                            if (state.equals("INIT")) {
                                ToastUtil.showShortTime(mContext, "领取失败");
                            } else if (state.equals("ACTIVED")) {
                                ToastUtil.showShortTime(mContext, "请再次尝试");
                            }

                        }
                    });
                } else if (state.equals("ACTIVED")) {
                    // ProductActivity is opened filtered to the ticket's platform, with the
                    // platform name looked up in the local database by code.
                    Intent intent = new Intent(mContext, ProductActivity.class);
                    intent.putExtra("source", 1);
                    intent.putExtra("filterpostion", 0);
                    intent.putExtra("platformname", mPlatformDBHelper.queryPlatformNameByPlatformCode(bean.getPlatformCode()));
                    intent.putExtra("filter_platform_codes", bean.getPlatformCode());
                    mContext.startActivity(intent);
                }
                break;
            case "NO_AUTHORIZE":
                // A new dialog is built for the current mPosition each time before it is shown.
                initDialogParm();
                mDialog.show();
                break;
        }
    }

    /**
     * The dialog currently shown, set to null when it is confirmed or closed and dismissed in
     * onDestroy if still set.
     */
    private Dialog mDialog;
    private View mView;
    /**
     * Agreement checkbox state; initDialogParm resets it to true, so the dialog opens with the box
     * checked.
     */
    private boolean agree = true;

    public void initDialogParm() {
        agree = true;
        final RedPackageBean bean = mArrList.get(mPosition);
        final String platformName = bean.getPlatformName();
        final String platformCode = bean.getPlatformCode();
        LayoutInflater mInflater = this.getLayoutInflater();
        mView = mInflater.inflate(R.layout.dialog_one_key_register, null);
        mDialog = new Dialog(this, R.style.DialogStyle);
        // The listeners dismiss this dialog even if mDialog later points to another one; the
        // identity checks clear the field only while it still holds this dialog.
        final Dialog dialog = mDialog;
        mDialog.setContentView(mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = mDialog.getWindow();
        final WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // The dialog fills the screen and dims the window behind it to 55%.
        wl.y = this.getWindowManager().getDefaultDisplay().getHeight();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        wl.dimAmount = .55f;
        mDialog.onWindowAttributesChanged(wl);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        TextView oneKeyRegisterTv = (TextView) mView.findViewById(R.id.oneKeyRegisterTv);
        LinearLayout layout = (LinearLayout) mView.findViewById(R.id.agreeLl);
        LinearLayout ll_close = (LinearLayout) mView.findViewById(R.id.ll_close);
        final TextView tvAgree = (TextView) mView.findViewById(R.id.tv_agree);
        final LinearLayout ll_agree = (LinearLayout) mView.findViewById(R.id.ll_agree);
        final ImageView agreeIv = (ImageView) mView.findViewById(R.id.agreeIv);
        final TextView tvXieyi = (TextView) mView.findViewById(R.id.tv_xieyi);

        tvXieyi.setText(platformName + "服务协议");
        tvXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommWebviewActivity.class);
                // The agreement URL comes from a format string resource with the platform code
                // inserted.
                intent.putExtra("url", String.format(getResources().getString(R.string.platform_agreement), platformCode));
                intent.putExtra("title", platformName + "协议");
                mContext.startActivity(intent);
            }
        });
        agreeIv.setImageResource(R.drawable.ic_checked_small_checkbox);
        oneKeyRegisterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming requires the box to be checked; it dismisses the dialog and then
                // starts the authorization chain.
                if (agree) {
                    dialog.dismiss();
                    if (mDialog == dialog) {
                        mDialog = null;
                    }
                    updateAuthorizeStatusByPlatformCode();
                } else {
                    ToastUtil.showShortTime(RaiseInterestRateTicketActivity.this, "请先同意服务协议!");
                }
            }
        });

        ll_agree.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each tap flips agree and swaps the checkbox icon and the text between agreed and
                // not agreed.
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

        ll_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closing only dismisses; no request is sent.
                dialog.dismiss();
                if (mDialog == dialog) {
                    mDialog = null;
                }
            }
        });

    }

    private TokenApi mTokenApi;
    private Bus      mBus;

    /**
     * First step of the chain: marks the platform as authorized (status "1") for the stored usn on
     * an IO thread, with results on the main thread; success moves to handleResponseOnly, any
     * error to handleFailures.
     */
    private void updateAuthorizeStatusByPlatformCode() {
        int position = mPosition;
        String platformCode = mArrList.get(position).getPlatformCode();
        PostAuthorizeStatus postAuthorizeStatus = new PostAuthorizeStatus();
        postAuthorizeStatus.setPlatformCode(platformCode);
        postAuthorizeStatus.setStatus("1");
        postAuthorizeStatus.setUsn(Settings.get("usn"));
        mTokenApi.updateAuthorizeStatus(postAuthorizeStatus).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<P2PTokenResponse>() {
                    @Override
                    public void call(P2PTokenResponse p2PTokenResponse) {
                        handleResponseOnly(p2PTokenResponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        handleFailures(e);
                    }
                });
    }

    private void handleUserTokenResonse(P2PGetUserResponse getUserTokenResponse) {
        // Third step: the token response is not read; the ticket at mPosition is activated without
        // checking its state, and a success code posts what 2 for its current index.
        final RedPackageBean bean = mArrList.get(mPosition);
        PostActiveCouponData postActiveCouponData = new PostActiveCouponData();
        postActiveCouponData.setPhoneNumber(Settings.get("usn"));
        postActiveCouponData.setPlatformId(bean.getPlatformCode());
        mRedPackageAPi.activeCoupon(postActiveCouponData, new retrofit.Callback<RedPackageResultBean>() {

            @Override
            public void success(RedPackageResultBean redPackageResultBean, Response response) {
                if (redPackageResultBean != null) {
                    if (redPackageResultBean.getCode() != null) {
                        if (redPackageResultBean.getCode().equals(String.valueOf(Constant.ACTIVE_COUPON_SUCCESS))) {
                            Message message = Message.obtain();
                            message.what = 2;
                            message.arg1 = mArrList.indexOf(bean);
                            if (message.arg1 >= 0) {
                                mHandler.sendMessage(message);
                            }
                        }
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                ToastUtil.showShortTime(mContext, "领取失败");
            }
        });
    }

    private void handleResponseOnly(P2PTokenResponse p2PTokenResponse) {
        // Second step: the update response is not read; the user token for the stored usn and the
        // ticket's platform is fetched, and success moves to handleUserTokenResonse.
        RedPackageBean bean = mArrList.get(mPosition);
        mTokenApi.getUserToken(Settings.get("usn"), bean.getPlatformCode()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<P2PGetUserResponse>() {
                    @Override
                    public void call(P2PGetUserResponse getUserTokenResponse) {
                        handleUserTokenResonse(getUserTokenResponse);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        handleFailures(e);
                    }
                });
    }

    /**
     * 处理失败结果
     */
    private void handleFailures(Throwable e) {
        // Every error in the chain shows the same claim-failed toast; the Throwable is not
        // inspected.
        ToastUtil.showShortTime(mContext, "领取失败");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus delivery to the destroyed activity, and dismissing an open
        // dialog keeps its window from outliving the activity.
        mBus.unregister(this);
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
