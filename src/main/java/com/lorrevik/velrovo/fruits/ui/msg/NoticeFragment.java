/*
 * Shows the notices for the stored usn in a pull-to-refresh list and opens a screen that matches
 * the type of each tapped notice. onCreate builds the push API client, and onCreateView binds
 * views and wires the adapter, the empty view and the refresh listener. onResume and each pull
 * then call getNoticeList. A successful fetch replaces mNoticeList and hands it to the adapter,
 * and both outcomes reset the empty view to the current connectivity and end the refresh state.
 * Tapping an unread notice also reports it as read in the background, without waiting for the
 * reply.
 */
package com.lorrevik.velrovo.fruits.ui.msg;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.PushManagerApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.account.MyAccountFlowActivity;
import com.lorrevik.velrovo.fruits.ui.duein.TodayDueinActivity;
import com.lorrevik.velrovo.fruits.ui.redbag.NewRedBagActivity;
import com.lorrevik.velrovo.fruits.ui.webview.CommWebviewActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.velrovo.model.response.notice.ResponseNoticeBean;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NoticeFragment extends Fragment implements NoInternet.OnRefreshOnClickListener, MessageAdapter.OnMessageClickListener {
    private MessageAdapter mNoticeAdapter;

    @Bind(R.id.notice_list_view)
    PullToRefreshListView xListView;


    /**
     * Starts empty and is passed to the adapter in initView; after each successful fetch it points
     * at the list the server returned.
     */
    private List<ResponseNoticeBean> mNoticeList = new ArrayList<>();

    private PushManagerApi mApi;
    private NoInternet emptyView;

    /**
     * Called by the empty view's retry control, which initView registers; the null check covers a
     * call made before the list is bound.
     */
    @Override
    public void onRefreshOnClick() {
        if (xListView != null) {
            xListView.setRefreshing(true);
        }
    }


    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice, null);
        // Binding has to run before initView, which uses xListView straight away.
        ButterKnife.bind(this, view);
        initView();

        return view;
    }

    private void initView() {
        mNoticeAdapter = new MessageAdapter(getActivity(), mNoticeList);
        mNoticeAdapter.setOnMessageClickListener(this);

        emptyView = new NoInternet(getActivity());
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setOnRefreshOnClickListener(this);

        // Connectivity is checked once here; with a connection the empty view gets the no-notice
        // text with its last flag false, and offline it gets the network tip with the flag true.
        if (Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_sell, "暂无提醒", false);
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }

        xListView.setEmptyView(emptyView);
        xListView.setAdapter(mNoticeAdapter);
        xListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        xListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Without a stored usn no request is made; the refresh is ended at once so the
                // list leaves its refreshing state, and Misc.showDialog is shown instead.
                if (TextUtils.isEmpty(Settings.get("usn"))) {
                    xListView.onRefreshComplete();
                    Misc.showDialog(getActivity());
                } else {
                    getNoticeList();
                }
            }
        });
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView and onResume, so mApi exists before any getNoticeList
        // call.
        mApi = ApiFactory.createApi(PushManagerApi.class);
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void onResume() {
        super.onResume();

        // Reloads on every resume, including the return from any screen OnMessageClick opens.
        getNoticeList();
    }

    private void getNoticeList() {
        // Offline, no request is sent: the empty view switches to the network tip and any running
        // refresh is ended.
        if (!Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            if (xListView != null) {
                xListView.onRefreshComplete();
            }
            return;
        }

        String usn = Settings.get("usn");
        // With an empty usn nothing happens, not even onRefreshComplete; the pull path avoids that
        // by checking usn in onRefresh first.
        if (!TextUtils.isEmpty(usn)) {
            mApi.getNotice(usn, new Callback<List<ResponseNoticeBean>>() {
                @Override
                public void success(List<ResponseNoticeBean> responseNoticeBeanList, Response response) {

                    // Connectivity is checked again because it may have changed while the request
                    // was in flight.
                    if (Misc.isNetworkConnected()) {
                        emptyView.setEmptyInfo(R.drawable.no_sell, "暂无提醒", false);
                    } else {
                        emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                    }

                    mNoticeList.clear();


                    // The server's list replaces the shown notices outright; nothing is merged.
                    mNoticeList = responseNoticeBeanList;
                    mNoticeAdapter.updateAdapter(mNoticeList);

                    if (xListView != null) {
                        xListView.onRefreshComplete();
                    }
                }

                @Override
                public void failure(RetrofitError error) {

                    // On failure the current notices stay shown; only the empty view's text and
                    // the refresh state are updated.
                    if (Misc.isNetworkConnected()) {
                        emptyView.setEmptyInfo(R.drawable.no_sell, "暂无提醒", false);
                    } else {
                        emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                    }

                    if (xListView != null) {
                        xListView.onRefreshComplete();
                    }
                }
            });
        }
    }


    @Override
    public void OnMessageClick(ResponseNoticeBean nBean) {
        // Concatenating with "" turns a null type into the text "null", which matches no branch
        // below.
        String type = nBean.getType() + "";
        // Only a state of exactly "UNREAD" is reported; a null state is skipped by the null check.
        if (nBean.getState() != null && nBean.getState().equals("UNREAD")) {
            //发送到后台设定是可读状态
            readNotice(nBean.getId() + "", type);
        }

        Intent xIntent = new Intent();

        // Each known type picks a target screen, for example "COUPON" opens NewRedBagActivity; any
        // other type leaves the intent without a component, so nothing is started.
        if (type.equals("REPAYMENT")) {
            //今日到期以及附近列表
            xIntent.setClass(getActivity(), TodayDueinActivity.class);
        } else if (type.equals("COUPON")) {
            xIntent.setClass(getActivity(), NewRedBagActivity.class);
        } else if (type.equals("ACCOUNT")) {
            xIntent.setClass(getActivity(), MyAccountFlowActivity.class);
        } else if (type.equals("SYSTEM")) {
            // Only SYSTEM notices pass their uri on to the web view screen, as its "url".
            xIntent.putExtra("url", nBean.getUri());
            xIntent.setClass(getActivity(), CommWebviewActivity.class);
        }
        if (xIntent.getComponent() != null) {
            getActivity().startActivity(xIntent);
        }
    }

    private void readNotice(String noticeId, String type) {
        // Sends the id, the stored usn and a flag that is true only for SYSTEM notices; the reply
        // and any error are ignored, so the list only shows a changed state after a later
        // getNoticeList.
        mApi.readNotice(noticeId, Settings.get("usn"), type.equals("SYSTEM"), new Callback<ResponseNoticeBean>() {

            @Override
            public void success(ResponseNoticeBean responseNoticeBean, Response response) {

            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

}
