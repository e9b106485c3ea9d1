/*
 * Lists the current-account products the user can buy, backed by a per-user cache in the key-value
 * database and refreshed from the investment API. Each onResume runs progressLogic, which shows
 * the cached list at once and, when online, also requests fresh data. Fresh results refill the
 * shared mArrList in place, notify the adapter and rewrite the cache. The activity registers on
 * the event bus in onCreate and unregisters in onDestroy, and while registered it turns collect
 * events into add or remove calls on ProductHandler.
 */
package com.lorrevik.velrovo.fruits.ui.current;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.EActivity;
import com.lorrevik.velrovo.fruits.annotation.ViewInject;
import com.lorrevik.velrovo.fruits.api.InvestmentApi;
import com.lorrevik.velrovo.fruits.core.product.ProductHandler;
import com.lorrevik.velrovo.fruits.db.KeyValueDBHelper;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.velrovo.event.BusProvider;
import com.velrovo.event.data.CollectEvent;
import com.velrovo.model.dbmodel.KeyValue;
import com.velrovo.model.entities.CurrentProductBean;
import com.velrovo.model.entities.CurrentProductInnerBean;
import com.velrovo.model.entities.CurrentProductOutBean;
import com.velrovo.model.request.PostUserPlatform;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.github.johnpersano.supertoasts.SuperCardToast;
import com.github.johnpersano.supertoasts.SuperToast;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@EActivity(tag = "huoqizhanghu", value =R.layout.activity_current_product)
public class CurrentProductActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener,NoInternet.OnRefreshOnClickListener {

    /**
     * Cache key prefix, joined with the usn setting so each user's product list is stored
     * separately.
     */
    private final String CLASS_NAME="CurrentProductActivity";

    @Bind(R.id.goBack)
    LinearLayout goBack;

    @Bind(R.id.mainTitile)
    TextView mainTitile;

  
    @Bind(R.id.lv_list)
    PullToRefreshListView lvList;

    private NoInternet emptyView;
    private CurrentProductAdapter mAdapter;
    /**
     * Single list handed to the adapter in initView; it is never reassigned, and loadCache and
     * loadData refill it with clear and addAll before notifying the adapter.
     */
    private List<CurrentProductBean> mArrList=new ArrayList<>();
    private Bus bus;
    private InvestmentApi mApi;
    private ProductHandler productHandler;
    /**
     * 数据库帮助类
     */
    private KeyValueDBHelper mKeyValueDBHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /** 解析界面，并实例化注解了**/
        ViewInject.inject(this);

        // Registration here is paired with unregister in onDestroy; between the two, collect
        // receives events from the shared bus.
        bus = BusProvider.getBus();
        bus.register(this);

        mApi = ApiFactory.createApi(InvestmentApi.class);

        /**
         * 初始化数据
         */
        mKeyValueDBHelper=KeyValueDBHelper.getInstance();
        productHandler=new ProductHandler(this);
        initView();
    }

    private void initView() {
        mainTitile.setText("活期");
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setVisibility(View.VISIBLE);

        // A hint card is shown every time the activity is created, before any data has loaded.
        SuperCardToast superCardToast = new SuperCardToast(this, SuperToast.Type.STANDARD);
        superCardToast.setText("点击活期卡片可直接快速购买哦");
        superCardToast.setTextSize(14);
        superCardToast.setBackground(R.color.tip_bg);
        superCardToast.show();

        // 设置加载空进度条布局
        emptyView = new NoInternet(this);
        emptyView.setOnRefreshOnClickListener(this);
        // Initial empty-state text depends on connectivity; only the no-network variant passes
        // true as the last argument.
        if (Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_product, "抱歉，暂无可售的活期产品！\n推荐您先看看其他产品", false);
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }

        // The adapter is created over the still-empty mArrList; later loads change that list's
        // contents rather than replacing the adapter.
        mAdapter = new CurrentProductAdapter(this, mArrList);

        lvList.setAdapter(mAdapter);

        // The activity itself is the refresh listener, so pulls land in onRefresh below.
        lvList.setOnRefreshListener(this);

        lvList.setEmptyView(emptyView);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume refreshes the list when the user returns from another screen,
        // not only on first launch.
        progressLogic();
    }

    private void progressLogic() {
        // The cache is loaded first in both branches so something is on screen while the request
        // is in flight; when offline, the empty view is switched to the no-network message before
        // that.
        if (Misc.isNetworkOnline()) {
            loadCache();

            loadData();
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            loadCache();
        }
    }

    /**
     * 加载数据库缓存
     */
    private void loadCache() {
        // A malformed cached string is caught as JsonSyntaxException and leaves the list as it
        // was; the finally block clears the refresh indicator whether or not parsing worked.
        try {
            /**
             * 取得数据库的值
             */
            String obj = mKeyValueDBHelper.queryValue(CLASS_NAME + Settings.get("usn"));
            // A missing or empty cache entry skips the update entirely.
            if (!TextUtils.isEmpty(obj)) {
                Type type = new TypeToken<List<CurrentProductBean>>() {
                }.getType();
                List<CurrentProductBean> arrList = new Gson().fromJson(obj, type);
                if (arrList != null) {
                    mArrList.clear();
                    mArrList.addAll(arrList);
                    mAdapter.notifyDataSetChanged();
                }
            }

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } finally {
            /**
             * 结束刷新
             */
            refreshComplete();
        }
    }

    private void loadData() {

        PostUserPlatform userPlatform = new PostUserPlatform();
        userPlatform.setUsn(Settings.get("usn"));

        mApi.buildHuoQiPage(userPlatform, new Callback<CurrentProductOutBean>() {
            @Override
            public void success(CurrentProductOutBean currentProductOutBean, Response response) {
                try {
                    if (Misc.isNetworkConnected()) {
                        emptyView.setEmptyInfo(R.drawable.no_product, "抱歉，暂无可售的活期产品！\n推荐您先看看其他产品", false);
                    } else {
                        emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                    }

                    // Only a body whose success field is exactly the string "true" is used.
                    if (currentProductOutBean != null && !TextUtils.isEmpty(currentProductOutBean.getSuccess()) && currentProductOutBean.getSuccess().equals("true")) {
                        CurrentProductInnerBean currentProductInnerBean=currentProductOutBean.getData();
                        if(currentProductInnerBean!=null) {
                            List<CurrentProductBean> arrList=currentProductInnerBean.getProducts();
                            // A null or empty product list leaves the current items and the cache
                            // unchanged, so earlier data stays visible.
                            if (arrList != null && arrList.size() > 0) {
                                mArrList.clear();
                                mArrList.addAll(arrList);
                                if (mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                }

                                // The cache is rewritten only after the on-screen list has been
                                // updated, with the same items, for loadCache to replay next time.
                                mKeyValueDBHelper.insertOrReplace(new KeyValue(CLASS_NAME + Settings.get("usn"), new Gson().toJson(arrList)));

                            }
                        }
                    }
                }catch (Exception e){
                    // Any exception inside the handler is printed and swallowed; the finally block
                    // still stops the refresh indicator.
                    e.printStackTrace();
                } finally {
                    refreshComplete();
                }
            }

            @Override
            public void failure(RetrofitError error) {

                if (Misc.isNetworkConnected()) {
                    emptyView.setEmptyInfo(R.drawable.no_product, "抱歉，暂无可售的活期产品！\n推荐您先看看其他产品", false);
                } else {
                    emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                }
                refreshComplete();
            }
        });
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // Formats the current date and time for the "last updated" label on the pull header.
        String label = DateUtils.formatDateTime(this,
                System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        // 显示最后更新的时间
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("最后更新：" + label);

        // 下拉刷新获取信息
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs one second after the pull and goes through progressLogic, so it reloads the
                // cache and, when online, the server too.
                progressLogic();
            }
        }, 1000);
    }

    private void refreshComplete() {
        if (lvList != null) {
            lvList.onRefreshComplete();
        }
    }

    @OnClick(R.id.goBack)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.goBack:
                onBackPressed();
                break;

            default:
                break;
        }
    }

    @Subscribe
    public void collect(CollectEvent collectEvent){
        // Collect events are acted on only while online; offline they are dropped, not queued.
        // When isCollect is false the collection is deleted, otherwise it is added.
        if(Misc.isNetworkOnline()) {
            if (!collectEvent.isCollect()) {
                productHandler.deleteCollection(collectEvent);
            } else {
                productHandler.collection(collectEvent);
            }
        }
    }

    @Override
    public void onRefreshOnClick() {
        // 触发刷新监听器的刷新动作
        if (lvList != null) {
            // Switches the list into its refreshing state; this activity is the list's registered
            // refresh listener.
            lvList.setRefreshing(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops collect from receiving events once the activity is gone, and
        // releases the bus's reference to it.
        super.onDestroy();
        /**
         * 解除注册
         */
        bus.unregister(this);
    }
}
