/*
 * Shows a paged, pull-to-refresh list of investment diary records fetched through InvestmentApi.
 * onCreateView inflates the layout once, wires the list in initView and triggers the first load;
 * pull-down resets the offset and reloads, while pull-up advances it by one page. Each reply
 * passes through makeOnlyData, which drops ids already seen and keeps only state 1 entries, into
 * mArrList, the same list the adapter holds. setAdapter then toggles the empty image and redraws
 * the rows. mStart, mHashSet and mArrList are shared between the refresh listener and the
 * asynchronous load callbacks.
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

/**
 * 已结束记录对应界面
 */
public class InventmentRecordEndFragment extends Fragment {
    View mRootView;
    ImageView defaultNoDataIv;
    /**
     * Offset sent as start in the next request; pull-down sets it to 0 and pull-up adds mStep, so
     * successive pages start at 0, 10, 20 and so on.
     */
    int mStart = 0;
    int mStep = 10;

    PullToRefreshListView pllToRefreshLv;
    InvestmentApi investmentApi;
    InvestmentRecordEndAdapter mAdapter;
    /**
     * Ids, as strings, of every record received since the last refresh, including ones dropped for
     * their state; makeOnlyData consults it so a record repeated across pages is added only once.
     */
    private Set<String> mHashSet = new HashSet<>();
    /**
     * Backing list handed to the adapter in initView; it is cleared and refilled in place, so the
     * adapter keeps reading the same object.
     */
    private List<DiaryData> mArrList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        investmentApi = InvestmentClient.getServiceClient();
        // On a repeat onCreateView the cached view may still be attached to the previous
        // container, and a view can have only one parent, so it is detached before being returned;
        // data is loaded only on the first creation.
        if (mRootView != null) {
            final ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        } else {
            mRootView = inflater.inflate(R.layout.have_buy_product_frag, null);
            initView();
            loadData(mStart, mStep, "refresh");
        }
        return mRootView;
    }

    private void initView() {
        pllToRefreshLv = (PullToRefreshListView) mRootView.findViewById(R.id.pllToRefreshLv);
        defaultNoDataIv = (ImageView) mRootView.findViewById(R.id.defaultNoDataIv);

        mAdapter = new InvestmentRecordEndAdapter(this.getActivity(), mArrList);
        pllToRefreshLv.setAdapter(mAdapter);
        pllToRefreshLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(getActivity(),
                        System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
                        "最后更新：" + label);
                // The reload is posted one second later on a Handler tied to the calling thread's
                // looper, and the offset is reset inside the runnable so the request starts from
                // the first page.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        mStart = 0;
                        loadData(mStart, mStep, "refresh");
                    }
                }, 1000);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Advances by one page before requesting; the failure callback in loadData
                        // undoes this step.
                        mStart = mStart + mStep;
                        loadData(mStart, mStep, "loadMore");
                    }
                }, 1000);
            }
        });
        pllToRefreshLv.setMode(PullToRefreshBase.Mode.BOTH);
        pllToRefreshLv.setOnItemClickListener(onItemClickListener);
    }

    AdapterView.OnItemClickListener onItemClickListener =  new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        }
    };

    /**
     * Requests one page for the stored usn with fixed status and data-source filters and an empty
     * product-type list; flagValue decides whether the reply replaces the list or is appended to
     * it.
     */
    private void loadData(final int start, final int size, final String flagValue) {
        List<Integer> dataSourcesList = new ArrayList<>();
        List<Integer> productTypesList = new ArrayList<>();
        List<Integer> statusList = new ArrayList<>();
        dataSourcesList.add(1);
        statusList.add(1);

        InvestmentRecordBean investmentRecordBean = new InvestmentRecordBean();
        investmentRecordBean.setUsn(Settings.get("usn"));
        investmentRecordBean.setStart(start);
        investmentRecordBean.setSize(size);
        investmentRecordBean.setDataSources(dataSourcesList);
        investmentRecordBean.setProductTypes(productTypesList);
        investmentRecordBean.setStatus(statusList);
        investmentApi.getInvestmentRecordDiary(investmentRecordBean, new Callback<List<DiaryData>>() {
            @Override
            public void success(List<DiaryData> lists, Response response) {
                // Stops the refresh indicator before processing, so it ends even if processing
                // throws into the catch below.
                pllToRefreshLv.onRefreshComplete();
                try {
                    if (flagValue.equals("refresh")) {
                        mHashSet.clear();
                        mArrList.clear();  //記得要先清除全部的資料
                        makeOnlyData(lists, "refresh");
                    } else if (flagValue.equals("loadMore")) {
                        makeOnlyData(lists, "loadMore");
                        // Scrolls to where the new page begins: with 20 rows after adding a full
                        // page of 10, the selection lands on row 10.
                        pllToRefreshLv.setSelection(mArrList.size() - lists.size());
                    }
                    setAdapter();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                pllToRefreshLv.onRefreshComplete();
                // A failed load-more gives back its page so the next pull-up asks for it again.
                if (flagValue.equals("loadMore") && mStart == start) {
                    mStart = start - size;
                }
                // Still updates the empty-state image, so a failed first load with no rows shows
                // it.
                setAdapter();
                if (Debug.isDebug){
                    LogUtils.d("failure-->url-->" + error.getUrl() + "\n reason-->"
                            + error.getMessage());
                }

            }
        });

    }


    /**
     * Both flags end in the same append at the list's end, so they behave alike here; the refresh
     * and load-more difference lies in the clearing done by the caller. An id is recorded even
     * when its state is not 1, so a later copy of it is skipped too.
     */
    public void makeOnlyData(List<DiaryData> arrList, String flag) {
        for (int i = 0; i < arrList.size(); i++) {
            String newId = arrList.get(i).getId() + "";
            int state = arrList.get(i).getState();
            if (! mHashSet.contains(newId)) {    //如果這個id不在hashSet裡
                mHashSet.add(newId);             //就要把該id添加進去

                if (flag.equals("refresh")) {         //代表這次會刷新
                    if (state == 1) {   //只保留state為1的資料
                        mArrList.add(arrList.get(i));
                    }
                } else if (flag.equals("loadMore")) {  //代表這次是加载更多
                    if (state == 1) {    //只保留state為1的資料
                        mArrList.add(mArrList.size(), arrList.get(i));
                    }
                }
            } //如果该id已经加入过hashset，既有过此id，不做任何操作
        }
    }

    /**
     * Passes mArrList, the list the adapter already holds, so the call mainly triggers a redraw
     * after the image toggle.
     */
    public void setAdapter() {
        if (mArrList.size() == 0) {
            defaultNoDataIv.setVisibility(View.VISIBLE);
        } else {
            defaultNoDataIv.setVisibility(View.GONE);
        }

        mAdapter.updateData(mArrList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
