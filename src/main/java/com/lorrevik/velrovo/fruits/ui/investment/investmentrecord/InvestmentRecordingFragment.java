/*
 * Shows a paged, pull-to-refresh list of diary records from the investment API, keeping only
 * records whose state is 0. onCreateView builds the view and starts the first load once, then
 * returns the cached view on later calls. loadData asks for mStep records from offset mStart, and
 * its callback runs the reply through makeOnlyData, which skips ids already seen and appends the
 * rest to mArrList. mArrList is shared with the adapter, and setAdapter pushes it and toggles the
 * empty-state image. Pulling down restarts at offset 0 and pulling up advances one page.
 */
package com.lorrevik.velrovo.fruits.ui.investment.investmentrecord;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.InvestmentApi;
import com.lorrevik.velrovo.fruits.client.InvestmentClient;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.persistence.Debug;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.lanreza.cocount.util.LogUtils;
import com.velrovo.model.entities.DiaryData;
import com.velrovo.model.entities.InvestmentRecordBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class InvestmentRecordingFragment extends Fragment{
    /**
     * Cached root view; keeping it lets a recreated fragment view reuse the same rows without a
     * new request.
     */
    View mRootView;
    PullToRefreshListView pllToRefreshLv;
    InvestmentRecordEndAdapter mAdapter;
    ImageView defaultNoDataIv;
    InvestmentApi investmentApi;
    int mStart = 0;
    int mStep = 10;
    /**
     * Ids, as strings, of every record seen since the last successful refresh, including ones the
     * state filter dropped.
     */
    private Set<String> mHashSet = new HashSet<String>();
    /**
     * The adapter holds this same list object, so appended rows show after setAdapter.
     */
    private List<DiaryData> mArrList = new ArrayList();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        investmentApi = InvestmentClient.getServiceClient();
        // The cached view is detached from its previous container, since a view can have only one
        // parent.
        if (mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        } else {
            mRootView = inflater.inflate(R.layout.have_buy_product_frag, null);
            initView();
            loadData(mStart,mStep,"refresh");
        }
        return mRootView;
    }

    private void initView() {
        pllToRefreshLv = (PullToRefreshListView) mRootView.findViewById(R.id.pllToRefreshLv);
        defaultNoDataIv = (ImageView) mRootView.findViewById(R.id.defaultNoDataIv);
        mAdapter = new InvestmentRecordEndAdapter(getActivity(),mArrList);
        pllToRefreshLv.setAdapter(mAdapter);
        pllToRefreshLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(getActivity(),
                        System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("最后更新：" + label);
                // The load runs one second later through a Handler made on the calling thread; the
                // indicator stays up until a callback ends it.
                new Handler().postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                // Only the offset resets; rows are cleared on success, so a failed
                                // refresh keeps the old rows.
                                mStart = 0;
                                loadData(mStart,mStep,"refresh");
                            }
                        }, 1000);
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
            {
                new Handler().postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                // The offset moves forward before the request, giving pages 0, 10,
                                // 20 and so on. It is moved back when the request fails.
                                mStart += mStep;
                                loadData(mStart, mStep, "loadMore");
                            }
                        }, 1000);
            }
        });
        // BOTH enables the pull-down refresh and the pull-up load-more gestures.
        pllToRefreshLv.setMode(PullToRefreshBase.Mode.BOTH);
        pllToRefreshLv.setOnItemClickListener(onItemClickListener);
    }

    /**
     * start and flagValue are final because the callback uses them to identify the finished
     * request.
     */
    private void loadData(final int start,int size,final String flagValue){
        List<Integer> dataSourcesList=new ArrayList<Integer>();
        List<Integer> productTypesList=new ArrayList<Integer>();
        List<Integer> statusList=new ArrayList<Integer>();

        // The request asks for data source 1, no product types and status 0; makeOnlyData filters
        // the reply on state 0 too.
        dataSourcesList.add(1);

        statusList.add(0);
        InvestmentRecordBean investmentRecordBean=new InvestmentRecordBean();
        investmentRecordBean.setUsn(Settings.get("usn"));
        investmentRecordBean.setStart(start);
        investmentRecordBean.setSize(size);
        investmentRecordBean.setDataSources(dataSourcesList);
        investmentRecordBean.setProductTypes(productTypesList);
        investmentRecordBean.setStatus(statusList);
        investmentApi.getInvestmentRecordDiary(investmentRecordBean, new Callback<List<DiaryData>>() {
            @Override
            public void success(List<DiaryData> lists, Response response) {
                // The spinner stops before processing, so it ends even if the code below throws.
                pllToRefreshLv.onRefreshComplete();
                try {
                    // Refresh clears the seen ids and rows so the reply replaces the list;
                    // loadMore keeps both and appends.
                    if (flagValue.equals("refresh")) {
                        mHashSet.clear();
                        mArrList.clear();
                        makeOnlyData(lists, "refresh");
                    }else if(flagValue.equals("loadMore")){
                        makeOnlyData(lists, "loadMore");
                        // Points at the first row of the new page when every record was kept; for
                        // example, 10 rows plus 10 new ones gives 20 - 10 = 10.
                        pllToRefreshLv.setSelection(mArrList.size()-lists.size());
                    }
                    setAdapter();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void failure(RetrofitError error) {
                pllToRefreshLv.onRefreshComplete();
                // The offset is moved back only when no later pull has changed it; a failed load
                // at 30 with mStart still 30 sets it to 20.
                if (flagValue.equals("loadMore") && mStart == start) {
                    mStart -= mStep;
                }
                // Called on failure as well, so the empty image matches the rows that remain.
                setAdapter();
                if(Debug.isDebug){
                    LogUtils.d("failure-->url-->"+error.getUrl()+"\n reason-->"+error.getMessage());
                }

            }
        });

    }

    //去除重复数据
    public void makeOnlyData(List<DiaryData> arrList,String flag){
        for (int i=0;i<arrList.size();i++){
            String newId=arrList.get(i).getId()+"";
            int state=arrList.get(i).getState();
            // The id is stored before the state check, so a dropped record also blocks any later
            // copy with the same id.
            if (!mHashSet.contains(newId)){
                mHashSet.add(newId);
                if (flag.equals("refresh")){
                    if(state==0){
                        mArrList.add(arrList.get(i));
                    }
                }else if(flag.equals("loadMore")){
                    if(state==0){
                        // Adding at index size appends, just as the refresh branch does.
                        mArrList.add(mArrList.size(),arrList.get(i));
                    }
                }
            }
        }
    }

    /**
     * 设置adapter并刷新UI
     */
    public void setAdapter() {
        // The image shows only when no record with state 0 has been kept.
        if (mArrList.size() == 0) {
            defaultNoDataIv.setVisibility(View.VISIBLE);
        } else {
            defaultNoDataIv.setVisibility(View.GONE);
        }
        // 需及时让PullToRefreshListView刷新
        mAdapter.updateData(mArrList);
    }

    /**
     * Clicks on items are accepted and ignored.
     */
    AdapterView.OnItemClickListener onItemClickListener=new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

        }
    };


    @Override
    public void onDestroyView() {
        // Nothing is released, so the cached view and rows return on the next onCreateView.
        super.onDestroyView();

    }

}
