/*
 * Shows the platforms a user can add for recharge or withdrawal, chosen by the "fromFlag" intent
 * extra, and returns the tapped platform to the caller. onCreate fills the list first from the
 * local platform database in loadCache and then from the server in getPlatformBusiness. Both paths
 * pass their rows to LetterOrder together with mArrList and mHashSet, and setAdapter then rebuilds
 * and sorts mSourceDateList. Server rows are also handed to the application's database executor
 * for storing. Tapping an item whose code is not in the caller's "codeList" posts it to the
 * server, and only a successful reply sets result code 1 and closes the screen.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.BusinessLogApi;
import com.lorrevik.velrovo.fruits.app.BaseApplication;
import com.lorrevik.velrovo.fruits.core.task.InsertPlatformsTask;
import com.lorrevik.velrovo.fruits.db.PlatformDBHelper;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.wordorder.LetterOrder;
import com.lorrevik.wordorder.PinyinComparator;
import com.velrovo.model.dbmodel.PlatformBean;
import com.velrovo.model.entities.CommonListOutBean;
import com.velrovo.model.request.PostRechargeDrawRecordBean;
import com.velrovo.model.response.AddRechargeWithdrawalResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RechargeActivty extends BaseActivity {
    @Bind(R.id.goBack)
    LinearLayout goBack;
    /**
     * 主title
     **/
    @Bind(R.id.mainTitile)
    TextView mainTitile;

    /**
     * 列表控件
     **/
    @Bind(R.id.mPlatLv)
    ListView mPlatLv;
    /**
     * 适配器
     **/
    private PlatformAdapter mPlatfromAdapter;
    /**
     * Static, so every instance of this activity shares it and it outlives the activity;
     * setAdapter replaces it, and item clicks index into it by position.
     */
    public static List<PlatformBean> mSourceDateList = new ArrayList<>();

    /**
     * Read from the "fromFlag" extra; "recharge" or "withdraw" selects the title and flag, and its
     * upper-case form is the type sent to the server.
     */
    public String mFromFlag;
    /**
     * 第一个可见元素的索引
     */
    private int lastFirstVisibleItem = -1;
    /**
     * The same set and mArrList are passed to makeOnlyData on the cache load and again on the
     * server load, so both keep their contents between the two calls.
     */
    private Set<String> mHashSet = new HashSet<>();
    /**
     * Replaced in onCreate by the "codeList" extra; clicks on items whose platform code is in it
     * are ignored, and the adapter receives it too.
     */
    private List<String> mCodeList = new ArrayList<>();

    private List<PlatformBean> mArrList = new ArrayList<>();
    /**
     * 常用平台
     **/
    public List<PlatformBean> mOffenList = new ArrayList<>();

    @Bind(R.id.titleLayoutLl)
    LinearLayout titleLayoutLl;

    @Bind(R.id.titleLayoutCatalogTv)
    TextView titleLayoutCatalogTv;
    @Bind(R.id.serachTopLl)
    LinearLayout serachTopLl;
    /**
     * Set in initView to "1" for recharge or "2" for withdraw; the database queries and the insert
     * task filter by it.
     */
    private String flag;
    private int mPosition;
    private PlatformBean mSelectedBean;
    private Subscription mPlatformSubscription;
    private PlatformDBHelper mPlatformDBHelper;

    private BusinessLogApi mBusinessApi;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first because getPlatformBusiness and the item clicks both depend on it.
        mBusinessApi = ApiFactory.createApi(BusinessLogApi.class);
        setContentView(R.layout.activity_recharge);
        // Must come before initView, which reads the bound views.
        ButterKnife.bind(this);
        mFromFlag = getIntent().getStringExtra("fromFlag");
        mCodeList = getIntent().getStringArrayListExtra("codeList");
       mPlatformDBHelper = PlatformDBHelper.getInstance();
        initView();
        setClickListener();
        // The cache loads before the server request so stored platforms can show first; both need
        // flag, which initView has already set.
        loadCache();
        getPlatformBusiness();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter exists only after initView; notifying it redraws the rows from its current
        // data each time the screen returns.
        if (mPlatfromAdapter != null) {
            mPlatfromAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Only the platform list request is cancelled here; the add request started by an item
        // click is not kept in a field.
        if (mPlatformSubscription != null) {
            mPlatformSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void initView() {
        // Example: fromFlag "withdraw" sets the withdrawal title and flag "2". Any other value
        // leaves flag null and the title unchanged.
        if (mFromFlag.equals("recharge")) {
            mainTitile.setText("添加充值平台");
            flag="1";
        } else if (mFromFlag.equals("withdraw")) {
            mainTitile.setText("添加提现平台");
            flag="2";
        }
        goBack.setVisibility(View.VISIBLE);
        serachTopLl.setVisibility(View.GONE);
        // mArrList is handed to the adapter while still empty; later loads fill this same list
        // instance.
        mOffenList = mPlatformDBHelper.queryByWhere(Settings.get("usn"),flag);
        mPlatfromAdapter = new PlatformAdapter(this, mOffenList, mArrList, mCodeList, mFromFlag);
        mPlatLv.setAdapter(mPlatfromAdapter);
    }

    private void setClickListener() {
        /**
         * ListView的item的点击
         * */
        mPlatLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // position is used as an index into mSourceDateList, so the adapter rows must keep
                // that list's order.
                String code = mSourceDateList.get(position).getPlatformCode();
                //不包含code
                if (!mCodeList.contains(code)) {
                    // Saved so userPlatformOften returns the same entry once the async reply
                    // arrives, even if mSourceDateList is replaced meanwhile.
                    mPosition = position;
                    mSelectedBean = mSourceDateList.get(position);
                    addUserPlatformOften(code);
                }
            }
        });
    }

    private void loadCache() {
        try {
            List<PlatformBean> lists = mPlatformDBHelper.queryByWhere2(Settings.get("usn"), flag);
            // Cached rows are used only when the list is non-empty and its first row has a
            // platform id; otherwise the screen waits for the server. Any exception is printed and
            // swallowed, so a bad cache does not stop onCreate.
            if (lists != null && lists.size() > 0 && lists.get(0).getPlatformId() != null) {
                LetterOrder.getInstance().makeOnlyData(mHashSet, mArrList, mFromFlag, lists);
                setAdapter();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加平台
     */
    private void addUserPlatformOften(String code) {
        PostRechargeDrawRecordBean bean = new PostRechargeDrawRecordBean();
        bean.setUsn(Settings.get("usn"));
        bean.setPlatformCode(code);
        // Upper-casing uses a fixed locale, so "recharge" becomes "RECHARGE" whatever the device
        // language.
        bean.setType(mFromFlag.toUpperCase(Locale.US));
        // The request runs on an IO thread and its reply is handled on the main thread, where the
        // activity can set its result and finish.
        mBusinessApi.addUserPlatformOften(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AddRechargeWithdrawalResponse>() {
                               @Override
                               public void call(AddRechargeWithdrawalResponse response) {
                                   userPlatformOften(response);
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                handleFailure(throwable);
                            }
                        });
    }

    private void userPlatformOften(AddRechargeWithdrawalResponse bean) {
        try {
            // Both sucess "true" and code "10000" are needed; any other reply leaves the screen
            // open with nothing shown.
            if (bean.getSucess() != null && bean.getSucess().equals("true") && (bean.getCode() != null) && bean.getCode().equals("10000")) {
                Intent intent = new Intent();
                intent.putExtra("bean", mSelectedBean);
                // The caller receives result code 1 and the tapped platform under the "bean"
                // extra.
                setResult(1, intent);
                finish();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getPlatformBusiness() {
        mPlatformSubscription = mBusinessApi.queryIsUserNoPlatform(Settings.get("usn"),mFromFlag.toUpperCase(Locale.US))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CommonListOutBean>() {
                               @Override
                               public void call(CommonListOutBean commonListOutBean) {
                                   handlePlatformBusiness(commonListOutBean);
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                handleFailure(throwable);
                            }
                        });
    }

    private void handlePlatformBusiness(CommonListOutBean<PlatformBean> pQryPlatforSuc) {
        if (pQryPlatforSuc != null) {
            List<PlatformBean> lists=null;
            try {
                // Data is read only when sucess is "true"; otherwise lists stays null and nothing
                // is shown or stored.
                if (pQryPlatforSuc.getSucess() != null && pQryPlatforSuc.getSucess().equals("true")) {
                    lists= pQryPlatforSuc.getData();
                }
                if (lists != null) {
                    if (lists.size() > 0) {
                        LetterOrder.getInstance().makeOnlyData(mHashSet, mArrList, mFromFlag, lists);
                        setAdapter();
                    }
                    // This also runs for an empty list, so an empty server reply still reaches the
                    // insert task with the current flag. The write happens on the application's
                    // database executor rather than the main thread.
                    BaseApplication.getApplcation().getDbExecutor().submit(new InsertPlatformsTask(mPlatformDBHelper, lists, flag));
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    public void setAdapter() {
        // Rebuilds the shared list from every platform merged into mArrList so far, then sorts it
        // with PinyinComparator.
        mSourceDateList = LetterOrder.getInstance().filledPlatData(null, mArrList);
        Collections.sort(mSourceDateList, new PinyinComparator());
        // An empty result leaves the adapter's existing rows in place.
        if (mSourceDateList.size() != 0) {
            mPlatfromAdapter.updateAdapterData(mSourceDateList, 0);
        }
        // The scroll listener is attached again on each call, after a usable cache load and after
        // a non-empty server reply, so the section header views follow the newest list.
        LetterOrder.getInstance().lvScrollListener(mPlatLv, mSourceDateList, titleLayoutLl, titleLayoutCatalogTv);
    }

    @OnClick({R.id.goBack})
    public void onclick(View view) {
        // Only goBack is handled, and the ViewBinder routes its clicks here.
        switch (view.getId()) {
            case R.id.goBack:
                onBackPressed();
                break;
        }
    }
}
