/*
 * Shows the items of one channel in a pull-to-refresh list; the channel id and title come from the
 * launching intent. After binding, progress runs once at creation and again one second after each
 * pull. When online it asks the server, and otherwise it reads back the last cached copy. A
 * successful non-empty answer refills the shared list mArrList, notifies the adapter and stores
 * the list as JSON under a key made from the channel and usn. While the list is empty, a
 * NoInternet view is shown in its place.
 */
package com.lorrevik.velrovo.fruits.ui.welfare;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.InvestmentApi;
import com.lorrevik.velrovo.fruits.db.KeyValueDBHelper;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velrovo.model.dbmodel.KeyValue;
import com.velrovo.model.entities.HomePageChInnerBean;
import com.velrovo.model.entities.HomePageChOutBean;
import com.velrovo.model.request.PostChannelBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewUserMoreActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener, NoInternet.OnRefreshOnClickListener {
    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.pullLv)
    PullToRefreshListView pullLv;

    private final String CLASS_NAME="NewUserMoreActivity";

    private String mChannelId;
    private String mChannelTitle;

    private NoInternet emptyView;

    private KeyValueDBHelper mKeyValueDBHelper;
    private InvestmentApi mApi;

    /**
     * Backing list shared with the adapter; it is cleared and refilled but never replaced, so the
     * adapter keeps seeing the same instance.
     */
    private List<HomePageChInnerBean> mArrList = new ArrayList<>();
    private NewUserMoreAdapter mAdapter;

    /**
     * Retry tap from the empty view; it only puts the list into its refreshing state and does not
     * call progress itself.
     */
    @Override
    public void onRefreshOnClick() {
        if(pullLv != null){
            pullLv.setRefreshing(true);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_user_more);
        ButterKnife.bind(this);
        mApi = ApiFactory.createApi(InvestmentApi.class);
        mKeyValueDBHelper = KeyValueDBHelper.getInstance();
        mChannelId=getIntent().getStringExtra("channelId");
        mChannelTitle=getIntent().getStringExtra("channelTitle");
        // initView must run before progress, because the offline path of progress uses mAdapter
        // and loadData uses emptyView.
        initView();
        progress();
    }

    private void initView(){
        emptyView=new NoInternet(this);
        emptyView.setOnRefreshOnClickListener(this);
        // The empty view's picture and text follow the network state at creation; each server
        // answer sets them again.
        if (Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_product, "暂无活动", false);
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }
        mainTitile.setText(mChannelTitle);
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setVisibility(View.VISIBLE);
        mAdapter = new NewUserMoreAdapter(this, mArrList);
        pullLv.setAdapter(mAdapter);
        pullLv.setOnRefreshListener(this);
        pullLv.setEmptyView(emptyView);
    }

    private void progress() {
        if (Misc.isNetworkConnected()) {
            loadData();
        } else {
            if (pullLv != null) {
                // Offline: stop any refresh indicator at once, since no request will come back to
                // stop it.
                pullLv.onRefreshComplete();
            }
            // The key joins the fixed prefix, channel id and usn value; for example, channel 7 and
            // usn u1 give NewUserMoreActivity7u1, the same key written after a successful load.
            String jsons = mKeyValueDBHelper.queryValue("NewUserMoreActivity" + mChannelId + Settings.get("usn"));
            if (!TextUtils.isEmpty(jsons)) {
                Type type = new TypeToken<List<HomePageChInnerBean>>() {
                }.getType();
                List<HomePageChInnerBean> lists = new Gson().fromJson(jsons, type);
                if (null != lists) {
                    mArrList.clear();
                    mArrList.addAll(lists);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    private void loadData(){
        if (Misc.isNetworkConnected()) {
            PostChannelBean postBean=new PostChannelBean();
            postBean.setUsn(Settings.get("usn"));
            postBean.setChannelId(mChannelId);
            mApi.getHomePageChItem(postBean, new Callback<HomePageChOutBean>() {
                @Override
                public void success(HomePageChOutBean homePageChOutBean, Response response) {
                    try {
                        // The empty view info is reset on every answer, so it reflects the network
                        // at that moment rather than at creation.
                        if (Misc.isNetworkConnected()) {
                            emptyView.setEmptyInfo(R.drawable.no_product, "暂无活动", false);
                        } else {
                            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                        }
                        // Only the exact string true in the success field counts; a null, empty or
                        // other value leaves both the list and the cache untouched.
                        if(homePageChOutBean!=null&&!TextUtils.isEmpty(homePageChOutBean.getSucess())&&homePageChOutBean.getSucess().equals("true")){
                            List<HomePageChInnerBean> lists = homePageChOutBean.getData();
                            // An empty data list is ignored, so the previous items and the cache
                            // are kept instead of being wiped.
                            if (null != lists && lists.size() > 0) {
                                mArrList.clear();
                                mArrList.addAll(lists);
                                mAdapter.notifyDataSetChanged();
                                //插入数据
                                mKeyValueDBHelper.insertOrReplace(new KeyValue("NewUserMoreActivity"  + mChannelId+Settings.get("usn"), new Gson().toJson((mArrList))));
                            }
                        }
                    }catch (Exception e){
                    }finally {
                        // finally stops the refresh indicator even if updating the list or the
                        // cache throws.
                        if(pullLv != null){
                            pullLv.onRefreshComplete();
                        }
                    }
                }
                @Override
                public void failure(RetrofitError error) {
                    // On failure the list is left as it was; only the empty view info and the
                    // refresh indicator change.
                    if (Misc.isNetworkConnected()) {
                        emptyView.setEmptyInfo(R.drawable.no_product, "暂无活动", false);
                    } else {
                        emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                    }
                    if(pullLv != null){
                        pullLv.onRefreshComplete();
                    }
                }
            });
        }else{
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            if(pullLv!=null){
                pullLv.onRefreshComplete();
            }
        }
    }

    @OnClick(R.id.goBack)
    void onClick(View view){
        switch (view.getId()){
            case R.id.goBack:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // Stamps the pull header with the current date and time in abbreviated form before
        // reloading.
        String label = DateUtils.formatDateTime(this, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("最后更新：" + label);
        // After one second the indicator is closed first and then progress reloads; on the online
        // path it is closed again when the request answers.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshComplete();
                progress();
            }
        }, 1000);
    }

    private void refreshComplete() {
        if (pullLv != null) {
            pullLv.onRefreshComplete();
        }
    }
}
