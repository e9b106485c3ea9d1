/*
 * Shows the platforms a user can recharge or withdraw on, with the mode chosen by the "fromFlag"
 * extra ("recharge" or "withdraw"), and opens a web page for the tapped platform. progress() loads
 * the user's platform data from BusinessLogApi when the device is online and saves it as JSON
 * under "recharge_data" in Settings. When offline, it replays that cached JSON instead. Both paths
 * go through handleData, which filters and flags platforms into mArrList and zjoftenPlatformList.
 * setAdapter then sorts those platforms into mSourceDateList behind a header entry and feeds the
 * adapter and the side bar. Item clicks and side-bar jumps both index into mSourceDateList, so it
 * must be rebuilt whenever mArrList changes.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.api.BusinessLogApi;
import com.lorrevik.velrovo.fruits.app.BaseApplication;
import com.lorrevik.velrovo.fruits.core.task.AddRechargeDrawalPlatTask;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.persistence.Debug;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.webview.RechargeCooperationWebViewActivity;
import com.lorrevik.velrovo.fruits.ui.webview.WebViewSaveDataActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.wordorder.LetterOrder;
import com.lorrevik.wordorder.PinyinComparator;
import com.lorrevik.wordorder.SideBar;
import com.google.gson.Gson;
import com.jr360.timber.log.Timber;
import com.velrovo.model.dbmodel.PlatformBean;
import com.velrovo.model.entities.BDbindingList;
import com.velrovo.model.entities.LogType;
import com.velrovo.model.entities.UserOftenPlatform;
import com.velrovo.model.entities.ZJSGPlatformListBean;
import com.velrovo.model.request.PostRechargeDrawRecordBean;
import com.velrovo.model.response.AddRechargeWithdrawalResponse;
import com.velrovo.model.response.ResponseUserOftenPlatform;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 充值 提现
 */

public class RechargeWithdrawalActivity extends BaseActivity implements NoInternet.OnRefreshOnClickListener {

    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.lay_loading_parent_view)
    View loadingView;
    @Bind(R.id.right_tv)
    TextView rightTv;
    @Bind(R.id.serachTopLl)
    LinearLayout serachTopLl;
    @Bind(R.id.mPlatLv)
    ListView mPlatLv;
    @Bind(R.id.titleLayoutNoFriendsTv)
    TextView titleLayoutNoFriendsTv;
    @Bind(R.id.titleLayoutCatalogTv)
    TextView titleLayoutCatalogTv;
    @Bind(R.id.titleLayoutLl)
    LinearLayout titleLayoutLl;
    @Bind(R.id.mCenterFontTv)
    TextView mCenterFontTv;
    @Bind(R.id.mSideBar)
    SideBar mSideBar;
    @Bind(R.id.selectPlatAllRl)
    RelativeLayout selectPlatAllRl;

    /**
     * Handed to LetterOrder.filledPlatData and then to mSideBar.setWord, so the side bar shows
     * whatever the fill step puts into it.
     */
    private Set<String> mWordSortSet = new HashSet<>();
    public static Lock mLock = new ReentrantLock();
    public int mThreadNo = 1;
    private RechargePlatformAdapter mPlatfromAdapter;
    String mFromFlag;
    /**
     * Y position of the search bar, captured just before the slide-up animation. The cancel branch
     * of onActivityResult slides the panel back from the negative of this value.
     */
    private float mSerachTopLlY;
    private final String TITLE = "TITLE";
    private final String URL = "URL";
    private final String PLATFORMID = "PLATFORMID";
    private final String CLASS_NAME = "RechargeWithdrawalActivity";
    /**
     * Placeholder view that the ListView shows while the adapter is empty. Its icon and text
     * switch between a "no data" state and a "no network" state, and only the no-network state
     * shows a refresh control that calls onRefreshOnClick.
     */
    private NoInternet emptyView;
    boolean mIsUserNoFlag = false;
    private int lastFirstVisibleItem = -1;
    /**
     * Codes of platforms returned from the search screen; this class only writes to it.
     */
    private Set<String> mHashSet = new HashSet<>();
    /**
     * Platforms for the current mode that have a URL. This list is given to the adapter's
     * constructor and passed to the search screen as the "list" extra.
     */
    List<PlatformBean> mArrList = new ArrayList<PlatformBean>();
    /**
     * Recently used platforms, kept unique by name. Each handleData call adds at most five new
     * entries, and the list is not cleared between calls.
     */
    private List<ZJSGPlatformListBean> zjoftenPlatformList = new ArrayList<ZJSGPlatformListBean>();
    /**
     * The list the adapter actually displays: mArrList sorted, with a header bean at index 0.
     */
    List<PlatformBean> mSourceDateList = new ArrayList<>();
    BusinessLogApi mBusinessApi;

    @Override
    public void onRefreshOnClick() {
        progress();
    }

    /**
     * The order of these steps matters. The API must exist before progress() runs, the views must
     * be bound before initView touches them, and mFromFlag must be read before initView picks the
     * title.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBusinessApi = ApiFactory.createApi(BusinessLogApi.class);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        mFromFlag = getIntent().getStringExtra("fromFlag");
        initView();
        setClickListener();
        // Only the two known modes log a screen event; any other flag value skips logging.
        if (mFromFlag.equals("recharge")) {
            LogKnife.i.onCreate(this, "chongzhi", LogType.NOMARL);
        } else if (mFromFlag.equals("withdraw")) {
            LogKnife.i.onCreate(this, "tixian", LogType.NOMARL);
        }
        progress();
    }

    private void initView() {
        if (mFromFlag.equals("recharge")) {
            mainTitile.setText("充值");
        } else if (mFromFlag.equals("withdraw")) {
            mainTitile.setText("提现");
        }
        rightTv.setText("记录");
        goBack.setVisibility(View.VISIBLE);
        rightTv.setVisibility(View.VISIBLE);
        emptyView = new NoInternet(this);
        emptyView.setOnRefreshOnClickListener(RechargeWithdrawalActivity.this);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        if (Misc.isNetworkConnected()) {//有网络但是没有收藏的平台
            emptyView.setEmptyInfo(R.drawable.no_product, "暂无平台数据", false);
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }
        ((ViewGroup) mPlatLv.getParent()).addView(emptyView);
        mPlatfromAdapter = new RechargePlatformAdapter(this, mArrList, zjoftenPlatformList, mFromFlag);
        mPlatLv.setAdapter(mPlatfromAdapter);
        mPlatLv.setEmptyView(emptyView);

        mSideBar.setPaintColor(ContextCompat.getColor(this,R.color.blue));
        mSideBar.setOnTouchingLetterChangedListener(s -> {
            // Looks up the first row in mSourceDateList whose sort letter matches the touched
            // letter, and gets -1 when there is none. The "↑" entry has no matching row, so it
            // jumps to row 0, the header.
            int position = LetterOrder.getInstance().getPositionForSection(mSourceDateList, s.charAt(0));
            if (position != -1) {
                mPlatLv.setSelection(position);
            }else if(s.equals("↑")){
                mPlatLv.setSelection(0);
            }
        });

        // The spinner stays visible until hideLoading runs from loadCache or from one of the
        // network callbacks.
        loadingView.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Runs from onCreate and from the placeholder's refresh button.
     */
    private void progress() {
        if (Misc.isNetworkConnected()) {
            getUserOftenPlatform();
        } else {//无网络显示最近切换的平台数据
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            loadCache();
        }
    }

    private void loadCache() {
        // The spinner is hidden first because no request is pending. A missing or empty cache
        // leaves the list empty, so the placeholder shows.
        hideLoading();
        String rechargeData = Settings.get("recharge_data");
        if (rechargeData != null && !rechargeData.equals("")) {
            Gson gson = new Gson();
            UserOftenPlatform bean = gson.fromJson(rechargeData, UserOftenPlatform.class);
            handleData(bean);
        }
    }


    /**
     * 一般平台
     */
    public void setAdapter() {
        // The header bean is inserted only after sorting, so it stays first whatever the
        // comparator does. For example, sorted platforms [A, B] become [header, A, B], and the row
        // for A is position 1.
        mSourceDateList = LetterOrder.getInstance().filledPlatData(mWordSortSet, mArrList);
        Collections.sort(mSourceDateList, new PinyinComparator());
        PlatformBean bean = new PlatformBean();
        bean.setPlatformName("最近使用");
        bean.setSortLetters("最近使用");
        mSourceDateList.add(0, bean);
        if (mSourceDateList.size() != 0) {
            mSideBar.setWord(null, mWordSortSet);
            mPlatfromAdapter.updateAdapterData(mSourceDateList, zjoftenPlatformList, 0);
        }
        // Attaches the floating section title (titleLayoutLl with titleLayoutCatalogTv) to list
        // scrolling, based on the same mSourceDateList.
        LetterOrder.getInstance().lvScrollListener(mPlatLv, mSourceDateList, titleLayoutLl, titleLayoutCatalogTv);
    }

    @OnClick({R.id.serachTopLl, R.id.goBack, R.id.right_tv})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.serachTopLl:
                startRechargeSearchPlatformActivity();
                break;
            case R.id.goBack:
                onBackPressed();
                break;
            // Opens the record screen for the same mode by passing mFromFlag through.
            case R.id.right_tv:
                Intent intent = new Intent(this, RechargeDrawRecordActivity.class);
                intent.putExtra("fromFlag", mFromFlag);
                startActivity(intent);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, and requestCode is ignored. 1 is the value the search screen
        // returns after adding a platform.
        switch (resultCode) {
            case Activity.RESULT_CANCELED://取消
                // This reverses the slide-up, moving the panel from -mSerachTopLlY back to 0.
                // fillAfter keeps it at the end position.
                TranslateAnimation animation = new TranslateAnimation(0, 0, -mSerachTopLlY, 0f);
                animation.setDuration(100);
                animation.setFillAfter(true);
                selectPlatAllRl.startAnimation(animation);
                break;
            case 1://添加成功
                // Clearing the animation drops the slid-up transform left by fillAfter, so the
                // panel jumps back to its laid-out place.
                selectPlatAllRl.clearAnimation();
                if (data != null) {
                    if (data.hasExtra("bean")) {//添加平台
                        PlatformBean bean = (PlatformBean) data.getSerializableExtra("bean");
                        if (bean != null) {
                            mHashSet.add(bean.getPlatformCode());
                            mArrList.add(bean);
                            // The list is re-sorted so the new platform gets its lettered position
                            // and clicks index the right row.
                            setAdapter();
                        }
                    }
                }
                break;
        }
    }


    private void setClickListener() {
        mPlatLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps directly into mSourceDateList, the list the adapter shows. Row
                // 0 is the header bean, which only has its name and sort letters set.
                PlatformBean mPlatformBean = mSourceDateList.get(position);
                String rechargeUrl = mPlatformBean.getRechargeUrl();
                String withDrawUrl = mPlatformBean.getWithdrawUrl();
                //首次添加平台
                if (mIsUserNoFlag) {
                    mArrList.clear();
                    BaseApplication.getApplcation().getDbExecutor().submit(new AddRechargeDrawalPlatTask(mBusinessApi, mFromFlag, mPlatformBean.getPlatformCode()));
                }
                Intent intentRC = null;
                // Only the string "0" selects the plain web view; any other value, including null,
                // opens the cooperation web view.
                if ("0".equals(mPlatformBean.getIsCooperation())) {
                    intentRC = new Intent(RechargeWithdrawalActivity.this, WebViewSaveDataActivity.class);
                } else {
                    intentRC = new Intent(RechargeWithdrawalActivity.this, RechargeCooperationWebViewActivity.class);
                }

                //记录用户使用的平台
                PostRechargeDrawRecordBean bean = new PostRechargeDrawRecordBean();
                bean.setUsn(Settings.get("usn"));
                bean.setPlatformCode(mPlatformBean.getPlatformCode());
                // Sends the mode upper-cased, for example "recharge" becomes "RECHARGE". Locale.US
                // keeps the case mapping independent of the device language.
                bean.setType(mFromFlag.toUpperCase(Locale.US));
                mBusinessApi.addUserPlatform(bean).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(action -> userPlatformOften(action), e -> handleFailure(e));
                if (mFromFlag.equals("recharge")) {
                    intentRC.putExtra(URL, rechargeUrl);
                    intentRC.putExtra(TITLE, "充值");
                    // Concatenating with "" sends these values as strings; a null value becomes
                    // the text "null".
                    intentRC.putExtra(PLATFORMID, "" + mPlatformBean.getPlatformId());
                    intentRC.putExtra("platformCode", "" + mPlatformBean.getPlatformCode());
                    intentRC.putExtra("platformName", "" + mPlatformBean.getPlatformName());

                    LogKnife.i.action((Activity) mContext, "chongzhi");
                } else if (mFromFlag.equals("withdraw")) {
                    intentRC.putExtra(URL, withDrawUrl);
                    intentRC.putExtra(TITLE, "提现");
                    intentRC.putExtra(PLATFORMID, "" + mPlatformBean.getPlatformId());
                    intentRC.putExtra("platformCode", "" + mPlatformBean.getPlatformCode());
                    intentRC.putExtra("platformName", "" + mPlatformBean.getPlatformName());

                    LogKnife.i.action((Activity) mContext, "tixian");
                }
                mContext.startActivity(intentRC);
            }
        });
    }


    private void startRechargeSearchPlatformActivity() {
        // The Y position is read at tap time, and the panel slides up by that amount so the search
        // bar ends at the top.
        mSerachTopLlY = serachTopLl.getY();
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0f, -mSerachTopLlY);
        animation.setDuration(100);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mFromFlag.equals("recharge")) {
                    LogKnife.i.onCreate(RechargeWithdrawalActivity.this, "充值", LogType.NOMARL);
                } else if (mFromFlag.equals("withdraw")) {
                    LogKnife.i.onCreate(RechargeWithdrawalActivity.this, "提现", LogType.NOMARL);
                }
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(),
                        RechargeSearchPlatformActivity.class);
                intent.putExtra("fromFlag", mFromFlag);
                // mArrList is only ever an ArrayList here, which is Serializable, so this cast
                // holds.
                intent.putExtra("list", (Serializable) mArrList);
                startActivityForResult(intent, 100);
            }
        });
        selectPlatAllRl.startAnimation(animation);
    }


    private void getUserOftenPlatform() {
        // When offline, this only shows the no-network state and hides the spinner; it does not
        // load the cache.
        if (!Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            hideLoading();
        } else {
            mBusinessApi.getUserOftenPlatform(Settings.get("usn"), new Callback<ResponseUserOftenPlatform>() {
                @Override
                public void success(ResponseUserOftenPlatform bean, Response response) {
                    try {
                        if (bean != null) {
                            // Only a successful response with code "10000" is used. It is cached
                            // before handling, so a later offline start replays the last good
                            // data.
                            if (bean.isSucess() && bean.getCode().equals("10000")) {
                                UserOftenPlatform mUserOftenPlatform = bean.getData();
                                Settings.set("recharge_data", new Gson().toJson(mUserOftenPlatform));
                                handleData(mUserOftenPlatform);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("RechargeWithdrawal", "handle platform data failed", e);
                    } finally {

                        // The placeholder state is chosen by connectivity at the moment the
                        // response arrives.
                        if (Misc.isNetworkConnected()) {
                            emptyView.setEmptyInfo(R.drawable.no_product, "暂无平台数据", false);
                        } else {
                            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                        }
                        hideLoading();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // A failed request leaves the current list untouched and only updates the
                    // placeholder and the spinner.
                    if (Misc.isNetworkConnected()) {
                        emptyView.setEmptyInfo(R.drawable.no_product, "暂无平台数据", false);
                    } else {
                        emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                    }
                    hideLoading();
                }

            });
        }
    }


    private void handleData(UserOftenPlatform bean) {
        // For an unknown mode, lists stays this empty list, so mArrList ends up empty.
        List<PlatformBean> lists = new ArrayList<PlatformBean>();
        if (mFromFlag.equals("recharge")) {
            lists = bean.getCzPlatformList();
        } else if (mFromFlag.equals("withdraw")) {
            lists = bean.getTxBindingPlatformList();
        }
        // mArrList is cleared before refilling, so a network result arriving after cached data
        // does not duplicate platforms.
        mArrList.clear();
        for (PlatformBean pBean : lists) {
            String url = null;
            if (mFromFlag.equals("recharge")) {
                url = pBean.getRechargeUrl();
                // A platform without a URL for the current mode is dropped, because tapping it
                // would open nothing.
                if (url == null || url.equals("")) {
                    continue;
                }
            } else if (mFromFlag.equals("withdraw")) {
                url = pBean.getWithdrawUrl();
                if (url == null || url.equals("")) {
                    continue;
                }
            }
            String pCode = pBean.getPlatformCode();
            // Marks the platform as a favorite or as bound when its code appears in those lists.
            // Each loop stops at the first match.
            for (String scBean : bean.getScPlatformList()) {
                if (scBean.equals(pCode)) {//是否在收藏列表
                    pBean.setIsInFavoriteList(true);
                    break;
                }
            }

            for (BDbindingList bdBean : bean.getBdbindingList()) {
                if (bdBean.getPlatformCode().equals(pCode)) {//是否在绑定列表
                    pBean.setIsInBoundList(true);
                    break;
                }
            }
            mArrList.add(pBean);
        }
        //最近使用最做多5条数据
        int iCount = 0;
        for (ZJSGPlatformListBean zjsg : bean.getZjoftenPlatformList()) {
            String url = null;
            if (mFromFlag.equals("recharge")) {
                url = zjsg.getRechargeUrl();
                // A recent entry also needs the business type for the mode: "2" for recharge, "1"
                // for withdraw. For example, in recharge mode the entries A("2"), B("1") and
                // C("2") keep A and C.
                if (url == null || url.equals("") || !zjsg.getIsBusiness().equals("2")) {
                    continue;
                }
            } else if (mFromFlag.equals("withdraw")) {
                url = zjsg.getWithdrawUrl();
                if (url == null || url.equals("") || !zjsg.getIsBusiness().equals("1")) {
                    continue;
                }
            }

            boolean flag = false;
            String pCode = zjsg.getPlatformCode();

            for (String scBean : bean.getScPlatformList()) {
                if (scBean.equals(pCode)) {//是否在收藏列表
                    zjsg.setIsInFavoriteList(true);
                    break;
                }
            }
            for (BDbindingList bdBean : bean.getBdbindingList()) {
                if (bdBean.getPlatformCode().equals(pCode)) {//是否在绑定列表
                    zjsg.setIsInBoundList(true);
                    break;
                }
            }
            // Entries are deduplicated by name against zjoftenPlatformList, which keeps entries
            // from earlier calls. iCount counts only newly added entries. For example, seven
            // qualifying new names add the first five.
            for (ZJSGPlatformListBean b : zjoftenPlatformList) {
                if (b.getPlatformName().equals(zjsg.getPlatformName())) {
                    flag = true;
                    break;
                }
            }
            if (!flag) {
                iCount++;
                zjoftenPlatformList.add(zjsg);
            }
            if (iCount >= 5) {
                break;
            }
        }
        setAdapter();
    }

    private void hideLoading() {
        // The null check allows this to run after unbinding or before binding.
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    final void userPlatformOften(AddRechargeWithdrawalResponse bean) {
        try {
            // Only a "true" success flag with code "10000" is logged. Any other response, and any
            // exception, is ignored apart from a stack trace.
            if (bean.getSucess() != null && bean.getSucess().equals("true")) {
                if (bean.getCode() != null && bean.getCode().equals("10000")) {
                    Log.e("DEVTAG", "----------------添加成功---------------");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleFailure(Throwable error) {
        // Only debug builds log and toast the error; other builds stay silent.
        if (Debug.isDebug) {
            Timber.e("reason-->" + error);
            ToastUtil.showLongTime(mContext, "reason-->" + error);
        }
    }
}
