/*
 * Shows a paged, pull-to-refresh list of investment records fetched through InvestmentApi, with an
 * image shown in its place when nothing is listed. onCreateView builds the view once and starts
 * the first refresh. Pulling down reloads from offset 0 after a one-second delay, while pulling up
 * advances mStart by mStep and requests the next page. Each response goes through makeOnlyData,
 * which drops records whose id is already in mHashSet, and then setAdapter hands mArrList to
 * InvestFragmentAdapter. All requests share mStart, mHashSet and mArrList, and a failed or empty
 * page moves mStart back so the same offset is asked for again.
 */
package com.lorrevik.velrovo.fruits.ui.relataccount;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.InvestmentApi;
import com.lorrevik.velrovo.fruits.client.InvestmentClient;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.persistence.Debug;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.lanreza.cocount.util.LogUtils;
import com.velrovo.model.entities.DiaryData;
import com.velrovo.model.entities.HaveBoundAccInfoBean;
import com.velrovo.model.entities.InvestmentRecordBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 我的投资Fragment，实现刷新
 */
public class InvestFragment extends Fragment {
    PullToRefreshListView pllToRefreshLv;
    ImageView defaultNoDataIv;
    public View mRootView;

    private InvestmentApi api;
    private InvestFragmentAdapter mInvestFragmentAdapter;
    HaveBoundAccInfoBean mHaveBoundAccInfoBean;
    private int mStart = 0;//列表加载数据起始位置
    private int mStep = 10;//加载数据的条数

    private Set<String> mHashSet = new HashSet<>();//返回的集合去重用
    List<DiaryData> mArrList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        api = InvestmentClient.getServiceClient();
        // When the fragment's view is recreated, the root built earlier is reused and only
        // detached from its old parent, so the list, adapter and loaded rows survive and no new
        // request is made; returning a view that still has a parent would make the container's
        // addView throw.
        if (mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        } else {
            mRootView = inflater.inflate(R.layout.invest_fragment, null);
            ButterKnife.inject(getActivity());
            // Requires the fragment to have arguments; without them getArguments() returns null
            // and this line throws before initView runs.
            mHaveBoundAccInfoBean = (HaveBoundAccInfoBean) getArguments().getSerializable("haveBoundAccInfoBean");
            initView();
            loadData(mStart, mStep, "refresh");
        }
        return mRootView;
    }

    private void initView() {
        pllToRefreshLv = (PullToRefreshListView) mRootView.findViewById(R.id.pllToRefreshLv);
        defaultNoDataIv = (ImageView) mRootView.findViewById(R.id.defaultNoDataIv);

        mInvestFragmentAdapter = new InvestFragmentAdapter(getActivity(), mArrList);
        pllToRefreshLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(getActivity(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("最后更新：" + label);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Pull-down always restarts at offset 0, so the refresh branch of loadData
                        // replaces the whole list.
                        mStart = 0;
                        loadData(mStart, mStep, "refresh");
                    }
                }, 1000);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // mStart advances before the request, so with mStep 10 successive pulls
                        // ask for offsets 10, then 20; if a page comes back empty or fails,
                        // loadData's callback subtracts the step again.
                        mStart = mStart + mStep;
                        loadData(mStart, mStep, "loadMore");
                    }
                }, 1000);
            }
        });
        // BOTH turns on pulling down and pulling up, which the two listener methods above need.
        pllToRefreshLv.setMode(PullToRefreshBase.Mode.BOTH);
        pllToRefreshLv.setAdapter(mInvestFragmentAdapter);
        pllToRefreshLv.setOnItemClickListener(onItemClickListener);
    }

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


        }
    };

    private void loadData(final int start, final int size, final String flagValue) {
        List<Integer> dataSourcesList = new ArrayList<>();//数据来源
        List<Integer> productTypesList = new ArrayList<>();//产品类型
        List<Integer> statusList = new ArrayList<>();//状态值：0：派息 1:已结束 2:转让中 3:已转让

        // dataSources always carries this one value, while productTypes and status are sent as
        // empty lists.
        dataSourcesList.add(4);

        InvestmentRecordBean investmentRecordBean = new InvestmentRecordBean();
        investmentRecordBean.setUsn(Settings.get("usn"));
        investmentRecordBean.setStart(start);//起始位置
        investmentRecordBean.setSize(size);//获取条数
        investmentRecordBean.setDataSources(dataSourcesList);
        investmentRecordBean.setProductTypes(productTypesList);
        investmentRecordBean.setStatus(statusList);
        api.getInvestmentRecord(investmentRecordBean, new Callback<List<DiaryData>>() {
            @Override
            public void success(List<DiaryData> lists, Response response) {
                pllToRefreshLv.onRefreshComplete();
                // The mStart == start check moves the offset back only when no later pull-up has
                // changed it since this request was sent; for example start 20 and size 10 with an
                // empty page set mStart to 10, so the next pull-up asks for 20 again.
                if (flagValue.equals("loadMore") && (lists == null || lists.isEmpty()) && mStart == start) {
                    mStart = start - size;
                }
                // A null list makes makeOnlyData throw; the catch swallows it and setAdapter is
                // skipped, so the screen is not updated for that response.
                try {
                    if (flagValue.equals("refresh")) {
                        // Refresh clears the seen-id set along with the rows, so records shown
                        // before are accepted again.
                        mHashSet.clear();
                        mArrList.clear();
                        makeOnlyData(lists, "refresh");
                    } else if (flagValue.equals("loadMore")) {
                        int sizeBefore = mArrList.size();
                        makeOnlyData(lists, "loadMore");
                        // Scrolls to where the new page starts. For example, 10 rows before
                        // appending gives position 10.
                        pllToRefreshLv.setSelection(sizeBefore);
                    }

                    setAdapter();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void failure(RetrofitError error) {
                pllToRefreshLv.onRefreshComplete();
                // Same rollback as in success, but here any failure of a load-more triggers it,
                // not only an empty page.
                if (flagValue.equals("loadMore") && mStart == start) {
                    mStart = start - size;
                }
                // Still updating here lets the empty image appear, for example when the very first
                // load fails.
                setAdapter();
                if (Debug.isDebug) {
                    LogUtils.d("failure-->url-->" + error.getUrl() + "\n reason-->" + error.getMessage());
                }
            }
        });
    }


    /**
     * 去重
     * @param arrList
     */
    public void makeOnlyData(List<DiaryData> arrList, String flag) {
        // Keeps only the first record per id across this call and every earlier one since the last
        // refresh; with ids 1 and 2 shown and 2, 3, 3 arriving, a single 3 is appended. Ids are
        // compared as text, so all records with a null id collapse into one "null" entry.
        for (int i = 0; i < arrList.size(); i++) {
            String newId = "" + arrList.get(i).getId();
            if (!mHashSet.contains(newId)) {
                mHashSet.add(newId);
                if (flag.equals("refresh")) {
                    mArrList.add(arrList.get(i));
                } else if (flag.equals("loadMore")) {
                    // Inserting at index size is the same as appending, so both flags add new
                    // records at the end.
                    mArrList.add(mArrList.size(), arrList.get(i));
                }
            }
        }
    }

    /**
     * 加载数据完更新UI
     */
    public void setAdapter() {
        if(mArrList.size() == 0){
            defaultNoDataIv.setVisibility(View.VISIBLE);
        } else {
            defaultNoDataIv.setVisibility(View.GONE);
        }
        // Passes the same list object the adapter was built with, so this mainly triggers
        // notifyDataSetChanged.
        mInvestFragmentAdapter.updateData(mArrList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

}
