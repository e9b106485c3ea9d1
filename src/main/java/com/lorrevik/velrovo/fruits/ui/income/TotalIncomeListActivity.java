/*
 * Shows a user's accumulated income as an animated total plus a pull-to-refresh list of
 * per-platform entries. onCreate binds the views and builds the list and its empty view in
 * initView. progress then either fetches from the server or, when offline, restores the last
 * response cached in the key-value database. Each response goes through parseData, which updates
 * mTotalIncome and merges entries into mArrayList, with mHashSet rejecting repeated platform
 * codes; setAdapter then pushes both to the screen. Pull gestures reload after a one-second delay
 * through mMyHandler, and every load path ends in refreshComplete to stop the list's refresh
 * indicator.
 */
package com.lorrevik.velrovo.fruits.ui.income;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.EActivity;
import com.lorrevik.velrovo.fruits.api.AccountApi;
import com.lorrevik.velrovo.fruits.db.KeyValueDBHelper;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.lorrevik.velrovo.fruits.view.runningtextview.RunningTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velrovo.model.dbmodel.KeyValue;
import com.velrovo.model.entities.CommonSingleOutBean;
import com.velrovo.model.entities.TotalIncomeBean;
import com.velrovo.model.entities.TotalIncomeInnerBean;
import com.velrovo.model.request.PostUserPlatform;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 收益列表
 */

@EActivity(tag = "shouyizonge")
public class TotalIncomeListActivity extends BaseActivity implements NoInternet.OnRefreshOnClickListener {

    @Bind(R.id.left_tv)
    TextView leftTv;
    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.right_btn)
    ImageView rightBtn;
    @Bind(R.id.right_tv)
    TextView rightTv;
    @Bind(R.id.totalIncomeNumTv)
    RunningTextView totalIncomeNumTv;
    @Bind(R.id.totalIncomeLv)
    PullToRefreshListView totalIncomeLv;

    /**
     * Platform codes already in mArrayList; cleared only on refresh, so loadMore pages skip codes
     * seen on earlier pages.
     */
    private Set<String> mHashSet = new HashSet<>();
    /**
     * The same list instance is handed to the adapter in initView and again in setAdapter.
     */
    private List<TotalIncomeBean> mArrayList = new ArrayList<>();
    private KeyValueDBHelper mKeyValueDBHelper;
    private TotalIncomeListAdapter mTreeViewAdapter;
    private NoInternet emptyView;
    private String mTotalIncome;
    private AccountApi accountApi;

    /**
     * Prefix of the cache key; the signed-in user's usn is appended, so each user has a separate
     * cached response.
     */
    private final String mClassName = getClass().getName();
    private final MyHandler mMyHandler = new MyHandler(this);

    /**
     * Static with a weak reference, so posted runnables and messages do not keep a finished
     * activity from being collected.
     */
    static class MyHandler extends Handler {

        private final WeakReference<TotalIncomeListActivity> weakReference;

        public MyHandler(TotalIncomeListActivity activity) {
            weakReference = new WeakReference<TotalIncomeListActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Null once the activity has been collected, in which case the message is dropped.
            TotalIncomeListActivity activity = weakReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case 0:
                        // 刷新完毕
                        activity.totalIncomeLv.onRefreshComplete();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_income_list);
        ButterKnife.bind(this);
        accountApi = ApiFactory.createApi(AccountApi.class);

        mKeyValueDBHelper = KeyValueDBHelper.getInstance();

        initView();
        progress();
    }

    private void initView() {
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setText("累计收益");
        mainTitile.setVisibility(View.VISIBLE);

        // mTotalIncome is still null at this point, so the counter starts from the fallback value
        // 0 until data arrives.
        totalIncomeNumTv.playNumber(Misc.parseDouble(mTotalIncome, 0d), true);


        emptyView = new NoInternet(this);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        emptyView.setOnRefreshOnClickListener(this);
        // Picks the empty view's image and text: an 'income is zero' message when connected, or
        // the no-network tip with its retry control when not.
        if (Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_product, "真没想到，您的累计收益居然是零！", false);
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }

        mTreeViewAdapter = new TotalIncomeListAdapter(this, mArrayList, totalIncomeLv);

        // 设置刷新监听器
        totalIncomeLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(TotalIncomeListActivity.this, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("最后更新：" + label);
                // Loading starts one second after the pull; the handler runs it on the main
                // thread, and the "refresh" flag replaces the list.
                mMyHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        loadData("refresh");
                    }
                }, 1000);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The "loadMore" flag appends new platforms after the current ones instead of
                // replacing them.
                mMyHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        loadData("loadMore");
                    }
                }, 1000);
            }
        });
        // BOTH enables pull-down and pull-up, so each of the two callbacks above can fire.
        totalIncomeLv.setMode(PullToRefreshBase.Mode.BOTH);
        totalIncomeLv.setAdapter(mTreeViewAdapter);
        totalIncomeLv.setEmptyView(emptyView);
    }

    private void progress() {
        // Online: one fresh load. Offline: a toast, the no-network empty view and whatever cached
        // JSON exists for this user.
        if (Misc.isNetworkOnline()) {
            loadData("refresh");
        } else {
            ToastUtil.showMediumTime(this, "请检查网络连接~");
            emptyView.setEmptyInfo(R.drawable.no_network, "真没想到，您的累计收益居然是零！", true);
            String tmpString = mKeyValueDBHelper.queryValue(mClassName + Settings.get("usn"));
            if (!TextUtils.isEmpty(tmpString)) {
                Type type = new TypeToken<TotalIncomeInnerBean>() {
                }.getType();
                // The cache holds the whole inner bean serialized by Gson in loadData's success
                // path, so it deserializes straight back into TotalIncomeInnerBean.
                TotalIncomeInnerBean totalIncomeInnerBean = new Gson().fromJson(tmpString, type);
                if (totalIncomeInnerBean != null) {
                    parseData(totalIncomeInnerBean, "refresh", false);
                }
            }
            // Called even when nothing was cached, so the list never stays in its refreshing
            // state.
            refreshComplete();
        }
    }

    // 加载数据
    private void loadData(final String flagValue) {
        // Bails out before any request when there is no connection, still ending the refresh so
        // the spinner stops.
        if (!Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            refreshComplete();
        } else {
            PostUserPlatform postData = new PostUserPlatform();
            postData.setUsn(Settings.get("usn"));
            accountApi.totalIncomePreview(postData, new Callback<CommonSingleOutBean<TotalIncomeInnerBean>>() {
                @Override
                public void success(CommonSingleOutBean<TotalIncomeInnerBean> bean, Response response) {
                    try {
                        if (Misc.isNetworkConnected()) {
                            emptyView.setEmptyInfo(R.drawable.no_product, "真没想到，您的累计收益居然是零！", false);
                        } else {
                            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                        }
                        // Accepts the result only when both the code and the message equal the
                        // expected strings; any other reply leaves the list and the cache
                        // untouched.
                        if (bean != null && (bean.getCode() != null && bean.getCode().equals("1200000")) && (bean.getMessage() != null && bean.getMessage().equals("success!"))) {
                            TotalIncomeInnerBean totalIncomeInnerBean = bean.getResult();
                            if (totalIncomeInnerBean != null) {
                                // Stores the result before parsing, so the next offline start can
                                // show it.
                                mKeyValueDBHelper.insertOrReplace(new KeyValue(mClassName + Settings.get("usn"), new Gson().toJson(totalIncomeInnerBean)));
                                parseData(totalIncomeInnerBean, flagValue, true);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // In finally, so the refresh ends even if parsing or the database write
                        // throws.
                        refreshComplete();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    if (Misc.isNetworkConnected()) {
                        emptyView.setEmptyInfo(R.drawable.no_product, "真没想到，您的累计收益居然是零！", false);
                    } else {
                        emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                    }
                    refreshComplete();
                }
            });
        }
    }

    private void parseData(TotalIncomeInnerBean totalIncomeInnerBean, String flagValue, boolean flag) {
        // Kept as a string and parsed again in setAdapter with a fallback of 0.
        mTotalIncome = Misc.parserString(totalIncomeInnerBean.getTotalIncome(), "0");
        List<TotalIncomeBean> list = totalIncomeInnerBean.getIncomes();
        // An empty or null incomes list leaves the current entries and the shown total as they
        // are, even though mTotalIncome was just updated.
        if (list != null && list.size() > 0) {
            if (flagValue.equals("refresh")) {
                mHashSet.clear();
                mArrayList.clear();
                makeOnlyData(list, "refresh");
                // makeOnlyData inserts each kept item at the head on refresh, so this reverse
                // restores server order.
                Collections.reverse(mArrayList);
            } else if (flagValue.equals("loadMore")) {
                makeOnlyData(list, "loadMore");
                // Scrolls to where the newly added entries begin; e.g. 10 entries after adding 4
                // puts the selection at index 6.
                totalIncomeLv.setSelection(mArrayList.size() - list.size());
            }
            setAdapter();
        }
    }

    private void refreshComplete() {
        // Null-checked because the view field is cleared on unbind and this can run from a late
        // network callback.
        if (totalIncomeLv != null) {
            totalIncomeLv.onRefreshComplete();
        }
    }

    /**
     * Keeps the first item per platform code. On refresh each item goes to the head, so [A,B,C]
     * becomes [C,B,A], which parseData's reverse turns back to [A,B,C].
     */
    public void makeOnlyData(List<TotalIncomeBean> arrList, String flag) {
        for (int i = 0; i < arrList.size(); i++) {
            TotalIncomeBean totalIncomeBean = arrList.get(i);
            String code = totalIncomeBean.getPlatformCode();
            // A repeated code keeps only its first item; a null code is treated like any other
            // value and can be kept once.
            if (!mHashSet.contains(code)) {
                mHashSet.add(code);
                if (flag.equals("refresh")) {
                    mArrayList.add(0, arrList.get(i));
                } else if (flag.equals("loadMore")) {
                    // Appending at index size is the same as add at the end, keeping server order
                    // for loadMore.
                    mArrayList.add(mArrayList.size(), arrList.get(i));
                }
            }
        }
    }

    public void setAdapter() {
        // Replays the total's animation and hands the merged list to the adapter on every
        // successful parse.
        totalIncomeNumTv.playNumber(Misc.parseDouble(mTotalIncome, 0d), true);
        mTreeViewAdapter.updateAdapterData(mArrayList);
    }


    @OnClick(R.id.goBack)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.goBack:
                // Only goBack is bound to this handler, so every click it receives closes the
                // screen.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefreshOnClick() {
        if (totalIncomeLv != null) {
            // Invoked from the empty view's retry control; puts the list back into its refreshing
            // state.
            totalIncomeLv.setRefreshing(true);
        }
    }
}
