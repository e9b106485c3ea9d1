/*
 * Screen that lists the signed-in user's platform sync records and lets them start a one-tap sync.
 * On create it registers a receiver for sync-completed broadcasts and requires a stored usn.
 * Without one it shows a login prompt and closes when that prompt is dismissed. With one it loads
 * that usn's rows through a CursorLoader into a DataSyncCursorAdapter. The one-tap button posts
 * the usn to SyncApi.refreshs; if any entry succeeds, every row is marked PROCESS and the sync
 * alarm starts. Broadcasts and results funnel into mHandler, which shows a tips bar for two
 * seconds and redraws the list.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount.sync;

import android.app.LoaderManager;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CursorAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.EActivity;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.api.SyncApi;
import com.lorrevik.velrovo.fruits.app.AppManager;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.account.LoginActivity;
import com.lorrevik.velrovo.fruits.ui.relateaccount.SelectRelatPlatActivity;
import com.lorrevik.velrovo.fruits.ui.relateaccount.database.SyncTables;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.alertview.AlertView;
import com.lorrevik.velrovo.fruits.view.alertview.OnDismissListener;
import com.lorrevik.velrovo.fruits.view.alertview.OnItemClickListener;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.velrovo.model.request.PostSyncStates;
import com.velrovo.model.request.Refreshs;
import com.velrovo.model.request.RequestRefreshs;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit.RetrofitError;
import retrofit.client.Response;

@EActivity(tag = "tongbu")
public class ActivityDataSync extends BaseActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Columns read for each sync row in onCreateLoader; the cursors handed to the adapter carry
     * exactly these columns.
     */
    private static final String[] PROJECTION = {
            "_id",
            "bindingId",
            "usn",
            "platformCode",
            "platformName",
            "platformRoundLogoImg",
            "lastSuccessTime",
            "lastTriggerTime",
            "refreshCoolingTime",
            "lastTaskId",
            "syncStateType",
            "rateProgress",
            "time"
    };
    /**
     * Message codes for mHandler. The receiver and doOneKeyUpdate send them, and the handler is
     * also passed to the adapter. Each handled code except HIDE_TIPS schedules HIDE_TIPS two
     * seconds later.
     */
    public static final int SHOW_ITEM_STATE_FORM_ONEKEY = 35;
    public static final int SHOW_ALL_CONTENT = 33;
    public static final int SHOW_ITEM_CONTENT = 17;
    public static final int HIDE_TIPS = 3;
    public static final int SHOW_NOTHING_TO_UPDATE = 34;
    /**
     * Action of the broadcast this screen listens for; it is registered in onCreate and
     * unregistered in onDestroy.
     */
    private static final String SYNC_BORADCAST_ACTION = "com.bjs.sync.action.SYNC_COMPLETED";
    //=========================================================================
    //                     VIEW
    //========================================================================
    @Bind(R.id.mainTitile)
    TextView mainTitle;
    @Bind(R.id.data_list)
    PullToRefreshListView dataListView;
    @Bind(R.id.right_tv)
    TextView rightTV;
    @Bind(R.id.goBack)
    View goback;
    @Bind(R.id.msg_tips)
    TextView msgTipsView;
    @Bind(android.R.id.empty)
    View mEmptyView;
    @Bind(R.id.lay_loading_parent_view)
    View loadingView;
    @Bind(R.id.defaultNoDataTv)
    TextView defaultNoDataTv;
    private SyncApi mApi;
    private ExecutorService pool = Executors.newSingleThreadExecutor();
    private CursorAdapter mDataSyncAdapter;
    private ContentResolver mContentResolver;
    /**
     * Turns a sync-completed broadcast into a handler message. With an iPlatformName extra, it
     * forwards that name and iSyncState as a per-platform result; otherwise it reports that the
     * whole sync finished.
     */
    private BroadcastReceiver xBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(SYNC_BORADCAST_ACTION) && mHandler != null) {
                if (intent.hasExtra("iPlatformName")) {
                    Message msg = mHandler.obtainMessage(SHOW_ITEM_STATE_FORM_ONEKEY);
                    Bundle bundle = new Bundle();
                    bundle.putString("iPlatformName", intent.getStringExtra("iPlatformName"));
                    bundle.putString("iSyncState", intent.getStringExtra("iSyncState"));
                    msg.setData(bundle);
                    msg.sendToTarget();
                } else {
                    mHandler.sendEmptyMessage(SHOW_ALL_CONTENT);
                }
            }
        }
    };
    /**
     * mAlertView is the login prompt and mCoolTipsView the refresh cooldown dialog. onBackPressed
     * closes whichever is showing, the cooldown dialog first.
     */
    private AlertView mAlertView;
    private AlertView mCoolTipsView;
    /**
     * Created as a field while the activity is constructed on the main thread, so it handles
     * messages there and may touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Once the views are unbound the message is dropped entirely, including the list
            // redraw at the end.
            if (rightTV == null || msgTipsView == null)
                return;
            switch (msg.what) {
                case HIDE_TIPS:
                    msgTipsView.setVisibility(View.GONE);
                    break;
                case SHOW_NOTHING_TO_UPDATE:
                    msgTipsView.setVisibility(View.VISIBLE);
                    msgTipsView.setText("暂无可同步平台");
                    hideTips();
                    break;
                case SHOW_ITEM_STATE_FORM_ONEKEY:
                    msgTipsView.setVisibility(View.VISIBLE);
                    Bundle tmp = msg.getData();
                    if (tmp != null) {
                        String syncState = tmp.getString("iSyncState");
                        if (syncState != null) {
                            // Any iSyncState other than FAIL is shown as completed; a missing
                            // state leaves the previous tip text in place.
                            if (syncState.equals("FAIL")) {
                                msgTipsView.setText("[" + tmp.getString("iPlatformName") + "]同步失败");
                            } else {
                                msgTipsView.setText("[" + tmp.getString("iPlatformName") + "]同步完成");
                            }
                        }
                    }
                    hideTips();
                    break;
                case SHOW_ALL_CONTENT:
                    msgTipsView.setVisibility(View.VISIBLE);
                    msgTipsView.setText("已完成同步");
                    hideTips();
                    break;
                case SHOW_ITEM_CONTENT:
                    msgTipsView.setVisibility(View.VISIBLE);
                    // peekData returns null when the sender attached no bundle, and that case is
                    // shown as a refresh failure. getData above instead creates an empty bundle.
                    Bundle bundle = msg.peekData();
                    if (bundle == null) {
                        msgTipsView.setText("刷新失败");
                        hideTips();
                        break;
                    } else {
                        String refreshCoolTime = bundle.getString("refreshCoolTime");
                        String refreshCode = bundle.getString("refreshCode");
                        String platformName = bundle.getString("platformName");
                        // Without a result code only the scheduled hide runs, so the tips bar
                        // stays visible with its old text until then.
                        if (TextUtils.isEmpty(refreshCode)) {
                            hideTips();
                            break;
                        }
                        double coolTimeD = Misc.parseDouble(refreshCoolTime, 0.0);
                        // The cast binds before the divisions, so the milliseconds are truncated
                        // first. For example, refreshCoolTime "125000" gives 125000 / 1000 / 60 =
                        // 2 minutes. "45000" gives 0, and the seconds text below uses 45000 / 1000
                        // = 45.
                        int coolTime = (int) coolTimeD / 1000 / 60;
                        if (refreshCode.equals("10000")) {
                            // 刷新成功，无需提示
                        } else if (refreshCode.equals("60006")) {
                            // For this code the tips bar is hidden and a cancelable dialog is
                            // shown instead, switching to seconds when under a minute remains.
                            msgTipsView.setVisibility(View.GONE);
                            String str = "";
                            if (coolTime == 0) {
                                str = ("一小时只能刷新一次账号数据,离下次重新刷新账号数据还剩" + (int) coolTimeD / 1000 + "秒");
                            } else {
                                str = ("一小时只能刷新一次账号数据,离下次重新刷新账号数据还剩" + coolTime + "分钟");
                            }
                            mCoolTipsView = new AlertView(
                                    "提示",
                                    str,
                                    null, null,
                                    new String[]{"好的"},
                                    ActivityDataSync.this, AlertView.Style.Alert, null).setCancelable(true);
                            mCoolTipsView.show();
                        } else if (refreshCode.equals("60003")) {
                            msgTipsView.setText("[" + platformName + "]未存在此绑定");
                        } else if (refreshCode.equals("60002")) {
                            msgTipsView.setText("[" + platformName + "]登录验证失败");
                        } else {
                            msgTipsView.setText("[" + platformName + "]同步失败");

                        }
                    }
                    hideTips();
                    break;
                default:
                    break;
            }
            // Every handled message, including HIDE_TIPS, redraws the list from the current
            // cursor.
            if (mDataSyncAdapter != null) {
                mDataSyncAdapter.notifyDataSetChanged();
            }
        }

        // Posts HIDE_TIPS two seconds later; each call schedules its own hide, independent of any
        // earlier one.
        private void hideTips() {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendEmptyMessage(HIDE_TIPS);
                }
            }, 2000);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_sync);
        ButterKnife.bind(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SYNC_BORADCAST_ACTION);
        // Registration happens before the login check, so the receiver is registered on both paths
        // and onDestroy can unregister it unconditionally.
        registerReceiver(xBroadcastReceiver, intentFilter);
        mApi = ApiFactory.createApi(SyncApi.class);
        mContentResolver = getContentResolver();
        SyncUtils.CreateSyncAccount(this);
        initTitle();
        // A missing usn skips the adapter, the loader and the AppManager registration; only the
        // prompt is shown.
        if (TextUtils.isEmpty(Settings.get("usn"))) {
            // 提示用户登录
            mAlertView = new AlertView(
                    "提示",
                    "您还没有登录金交所，是否前往登录？",
                    "取消",
                    null,
                    new String[]{"登录"},
                    this, AlertView.Style.Alert,
                    new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            // Position 0 is the single entry in the others array, the login
                            // button.
                            if (position == 0) {
                                startActivity(new Intent(ActivityDataSync.this, LoginActivity.class));
                            }
                        }
                    }).setCancelable(true).setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    // Any dismissal, including after choosing login, finishes this screen, so
                    // coming back from login does not return here.
                    finish();
                }
            });
            mAlertView.show();
        } else {
            // 触发一次刷新
            SyncUtils.TriggerRefresh();
            // The adapter is handed mHandler and starts with a null cursor; onLoadFinished
            // supplies the data.
            mDataSyncAdapter = new DataSyncCursorAdapter(this, mHandler, null, true);
            initView();
            AppManager.getInstance().addActivity(this);
        }
    }

    private void initTitle() {
        goback.setVisibility(View.VISIBLE);
        mainTitle.setVisibility(View.VISIBLE);
        rightTV.setVisibility(View.VISIBLE);
        rightTV.setText("一键同步");
        mainTitle.setText("同步");
    }

    private void initView() {
        dataListView.setAdapter(mDataSyncAdapter);
        dataListView.setEmptyView(mEmptyView);
        dataListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        dataListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-to-refresh only redraws the list from the current cursor; it neither
                // queries again nor calls the sync API.
                mDataSyncAdapter.notifyDataSetChanged();
            }
        });
        dataListView.setOnPullEventListener(new PullToRefreshBase.OnPullEventListener<ListView>() {
            @Override
            public void onPullEvent(PullToRefreshBase<ListView> refreshView, PullToRefreshBase.State state,
                                    PullToRefreshBase.Mode direction) {
                // Every pull event ends the refresh state at once, so the header does not stay in
                // its refreshing position.
                dataListView.onRefreshComplete();
            }
        });
        // The loading view stays visible until the loader delivers data or is reset.
        loadingView.setVisibility(View.VISIBLE);
        getLoaderManager().initLoader(0, null, this);

    }


    /**
     * Posts the current usn to SyncApi.refreshs and acts on how many response entries came back
     * with isSuccess and code 10000.
     */
    private void doOneKeyUpdate() {
        PostSyncStates mPostSyncStates = new PostSyncStates();
        mPostSyncStates.setUsn(Settings.get("usn"));
        mApi.refreshs(mPostSyncStates, new retrofit.Callback<RequestRefreshs>() {
            @Override
            public void success(RequestRefreshs mRequestRefreshs, Response response) {
                // A failed overall response returns here, before the try, so the finally block
                // does not run and no tip is shown.
                if (!mRequestRefreshs.isSuccess() || mRequestRefreshs.getCode() != 10000) {
                    return;
                }
                int iCount = 0;
                try {
                    List<Refreshs> result = mRequestRefreshs.getData();


                    // A null or empty list still passes through finally with iCount 0, so the
                    // nothing-to-sync tip appears.
                    if (result == null || result.size() == 0)
                        return;

                    for (Refreshs m : result) {
                        if (m.isSuccess() && m.getCode() == 10000) {
                            iCount++;
                        }
                    }
                } catch (Exception e) {
                    // 出错时按已统计的数量处理
                } finally {
                    // For example, three entries with two successes give iCount 2, so sync_state
                    // becomes loading, all rows are marked PROCESS and the alarm starts. Zero
                    // successes only show the tip.
                    if (iCount == 0) {
                        if (mHandler != null) {
                            mHandler.sendEmptyMessage(SHOW_NOTHING_TO_UPDATE);
                        }
                    } else {
                        Settings.set("sync_state", "loading");
                        updateItemToUpdate();
                        SyncUtils.triggerSyncAlarm(ActivityDataSync.this);
                    }
                }

            }

            @Override
            public void failure(RetrofitError error) {
                // Network or conversion errors reach here and show the same tip as zero successes.
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(SHOW_NOTHING_TO_UPDATE);
                }
            }
        });
    }

    /**
     * Resets every sync row of the current usn to PROCESS with progress 0, using the same usn
     * filter as the loader.
     */
    private void updateItemToUpdate() {
        ContentValues values = new ContentValues();
        values.put("syncStateType", "PROCESS");
        values.put("rateProgress", "0");
        mContentResolver.update(SyncTables.SyncData.CONTENT_URI, values, "usn=?", new String[]{Settings.get("usn")});
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the receiver does not outlive the activity.
        unregisterReceiver(xBroadcastReceiver);
    }

    @Override
    public void onBackPressed() {

        // Back closes an open dialog before leaving. Dismissing the login prompt also finishes the
        // activity through its dismiss listener.
        if (mCoolTipsView != null && mCoolTipsView.isShowing()) {
            mCoolTipsView.dismiss();
        } else if (mAlertView != null && mAlertView.isShowing()) {
            mAlertView.dismiss();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Wired by the generated ViewBinder, which wraps each of these ids in a debounced listener.
     */
    @OnClick({R.id.goBack, R.id.right_tv, R.id.defaultNoDataTv})
    void doClick(View v) {
        switch (v.getId()) {
            case R.id.goBack:
                onBackPressed();
                break;
            case R.id.right_tv:
                LogKnife.i.onClick(this, "yijiantongbu");
                doOneKeyUpdate();
                break;
            case R.id.defaultNoDataTv:
                // 跳转到指定页面
                Intent mIntent = new Intent(this, SelectRelatPlatActivity.class);
                startActivity(mIntent);
                break;
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Selects only rows whose usn equals the stored one, oldest lastTriggerTime first. The usn
        // is read once, when the loader is created.
        CursorLoader cursor = new CursorLoader(this,
                SyncTables.SyncData.CONTENT_URI,
                PROJECTION,
                "usn=?",
                new String[]{Settings.get("usn")},
                "lastTriggerTime ASC"
        );
        return cursor;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // changeCursor closes the previous cursor, so each delivered cursor is owned by the
        // adapter.
        mDataSyncAdapter.changeCursor(data);
        if (loadingView != null)
            loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Dropping the cursor here keeps the adapter from reading a cursor the loader is about to
        // close.
        mDataSyncAdapter.changeCursor(null);
        if (loadingView != null)
            loadingView.setVisibility(View.GONE);
    }
}
