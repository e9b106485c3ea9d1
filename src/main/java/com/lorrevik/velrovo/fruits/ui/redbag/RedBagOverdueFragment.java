/*
 * Loads and lists a user's expired rewards, placing orders from the getExperiencePage request
 * ahead of expired red bags. Each load is started on resume or by pull-to-refresh and runs only
 * when a network is connected. The two requests run one after the other: the experience callback's
 * message makes the handler send the red-bag request, that callback's message starts the merge,
 * and the merge's message refreshes the empty view, hands the merged list to the adapter and ends
 * the refresh. Each callback sends its message from a finally block or on failure, so a failed
 * request still moves the chain on.
 */
package com.lorrevik.velrovo.fruits.ui.redbag;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.RedPackageAPi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.velrovo.model.entities.BbinBean;
import com.velrovo.model.entities.BbinOutBean;
import com.velrovo.model.entities.BbinResultBean;
import com.velrovo.model.request.PostBbinData;
import com.velrovo.model.request.RequestRedBag;
import com.velrovo.model.response.ResponseRedBag;
import com.velrovo.model.response.ResponseRedBag.RedBagBean;
import com.velrovo.model.response.ResponseRedBag.RedBagGroup;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RedBagOverdueFragment extends Fragment implements NoInternet.OnRefreshOnClickListener {

    /**
     * Message ids for the three steps of a load, taken in this order by xHandler.
     */
    private static final int LOAD_EXPERIENCE_OVER = 0x101;
    private static final int LOAD_REDBAG_OVER = 0x102;
    private static final int MERGE_DATA_OVER = 0x103;

    @Bind(R.id.notice_list_view) PullToRefreshListView xListView;

    private NoInternet emptyView;                               // no data and no network
    private RedPackageAPi mRedPackageAPi;
    private RedBagAdapter mRedBagAdapter;
    /**
     * mRedBagList and mExperienceList hold the latest kept result of each request; xSourceList is
     * the merged list that the adapter was built on, and it is rebuilt in place.
     */
    private List<RedBagBean> mRedBagList = new ArrayList<>();
    private List<BbinBean> mExperienceList = new ArrayList<>();
    private List<Object> xSourceList = new ArrayList<>();

    /**
     * Made with the default constructor, so it delivers on the thread that created the fragment;
     * both request callbacks and the merge hand their work over to it.
     */
    private Handler xHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case LOAD_EXPERIENCE_OVER:
                    getExpireRedPackages();
                    break;
                case LOAD_REDBAG_OVER:
                    mergeData();
                    break;
                case MERGE_DATA_OVER:
                    // The network is checked again at the end because it may have dropped while
                    // the requests ran, and the empty view's text must match.
                    if (Misc.isNetworkConnected()) {
                        emptyView.setEmptyInfo(R.drawable.no_sell, "暂无已过期的奖励券", false);
                    } else {
                        emptyView.setEmptyInfo(R.drawable.no_network, emptyView.getContext().getString(R.string.string_no_network_tips), true);
                    }
                    mRedBagAdapter.updateAdapter(xSourceList);
                    if (xListView != null) {
                        xListView.onRefreshComplete();
                    }
                    break;
            }
        }
    };

    @Override
    public void onRefreshOnClick() {
        if (xListView != null) {
            xListView.setRefreshing(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice, null);
        // bind needs the inflated view, and the API object must exist before any load that
        // onResume or a pull can start.
        ButterKnife.bind(this, view);
        mRedPackageAPi = ApiFactory.createApi(RedPackageAPi.class);
        initView();
        return view;
    }

    private void initView() {
        // The adapter and the list share xSourceList, which stays empty until the first merge, so
        // the empty view shows first.
        mRedBagAdapter = new RedBagAdapter(getActivity(), NewRedBagActivity.PageLable.EXPIRED, xSourceList);

        emptyView = new NoInternet(getActivity());
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        emptyView.setOnRefreshOnClickListener(this);
        if (Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_sell, "暂无已过期的奖励券", false);
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }

        xListView.setEmptyView(emptyView);
        xListView.setAdapter(mRedBagAdapter);
        xListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this page starts the whole chain again from the experience request.
        loadData();
    }

    private void loadData() {
        // Offline, no request is made: the old lists stay as they are, and only the empty view and
        // the refresh state change.
        if (!Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            if (xListView != null) {
                xListView.onRefreshComplete();
            }
        } else {
            getExperiencePage();
        }
    }

    private void getExpireRedPackages() {
        RequestRedBag rrb = new RequestRedBag();
        rrb.setUsn(Settings.get("usn"));
        // Asks for at most 20 expired red bags from offset 0; nothing here requests further pages.
        rrb.setStart(0);
        rrb.setLimit(20);
        mRedPackageAPi.getExpireRedPackages(rrb, new Callback<ResponseRedBag>() {
            @Override
            public void success(ResponseRedBag responseRedBag, Response response) {
                try {
                    if (responseRedBag != null && responseRedBag.isSuccess()) {
                        // The list is replaced only when isSuccess holds and the code is 1100000;
                        // any other answer, or a failure, keeps the red bags from the previous
                        // load.
                        if (responseRedBag.getCode().equals("1100000")) {
                            RedBagGroup rbg = responseRedBag.getData();
                            List<RedBagBean> rbs = rbg.getRedPackages();
                            mRedBagList.clear();
                            for (RedBagBean rb : rbs) {
                                mRedBagList.add(rb);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    xHandler.sendEmptyMessage(LOAD_REDBAG_OVER);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                xHandler.sendEmptyMessage(LOAD_REDBAG_OVER);
            }
        });
    }

    private void getExperiencePage() {
        PostBbinData postBean = new PostBbinData();
        postBean.setUsn(Settings.get("usn"));
        mRedPackageAPi.getExperiencePage(postBean, new Callback<BbinResultBean>() {
            @Override
            public void success(BbinResultBean bean, Response response) {
                try {
                    String success = bean.getSuccess();
                    // success is compared as the string "true"; another value, a missing data part
                    // or a failure keeps the previous list. Only orders in state "2" are kept:
                    // states 1, 2, 2 keep two.
                    if (success != null && success.equals("true")) {
                        BbinOutBean bbinOutBean = bean.getData();
                        List<BbinBean> userList = bbinOutBean.getExperienceMoneyOrders();
                        mExperienceList.clear();
                        if (userList != null) {
                            for (BbinBean bbinUserBean : userList) {
                                if (bbinUserBean.getOrderState().equals("2")) {
                                    mExperienceList.add(bbinUserBean);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    xHandler.sendEmptyMessage(LOAD_EXPERIENCE_OVER);
                }
            }
            @Override
            public void failure(RetrofitError error) {
                xHandler.sendEmptyMessage(LOAD_EXPERIENCE_OVER);
            }
        });
    }

    private void mergeData() {
        // Merged on the main thread: the adapter shows xSourceList itself, which must not change
        // under the list view.
        xHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    xSourceList.clear();
                    // Each non-empty source gets a header string before its entries: two
                    // experience orders and no red bags give ["体验金", order, order], three items,
                    // while two empty sources give an empty list and the empty view.
                    if (mExperienceList.size() > 0) {
                        xSourceList.add("体验金");
                        for (BbinBean bb : mExperienceList) {
                            xSourceList.add(bb);
                        }
                    }
                    if (mRedBagList.size() > 0) {
                        xSourceList.add("红包");
                        for (RedBagBean rb : mRedBagList) {
                            xSourceList.add(rb);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Sent even if merging throws, so the adapter update and the end of the
                    // refresh still happen.
                    xHandler.sendEmptyMessage(MERGE_DATA_OVER);
                }
            }
        });
    }
}
