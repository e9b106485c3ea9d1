/*
 * Shows one message thread, chosen by the "type" intent extra, in a pull-to-refresh list, and
 * reloads it from the server on every resume and on each pull. onCreate binds views, creates the
 * API and wires the adapter and empty view in initView. It then reads the type, or finishes when
 * the type is missing or empty. getMessageList fetches the thread, refills the list it shares with
 * ChatAdapter, asks the server to mark unread entries as read, ends the refresh and scrolls to the
 * newest row. The empty view switches between a no-messages state and a no-network state by
 * checking connectivity at each step.
 */
package com.lorrevik.velrovo.fruits.ui.msg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.api.PushManagerApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.tool.SuggestActivity;
import com.lorrevik.velrovo.fruits.ui.webview.CommWebviewActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.Tools;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.velrovo.model.entities.LogType;
import com.velrovo.model.response.notice.ReponseMessageBean;
import com.velrovo.model.response.notice.ResponseNoticeBean;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChatActivity extends BaseActivity implements NoInternet.OnRefreshOnClickListener {
    @Bind(R.id.goBack)
    View goBack;

    @Bind(R.id.et_comment)
    TextView sendTv;

    @Bind(R.id.mainTitile)
    TextView mainTitle;

    @Bind(R.id.chat_list_view)
    PullToRefreshListView xListView;

    /**
     * "JINMEI" or "JINJIAOSUO" sets the title, the hint text and the ll_comment_to action, and
     * every value is sent with the request. Any other non-empty value still loads messages but
     * leaves the texts and the click unchanged.
     */
    private String type;

    private PushManagerApi mApi;

    private ChatAdapter mChatAdapter;

    /**
     * The adapter holds this same list object, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<ReponseMessageBean> mBeanList = new ArrayList<>();
    private NoInternet emptyView;

    /**
     * Called by the empty view's retry action, it only puts the list into its refreshing state.
     */
    @Override
    public void onRefreshOnClick() {
        if (xListView != null) {
            xListView.setRefreshing(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chat);
        // Binding must come before initView, and mApi must exist first, because initView reads the
        // bound views and hands mApi to the adapter.
        ButterKnife.bind(this);
        mApi = ApiFactory.createApi(PushManagerApi.class);

        initView();

        // A missing, null or empty extra closes the screen at once.
        if (!getIntent().hasExtra("type") || getIntent().getStringExtra("type") == null
                || getIntent().getStringExtra("type").equals("")) {
            this.finish();
        } else {
            type = getIntent().getStringExtra("type");
            if (type.equals("JINMEI")) {
                mainTitle.setText("金妹");
                sendTv.setText("期待您的意见反馈");
            } else if (type.equals("JINJIAOSUO")) {
                mainTitle.setText("金交所");
                sendTv.setText("继续纠错");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only the first, so the thread is reloaded each
        // time.
        getMessageList();
    }

    private void initView() {
        mainTitle.setVisibility(View.VISIBLE);
        goBack.setVisibility(View.VISIBLE);
        mChatAdapter = new ChatAdapter(this, mApi, mBeanList);

        emptyView = new NoInternet(this);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setOnRefreshOnClickListener(this);
        // The third argument is true only for the no-network state.
        if (Misc.isNetworkConnected())
            emptyView.setEmptyInfo(R.drawable.no_sell, "暂无消息", false);
        else
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        xListView.setEmptyView(emptyView);
        xListView.setAdapter(mChatAdapter);
        xListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        xListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getMessageList();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.ll_comment_to, R.id.goBack})
    void doClick(View v) {
        switch (v.getId()) {
            case R.id.ll_comment_to:
                if (type.equals("JINMEI")) {
                    Intent xIntent = new Intent(this, SuggestActivity.class);
                    this.startActivity(xIntent);
                } else if (type.equals("JINJIAOSUO")) {
                    LogKnife.i.onCreate(this, "jiucuo", LogType.NOMARL);
                    Intent mIntent = new Intent();
                    mIntent.setClass(this, CommWebviewActivity.class);
                    String baseUrl = "https://api.example/f_manager/api/error.php";
                    // The format resource gets the base address, the stored "usn" value and the
                    // app version name as its three arguments.
                    String url = this.getResources().getString(R.string.string_error_report_url_noplatform, baseUrl, Settings.get("usn"), Misc.getVersionName());
                    Tools.Log.e(Tools.getFileName(), Tools.getLineInfo() + " url = " + url);
                    mIntent.putExtra("url", url);
                    mIntent.putExtra("title", "纠错");
                    this.startActivity(mIntent);
                }
                break;
            case R.id.goBack:
                this.onBackPressed();
                break;
            default:
                break;
        }
    }

    private void getMessageList() {
        // Without a connection no request is sent, but the refresh indicator is still stopped so a
        // pull does not keep spinning.
        if (!Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            if (xListView != null) {
                xListView.onRefreshComplete();
            }
            return;
        }
        mApi.getMessage(Settings.get("usn"), type, new Callback<List<ReponseMessageBean>>() {
            @Override
            public void success(List<ReponseMessageBean> xMBeanList, Response response) {
                // The empty state is picked by connectivity at callback time, so a successful
                // reply with zero messages while online shows the no-messages image.
                if (Misc.isNetworkConnected())
                    emptyView.setEmptyInfo(R.drawable.no_sell, "暂无消息", false);
                else
                    emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);

                // Replacing the contents rather than appending keeps repeated refreshes from
                // duplicating rows: a reply of three messages leaves exactly three rows.
                mBeanList.clear();
                for (ReponseMessageBean mb : xMBeanList) {
                    mBeanList.add(mb);
                    // mark unread messages as read on the server; the result is ignored
                    if (mb.getState() != null && mb.getState().equals("UNREAD")) {
                        mApi.readMessage(Settings.get("usn"), mb.getId(), new Callback<ResponseNoticeBean>() {
                            @Override
                            public void success(ResponseNoticeBean responseNoticeBean, Response response) {

                            }

                            @Override
                            public void failure(RetrofitError error) {

                            }
                        });
                    }
                }

                // Passes back the same list, so this mainly triggers the redraw.
                mChatAdapter.updateAdapter(mBeanList);
                if (xListView != null) {
                    xListView.onRefreshComplete();
                }
                // Runs after every successful load so that the newest message, the last one in the
                // list, is visible.
                scrollMyListViewToBottom();
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the list keeps what it showed before, and only the empty view state
                // and the refresh indicator change.
                if (Misc.isNetworkConnected())
                    emptyView.setEmptyInfo(R.drawable.no_sell, "暂无消息", false);
                else
                    emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                if (xListView != null) {
                    xListView.onRefreshComplete();
                }
            }
        });
    }

    private void scrollMyListViewToBottom() {
        if (xListView == null) {
            return;
        }
        // Posting defers the selection until after the current callback, once the list has been
        // told its data changed.
        xListView.post(new Runnable() {
            @Override
            public void run() {
                if (xListView != null) {
                    // With five rows this selects index 4, the last row.
                    xListView.setSelection(mChatAdapter.getCount() - 1);
                }
            }
        });
    }

}
