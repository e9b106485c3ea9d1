/*
 * Shows a pull-to-refresh list of either recharge or withdraw records, chosen by the "fromFlag"
 * intent extra. onCreate creates the API and key-value helper, binds views, runs initView and then
 * load. Both load and every pull either show the no-network empty view, or show cached JSON first
 * and then request fresh data. Cached and network responses both pass through makeOnlyData, which
 * refills the list the adapter was given, and setAdapter then notifies the adapter. A successful
 * response is written back to the cache under a key of class name, flag and usn.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.api.TradeApi;
import com.lorrevik.velrovo.fruits.db.KeyValueDBHelper;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velrovo.model.dbmodel.KeyValue;
import com.velrovo.model.entities.LogType;
import com.velrovo.model.entities.RechargeDrawRecordBean;
import com.velrovo.model.request.PostRechargeDrawRecordBean;
import com.velrovo.model.response.ResponseRechargeDrawRecord;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RechargeDrawRecordActivity extends BaseActivity implements NoInternet.OnRefreshOnClickListener{
    @Bind(R.id.pllToRefreshLv)
    PullToRefreshListView pllToRefreshLv;
    /**
     * Expected to be "recharge" or "withdraw"; it selects the title, the empty-list tip, the
     * request type, the cache key and the adapter's mode.
     */
    private String mFromFlag;
    private RechargeDrawRecordAdapter mRechargeDrawRecordAdapter;
    private NoInternet emptyView;
    private KeyValueDBHelper mKeyValueDBHelper;
    private TradeApi mTradeApi;
    private String RECHARGE = "RECHARGE";
    private String WITHDRAW = "WITHDRAW";
    /**
     * Only a response whose code equals this string exactly updates the list and the cache.
     */
    private String SUCCESS_CODE = "1200000";
    /**
     * Platform codes already taken during a single makeOnlyData pass; cleared at the start of each
     * pass.
     */
    private HashSet<String> mHashSet = new HashSet<>();
    /**
     * Passed to the adapter in initView and afterwards only cleared and refilled, never replaced.
     */
    private ArrayList<RechargeDrawRecordBean> mArrList = new ArrayList<>();
    /**
     * Stays empty unless initView finds a recognised flag.
     */
    private String tips = "";
    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitile;

    /**
     * Called by the NoInternet empty view, which registers this activity as its listener in
     * initView; it puts the list into the refreshing state.
     */
    @Override
    public void onRefreshOnClick() {
        if (pllToRefreshLv != null) {
            pllToRefreshLv.setRefreshing(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API and the DB helper are created before initView and load, which both use them.
        mTradeApi = ApiFactory.createApi(TradeApi.class);
        mKeyValueDBHelper = KeyValueDBHelper.getInstance();
        setContentView(R.layout.activity_recharge_draw_record);
        ButterKnife.bind(this);
        mFromFlag = getIntent().getStringExtra("fromFlag");
        initView();
        // load runs after initView because it uses emptyView and the adapter that initView
        // creates.
        load();
    }

    private void load() {
        // When offline, only the no-network info is set and any running refresh is ended; neither
        // cache nor network is read, so the rows already shown remain.
        if (!Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            if (pllToRefreshLv != null) {
                pllToRefreshLv.onRefreshComplete();
            }
        } else {
            // The cache is read first so stored rows appear while the request is pending; a
            // successful response then replaces them.
            loadCache();
            loadData();
        }
    }

    private void initView() {
        emptyView = new NoInternet(this);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        emptyView.setOnRefreshOnClickListener(this);

        // For "recharge" the title and tip use the recharge wording; for "withdraw" they use the
        // withdraw wording. Any other value leaves both unset.
        if (mFromFlag.equals("recharge")) {
            mainTitile.setText("充值记录");
            tips = "您还没有充值记录";
            LogKnife.i.onCreate(this,"chongzhijilu", LogType.NOMARL);
        } else if (mFromFlag.equals("withdraw")) {
            mainTitile.setText("提现记录");
            tips = "您还没有提现记录";
            LogKnife.i.onCreate(this,"tixianjilu",LogType.NOMARL);
        }

        // The last argument is true only for the no-network case, the same pairing used in load
        // and in both callbacks.
        if (Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_product, tips, false);
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }

        goBack.setVisibility(View.VISIBLE);
        mainTitile.setVisibility(View.VISIBLE);
        mRechargeDrawRecordAdapter = new RechargeDrawRecordAdapter(this, pllToRefreshLv, mArrList, mFromFlag);
        pllToRefreshLv.setAdapter(mRechargeDrawRecordAdapter);
        pllToRefreshLv.setEmptyView(emptyView);
        // Each pull calls load again, so a pull repeats the network check, the cache read and the
        // request.
        pllToRefreshLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                load();
            }
        });
    }

    private void loadCache() {
        try {
            // The key joins the class name, the flag and the stored usn. It matches the key
            // written in success, so each user and each flag has a separate cache entry.
            String json = mKeyValueDBHelper.queryValue(getClass().getName() + mFromFlag + Settings.get("usn"));
            // A missing or empty value loads nothing; any parse or lookup exception is printed and
            // the list is left as it was.
            if (!TextUtils.isEmpty(json)) {
                java.lang.reflect.Type type = new TypeToken<ResponseRechargeDrawRecord>() {
                }.getType();
                ResponseRechargeDrawRecord bean = new Gson().fromJson(json, type);
                if (bean != null) {
                    makeOnlyData(bean);
                    setAdapter();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void loadData() {

        final PostRechargeDrawRecordBean postBean = new PostRechargeDrawRecordBean();

        // The request type follows the flag; any other flag sends the request with no type set.
        if (mFromFlag.equals("recharge")) {
            postBean.setType(RECHARGE);
        } else if (mFromFlag.equals("withdraw")) {
            postBean.setType(WITHDRAW);
        }

        postBean.setUsn(Settings.get("usn"));

        mTradeApi.withdrawRechargeStatistics(postBean, new Callback<ResponseRechargeDrawRecord>() {
            @Override
            public void success(ResponseRechargeDrawRecord bean, Response response) {
                // Network state is checked again when the response arrives, so the empty view
                // shows either the tip or the no-network info.
                if (Misc.isNetworkConnected()) {
                    emptyView.setEmptyInfo(R.drawable.no_product, tips, false);
                } else {
                    emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                }
                // A null bean, a null code or any other code leaves the list and the cache
                // untouched, but the refresh is still ended below.
                if (bean != null && bean.getCode() != null && bean.getCode().equals(SUCCESS_CODE)) {
                    // Uses RechargeDrawRecordActivity.this because a bare getClass() here would
                    // give the anonymous callback's class and so not match the key that loadCache
                    // reads.
                    String key = RechargeDrawRecordActivity.this.getClass().getName() + mFromFlag + postBean.getUsn();
                    // The whole response is stored as JSON so loadCache can rebuild it with Gson.
                    mKeyValueDBHelper.insertOrReplace(new KeyValue(key, new Gson().toJson(bean)));
                    makeOnlyData(bean);
                    setAdapter();
                }
                if (pllToRefreshLv != null) {
                    pllToRefreshLv.onRefreshComplete();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (Misc.isNetworkConnected()) {
                    emptyView.setEmptyInfo(R.drawable.no_product, tips, false);
                } else {
                    emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                }
                try {
                    // Wrapped so that an exception thrown while logging cannot skip the
                    // onRefreshComplete call below.
                    Log.e("Tag-->", error.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (pllToRefreshLv != null) {
                    pllToRefreshLv.onRefreshComplete();
                }
            }
        });
    }


    public void setAdapter() {
        mRechargeDrawRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps the first record for each platform code. Example: codes A, B, A give two rows, the
     * first A and then B. If result is null or empty, the list is emptied.
     */
    public void makeOnlyData(ResponseRechargeDrawRecord bean) {
        mHashSet.clear();
        mArrList.clear();
        List<RechargeDrawRecordBean> list = bean.getResult();
        if (list != null && list.size() > 0) {
            for (RechargeDrawRecordBean inner : list) {
                String code = inner.getPlatformCode();
                if (!mHashSet.contains(code)) {
                    mHashSet.add(code);
                    mArrList.add(inner);
                }
            }
        }
    }

    /**
     * goBack is the only id bound to this handler, and it acts as the back key.
     */
    @OnClick(R.id.goBack)
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.goBack:
                onBackPressed();
                break;
        }
    }
}
