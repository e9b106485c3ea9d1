/*
 * Shows paged diary records fetched with getInvestmentRecord, with pull-down refresh, pull-up
 * load-more, and links to add or preview a record. Pages of mStep rows are requested from offset
 * mStart: a refresh resets it to 0 and rebuilds the list, and a load-more advances it and appends.
 * Every reply passes through makeOnlyData, which keeps mHashSet and the static mDiaryList in step
 * so no id appears twice. setAdapter then pushes the list and toggles the empty image. The first
 * page of each refresh is cached and shown on the next start before the network replies.
 */
package com.lorrevik.velrovo.fruits.ui.diary;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.InvestmentApi;
import com.lorrevik.velrovo.fruits.client.InvestmentClient;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.persistence.Debug;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.CacheUtil;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.lanreza.cocount.util.LogUtils;
import com.umeng.analytics.MobclickAgent;
import com.velrovo.model.entities.DiaryData;
import com.velrovo.model.entities.InvestmentRecordBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DiaryListActivity extends BaseActivity implements AdapterView.OnItemClickListener{

    @InjectView(R.id.goBack)
    ImageView mGoBack;
    @InjectView(R.id.menuButton)
    ImageView mMenuButton;
    @InjectView(R.id.mainTitile)
    TextView mMainTitile;
    @InjectView(R.id.right_btn)
    ImageView mRightBtn;
    @InjectView(R.id.right_tv)
    TextView mRightTv;
    @InjectView(R.id.lv_diary)
    PullToRefreshListView mLvDiary;
    @InjectView(R.id.defaultNoDataIv)
    ImageView defaultNoDataIv;


    /**
     * Offset of the next page: 0, then 10, 20 and so on with the step of 10.
     */
    private int mStart = 0;
    private int mStep = 10;
    /**
     * Ids already in mDiaryList. It must be cleared together with the list, or a rebuilt list
     * would drop entries as duplicates.
     */
    private Set<String> mHashSet=new HashSet<>();
    /**
     * Its callback returns false and handles no messages; it only delays the pull-down refresh
     * runnable.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage (Message msg) {
            return false;
        }
    });

     /**
      * Static, so its rows outlive this activity and are shared by every instance; the adapter
      * holds this same list object.
      */
     static List<DiaryData> mDiaryList = new ArrayList<>();

    DiaryListAdapter diaryListAdapter;
    InvestmentApi investmentApi;

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        investmentApi= InvestmentClient.getServiceClient();
        setContentView(R.layout.activity_diary_list);
        ButterKnife.inject(this);

        initView();

        loadCache();

        // onResume, which follows onCreate, also starts a page-one refresh.
        loadData(mStart, mStep, "refresh");

    }

    @Override
    protected void onResume () {
        super.onResume();
        MobclickAgent.onResume(this);
        // Returning from the editor or preview screen rebuilds the list from page one.
        mStart = 0;
        loadData(mStart, mStep, "refresh");
    }

    @Override
    public void onPause () {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    private void loadCache () {

        try {
            List<DiaryData> lists = (List<DiaryData>) CacheUtil.loadData(DiaryListActivity.class.getName());
            // An empty cache keeps whatever the static list still holds. A null result fails at
            // size() and is caught below.
            if(lists.size()!=0) {
                mHashSet.clear();
                mDiaryList.clear();
                makeOnlyData(lists,"refresh");
                setAdapter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * start and size are final so the failure callback can compare start with the current mStart.
     * flagValue chooses between rebuilding and appending.
     */
    private void loadData (final int start, final int size, final String flagValue) {
        List<Integer> dataSourcesList = new ArrayList<>();
        List<Integer> productTypesList = new ArrayList<>();
        List<Integer> statusList = new ArrayList<>();

        // A single data-source code is sent; product types and status go as empty lists.
        dataSourcesList.add( 1 );


        InvestmentRecordBean investmentRecordBean = new InvestmentRecordBean();
        investmentRecordBean.setUsn( Settings.get( "usn" ) );
        investmentRecordBean.setStart( start );
        investmentRecordBean.setSize( size );
        investmentRecordBean.setDataSources( dataSourcesList );
        investmentRecordBean.setProductTypes( productTypesList );
        investmentRecordBean.setStatus( statusList );

        investmentApi.getInvestmentRecord( investmentRecordBean, new Callback<List<DiaryData>>() {
            @Override
            public void success (List<DiaryData> diaryDataBeans, Response response) {
                //下拉刷新收起
                mLvDiary.onRefreshComplete();
                try {
                    // Only the first page from a refresh is saved, under the key loadCache
                    // reads. The next start therefore shows the first page.
                    if (flagValue.equals( "refresh" )) {
                        CacheUtil.savaData( diaryDataBeans, DiaryListActivity.this.getClass().getName() );
                    }
                    if (flagValue.equals( "refresh" )) {
                        //下拉刷新时清除之前的数据
                        mHashSet.clear();
                        mDiaryList.clear();
                        makeOnlyData(diaryDataBeans,"refresh");
                    } else if (flagValue.equals( "loadMore" )) {
                        //上拉加载时不清除之前的数据
                        makeOnlyData(diaryDataBeans,"loadMore");
                        // Scrolls to the first appended row. With 10 rows shown and 10 new ones,
                        // size is 20 and the selection is 10; if 3 of them were duplicates, size
                        // is 17 and the selection is 7.
                        mLvDiary.setSelection( mDiaryList.size() - diaryDataBeans.size() );
                    }
                    setAdapter();

                }catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void failure (RetrofitError error) {
                //下拉刷新收起
                mLvDiary.onRefreshComplete();
                setAdapter();
                // Rolls back the pull-up's advance only if nothing has moved mStart since. A
                // failed load from 10 returns it to 0, but if a pull-down has already reset it to
                // 0, start 10 no longer matches.
                if (flagValue.equals( "loadMore" ) && mStart == start) {
                    mStart -= size;
                }
                if (Debug.isDebug) {
                    LogUtils.d("failure-->" + "url-->" + error.getUrl() + "\n reason-->" + error
                            .getMessage());
                    ToastUtil.showLongTime(DiaryListActivity.this, "请求出错了,再次尝试吧");
                }
            }
        });
    }

    //按 id 去重后加入列表
    public void makeOnlyData(List<DiaryData> arrList, String flag) {
        // Both flags append at the end; any other flag records the id but adds no row. Ids a, b, a
        // with an empty set add two rows.
        for (int i = 0; i < arrList.size(); i++) {
            String newId = arrList.get(i).getId();
            if (!mHashSet.contains(newId)) {
                mHashSet.add(newId);
                if (flag.equals("refresh")) {
                    mDiaryList.add(arrList.get(i));
                } else if (flag.equals("loadMore")) {
                    mDiaryList.add(mDiaryList.size(), arrList.get(i));
                }
            }
        }
    }

    public void setAdapter() {
        // Needs diaryListAdapter from initView, which is why loadCache runs after initView in
        // onCreate.
        if (mDiaryList.size() == 0) {
            defaultNoDataIv.setVisibility(View.VISIBLE);
        } else {
            defaultNoDataIv.setVisibility(View.GONE);
        }
        diaryListAdapter.updateData(mDiaryList);
    }

    private void initView () {
        mRightTv.setText( "记录" );
        mRightTv.setVisibility( View.VISIBLE );
        mGoBack.setVisibility( View.VISIBLE );
        mMainTitile.setText("手工记账");


        diaryListAdapter = new DiaryListAdapter(this, mDiaryList);

        mLvDiary.setOnRefreshListener( new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh (PullToRefreshBase<ListView> refreshView) {

                String label = DateUtils.formatDateTime( DiaryListActivity.this,
                        System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME |
                                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL );
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel( "最后更新：" + label );
                // The reload waits one second, and the offset is reset inside the delayed run
                // rather than at pull time.
                mHandler.postDelayed( new Runnable() {
                    @Override
                    public void run () {
                        mStart = 0;
                        loadData( mStart, mStep, "refresh" );
                    }
                }, 1000 );
            }

            @Override
            public void onPullUpToRefresh (PullToRefreshBase<ListView> refreshView) {
                // A Handler built here uses the looper of the thread calling this listener, so
                // loadData runs there after one second.
                Handler handler = new Handler();
                handler.postDelayed( new Runnable() {
                    @Override
                    public void run () {
                        // Advanced before the request is sent and rolled back if it fails.
                        mStart += mStep;
                        loadData( mStart, mStep, "loadMore" );
                    }
                }, 1000 );
            }
        } );

        // BOTH enables pulling from the top and from the bottom, so both callbacks above can fire.
        mLvDiary.setMode( PullToRefreshBase.Mode.BOTH );
        mLvDiary.setAdapter( diaryListAdapter );
        mLvDiary.setOnItemClickListener(this);
    }

    @OnClick(R.id.goBack)
    void goBack (View view) {
        onBackPressed();
    }

    @OnClick(R.id.right_tv)
    void record (View view) {
        Intent intent = new Intent( this,DiaryEditActivity.class );
        startActivity( intent );
        Misc.setActivityAnimation( this );
    }

    @Override
    public void onItemClick (AdapterView<?> parent, View view, int position, long id) {
        // The row index is one below the clicked position: position 1 opens item 0, and that
        // shifted value is sent as "index".
        DiaryData diaryData=mDiaryList.get(position-1);
        Intent intent=new Intent(this,DiaryPreviewActivity.class);
        intent.putExtra( "diaryData",diaryData );
        intent.putExtra( "index",position-1 );
        startActivity( intent );
        Misc.setActivityAnimation( this );

    }
}
