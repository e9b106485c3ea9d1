/*
 * Shows one list of online bill platforms: platforms waiting to be bound, read from the Platform
 * table, followed by bound accounts, read first from the BillPlatformCache table and then from
 * AccountApi.getPlatform. onCreate loads the wait list, purges rows flagged as deleted, registers
 * a content observer, sets up the views and calls loadCache with the first-load flag. That call
 * rebuilds the list and starts the online request, and a successful response rewrites the cache
 * and rebuilds the list again. setAdapter merges the two lists so each platform code shows once
 * and hands itemList to BillPlatformAdapter. mHandler is shared with the adapter and the observer
 * and runs mode changes, deletions, refresh toasts and list rebuilds on the activity's thread.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.AccountApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.persistence.Debug;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.relateaccount.database.BillTables;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.utils.Tools;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.velrovo.model.dbmodel.HaveBoundAcc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 在线账单列表类，用来展现待绑列表和已经绑定列表
 */
public class OnlineBillListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private ContentResolver mContentResolver = null;
    private BillPlatformAdapter mBillPlatformAdapter = null;
    private static final String Tag = "OnlineBillListActivity";
    /**
     * Columns read from BillPlatformCache by loadCache; every getColumnIndex there must name a
     * column listed here.
     */
    private static final String[] PROJECTION = {"platformId", "platformCode", "platformName", "platformLogoImg", "availableBalance", "totalBalance", "sumIncome", "dataSource", "bingdingAccount", "bingdingId"};// 列表需要的数据句柄
    /**
     * Columns read from the Platform table by getWaitBoundPlatformList.
     */
    private final String[] WAIT_PROJECTION = {"platformId", "platformCode", "platformLogoImg", "platformName", "boundState"};

    /**
     * Holds codes from the wait list plus bound accounts from cache or server, and is passed as
     * 'boundAcc' to SelectRelatPlatActivity. Because it is a set, a code present in both lists is
     * stored once.
     */
    private Set<String> alreadyBoundPlatform = new HashSet<String>();//目前已经绑定的和待绑定的平台
    /**
     * Holds a value only while onNewIntent calls setAdapter; it is reset to null right after.
     */
    private String doBoundCode = null;
    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.right_btn)
    ImageView rightBtn;
    @Bind(R.id.right_tv)
    TextView rightTv;
    @Bind(R.id.mRelatAccLv)
    PullToRefreshListView mRelatAccLv;
    @Bind(android.R.id.empty)
    View emptyView;
    /**
     * Bound accounts, refilled by loadCache from the cache table and by a successful online
     * response; each of them clears it first.
     */
    private List<HaveBoundAcc> billList = Collections.synchronizedList(new ArrayList<HaveBoundAcc>());

    /**
     * Platforms with isBound '0' from the Platform table; the content observer rebuilds it
     * whenever that table changes.
     */
    private List<HaveBoundAcc> waitList = Collections.synchronizedList(new ArrayList<HaveBoundAcc>());
    /**
     * The rows actually shown: waitList first, then billList, rebuilt by setAdapter. onItemClick
     * indexes into this list.
     */
    private List<HaveBoundAcc> itemList = Collections.synchronizedList(new ArrayList<HaveBoundAcc>());
    /**
     * Codes removed through _DELETE_ONE_ITEM_ during this activity's life. It is never cleared and
     * is sent as 'delCodes' to the selection screen.
     */
    private List<String> deleteCodes = Collections.synchronizedList(new ArrayList<String>());

    private WaitBoundContentObserver mWaitBoundContentObserver = null;
    private AccountApi mApi;
    /**
     * what codes for mHandler; they are public so other classes that receive mHandler can send
     * them.
     */
    public static final int _SET_LISTVIEW_MODE_DISABLED_ = 0x01;
    public static final int _SET_LISTVIEW_MODE_PULL_FROM_START_ = 0x02;
    public static final int _UPDATE_ADAPTER_ = 0x03;
    public static final int _DELETE_ONE_ITEM_ = 0x04;
    public static final int _DELETE_ONE_WAIT_ITEM_ = 0x05;
    public static final int _UPDATE_TIME_ = 0x06;


    /**
     * 统一处理列表模式、列表刷新、删除条目和刷新提示的handler句柄
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The handler is created as a field on the activity's thread, so every case runs there
            // and may touch the views and lists directly.
            switch (msg.what) {
                case _SET_LISTVIEW_MODE_DISABLED_:
                    mRelatAccLv.setMode(PullToRefreshBase.Mode.DISABLED);
                    Tools.Log.e(Tag, Tools.getFileName() + ">>>>>>>>>>>><<<<<<<<<<<<<" + Tools.getMethodName() + Tools
                            .getLineInfo());
                    break;
                case _SET_LISTVIEW_MODE_PULL_FROM_START_:
                    Tools.Log.e(Tag, Tools.getFileName() + ">>>>>>>>>>>><<<<<<<<<<<<<" + Tools.getMethodName() + Tools
                            .getLineInfo());
                    mRelatAccLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    // Each switch to PULL_FROM_START is followed by setRefreshMethod, so a fresh
                    // refresh listener is in place before pulling is allowed.
                    setRefreshMethod();
                    break;
                case _UPDATE_ADAPTER_:
                    Tools.Log.e(Tag, Tools.getFileName() + ">>>>>>>>>>>><<<<<<<<<<<<<" + Tools.getMethodName() + Tools
                            .getLineInfo());
                    // An arg1 of 36864 reloads from the cache with the first-load flag, which also
                    // starts a new online request. Any other value, including the 0 that
                    // sendEmptyMessage leaves, only rebuilds the list from the current lists.
                    if (msg.arg1 == 36864) {
                        Tools.Log.e(Tag, Tools.getFileName() + ">>>>>>>>>>>><<<<<<<<<<<<<" + Tools.getMethodName() + Tools
                                .getLineInfo());
                        loadCache("first_loadcache");
                    } else {
                        Tools.Log.e(Tag, Tools.getFileName() + ">>>>>>>>>>>><<<<<<<<<<<<<" + Tools.getMethodName() + Tools
                                .getLineInfo());
                        setAdapter();
                    }
                    break;
                case _DELETE_ONE_ITEM_:
                    Tools.Log.e(Tag, Tools.getFileName() + ">>>>>>>>>>>><<<<<<<<<<<<<" + Tools.getMethodName() + Tools
                            .getLineInfo());
                    synchronized (msg) {
                        Bundle mBudle = msg.getData();
                        if (mBudle != null) {
                            Log.e(Tag, Tools.getFileName() + Tools.getLineInfo());
                            // A missing key yields null. Null is then still added to deleteCodes,
                            // but no entry matches it, so nothing else is removed.
                            String deletedCode = mBudle.getString("deleted_code", null);
                            deleteCodes.add(deletedCode);
                            // The code is removed from the set and from both lists, so a deleted
                            // platform disappears whether it was bound or still waiting.
                            if (alreadyBoundPlatform != null) {
                                Iterator<String> it1 = alreadyBoundPlatform.iterator();
                                while (it1.hasNext()) {
                                    String m = it1.next();
                                    if (m.equals(deletedCode)) {
                                        Log.e(Tag, Tools.getFileName() + Tools.getLineInfo());
                                        it1.remove();
                                    }
                                }
                            }
                            if (billList != null) {
                                Iterator<HaveBoundAcc> it = billList.iterator();
                                while (it.hasNext()) {
                                    HaveBoundAcc m = it.next();
                                    if (m.getPlatformCode().equals(deletedCode)) {
                                        Log.e(Tag, Tools.getFileName() + Tools.getLineInfo());
                                        it.remove();
                                    }

                                }
                            }
                            if (waitList != null) {
                                Iterator<HaveBoundAcc> it = waitList.iterator();
                                while (it.hasNext()) {
                                    HaveBoundAcc m = it.next();
                                    if (m.getPlatformCode().equals(deletedCode)) {
                                        Log.e(Tag, Tools.getFileName() + Tools.getLineInfo());
                                        it.remove();
                                    }

                                }
                            }
                            // arg1 is 0 here, so _UPDATE_ADAPTER_ rebuilds without a cache or
                            // network reload.
                            mHandler.sendEmptyMessage(_UPDATE_ADAPTER_);
                        }
                    }
                    break;
                case _DELETE_ONE_WAIT_ITEM_:
                    Tools.Log.e(Tag, Tools.getFileName() + ">>>>>>>>>>>><<<<<<<<<<<<<" + Tools.getMethodName() + Tools
                            .getLineInfo());
                    synchronized (msg) {
                        Bundle mBudle = msg.getData();
                        if (mBudle != null) {
                            // Unlike _DELETE_ONE_ITEM_, this changes only waitList. The code stays
                            // in alreadyBoundPlatform, is not added to deleteCodes, and a bound
                            // entry with the same code stays in billList.
                            String deletedCode = mBudle.getString("deleted_code", null);
                            Iterator<HaveBoundAcc> it = waitList.iterator();
                            while (it.hasNext()) {
                                HaveBoundAcc element = it.next();
                                if (element.getPlatformCode().equals(deletedCode)) {
                                    it.remove();
                                }
                            }
                        }
                        mHandler.sendEmptyMessage(_UPDATE_ADAPTER_);
                    }

                    break;
                case _UPDATE_TIME_:
                    Bundle bundle = msg.getData();
                    // Both values are read as strings; an empty or absent refreshCode skips every
                    // toast.
                    String refreshCoolTime = bundle.getString("refreshCoolTime");
                    String refreshCode = bundle.getString("refreshCode");
                    //没有返回码时不提示
                    if (!TextUtils.isEmpty(refreshCode)) {
                        double coolTimeD = Misc.parseDouble(refreshCoolTime, 0);
                        // The cast applies to coolTimeD before the two integer divisions, which
                        // truncate. For example, 150000 gives 150000/1000 = 150, then 150/60 = 2
                        // minutes, while anything under 60000 gives 0.
                        int coolTime = (int) coolTimeD / 1000 / 60;

                        // '10000' reports success. '60006' reports success when the cool-down
                        // truncates to 0 minutes and otherwise shows the minutes left. '60007'
                        // reports failure, and any other code shows nothing.
                        if (refreshCode.equals("10000")) {
                            ToastUtil.showShortTime(getBaseContext(), "刷新成功");

                        } else if (refreshCode.equals("60006")) {
                            if (coolTime == 0) {
                                ToastUtil.showShortTime(getBaseContext(), "刷新成功");
                            } else {
                                ToastUtil.showShortTime(getBaseContext(), "刷新冷却中," + "距离下次" + coolTime + "分钟");
                            }
                        } else if (refreshCode.equals("60007")) {
                            ToastUtil.showShortTime(getBaseContext(), "刷新失败");
                        }
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relat_acc);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; every use of the bound fields comes later.
        ButterKnife.bind(this);
        mContentResolver = this.getContentResolver();//内容解析器
        // mApi must exist before initView, which hands it to the adapter.
        mApi = ApiFactory.createApi(AccountApi.class);//第三方数据获取接口
        //初始化待绑列表
        //待绑需要监听数据库的监听变化
        List<HaveBoundAcc> mList = getWaitBoundPlatformList();
        // getWaitBoundPlatformList also adds each waiting code to alreadyBoundPlatform.
        if (mList.size() > 0) {
            waitList.clear();
            waitList.addAll(mList);
        }
        // Runs before the observer is registered, so this delete does not reach onChange.
        dropAlreadyDeteltedItem();//删除数据库里状态是deteted的数据
        registerContentObservers();//注册数据库数据变化监听
        // initView creates the adapter and must run before loadCache, whose setAdapter call uses
        // mBillPlatformAdapter and mRelatAccLv.
        initView();

        // 加载缓存
        loadCache("first_loadcache");
    }

    /**
     * 数据库表中删一些标志位为删除标致的变量
     */
    private void dropAlreadyDeteltedItem() {

        Tools.Log.e(Tag, Tools.getFileName() + ">>>>>>>>>>>><<<<<<<<<<<<<" + Tools.getMethodName() + Tools
                .getLineInfo());
        // Removes only the current user's Platform rows whose isBound is '2' and boundState is
        // '000'.
        mContentResolver.delete(BillTables.Platform.CONTENT_URI, "isBound=? and boundState=? and usn=?", new String[]{"2",
                "000", Settings.get("usn")});

    }

    /**
     * 接收传来的待绑定平台code并刷新列表
     *
     * @param intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Tools.Log.e(Tag, Tools.getFileName() + ">>>>>>>>>>>><<<<<<<<<<<<<" + Tools.getMethodName() + Tools.getLineInfo());
        // Without the extra nothing happens. With it, the list is rebuilt only if initView has
        // already created the adapter.
        if (intent.hasExtra("doBoundCode")) {
            doBoundCode = intent.getStringExtra("doBoundCode");
            if (mBillPlatformAdapter != null) {
                Tools.Log.e(Tag, Tools.getFileName() + ">>>>>>>>>>>><<<<<<<<<<<<<" + Tools.getMethodName() + Tools
                        .getLineInfo());
                setAdapter();
            }

            doBoundCode = null;
        }
    }

    /**
     * 绑定ui
     */

    private void initView() {
        Tools.Log.e(Tag, Tools.getFileName() + ">>>>>>>>>>>><<<<<<<<<<<<<" + Tools.getMethodName() + Tools.getLineInfo());
        mainTitile.setText("自动记账");
        rightTv.setText("添加");
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setVisibility(View.VISIBLE);
        rightTv.setVisibility(View.VISIBLE);
        // The adapter receives the same mHandler and mApi used in this class.
        mBillPlatformAdapter = new BillPlatformAdapter(this, mHandler, mApi);
        mRelatAccLv.setAdapter(mBillPlatformAdapter);
        mRelatAccLv.setOnItemClickListener(this);
        mRelatAccLv.setEmptyView(emptyView);
        // Pulling starts enabled; setRefreshMethod then supplies the listener that runs the
        // reload.
        mRelatAccLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        //设置刷新的方法
        setRefreshMethod();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e(Tag, Tools.getMethodName() + Tools.getLineInfo());
        // Unregistering keeps later Platform table changes from calling into this finished
        // activity and its lists.
        mContentResolver.unregisterContentObserver(mWaitBoundContentObserver);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With the header at position 0, position 3 maps to itemList index 2; the header itself
        // gives -1 and is ignored.
        int p = position - 1;//首项是列表头
        if (p >= 0) {
            try {
                HaveBoundAcc bean = itemList.get(p);
                // Entries whose isBound is not '0' always open the detail screen, while entries
                // with isBound '0' open only once boundState is '10000'. The whole bean travels as
                // the 'haveBoundAccInfoBean' extra.
                if (bean != null && (!bean.getIsBound().equals("0") || "10000".equals(bean.getBoundState
                        ()))) {
                    Intent intent = new Intent(this, RelatAccGradActivity.class);
                    intent.putExtra("flag", "RelatAccActivity");
                    intent.putExtra("haveBoundAccInfoBean", bean);
                    startActivity(intent);
                }
            } catch (Exception e) {
                // Any exception, such as an index past the end of itemList or a null isBound, is
                // printed and the click is ignored.
                e.printStackTrace();
            }
        }
    }

    /**
     * 优先从缓存读取
     * flags不为空时用flags[0]设置adapter
     */
    private void loadCache(String... flags) {
        Tools.Log.e(Tag, Tools.getFileName() + ">>>>>>>>>>>><<<<<<<<<<<<<" + Tools.getMethodName() + Tools.getLineInfo());
        // billList is cleared even when the query returns no cursor, which leaves the bound part
        // of the list empty.
        billList.clear();
        // Only rows for the current usn are read, newest insert first.
        Cursor mCursor = mContentResolver.query(BillTables.BillPlatformCache.CONTENT_ID_URI_BASE, PROJECTION, "usn=?", new
                String[]{Settings.get("usn")}, "_id DESC");
        if (mCursor != null) {
            while (mCursor.moveToNext()) {
                String platformId = mCursor.getString(mCursor.getColumnIndex("platformId"));
                String platformCode = mCursor.getString(mCursor.getColumnIndex("platformCode"));
                String platformName = mCursor.getString(mCursor.getColumnIndex("platformName"));
                String platformLogoImg = mCursor.getString(mCursor.getColumnIndex("platformLogoImg"));
                String availableBalance = mCursor.getString(mCursor.getColumnIndex("availableBalance"));
                String totalBalance = mCursor.getString(mCursor.getColumnIndex("totalBalance"));
                String sumIncome = mCursor.getString(mCursor.getColumnIndex("sumIncome"));
                String dataSource = mCursor.getString(mCursor.getColumnIndex("dataSource"));
                String bingdingAccount = mCursor.getString(mCursor.getColumnIndex("bingdingAccount"));
                String bingdingId = mCursor.getString(mCursor.getColumnIndex("bingdingId"));
                Log.e("=========", Tools.getFileName() + Tools.getLineInfo() + " xxpCode:" + platformCode);
                HaveBoundAcc mBillPlatform = new HaveBoundAcc(platformId, platformCode, platformName, platformLogoImg, availableBalance
                        , totalBalance, sumIncome, bingdingId, bingdingAccount, dataSource);

                // Codes are only added here, never removed, so the set keeps wait-list codes and
                // earlier entries too.
                alreadyBoundPlatform.add(platformCode);
                billList.add(mBillPlatform);
            }
            mCursor.close();
        }
        // Without a flag only billList is refilled. With 'first_loadcache', setAdapter goes on to
        // start the online load.
        if (flags.length > 0) {
            Tools.Log.e(Tag, Tools.getFileName() + ">>>>>>>>>>>><<<<<<<<<<<<<" + Tools.getMethodName() + Tools.getLineInfo());
            setAdapter(flags[0]);
        }
    }

    /**
     * 设置adapter 的数据源
     */
    private void setAdapter(String... flags) {
        Tools.Log.e(Tag, Tools.getFileName() + ">>>>>>>>>>>><<<<<<<<<<<<<" + Tools.getMethodName() + Tools.getLineInfo());
        // The pull mode follows billList's size as it is before the duplicates are removed below.
        if (billList.size() == 0) {
            mRelatAccLv.setMode(PullToRefreshBase.Mode.DISABLED);//禁止下拉
        } else {
            mRelatAccLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            setRefreshMethod();
        }
        // Both steps remove entries whose code appears in both lists. removeDuplicate drops a
        // bound entry whose wait twin has a state other than '10000', and the loop below drops a
        // waiting entry in state '10000' that also appears in billList. For example, wait A in
        // '000' plus bound A keeps only wait A, and wait B in '10000' plus bound B keeps only
        // bound B.
        removeDuplicate(billList);
        //如果有waitlist中的item被移动到hasboundlist，那么在waitlist中要删除
        for (HaveBoundAcc hba : billList) {
            for (Iterator<HaveBoundAcc> it = waitList.iterator(); it.hasNext(); ) {
                HaveBoundAcc element = it.next();
                if (element.getPlatformCode().equals(hba.getPlatformCode())) {
                    Tools.Log.e(Tag, Tools.getFileName() + ">>>>>>>>>>>><<<<<<<<<<<<<" + Tools.getMethodName() + Tools
                            .getLineInfo());
                    if (element.getBoundState().equals("10000")) {
                        it.remove();
                    }
                }

            }
        }
        // Wait entries come first, which matches the index math in onItemClick.
        itemList.clear();
        itemList.addAll(waitList);
        itemList.addAll(billList);
        mBillPlatformAdapter.updateAdapterData(itemList);
        //第一次访问缓存
        if (flags.length > 0 && flags[0].equals("first_loadcache")) {
            Tools.Log.e(Tag, Tools.getFileName() + ">>>>>>>>>>>><<<<<<<<<<<<<" + Tools.getMethodName() + Tools.getLineInfo());
            loadDataOnline();
        }
    }

    /**
     * 从arrList中去掉在待绑列表里且尚未绑定成功的平台
     *
     * @param arrList
     */
    private synchronized void removeDuplicate(List<HaveBoundAcc> arrList) {
        Tools.Log.e(Tag, Tools.getFileName() + ">>>>>>>>>>>><<<<<<<<<<<<<" + Tools.getMethodName() + Tools.getLineInfo());
        try {
            if (waitList != null || waitList.size() > 0) {
                // Each element is compared with every wait entry. The first match whose boundState
                // is not '10000' removes the element, and the break stops the inner loop right
                // after it.
                for (Iterator<HaveBoundAcc> it = arrList.iterator(); it.hasNext(); ) {
                    HaveBoundAcc element = it.next();
                    for (HaveBoundAcc w : waitList) {

                        if (element.getPlatformCode().equals(w.getPlatformCode()) && !w.getBoundState().equals("10000")) {
                            it.remove();
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An exception, for example from a null code or state, is printed and leaves the list
            // filtered only up to that point.
            e.printStackTrace();
        }
    }


    /**
     * @param cmds :调用来源("refresh"或"loadMore")
     */
    private void loadDataOnline(String... cmds) {
        Tools.Log.e(Tag, Tools.getFileName() + ">>>>>>>>>>>><<<<<<<<<<<<<" + Tools.getMethodName() + Tools.getLineInfo());
        if (cmds.length > 0) {
            String s = cmds[0];
        }
        // Pulling stays disabled until the callback sends _SET_LISTVIEW_MODE_PULL_FROM_START_.
        mHandler.sendEmptyMessage(_SET_LISTVIEW_MODE_DISABLED_);//请求期间暂停下拉
        mApi.getPlatform(
                Settings.get("usn"),
                new Callback<List<HaveBoundAcc>>() {
                    @Override
                    public void success(List<HaveBoundAcc> lists, Response response) {

                        try {
                            // Returning here also skips the message at the end of this method, so
                            // pulling stays disabled.
                            if (mRelatAccLv == null) {
                                return;
                            }
                            mRelatAccLv.onRefreshComplete();
                            // A null list keeps the current lists and cache. A non-null list, even
                            // an empty one, replaces both.
                            if (lists != null) {

                                billList.clear();
                                // The user's cache rows are deleted before the new rows are
                                // written, so the cache holds only this response.
                                mContentResolver.delete(BillTables.BillPlatformCache.CONTENT_URI, "usn=?", new String[]{Settings
                                        .get("usn")});

                                int i = 0;
                                for (HaveBoundAcc m : lists) {
                                    // i counts every element, so indexes 0 to 19 are cached. Of 25
                                    // accounts, 20 are saved and all 25 are shown.
                                    if (i < 20) {//只缓存前20个
                                        Log.e(Tag, Tools.getFileName() + Tools.getLineInfo());
                                        saveToCache(m);//先缓存起来
                                    }
                                    Tools.Log.e(Tag, Tools.getFileName() + ">>>>>>>>>>>><<<<<<<<<<<<<" + Tools.getMethodName() + Tools.getLineInfo());
                                    alreadyBoundPlatform.add(m.getPlatformCode());
                                    billList.add(m);
                                    i++;
                                }
                                // Called without a flag, so the rebuild does not start another
                                // request.
                                setAdapter();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Sent even after an exception in the try, so pulling is enabled again.
                        mHandler.sendEmptyMessage(_SET_LISTVIEW_MODE_PULL_FROM_START_);
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        Log.e(Tag, Tools.getFileName() + Tools.getLineInfo());
                        // Runs only while the view is bound. It ends the refresh animation and
                        // re-enables pulling, and the toast appears only when Debug.isDebug is
                        // set.
                        if (mRelatAccLv != null) {
                            Tools.Log.e(Tag, Tools.getFileName() + ">>>>>>>>>>>><<<<<<<<<<<<<" + Tools.getMethodName() + Tools
                                    .getLineInfo());
                            mRelatAccLv.onRefreshComplete();
                            mHandler.sendEmptyMessage(_SET_LISTVIEW_MODE_PULL_FROM_START_);
                            if (Debug.isDebug) {
                                ToastUtil.showLongTime(mContext, "请求出错了,再次尝试吧");
                            }
                        }

                    }

                });
    }

    private void saveToCache(HaveBoundAcc mHaveBoundAcc) {
        ContentValues values = new ContentValues();
        values.put("platformId", mHaveBoundAcc.getPlatformId());
        values.put("platformCode", mHaveBoundAcc.getPlatformCode());
        values.put("platformName", mHaveBoundAcc.getPlatformName());
        values.put("platformLogoImg", mHaveBoundAcc.getPlatformLogoImg());
        values.put("platformAccountId", mHaveBoundAcc.getPlatformAccountId());
        values.put("availableBalance", mHaveBoundAcc.getAvailableBalance());
        values.put("bingdingAccount", mHaveBoundAcc.getBingdingAccount());
        values.put("bingdingId", mHaveBoundAcc.getBingdingId());
        values.put("bingdingUid", mHaveBoundAcc.getBingdingUid());
        values.put("blockedBalance", mHaveBoundAcc.getBlockedBalance());
        values.put("dataSource", mHaveBoundAcc.getDataSource());
        values.put("insertTime", mHaveBoundAcc.getInsertTime());
        values.put("qblockedBalance", mHaveBoundAcc.getQblockedBalance());
        values.put("rprodAmount", mHaveBoundAcc.getRprodAmount());
        values.put("sts", mHaveBoundAcc.getSts());
        values.put("sumIncome", mHaveBoundAcc.getSumIncome());
        values.put("tblockedBalance", mHaveBoundAcc.getTblockedBalance());
        values.put("tenderAmount", mHaveBoundAcc.getTenderAmount());
        values.put("totalBalance", mHaveBoundAcc.getTotalBalance());
        values.put("tprodAmount", mHaveBoundAcc.getRprodAmount());
        // usn is taken from the account object, while loadCache and the delete above filter by
        // Settings.get("usn"), so a row reloads only when the two match.
        values.put("usn", mHaveBoundAcc.getUsn());
        values.put("yblockedBalance", mHaveBoundAcc.getYblockedBalance());
        mContentResolver.insert(BillTables.BillPlatformCache.CONTENT_URI, values);
    }

    /**
     * Replaces the list's refresh listener and is called again after each switch to
     * PULL_FROM_START. Both directions wait 1000 ms on a new Handler bound to the calling thread's
     * looper before calling loadDataOnline.
     */
    public void setRefreshMethod() {
        mRelatAccLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Do work to refresh the list here.
                String label = DateUtils.formatDateTime(OnlineBillListActivity.this, System.currentTimeMillis(), DateUtils
                        .FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // The label shows the time of the pull, not the time the data arrives.
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("最后更新：" + label);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadDataOnline("refresh");
                    }
                }, 1000);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadDataOnline("loadMore");
                    }
                }, 1000);
            }
        });
    }

    /**
     * id:
     * R.id.goBack返回按钮
     * R.id.right_tv添加
     * R.id.defaultNoDatAddLl空列表时的添加
     *
     * @param view
     */
    @OnClick({R.id.goBack, R.id.right_tv, R.id.defaultNoDatAddLl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.goBack:
                onBackPressed();
                break;
            case R.id.right_tv:
            // Both add buttons open the selection screen with copies of deleteCodes and
            // alreadyBoundPlatform taken at the time of the click.
            case R.id.defaultNoDatAddLl:
                Intent intent = new Intent(this, SelectRelatPlatActivity.class);
                intent.putStringArrayListExtra("delCodes", new ArrayList<String>(deleteCodes));
                intent.putStringArrayListExtra("boundAcc", new ArrayList<String>(alreadyBoundPlatform));
                startActivity(intent);
                Misc.setActivityAnimation(this);
                break;
        }
    }

    /**
     * 在线账单中待绑状态的戳得数据可能会发生改变，需要注册监听。
     */
    private void registerContentObservers() {
        // 创建监听
        mWaitBoundContentObserver = new WaitBoundContentObserver(OnlineBillListActivity.this, mHandler);
        // 注册监听
        mContentResolver.registerContentObserver(BillTables.Platform.CONTENT_URI, true, mWaitBoundContentObserver);
    }

    /**
     * @return 返回待绑定的列表ArrayList
     */
    private List<HaveBoundAcc> getWaitBoundPlatformList() {
        Tools.Log.e(Tag, Tools.getFileName() + ">>>>>>>>>>>><<<<<<<<<<<<<" + Tools.getMethodName() + Tools.getLineInfo());
        List<HaveBoundAcc> tmpWaitList = new ArrayList<HaveBoundAcc>();
        // Waiting platforms are the current user's Platform rows with isBound '0', newest first.
        Cursor mCursor = mContentResolver.query(BillTables.Platform.CONTENT_URI, WAIT_PROJECTION, "isBound=? and usn=?", new
                String[]{"0", Settings.get("usn")}, "_id DESC");
        if (mCursor != null) {
            while (mCursor.moveToNext()) {
                String platformId = mCursor.getString(mCursor.getColumnIndex("platformId"));
                String platformCode = mCursor.getString(mCursor.getColumnIndex("platformCode"));
                String platformName = mCursor.getString(mCursor.getColumnIndex("platformName"));
                String platformLogoImg = mCursor.getString(mCursor.getColumnIndex("platformLogoImg"));
                String boundState = mCursor.getString(mCursor.getColumnIndex("boundState"));

                Log.e(Tag, Tools.getFileName() + Tools.getLineInfo() + " pname:" + platformName);
                // boundState comes from the row, and the last argument is always '0'.
                HaveBoundAcc mWaitBoundPlatform = new HaveBoundAcc(platformId, platformCode, platformName, platformLogoImg,
                        boundState, "0");
                tmpWaitList.add(mWaitBoundPlatform);
                // alreadyBoundPlatform is filled here as a side effect, so a caller that clears
                // the set first, such as onChange, rebuilds it from this query.
                alreadyBoundPlatform.add(platformCode);
            }
            mCursor.close();
        }

        return tmpWaitList;
    }

    /**
     * ContentProvider的监听
     */
    private class WaitBoundContentObserver extends ContentObserver {
        private static final String TAG = "WaitBoundContentObserver";
        private Context mContext = null;
        /**
         * This field hides the activity's mHandler but is given the same handler by the one shown
         * caller.
         */
        private Handler mHandler = null;
        private ContentResolver mContentResolver;

        public WaitBoundContentObserver(Context context, Handler handler) {
            // Passing the handler to super makes onChange run on that handler's thread, the same
            // one that handles mHandler messages and touches the lists.
            super(handler);
            this.mContext = context;
            this.mHandler = handler;
            mContentResolver = mContext.getContentResolver();
        }

        @Override
        public void onChange(boolean selfChange) {
            Tools.Log.e(Tag, Tools.getFileName() + ">>>>>>>>>>>><<<<<<<<<<<<<" + Tools.getMethodName() + Tools.getLineInfo());
            waitList.size();
            // waitList is rebuilt and alreadyBoundPlatform cleared, so the set holds only waiting
            // codes until loadCache or a successful online load adds bound codes again. No message
            // is sent, so the shown list changes only at the next setAdapter call.
            waitList.clear();
            alreadyBoundPlatform.clear();
            List<HaveBoundAcc> mList = getWaitBoundPlatformList();
            if (mList != null && mList.size() > 0) {
                Tools.Log.e(Tag, Tools.getFileName() + ">>>>>>>>>>>><<<<<<<<<<<<<" + Tools.getLineInfo());
                waitList.addAll(mList);
            }
            Tools.Log.e(Tag, Tools.getFileName() + ">>>>>>>>>>>><<<<<<<<<<<<<" + Tools.getLineInfo());

        }
    }

}
