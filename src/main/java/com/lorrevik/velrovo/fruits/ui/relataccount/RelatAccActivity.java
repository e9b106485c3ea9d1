/*
 * Shows the platforms the user has bound, first from a local cache and then from a network
 * request, with pull-down refresh and pull-up load more. onCreate shows cached entries if there
 * are any, otherwise a progress dialog, and then starts the fetch. Every result passes through
 * makeOnlyData, which keeps one entry per platform id using mHashSet. setAdapter then chooses
 * between the empty-state panel and the list with both pull directions enabled. mHaveRelatFlag
 * comes from SharedPreferences in onResume and is combined with the list size in that choice. The
 * add controls open platform selection, and a tapped row opens a detail screen for its entry.
 */
package com.lorrevik.velrovo.fruits.ui.relataccount;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.AccountApi;
import com.lorrevik.velrovo.fruits.client.AccountClient;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.persistence.Debug;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.CacheUtil;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.lorrevik.velrovo.fruits.view.progressdialog.CustomProgressDialog;
import com.lanreza.cocount.util.LogUtils;
import com.umeng.analytics.MobclickAgent;
import com.velrovo.model.entities.HaveBoundAccInfoBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RelatAccActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @InjectView(R.id.mRelatAccLv)
    PullToRefreshListView mRelatAccLv;
    @InjectView(R.id.goBack)
    ImageView goBack;
    @InjectView(R.id.menuButton)
    ImageView menuButton;
    @InjectView(R.id.mainTitile)
    TextView mainTitile;
    @InjectView(R.id.right_btn)
    ImageView rightBtn;
    @InjectView(R.id.right_tv)
    TextView rightTv;
    @InjectView(R.id.defaultNoDataLl)
    LinearLayout defaultNoDataLl;
    @InjectView(R.id.defaultNoDatAddLl)
    LinearLayout defaultNoDatAddLl;

    private RelatAccAdapter mRelatAccAdapter;

    private AccountApi mApi;
    private CustomProgressDialog mDialog;

    /**
     * mStart starts at 0, grows by mStep (10) on each pull-up and returns to 0 on pull-down.
     */
    private int mStart = 0;
    private int mStep = 10;

    // 判断是否有关联平台的标志
    private boolean mHaveRelatFlag = false;

    /**
     * Holds the platform ids already in mArrList. Both are cleared together before a refresh so
     * the set always matches the list.
     */
    private Set<String> mHashSet = new HashSet<String>();
    /**
     * The adapter receives this same list object, so entries appended here appear once the adapter
     * is notified.
     */
    private ArrayList<HaveBoundAccInfoBean> mArrList = new ArrayList<HaveBoundAccInfoBean>();

    /**
     * The callback handles no message; the handler is used only to post the delayed refresh.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relat_acc);

        // Must follow setContentView, because the views are looked up in the inflated layout.
        ButterKnife.inject(this);

        ExitBoundSuccess.getInstance().addActivity(this);

        mApi = AccountClient.getServiceClient();

        initView();

        // The progress dialog appears only when the cache yielded nothing; the network fetch runs
        // either way.
        if (!loadCache()) {
            startProgressDialog();
        }
        loadData(mStart, mStep, "refresh");
    }

    /**
     * Returns true only for a non-empty cached list. A null result or any exception from CacheUtil
     * is caught, printed and treated as no cache.
     */
    private boolean loadCache() {
        try {
            List<HaveBoundAccInfoBean> lists = CacheUtil.loadData(
                    RelatAccActivity.class.getSimpleName());
            if (lists.size() != 0) {
                mHashSet.clear();
                mArrList.clear();
                makeOnlyData(lists, "refresh");
                setAdapter();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void initView() {
        mainTitile.setText("智能记账");
        rightTv.setText("添加");
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setVisibility(View.VISIBLE);
        rightTv.setVisibility(View.VISIBLE);
        // Gets mArrList itself rather than a copy, so later changes in makeOnlyData reach the
        // adapter.
        mRelatAccAdapter = new RelatAccAdapter(this, mArrList);
        mRelatAccLv.setAdapter(mRelatAccAdapter);
        mRelatAccLv.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        if (mRelatAccAdapter != null) {
            mRelatAccAdapter.notifyDataSetChanged();
        }

        // 读取SP中存储的是否有关联平台的标志
        SharedPreferences haveRelatFlagSP = getSharedPreferences("haveRelatFlagSP",
                MODE_PRIVATE);
        // 如果SP里有绑定账号的标志
        if (haveRelatFlagSP.contains("haveRelatFlag")) {
            // 获取SP里是否绑定账号的标志
            mHaveRelatFlag = haveRelatFlagSP.getBoolean("haveRelatFlag", false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * start and size are not sent; the request carries only the stored "usn" value. Page-like
     * behaviour therefore comes from makeOnlyData dropping ids already shown.
     */
    private void loadData(final int start, int size, final String flagValue) {
        mApi.getPlatform(Settings.get("usn"),
                new Callback<List<HaveBoundAccInfoBean>>() {
                    @Override
                    public void success(List<HaveBoundAccInfoBean> lists, Response response) {
                        // Refresh and dialog are stopped before the body is checked, so they end
                        // even when the list is null.
                        mRelatAccLv.onRefreshComplete();
                        stopProgressDialog();
                        // The response is cached before the null check and before deduplication.
                        CacheUtil.savaData(lists, RelatAccActivity.class.getSimpleName());
                        try {
                            if (lists != null) {
                                if (flagValue.equals("refresh")) {
                                    mHashSet.clear();
                                    mArrList.clear();
                                    makeOnlyData(lists, "refresh");
                                } else if (flagValue.equals("loadMore")) {
                                    makeOnlyData(lists, "loadMore");
                                    // Scrolls to the first newly appended row only if every
                                    // returned entry was new. For example, 10 rows plus 5 new
                                    // gives 15 - 5 = 10. If duplicates were dropped, the position
                                    // lands earlier.
                                    mRelatAccLv.setSelection(mArrList.size() - lists.size());
                                }
                                setAdapter();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        mRelatAccLv.onRefreshComplete();
                        stopProgressDialog();
                        // Runs even on failure, so a first start with no cache and no network
                        // still shows the empty-state panel.
                        setAdapter();
                        // The log line and the toast appear only in debug builds; otherwise
                        // failures are silent.
                        if (Debug.isDebug) {
                            LogUtils.d("reason-->" + retrofitError.getMessage());
                            ToastUtil.showLongTime(mContext, "请求出错了,再次尝试吧");
                        }
                    }
                });
    }

    /**
     * Example: flag false and 0 rows gives the empty panel with pulling disabled. Flag true and 0
     * rows gives the list with both pulls enabled.
     */
    public void setAdapter() {
        // 如果从SP中获取的标志为没有绑定账号 && size为0的时候
        if (!mHaveRelatFlag && mArrList.size() == 0) {
            defaultNoDataLl.setVisibility(View.VISIBLE);
            // 如果没有数据 不能进行下拉刷新
            mRelatAccLv.setMode(PullToRefreshBase.Mode.DISABLED);
        } else {
            defaultNoDataLl.setVisibility(View.GONE);
            // 设置为上拉 下拉都可以
            mRelatAccLv.setMode(PullToRefreshBase.Mode.BOTH);
            setRefreshMethod();
        }

        // Passes the same list the adapter already holds; this mainly triggers the redraw.
        mRelatAccAdapter.updateAdapterData(mArrList);
    }

    /**
     * Both flags append at the end, since adding at index size() equals add(). Example: set {a}
     * and incoming [a, b, b] adds only b.
     */
    public void makeOnlyData(List<HaveBoundAccInfoBean> arrList, String flag) {
        for (int i = 0; i < arrList.size(); i++) {
            String platformId = arrList.get(i).getPlatformId();
            if (!mHashSet.contains(platformId)) {
                mHashSet.add(platformId);
                if (flag.equals("refresh")) {
                    mArrList.add(arrList.get(i));
                } else if (flag.equals("loadMore")) {
                    mArrList.add(mArrList.size(), arrList.get(i));
                }
            }
        }
    }

    public void setRefreshMethod() {
        mRelatAccLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            // 下拉刷新
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Builds the current date and time as an abbreviated string for the header label.
                String label = DateUtils.formatDateTime(RelatAccActivity.this,
                        System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);

                // Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy()
                        .setLastUpdatedLabel("最后更新：" + label);

                // Do work to refresh the list here.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Pull-down resets the offset, and the refresh flag clears the list and id
                        // set before the result is added.
                        mStart = 0;
                        loadData(mStart, mStep, "refresh");
                    }
                }, 1000);
            }

            // 加载更多
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Each pull-up advances the offset by 10: 0, 10, 20, and so on.
                        mStart += mStep;
                        loadData(mStart, mStep, "loadMore");
                    }
                }, 1000);
            }
        });
    }

    @OnClick({R.id.goBack, R.id.right_tv, R.id.defaultNoDatAddLl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.goBack:
                onBackPressed();
                break;
            case R.id.right_tv:
            // Both the header's add text and the empty-state add area open the platform selection
            // screen.
            case R.id.defaultNoDatAddLl:
                Intent intent = new Intent(this, SelectRelatPlatActivity.class);
                startActivity(intent);
                Misc.setActivityAnimation(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions count a header row ahead of the data, so position 1 maps to index 0 of
        // mArrList.
        HaveBoundAccInfoBean bean = mArrList.get(position - 1);
        Intent intent = new Intent(this, RelatAccGradActivity.class);
        intent.putExtra("haveBoundAccInfoBean", bean);
        startActivity(intent);
    }

    private void startProgressDialog() {
        // The dialog is created lazily. stopProgressDialog sets it to null, so each start builds a
        // new one.
        if (mDialog == null) {
            mDialog = CustomProgressDialog.createDialog(this);
            mDialog.setCancelable(true);
            mDialog.setMessage("正在加载...");
        }

        mDialog.show();
    }

    /**
     * Safe to call when no dialog is showing, as happens on every fetch after a cache hit.
     */
    public void stopProgressDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
