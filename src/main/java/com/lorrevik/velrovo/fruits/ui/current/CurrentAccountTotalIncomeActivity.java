/*
 * Shows the user's accumulated income for the current account as an animated number above a
 * pull-to-refresh list of entries. onCreate builds the helpers and views, then progress either
 * fetches from the server through CurrentHandler or, when offline, replays the last response
 * cached in the key-value database. Successful responses are cached under a per-user key and
 * passed to parseData, which animates the total and rebuilds the list adapter. Each load path
 * clears the refresh indicator through refreshComplete. After each network attempt the empty
 * view's message is reset from current connectivity.
 */
package com.lorrevik.velrovo.fruits.ui.current;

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
import com.lorrevik.velrovo.fruits.core.current.CurrentHandler;
import com.lorrevik.velrovo.fruits.core.current.impl.CurrentImpl;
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
import com.velrovo.model.entities.CommonSingleOutBean;
import com.velrovo.model.entities.CurrentBean;
import com.velrovo.model.entities.CurrentTotalInnerBean;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

@EActivity(tag = "huoqileijizongshouyi", value = R.layout.activity_current_account_total_income)
public class CurrentAccountTotalIncomeActivity extends BaseActivity implements NoInternet.OnRefreshOnClickListener {

    /**
     * Prefix of the cache key; joined with the stored usn so each user's cached response is kept
     * under its own entry.
     */
    private final String CLASS_NAME = "CurrentAccountTotalIncomeActivity";

    @Bind(R.id.goBack)
    LinearLayout goBack;

    @Bind(R.id.mainTitile)
    TextView mainTitile;

    @Bind(R.id.currentTotalIncomeTv)
    RunningTextView currentTotalIncomeTv;

    /**
     * 下拉刷新列表
     */
    @Bind(R.id.currentTotalIncomeLv)
    PullToRefreshListView currentTotalIncomeLv;

    private CurrentHandler mCurrentHandler;

    private CurrentAccountTotalIncomeAdapter mAdapter;

    private DecimalFormat mDecimalFormat;

    /**
     * Raw total income text from the last parsed response, with "0" as the fallback; playNumber
     * reads it.
     */
    private String mTotalIncome;

    /**
     * 数据库帮助类
     */
    private KeyValueDBHelper mKeyValueDBHelper;

    /**
     * Retry hook for the empty view; it only switches the list into its refreshing state and calls
     * no loader itself.
     */
    @Override
    public void onRefreshOnClick() {
        // 触发刷新监听器的刷新动作
        if (currentTotalIncomeLv != null) {
            currentTotalIncomeLv.setRefreshing(true);
        }
    }

    private NoInternet emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /** 解析界面，并实例化注解了**/
        ViewInject.inject(this);

        mCurrentHandler = new CurrentImpl();

        // Locale.US fixes the decimal separator as a dot, so the two-decimal text produced in
        // playNumber does not depend on the device locale.
        mDecimalFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));

        mKeyValueDBHelper = KeyValueDBHelper.getInstance();

        // Order matters: initView creates emptyView, which progress uses on its offline branch, so
        // initView has to run before progress.
        initView();

        progress();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setText("累计收益");

        // This two-way listener reloads from the server on both pull directions; it is registered
        // before the single listener set further down.
        currentTotalIncomeLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Stamps the current date and time onto the loading header so the user sees when
                // the list was last pulled.
                String label = DateUtils.formatDateTime(CurrentAccountTotalIncomeActivity.this,
                        System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("最后更新：" + label);

                // A zero-delay post defers loadData until the current callback has returned,
                // rather than starting the request inside the listener.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //加载网络数据
                        loadData();
                    }
                }, 0);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //加载网络数据
                        loadData();
                    }
                }, 0);
            }
        });

        // 设置加载空进度条布局
        emptyView = new NoInternet(this);
        emptyView.setOnRefreshOnClickListener(this);

        // Chooses the empty-state message up front: a zero-income note when connected, otherwise
        // the no-network text; only the no-network variant passes true as the last argument.
        if (Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_product, "真没想到，您的收益居然是零！", false);
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }

        // Registered after the two-way listener above; its handler goes through progress, so a
        // refresh while offline shows cached data instead of calling the server.
        currentTotalIncomeLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
                progress();
            }
        });
        currentTotalIncomeLv.setEmptyView(emptyView);
    }

    /**
     * 执行动画
     */
    private void playNumber() {
        // 最后跳动的数值
        currentTotalIncomeTv.playNumber(Misc.parseDouble(mDecimalFormat
                .format(Misc.parseDouble(mTotalIncome, 0)), 0), false);
    }

    /**
     * 界面逻辑
     */
    private void progress() {
        // When online, this goes straight to the server. When offline, it marks the empty view as
        // no-network, parses the cached JSON if there is any, passing flag false, and then clears
        // the indicator.
        if (Misc.isNetworkOnline()) {

            loadData();
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            // Looks up the same per-user key that onSuccess writes; an empty or missing value
            // skips parsing and leaves the screen as it is.
            String obj = mKeyValueDBHelper.queryValue(CLASS_NAME + Settings.get("usn"));
            if (!TextUtils.isEmpty(obj)) {
                Type type = new TypeToken<CurrentTotalInnerBean>() {
                }.getType();
                // fromJson can yield null, hence the check before parseData.
                CurrentTotalInnerBean bean = new Gson().fromJson(obj, type);
                if (bean != null) {
                    parseData(bean, false);
                }
            }

            /**
             * 结束刷新
             */
            refreshComplete();
        }
    }

    /**
     * 从服务器上获取数据
     */
    private void loadData() {
        /**
         * 加载数据
         */
        mCurrentHandler.incomePagePreview(mContext, new CallBack1<CommonSingleOutBean<CurrentTotalInnerBean>>() {
            // On failure the refresh indicator is stopped first, then the empty view's message is
            // chosen from current connectivity; data already displayed is left untouched.
            @Override
            public void onError(Exception e) {

                /**
                 * 结束刷新
                 */
                refreshComplete();

                if (Misc.isNetworkConnected()) {
                    emptyView.setEmptyInfo(R.drawable.no_product, "真没想到，您的收益居然是零！", false);
                } else {
                    emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                }
            }

            @Override
            public void onSuccess(CommonSingleOutBean<CurrentTotalInnerBean> currentTotalInnerBeanCommonSingleOutBean) {
                if (Misc.isNetworkConnected()) {
                    emptyView.setEmptyInfo(R.drawable.no_product, "真没想到，您的收益居然是零！", false);
                } else {
                    emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                }

                /**
                 * 结束刷新
                 */
                refreshComplete();
                // Only a response whose code is exactly "1200000" and whose message is exactly
                // "success!" is used; a null body or any other response is ignored after the
                // indicator has been cleared.
                if (currentTotalInnerBeanCommonSingleOutBean != null
                        && currentTotalInnerBeanCommonSingleOutBean.getCode() != null
                        && currentTotalInnerBeanCommonSingleOutBean.getCode().equals("1200000")
                        && currentTotalInnerBeanCommonSingleOutBean.getMessage() != null
                        && currentTotalInnerBeanCommonSingleOutBean.getMessage().equals("success!")) {

                    CurrentTotalInnerBean bean = currentTotalInnerBeanCommonSingleOutBean.getResult();

                    if (bean != null) {
                        // The result is cached as JSON before parseData, so the offline branch of
                        // progress can rebuild this screen from the latest successful response.
                        mKeyValueDBHelper.insertOrReplace(new KeyValue(CLASS_NAME + Settings.get("usn"), new Gson().toJson(bean)));

                        /**
                         * 解析数据
                         */
                        parseData(bean, true);
                    }
                }
            }
        });
    }

    private void parseData(CurrentTotalInnerBean dataObj, boolean flag) {
        /**
         * 设置总收益
         */
        mTotalIncome = Misc.parserString(dataObj.getTotalIncome(), "0");

        // playNumber parses mTotalIncome with 0 as the fallback, formats it to two decimals and
        // parses it again, so "1234.5678" becomes "1234.57" and animates to 1234.57.
        playNumber();

        List<CurrentBean> arrList = dataObj.getInvests();

        // A null invests list keeps whatever adapter is already set; a non-null list, even an
        // empty one, gets a fresh adapter each time.
        if (arrList != null) {
            mAdapter = new CurrentAccountTotalIncomeAdapter(CurrentAccountTotalIncomeActivity.this, arrList);

            currentTotalIncomeLv.setAdapter(mAdapter);
        }
    }

    /**
     * Guards against the list field being null, the value unbind leaves in it.
     */
    private void refreshComplete() {
        if (currentTotalIncomeLv != null) {
            currentTotalIncomeLv.onRefreshComplete();
        }
    }

    @OnClick(R.id.goBack)
    public void onClick(View view) {
        // Only the back button is bound to this handler, and it behaves like the system back key.
        switch (view.getId()) {
            case R.id.goBack:
                onBackPressed();
                break;
            default:
                break;
        }
    }
}
