/*
 * Shows the signed-in user's favourite platforms in a pull-to-refresh list. On each resume it
 * first shows the list saved in the local key-value store and then asks the server for the current
 * list. Results are merged by makeOnlyData, which drops repeated platform codes, keeps mHashSet
 * and mArrayList in step and writes the merged list back to the cache. setAdapter then pushes the
 * list to the adapter. Without a stored username, a dialog offers login, and closing it leaves the
 * screen. The add button passes the codes already collected to AddFavoriteActivity.
 */
package com.lorrevik.velrovo.fruits.ui.collection;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.EActivity;
import com.lorrevik.velrovo.fruits.api.PHPApi;
import com.lorrevik.velrovo.fruits.api.PlatformApi;
import com.lorrevik.velrovo.fruits.db.KeyValueDBHelper;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.account.LoginActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.alertview.AlertView;
import com.lorrevik.velrovo.fruits.view.alertview.OnDismissListener;
import com.lorrevik.velrovo.fruits.view.alertview.OnItemClickListener;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velrovo.model.dbmodel.KeyValue;
import com.velrovo.model.entities.BannerData;
import com.velrovo.model.entities.CommonListOutBean;
import com.velrovo.model.entities.UserCollectInnerBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import me.ixretra.androiduiview.banner.AutoScrollBanner;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@EActivity(tag = "shoucang")
public class CollectionListActivity extends BaseActivity implements ViewPager.OnPageChangeListener,NoInternet.OnRefreshOnClickListener  {
    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.right_tv)
    TextView rightTv;
    @Bind(R.id.banner)
    AutoScrollBanner banner;
    @Bind(R.id.dotLl)
    LinearLayout dotLl;
    @Bind(R.id.bannerFl)
    FrameLayout bannerFl;
    @Bind(R.id.lv_diary)
    PullToRefreshListView lvDiary;

    private PlatformApi mApi;
    private CollectionListAdapter mAdapter;
    /**
     * Page counter. It is reset to 0 by pull-down and by the adapter's handler, and it is advanced
     * by pull-up.
     */
    private int mPage = 0;
    private String mRow = "10";
    private boolean mHasOrNotNB = false;
    /**
     * The rows shown by the adapter, in first-seen order, one per platform code.
     */
    private ArrayList<UserCollectInnerBean> mArrayList = new ArrayList<>();
    /**
     * Holds the platform codes now in mArrayList. It is cleared together with mArrayList on
     * refresh so the two always describe the same set.
     */
    private HashSet<String> mHashSet = new HashSet<>();
    /**
     * The banner items whose count onPageSelected uses to update the indicator dots.
     */
    private List<BannerData> lists = new ArrayList<>();
    private KeyValueDBHelper mKeyValueDBHelper;
    private PHPApi phpApi;
    private NoInternet emptyView;
    private AlertView mAlertView;

    /**
     * Called when the empty view's retry is tapped. Setting the list to refreshing shows the
     * spinner and goes through the pull-down listener installed by setRefreshMethod.
     */
    @Override
    public void onRefreshOnClick() {
        if (lvDiary != null)
            lvDiary.setRefreshing(true);// 列表
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seventh_my_collect);
        ButterKnife.bind(this);
        mApi = ApiFactory.createApi(PlatformApi.class);
        mKeyValueDBHelper = KeyValueDBHelper.getInstance();
        initView();
    }

    /**
     * The cache is loaded first so the last saved list shows at once while the request runs.
     * Running both on every resume also picks up changes made in AddFavoriteActivity or after
     * logging in.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadCache();
        initData(mRow, mPage, "refresh");
    }

    private void initView() {
        goBack.setVisibility(View.VISIBLE);
        rightTv.setVisibility(View.VISIBLE);
        mainTitile.setVisibility(View.VISIBLE);
        mainTitile.setText("我的收藏");
        rightTv.setText("添加");
        // 下拉无数据的时候
        emptyView = new NoInternet(CollectionListActivity.this);
        emptyView.setOnRefreshOnClickListener(this); // 传入点击刷新监听器
        if (Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_sell, "很遗憾，您还没有收藏平台！", false);
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }

        // The adapter signals through this handler: any message resets the page to 0 and triggers
        // a full refresh, and returning true marks the message as handled.
        mAdapter = new CollectionListAdapter(CollectionListActivity.this, new Handler(msg -> { initData(mRow, mPage = 0, "refresh"); return true; }), mArrayList);
        lvDiary.setAdapter(mAdapter);
        lvDiary.setEmptyView(emptyView);

        // An empty stored username means no one is signed in. The dialog's dismiss listener calls
        // finish, so the screen closes whenever the dialog goes away.
        if (TextUtils.isEmpty(Settings.get("usn"))) {
            // 未登录时提示前往登录，关闭提示框则退出页面
            mAlertView = new AlertView("提示",
                    "您还没有登录金交所，是否前往登录？", "取消", null,
                    new String[]{"登录"},
                    CollectionListActivity.this,
                    AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    // Position 0 is the dialog's single non-cancel button, which opens
                    // LoginActivity.
                    if (position == 0) {
                        startActivity(new Intent(CollectionListActivity.this,
                                LoginActivity.class));
                    }
                }
            }).setCancelable(true).setOnDismissListener(
                    new OnDismissListener() {
                        public void onDismiss(Object o) {
                            finish();
                        }
                    });
            mAlertView.show();
        }
    }

    /**
     * 刷新方法
     */
    public void setRefreshMethod() {
        // The listener is installed again on every setAdapter call, and each call replaces the
        // previous one. Both directions wait one second before they request data.
        lvDiary.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
                // The label holds the abbreviated current date and time and is shown as the
                // last-updated text of the pull header.
                String label = DateUtils.formatDateTime(CollectionListActivity.this, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("最后更新：" + label);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A pull-down always goes back to the first page and replaces the whole
                        // list.
                        mPage = 0;
                        initData(mRow, mPage, "refresh");
                    }
                }, 1000);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page is advanced before the request, and the response is appended
                        // with loadMore.
                        ++mPage;
                        initData(mRow, mPage, "loadMore");
                    }
                }, 1000);
            }
        });
    }

    /**
     * Restores the last list saved for this user. The cache key is the class name plus the
     * username, so each account has its own entry.
     */
    private void loadCache() {
        try {
            String tempStr = mKeyValueDBHelper.queryValue(CollectionListActivity.class.getName() + Settings.get("usn"));
            // Gson returns null for a null string, which the check below covers. Any parse error
            // is printed, and the finally block still binds the adapter.
            ArrayList<UserCollectInnerBean> lists = new Gson().fromJson(tempStr, new TypeToken<List<UserCollectInnerBean>>() {
            }.getType());
            // The in-memory list is replaced only when the cache holds at least one entry whose
            // first item has a non-null activity list. Otherwise the current rows stay.
            if (lists != null && lists.size() > 0 && lists.get(0).getFavoritesActivityList() != null) {
                mHashSet.clear();
                mArrayList.clear();
                makeOnlyData(lists, "refresh");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs whether or not the cache was usable, so the adapter and the refresh listener
            // are always set up after a resume.
            setAdapter();
        }
    }

    /**
     * retrofit框架 方法实现
     */
    protected void initData(String row, int page, final String flagValue) {
        // With no connection, no request is sent: the list stays as it is, the empty view shows
        // the no-network state and the spinner is stopped.
        if (!Misc.isNetworkConnected()) {
            ToastUtil.showShortTime(this, "没有网络连接...");
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            if (lvDiary != null)
                lvDiary.onRefreshComplete();// 刷新完成
        } else {
            // The request is keyed by the stored username. The callback updates the list views
            // from its methods.
            mApi.queryUserFavorites(Settings.get("usn"), new Callback<CommonListOutBean<UserCollectInnerBean>>() {
                @Override
                public void success(CommonListOutBean<UserCollectInnerBean> bean, Response response) {
                    try {
                        if (Misc.isNetworkConnected()) {
                            emptyView.setEmptyInfo(R.drawable.no_sell, "很遗憾，您还没有收藏平台！", false);
                        } else {
                            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                        }
                        // The spinner is stopped before the data is merged, so a later exception
                        // in this block still leaves the list usable.
                        lvDiary.onRefreshComplete();// 刷新完成
                        // A null data field gives an empty list. A refresh then clears all rows
                        // and caches an empty list.
                        ArrayList<UserCollectInnerBean> lists = new ArrayList<UserCollectInnerBean>();
                        if (bean.getData() != null) {
                            lists = new ArrayList<UserCollectInnerBean>(bean.getData());
                        }

                        if (lists != null) {
                            // refresh clears both collections and rebuilds them from the response.
                            // loadMore appends only the platform codes not already shown.
                            if (flagValue.equals("refresh")) {
                                mHashSet.clear();
                                mArrayList.clear();
                                makeOnlyData(lists, "refresh");
                            } else if (flagValue.equals("loadMore")) {
                                makeOnlyData(lists, "loadMore");
                                // This scrolls to where the new rows start. For example, 10 rows
                                // plus a response of 5 new ones gives 15 rows and a selection of
                                // 10. lists.size() counts skipped duplicates too, so with 3 of the
                                // 5 already shown the result is 12 rows and a selection of 7.
                                lvDiary.setSelection(mArrayList.size() - lists.size());
                            }
                        }
                        setAdapter();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // On failure the list keeps its rows; only the empty view and the spinner are
                // updated.
                @Override
                public void failure(RetrofitError error) {
                    if (Misc.isNetworkConnected()) {
                        emptyView.setEmptyInfo(R.drawable.no_sell, "很遗憾，您还没有收藏平台！", false);
                    } else {
                        emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                    }
                    if (lvDiary != null)
                        lvDiary.onRefreshComplete();// 刷新完成
                }
            });
        }
    }

    /**
     * Appends each entry whose platform code is not yet in mHashSet, so the first occurrence wins,
     * and a HashSet lets through at most one entry with a null code. The full merged list is then
     * written to the per-user cache even when lists is empty. After a refresh clear this stores an
     * empty list, which loadCache later ignores.
     */
    public void makeOnlyData(ArrayList<UserCollectInnerBean> lists, String flagValue) {
        try {
            if (lists != null && lists.size() != 0) {
                for (UserCollectInnerBean homeInnerBean : lists) {
                    // 按平台编号去重
                    if (!mHashSet.contains(homeInnerBean.getPlatformCode())) {
                        mHashSet.add(homeInnerBean.getPlatformCode());
                        mArrayList.add(homeInnerBean);
                    }
                }
            }
            mKeyValueDBHelper.insertOrReplace(new KeyValue(CollectionListActivity.class.getName() + Settings.get("usn"), new Gson().toJson(mArrayList)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the pull-down gesture is enabled, and the refresh listener is reinstalled. The adapter
     * then receives the same mArrayList instance that makeOnlyData fills.
     */
    public void setAdapter() {
        lvDiary.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        setRefreshMethod();
        mAdapter.updAdapterData(mArrayList);
    }

    @OnClick({R.id.goBack, R.id.right_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.goBack:
                finish();
                break;
            case R.id.right_tv:
                Intent intent = new Intent(this, AddFavoriteActivity.class);
                // A copy of the collected platform codes goes to the add screen as the
                // "hasCollects" extra. Later changes to mHashSet do not affect the intent.
                ArrayList<String> hasCollects = new ArrayList<String>(mHashSet);
                intent.putStringArrayListExtra("hasCollects", hasCollects);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Fewer than two banner items leaves the dots unchanged. Otherwise the dot at the selected
        // position gets the selected background and the rest get the plain one, and the loop stops
        // at the first index with no child view.
        if (lists.size() >= 2) {
            for (int i = 0; i < lists.size(); i++) {
                ImageView imageView = (ImageView) dotLl.getChildAt(i);
                if (imageView == null) {
                    return;
                }
                if (i == position) {
                    imageView.setBackgroundResource(R.drawable.ic_banner_selected);
                } else {
                    imageView.setBackgroundResource(R.drawable.ic_banner_select);
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * A showing dialog is closed first instead of passing the press straight to the default back
     * handling.
     */
    @Override
    public void onBackPressed() {
        if (mAlertView != null && mAlertView.isShowing()) {
            mAlertView.dismiss();
        } else {
            super.onBackPressed();
        }
    }
}
