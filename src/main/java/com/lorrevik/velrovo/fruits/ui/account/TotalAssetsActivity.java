/*
 * Shows a headline total balance and a list of per-platform accounts. On create it queries the
 * server when online; otherwise it restores the last response cached in the key-value store. Each
 * successful query is cached and then parsed. Parsing reads the total, keeps one account per
 * platform code, sorts the accounts by balance in descending order, and refreshes the animated
 * balance and the list adapter. Pull-down, pull-up and the empty view's retry all lead back into
 * this same loading path.
 */
package com.lorrevik.velrovo.fruits.ui.account;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.EActivity;
import com.lorrevik.velrovo.fruits.annotation.ViewInject;
import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.core.fortune.FortuneHandler;
import com.lorrevik.velrovo.fruits.core.fortune.impl.FortuneHandlerImpl;
import com.lorrevik.velrovo.fruits.db.KeyValueDBHelper;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.lorrevik.velrovo.fruits.view.runningtextview.RunningTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velrovo.model.dbmodel.KeyValue;
import com.velrovo.model.entities.PlatAccounts;
import com.velrovo.model.entities.PlatformAccountPreview;
import com.velrovo.model.entities.TotalAccount;
import com.velrovo.model.response.ResponsePlatformAccountPreview;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

@EActivity(value = R.layout.activity_total_assets, tag = "zongzichan")
public class TotalAssetsActivity extends BaseActivity implements NoInternet.OnRefreshOnClickListener {

    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.rtv_total_balance)
    RunningTextView rtvTotalBalance;
    @Bind(R.id.totalAssetsLv)
    PullToRefreshListView totalAssetsLv;

    private FortuneHandler fortuneHandler;
    private TotalAssetsAdapter mAdapter;
    private NoInternet emptyView;

    /**
     * 总可用余额
     */
    private double mTotalAvailableBalance = 0;
    /**
     * Uses a fixed two-decimal pattern with US symbols, so the formatted text always has a dot
     * separator and parses back to a double in any device locale.
     */
    private DecimalFormat mDecimalFormat;
    private KeyValueDBHelper mKeyValueDBHelper;
    /**
     * Prefix of the cache key. The value of Settings "usn" is appended to it, so each distinct
     * value gets its own cached response.
     */
    private final String CLASS_NAME = "TotalAssetsActivity";
    /**
     * 去重的HashSet
     */
    private HashSet<String> mHashSet = new HashSet<String>();
    /**
     * The adapter shares this list. makeOnlyData clears and refills this same instance, so the
     * adapter sees the new rows after notifyDataSetChanged without being recreated.
     */
    private ArrayList<PlatAccounts> mArrList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewInject.inject(this);
        initToolbar();
        // Must run before progress, because the offline path and the load callbacks both write to
        // emptyView.
        initView();
        fortuneHandler = new FortuneHandlerImpl();
        mKeyValueDBHelper = KeyValueDBHelper.getInstance();
        mDecimalFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        // Runs last because the load path needs fortuneHandler, the cache helper and the formatter
        // to exist already.
        progress();
    }

    private void initToolbar() {
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setText("总资产");
    }

    private void initView() {
        emptyView = new NoInternet(this);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        emptyView.setOnRefreshOnClickListener(this);
        if (Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_product, "真没想到，您的总资产居然是零！", false);
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }
        mAdapter = new TotalAssetsAdapter(this, mArrList);
        totalAssetsLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(TotalAssetsActivity.this, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("最后更新：" + label);
                // A zero delay still runs loadData on a later pass of the message loop instead of
                // inside the refresh callback.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        loadData();
                    }
                }, 0);
            }

            @Override
            public void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshView) {
                // Pulling up also reloads the whole data set; nothing is paged.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        loadData();
                    }
                }, 0);
            }
        });

        totalAssetsLv.setAdapter(mAdapter);
        // The list shows emptyView whenever the adapter has no rows.
        totalAssetsLv.setEmptyView(emptyView);
    }

    /**
     * 获取数据
     */
    private void progress() {
        if (Misc.isNetworkOnline()) {//有网络
            loadData();
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            // When offline, rows come from the cached response, and the empty view's retry calls
            // progress again.
            loadCache();
        }
    }

    private void loadCache() {
        try {
            // Reads the JSON that saveToDb stored under the same key. An empty or absent value
            // leaves the screen unchanged.
            String value = mKeyValueDBHelper.queryValue(CLASS_NAME + Settings.get("usn"));
            if (!TextUtils.isEmpty(value)) {
                Type type = new TypeToken<ResponsePlatformAccountPreview>() {
                }.getType();
                ResponsePlatformAccountPreview bean = new Gson().fromJson(value, type);
                if (bean != null) {
                    parseData(bean, false);
                }
            }
        } catch (Exception e) {
            // A read or parse failure is only logged, so a corrupt cache leaves the screen as it
            // was.
            e.printStackTrace();
        }
    }

    private void loadData() {
        fortuneHandler.queryAssetData(mContext, new CallBack1<ResponsePlatformAccountPreview>() {
            @Override
            public void onError(Exception ex) {
                // Both outcomes pick the empty-view message from current connectivity and stop the
                // refresh spinner. On error the existing rows remain.
                if (Misc.isNetworkConnected()) {
                    emptyView.setEmptyInfo(R.drawable.no_product, "真没想到，您的总资产居然是零！", false);
                } else {
                    emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                }
                refreshComplete();
            }

            @Override
            public void onSuccess(ResponsePlatformAccountPreview bean) {

                if (Misc.isNetworkConnected()) {
                    emptyView.setEmptyInfo(R.drawable.no_product, "真没想到，您的总资产居然是零！", false);
                } else {
                    emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                }
                refreshComplete();

                // Caching before parsing keeps the stored copy equal to the latest server
                // response, which loadCache reads when offline.
                saveToDb(bean);
                parseData(bean, true);
            }
        });
    }

    /**
     * @param bean
     * @param isOnline 是否是有点网络的
     */
    private void parseData(ResponsePlatformAccountPreview bean, boolean isOnline) {
        PlatformAccountPreview result = bean.getResult();
        if (null != result) {
            TotalAccount totalAccount = result.getTotalAccount();
            if (null != totalAccount) {
                // A total that is missing or cannot be parsed becomes 0. If totalAccount is null,
                // the previous total is kept.
                mTotalAvailableBalance = Misc.parseDouble(totalAccount.getTotalBalance(), 0d);
            }
            ArrayList<PlatAccounts> platAccounts = result.getPlatAccounts();
            // If the account list is null or empty, makeOnlyData is skipped, so neither the rows
            // nor the animated balance are refreshed.
            if (null != platAccounts && platAccounts.size() > 0) {
                makeOnlyData(platAccounts);
            }
        }
    }

    private void refreshComplete() {
        // unbind sets this field to null, so a callback that arrives after that must not touch it.
        if (null != totalAssetsLv) {
            totalAssetsLv.onRefreshComplete();
        }
    }

    /**
     * 去平台代码重复的数据
     *
     * @param plat
     */
    private void makeOnlyData(List<PlatAccounts> plat) {
        // Keeps the first account seen for each platform code. For example, codes A, B, A with
        // balances 5, 3, 9 keep A(5) and B(3). A null code counts as one key.
        mHashSet.clear();
        mArrList.clear();
        for (PlatAccounts platAccounts : plat) {
            String platformCode = platAccounts.getPlatformCode();
            if (!mHashSet.contains(platformCode)) {
                mHashSet.add(platformCode);
                mArrList.add(platAccounts);
            }
        }
        //排序
        sortList();
        // Formatting and parsing again rounds the total to two decimals before it is animated; for
        // example, 1234.567 becomes "1234.57" and plays as 1234.57.
        rtvTotalBalance.playNumber(Misc.parseDouble(mDecimalFormat.format(Misc.parseDouble("" + mTotalAvailableBalance, 0)), 0), false);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 数据保存到数据库
     *
     * @param bean
     */
    public void saveToDb(ResponsePlatformAccountPreview bean) {
        // insertOrReplace keeps one row per key, so each save overwrites the previous response
        // cached under that key.
        mKeyValueDBHelper.insertOrReplace(new KeyValue(CLASS_NAME + Settings.get("usn"), new Gson().toJson(bean)));
    }

    /**
     * 将集合按总余额从大到小排序
     */
    public void sortList() {
        Collections.sort(mArrList, new Comparator<PlatAccounts>() {
            public int compare(PlatAccounts arg0, PlatAccounts arg1) {
                // Comparing the arguments in reverse order sorts descending. Unparsable balances
                // count as 0, so "12", "abc", "5" sort as 12, 5, then "abc". Collections.sort is
                // stable, so equal balances keep their first-seen order.
                return Double.compare(Misc.parseDouble(arg1.getTotalBalance(), 0), Misc.parseDouble(arg0.getTotalBalance(), 0));
            }
        });
    }

    @Override
    public void onRefreshOnClick() {
        // The empty view's retry makes the same online-or-cache choice as onCreate.
        progress();
    }

    @OnClick({R.id.goBack})
    public void onClick(View v) {
        // The @OnClick annotation and the generated binder route only the back button here.
        switch (v.getId()) {
            case R.id.goBack:
                onBackPressed();
                break;

        }
    }

}
