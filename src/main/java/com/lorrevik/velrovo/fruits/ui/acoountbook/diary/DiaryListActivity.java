/*
 * Shows the user's manually entered investment records in a pull-to-refresh list, fetched from the
 * investment API a page of mStep records at a time. onCreate binds views and builds the adapter
 * over mDiaryList in initView, then requests the first page. Pull-down reloads from offset 0;
 * pull-up asks for the page after mStart. Each response is merged into mDiaryList by makeOnlyData,
 * with mHashSet tracking the ids already present, and the adapter is refreshed. Taps open the edit
 * screen or a preview of one record.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook.diary;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.lorrevik.velrovo.fruits.api.InvestmentApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.persistence.Debug;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.Tools;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.jr360.timber.log.Timber;
import com.velrovo.model.dbmodel.InvestmentRecord;
import com.velrovo.model.entities.InvestmentRecordBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DiaryListActivity extends BaseActivity implements AdapterView.OnItemClickListener {


    @Bind(R.id.goBack)
    LinearLayout mGoBack;
    @Bind(R.id.mainTitile)
    TextView mMainTitile;
    @Bind(R.id.right_btn)
    ImageView mRightBtn;
    @Bind(R.id.right_tv)
    TextView mRightTv;
    @Bind(R.id.lv_diary)
    PullToRefreshListView mLvDiary;
    private static final String Tag = "DiaryListActivity";
    @Bind(R.id.defaultNoDataTv)
    TextView emptyTips;
    /**
     * Shown by the list in place of rows whenever the adapter is empty.
     */
    @Bind(android.R.id.empty)
    View emptyView;
    private DiaryListAdapter diaryListAdapter;
    /**
     * Offset of the last page shown. A pull-up only moves it forward when that page came back
     * non-empty.
     */
    private int mStart = 0; // 标记开始位置
    private int mStep = 10; // 标记个数
    /**
     * Holds the investment ids already in mDiaryList; the two must be cleared together or a record
     * could be skipped as a duplicate.
     */
    private Set<String> mHashSet;
    /**
     * The adapter is built on this same list instance, and setAdapter passes it again after every
     * change.
     */
    private List<InvestmentRecord> mDiaryList;
    // 投资记录 API
    private InvestmentApi investmentApi;

    /**
     * Both collections are created here so they exist before onCreate clears them or any response
     * arrives.
     */
    public DiaryListActivity() {
        mHashSet = new HashSet<>();
        mDiaryList = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 投资记录 API
        investmentApi = ApiFactory.createApi(InvestmentApi.class);
        // The layout must be set before ButterKnife.bind, which looks the views up in the
        // activity's content.
        setContentView(R.layout.activity_diary_list);
        ButterKnife.bind(this);

        initView();
        claerData();
        loadCache();
        // First request: offset 0, page size 10, merged as a full refresh.
        loadData(mStart, mStep, "refresh");
    }

    private void claerData() {
        mHashSet.clear();
        mDiaryList.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Returns "false" when the key is absent; only the exact text "true" triggers a
            // reload.
            String add_diary_flag = Settings.get("add_diary_flag", "false");
            if (add_diary_flag != null && add_diary_flag.equals("true")) {
                loadCache();
                // When offline no reload happens, yet the flag is still reset below, so that
                // change will not cause a later reload.
                if (Misc.isNetworkOnline()) {
                    mStart = 0;
                    loadData(mStart, mStep, "refresh");
                }
            }
            // Reset on every resume, so a single "true" causes at most one reload.
            Settings.set("add_diary_flag", "false");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadCache() {
    }


    /**
     * Builds the request from the stored usn plus index and step as start and size. flagValue
     * selects how the returned page is merged.
     */
    private void loadData(final int index, int step, final String flagValue) {
        final List<Integer> dataSourcesList = new ArrayList<>();
        final List<Integer> productTypesList = new ArrayList<>();
        final List<Integer> statusList = new ArrayList<>();
        final List<String> platIdsList = new ArrayList<>();
        // Only the data-source filter carries a value; the other three filter lists go out empty.
        dataSourcesList.add(1);

        InvestmentRecordBean investmentRecordBean = new InvestmentRecordBean();
        investmentRecordBean.setUsn(Settings.get("usn"));
        investmentRecordBean.setStart(index);
        investmentRecordBean.setSize(step);
        investmentRecordBean.setDataSources(dataSourcesList);
        investmentRecordBean.setProductTypes(productTypesList);
        investmentRecordBean.setStatus(statusList);
        investmentRecordBean.setPlatformIds(platIdsList);

        investmentApi.getInvestmentRecord(investmentRecordBean, new Callback<List<InvestmentRecord>>() {
            @Override
            public void success(List<InvestmentRecord> lists, Response response) {
                // The response is dropped when the list field is null, as the binder's unbind
                // leaves it.
                if (mLvDiary != null) {
                    // Stops the pull indicator before any merging, whatever the page holds.
                    mLvDiary.onRefreshComplete();

                    try {
                        if (flagValue.equals("refresh")) {
                            // A refresh replaces everything, so ids and rows are both cleared and
                            // each returned record is added again.
                            mHashSet.clear();
                            mDiaryList.clear();
                            makeOnlyData(lists, "refresh");

                        } else if (flagValue.equals("loadMore")) {
                            if (lists != null && lists.size() > 0) {
                                // Example: mStart 0, a pull-up requests index 10. If rows come
                                // back, mStart becomes 10; if not, it stays 0 and the next pull-up
                                // asks for 10 again.
                                mStart = index;
                            }
                            makeOnlyData(lists, "loadMore");
                            // With 10 rows shown and a new page of 5 distinct records, this
                            // selects 15 - 5 = 10, the first appended row.
                            mLvDiary.setSelection(mDiaryList.size() - lists.size());
                        }
                        setAdapter();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void failure(RetrofitError error) {
                if (mLvDiary != null) {
                    mLvDiary.onRefreshComplete();
                    // On failure the current list is kept but still handed to the adapter.
                    setAdapter();
                    if (Debug.isDebug) {
                        Timber.d("failure-->url-->" + error.getUrl() + "\n reason-->" + error.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Merges a page into mDiaryList by investment id. An unseen id is appended, and a seen id
     * replaces the stored record at the same index. Example: list [A, B] with page [B', C] gives
     * [A, B', C]. An empty or null page clears the list only on refresh.
     */
    public void makeOnlyData(List<InvestmentRecord> arrList, String flag) {
        if ((arrList == null || arrList.size() == 0)) {
            if (flag.equals("refresh")) {
                mDiaryList.clear();
            }
            return;
        }
        for (int i = 0; i < arrList.size(); i++) {
            String newId = arrList.get(i).getInvestmentId();
            if (!mHashSet.contains(newId)) {
                mHashSet.add(newId);
                if (flag.equals("refresh")) {
                    mDiaryList.add(arrList.get(i));
                } else if (flag.equals("loadMore")) {
                    // Inserting at mDiaryList.size() is an append, the same as the refresh branch.
                    mDiaryList.add(mDiaryList.size(), arrList.get(i));
                }
            } else {
                // Scans the whole list and swaps every entry with a matching id for the new
                // record, keeping its position.
                for (int j = 0; j < mDiaryList.size(); j++) {
                    String oldId = mDiaryList.get(j).getInvestmentId();
                    if (newId.equals(oldId)) {
                        mDiaryList.remove(j);
                        mDiaryList.add(j, arrList.get(i));
                    }
                }
            }
        }
    }

    /**
     * Requires diaryListAdapter, which initView creates before any request is started.
     */
    public void setAdapter() {
        diaryListAdapter.updateData(mDiaryList);
    }

    private void initView() {
        mRightTv.setText("记录");
        mRightTv.setVisibility(View.VISIBLE);
        mGoBack.setVisibility(View.VISIBLE);
        mMainTitile.setText("手工记账");
        mMainTitile.setText("手工记账");

        // The adapter shares mDiaryList, so merges change the data it shows.
        diaryListAdapter = new DiaryListAdapter(DiaryListActivity.this, mDiaryList);

        // 设置空视图
        mLvDiary.setEmptyView(emptyView);
        mLvDiary.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Formats the current time with abbreviated date and time for the "last updated"
                // label.
                String label = DateUtils.formatDateTime(DiaryListActivity.this,
                        System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);

                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("最后更新：" + label);
                // The reload runs one second later and resets mStart to 0, so later pull-ups page
                // from the start.
                new Handler().postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                mStart = 0;
                                loadData(mStart, mStep, "refresh");
                            }
                        }, 1 * 1000);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                android.os.Handler mHandler = new android.os.Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With mStart 0 and mStep 10 this asks for records from offset 10. mStart
                        // itself only moves in the success callback.
                        loadData(mStart + mStep, mStep, "loadMore");
                    }
                }, 1 * 1000);
            }
        });
        // BOTH enables pull-down refresh and pull-up paging together.
        mLvDiary.setMode(PullToRefreshBase.Mode.BOTH);
        mLvDiary.setAdapter(diaryListAdapter);
        mLvDiary.setOnItemClickListener(this);
    }

    /**
     * The no-data text opens the edit screen straight away. The back button and right text are
     * first checked against fast double clicks, and the right text also plays the activity
     * animation.
     */
    @OnClick({R.id.defaultNoDataTv, R.id.goBack, R.id.right_tv})
    void record(View view) {
        switch (view.getId()) {
            // 记一笔
            case R.id.defaultNoDataTv:
                Intent mIntent = new Intent();
                mIntent.setClass(this, DiaryEditActivity.class);
                startActivity(mIntent);
                break;
            case R.id.goBack:
                if (!Misc.isFastDoubleClick()) {
                    onBackPressed();
                }
                break;
            case R.id.right_tv:
                if (!Misc.isFastDoubleClick()) {
                    Intent intent = new Intent(this, DiaryEditActivity.class);
                    startActivity(intent);
                    Misc.setActivityAnimation(this);
                }
                break;
        }
    }

    /**
     * Position is reduced by one to index mDiaryList, so position 1 maps to the first record.
     * Position 0 gives -1, and the resulting IndexOutOfBoundsException is caught and logged.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int index = position - 1;
        try {
            InvestmentRecord investmentRecord = mDiaryList.get(index);
            if (investmentRecord != null) {
                Intent intent = new Intent(DiaryListActivity.this, DiaryPreviewActivity.class);
                // The record travels as an intent extra, so InvestmentRecord must be Serializable
                // or Parcelable. The index goes with it.
                intent.putExtra("diaryData", investmentRecord);
                intent.putExtra("index",index);
                startActivity(intent);
                Misc.setActivityAnimation(DiaryListActivity.this);
            }
        } catch (Exception e) {
            Log.e(Tag, Tools.getMethodName() + Tools.getLineInfo());
            e.printStackTrace();
        }

    }

}
