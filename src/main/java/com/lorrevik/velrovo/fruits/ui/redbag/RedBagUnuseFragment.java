/*
 * Shows a user's unused experience-money entries and red bags in one pull-to-refresh list, and
 * lets the user claim or spend experience money. Each load runs as a fixed chain through xHandler:
 * experience data first, then red bags, then a merge into xSourceList, which the adapter shares,
 * then a redraw. Each step passes control on even when its request fails, so the chain still
 * reaches the redraw. Tapping an experience entry either claims it or, for one already claimed,
 * checks platform authorization through a chain of Rx calls before spending it, with a progress
 * dialog open across that chain.
 */
package com.lorrevik.velrovo.fruits.ui.redbag;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.RedPackageAPi;
import com.lorrevik.velrovo.fruits.api.TokenApi;
import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.persistence.Constant;
import com.lorrevik.velrovo.fruits.ui.coupon.ExperienceType;
import com.lorrevik.velrovo.fruits.ui.platfrom.PlatformAuthActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.lorrevik.velrovo.fruits.view.progressdialog.CustomProgressDialog;
import com.velrovo.model.entities.BbinBean;
import com.velrovo.model.entities.BbinOutBean;
import com.velrovo.model.entities.BbinResultBean;
import com.velrovo.model.entities.GetBbinResultBean;
import com.velrovo.model.entities.P2PGetUserResponse;
import com.velrovo.model.entities.P2PTokenResponse;
import com.velrovo.model.request.PostAuthorizeStatus;
import com.velrovo.model.request.PostBbinData;
import com.velrovo.model.request.PostGetBbinData;
import com.velrovo.model.request.RequestRedBag;
import com.velrovo.model.response.ResponseRedBag;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Serves as both the empty view's retry listener and the adapter's experience-item click listener;
 * initView registers it on both.
 */
public class RedBagUnuseFragment extends Fragment
        implements NoInternet.OnRefreshOnClickListener, RedBagAdapter.OnExperienceMoneyItemClickListener {

    /**
     * ButterKnife.bind fills this in onCreateView and the binder's unbind sets it to null, which
     * is why later code checks it for null.
     */
    @Bind(R.id.notice_list_view)
    PullToRefreshListView xListView;

    private RedPackageAPi mRedPackageAPi;
    private TokenApi mTokenApi;

    /**
     * The two loads keep their results apart here until mergeData combines them. mExperienceList
     * is replaced only when its answer reports success. mRedBagList is replaced on a matching
     * success answer and cleared on a failed request.
     */
    private List<ResponseRedBag.RedBagBean> mRedBagList = new ArrayList<>();
    private List<BbinBean> mExperienceList = new ArrayList<>();
    /**
     * Holds the adapter's rows: String section titles mixed with BbinBean and RedBagBean items.
     * The adapter gets this same list object in initView, so it is only cleared and refilled in
     * place and never reassigned.
     */
    private List<Object> xSourceList = new ArrayList<>();
    private RedBagAdapter mRedBagAdapter;
    private NoInternet emptyView;
    private CustomProgressDialog mCustomProgressDialog;

    /**
     * Holds the entry chosen for pinning in the current merge; it is set back to null before each
     * pass over the experience list.
     */
    private BbinBean yhBb =null;
    /**
     * These are the message codes of the load chain. Each step's callback sends the next code, and
     * handleMessage starts the step that follows.
     */
    private static final int LOAD_EXPERIENCE_OVER = 0X101;
    private static final int LOAD_REDBAG_OVER = 0X102;
    private static final int MERGE_DATA_OVER = 0X103;
    /**
     * A no-argument Handler binds to the looper of the thread that creates the fragment. Adapter
     * and view updates therefore run there.
     */
    private Handler xHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                // Red bags are requested only after the experience request has finished, so within
                // one chain the two requests never overlap.
                case LOAD_EXPERIENCE_OVER:
                    getUnusedRedPackages();
                    break;
                case LOAD_REDBAG_OVER:
                    mergeData();
                    break;
                // In the final step, the empty-view text is set for the current network state, the
                // merged list goes to the adapter, and the pull indicator ends.
                case MERGE_DATA_OVER:
                    if(Misc.isNetworkConnected()){
                        emptyView.setEmptyInfo(R.drawable.no_sell,
                                "暂无未使用的奖励券", false);
                    }else{
                        emptyView.setEmptyInfo(R.drawable.no_network,
                                emptyView.getContext().getString(R.string.string_no_network_tips), true);
                    }
                    mRedBagAdapter.updateAdapter(xSourceList);
                    // xListView is null once the binder's unbind has run.
                    if(xListView != null){
                        xListView.onRefreshComplete();
                    }
                    break;
            }
        }
    };


    @Override
    public void onRefreshOnClick() {
        // Acts as a retry from the empty view, and does nothing while the list view is unbound.
        if(xListView != null)
            xListView.setRefreshing(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so its root's layout params are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.fragment_notice, null);
        // Binding has to happen before initView, which uses xListView straight away.
        ButterKnife.bind(this, view);
        // Both API objects are created again on each onCreateView and serve every network call
        // below.
        mRedPackageAPi = ApiFactory.createApi(RedPackageAPi.class);
        mTokenApi = ApiFactory.createApi(TokenApi.class);
        initView();
        return view;
    }

    private void initView(){
        mRedBagAdapter = new RedBagAdapter(getActivity(),
                NewRedBagActivity.PageLable.UNUSED, xSourceList);
        mRedBagAdapter.setOnExperienceMoneyItemClickListener(this);
        emptyView = new NoInternet(getActivity());
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        emptyView.setOnRefreshOnClickListener(this);
        // Sets the first empty-view text before any data arrives: the no-data text when online,
        // the no-network text otherwise.
        if(Misc.isNetworkConnected()){
            emptyView.setEmptyInfo(R.drawable.no_sell,
                    "暂无未使用的奖励券", false);
        }else{
            emptyView.setEmptyInfo(R.drawable.no_network,
                    getString(R.string.string_no_network_tips), true);
        }
        xListView.setEmptyView(emptyView);
        xListView.setAdapter(mRedBagAdapter);
        // Each pull starts the same load chain as onResume.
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
        // Reloads each time the fragment resumes, so coming back to it fetches fresh data.
        loadData();
    }

    /**
     * This starts the load chain. When offline it skips the requests and the merge, so the adapter
     * keeps its previous rows and only the empty view and the refresh indicator change.
     */
    private void loadData(){
        if(!Misc.isNetworkConnected()){
            emptyView.setEmptyInfo(R.drawable.no_network,
                    getString(R.string.string_no_network_tips), true);
            if(xListView != null) {
                xListView.onRefreshComplete();
            }
        }else{
            getExperiencePage();
        }
    }



    /**
     * 获取未使用的红包
     */
    private void getUnusedRedPackages() {
        RequestRedBag rrb = new RequestRedBag();
        rrb.setUsn(Settings.get("usn"));
        rrb.setStart(0);
        // Always asks for start 0 and limit 20; no other window is requested here.
        rrb.setLimit(20);
        mRedPackageAPi.getUnusedRedPackages(rrb, new Callback<ResponseRedBag>() {
            @Override
            public void success(ResponseRedBag responseRedBag, Response response) {
                try{
                    // An answer that is not a success with code "1100000" leaves mRedBagList as it
                    // was, so the previous red bags are merged again.
                    if(responseRedBag != null && responseRedBag.isSuccess()
                            && responseRedBag.getCode().equals("1100000")){
                        ResponseRedBag.RedBagGroup rbg =  responseRedBag.getData();
                        List<ResponseRedBag.RedBagBean> rbs = rbg.getRedPackages();
                        // An empty answer empties the list too (a null one throws below, which is caught).
                        mRedBagList.clear();
                        for(ResponseRedBag.RedBagBean rb : rbs){
                            mRedBagList.add(rb);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    // Because this is sent in finally, the merge runs even when parsing threw.
                    xHandler.sendEmptyMessage(LOAD_REDBAG_OVER);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A failed request drops the old red bags, whereas a failed experience request
                // keeps the previous experience list.
                mRedBagList.clear();
                xHandler.sendEmptyMessage(LOAD_REDBAG_OVER);
            }
        });
    }

    /**
     * 获取预发放的体验金
     */
    private void getExperiencePage(){
        PostBbinData postBean = new PostBbinData();
        postBean.setUsn(Settings.get("usn"));
        mRedPackageAPi.getExperiencePage(postBean, new Callback<BbinResultBean>() {
            @Override
            public void success(BbinResultBean bean, Response response) {
                try{
                    String success = bean.getSuccess();
                    // success is compared with the string "true"; null or any other value keeps
                    // the previous mExperienceList.
                    if(success != null && success.equals("true")){
                        BbinOutBean bbinOutBean = bean.getData();
                        List<BbinBean> list = bbinOutBean.getExperienceMoneys();// 预发放
                        List<BbinBean> userList = bbinOutBean.getExperienceMoneyOrders();//自己的体验金
                        mExperienceList.clear();
                        if(list != null){
                            for(BbinBean bbinUserBean : list){
                                // Pre-issued entries are marked RECEIVE here, so tapping one
                                // claims it through collectExperienceMoney.
                                bbinUserBean.setOrderState(ExperienceType.RECEIVE);
                                mExperienceList.add(bbinUserBean);
                            }
                        }
                        if(userList != null){
                            for(BbinBean bbinUserBean : userList){
                                // Of the user's own orders, only those in state USE are listed. A
                                // null state throws here; the catch leaves the list partly filled
                                // and the chain still goes on.
                                if(bbinUserBean.getOrderState().equals(ExperienceType.USE)){
                                    mExperienceList.add(bbinUserBean);
                                }
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    // The red-bag request follows both from here and from failure, so it runs
                    // whatever this answer was.
                    xHandler.sendEmptyMessage(LOAD_EXPERIENCE_OVER);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                xHandler.sendEmptyMessage(LOAD_EXPERIENCE_OVER);
            }
        });
    }

    /**
     * 合并数据
     */
    private void mergeData(){
        // A value of "3" turns off pinning of the "yonghejinrong" entry.
        String guideTiyanjin = Settings.get("guide_tiyanjin");
        // Merged on the main thread: the adapter shows xSourceList itself, which must not change
        // under the list view.
        xHandler.post(new Runnable() {
            @Override
            public void run() {
                try{
                    // The list is rebuilt from scratch on each merge, so repeated merges do not
                    // duplicate rows.
                    xSourceList.clear();
                    // The title is added only when there are experience entries. If both lists are
                    // empty, xSourceList ends empty and the adapter has no rows.
                    if(mExperienceList.size() > 0){
                        xSourceList.add("体验金");
                        yhBb = null;
                        for(BbinBean bb : mExperienceList){
                            // If several entries match, only the first one is pinned, and the later
                            // matches stay in the list in their usual order.
                            if(yhBb == null && bb.getPlatformCode().equals("yonghejinrong") && !"3".equals(guideTiyanjin)) {
                                yhBb = bb;
                            } else {
                                xSourceList.add(bb);
                            }
                        }
                        if (yhBb != null) {
                            // Inserting at index 1 puts the pinned entry right after the title.
                            // For entries A, P, Q where P and Q match, the loop builds [title, A,
                            // Q] and this line gives [title, P, A, Q].
                            xSourceList.add(1, yhBb);
                        }
                    }
                    if(mRedBagList.size() > 0){
                        // Red bags follow under their own title, in the order the server returned
                        // them.
                        xSourceList.add("红包");
                        for(ResponseRedBag.RedBagBean rb :mRedBagList){
                            xSourceList.add(rb);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    // A merge that threw still redraws and ends the refresh, showing the rows
                    // added before the exception.
                    xHandler.sendEmptyMessage(MERGE_DATA_OVER);
                }
            }
        });
    }

    /**
     * Spends a claimed entry by its order id. It does not open the progress dialog itself. Its
     * callers are reached only through the Rx chain that the two-argument overload starts, which
     * has already opened it, and both callbacks here close it.
     */
    private void useExperienceMoney(BbinBean bean){
        PostGetBbinData postGetBbinData = new PostGetBbinData();
        postGetBbinData.setUsn(Settings.get("usn"));
        postGetBbinData.setExprienceMoneyOrderId(bean.getOrderId()+"");

        mRedPackageAPi.useExperienceMoney(postGetBbinData, new Callback<GetBbinResultBean>() {
            @Override
            public void success(GetBbinResultBean getBbinResultBean, Response response) {
                try{
                    // Only code "10000" marks the order as used ("1") and redraws the list.
                    if (getBbinResultBean != null && getBbinResultBean.getCode() != null && getBbinResultBean.getCode().equals("10000")) {
                        // 使用成功
                        bean.setOrderState("1");
                        // This only redraws: the bean is the same object held in xSourceList, so
                        // its new state shows without a reload.
                        xHandler.sendEmptyMessage(MERGE_DATA_OVER);

                    }
                    // This also runs after a success, so every returned code goes to
                    // showErrorToast, and a code outside its cases shows nothing.
                    String code = getBbinResultBean.getCode();
                    showErrorToast(getActivity(), code);
                }catch (Exception e){
                    // A null body throws on getCode and ends up here, and finally still closes the
                    // dialog.
                    return;
                }finally {
                    stopProgressDialog();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                ToastUtil.showShortTime(getActivity(), "服务器错误，请稍后再试...");
                stopProgressDialog();
            }
        });
    }

    /**
     * Claims a pre-issued entry by its id; the progress dialog stays up until either callback
     * finishes.
     */
    private void collectExperienceMoney(final BbinBean bb){
        startProgressDialog();
        PostGetBbinData postBean = new PostGetBbinData();
        postBean.setUsn(Settings.get("usn"));
        postBean.setExprienceMoneyId(""+bb.getId());
        mRedPackageAPi.collectExperienceMoney(postBean, new Callback<GetBbinResultBean>() {
            @Override
            public void success(GetBbinResultBean bean, Response response) {
                try{
                    String success = bean.getSuccess();
                    if(success != null && success.equals("true")){
                        // 领取成功，刷新列表
                        bb.setOrderState(ExperienceType.USE);
                        xHandler.sendEmptyMessage(MERGE_DATA_OVER);
                    }
                    // As in useExperienceMoney, the returned code goes to showErrorToast whatever
                    // the outcome.
                    String code = bean.getCode();
                    showErrorToast(getActivity(), code);
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    stopProgressDialog();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                ToastUtil.showShortTime(getActivity(), "服务器错误，请稍后再试...");
                stopProgressDialog();
            }
        });

    }

    /**
     * Turns a numeric result code into a short toast. An empty code shows nothing. Otherwise the
     * code is parsed with Misc.parseInt, with 0 as its second argument, and any value outside the
     * listed cases shows nothing.
     */
    private void showErrorToast(Context mContext, String code) {
        if (!TextUtils.isEmpty(code)) {
            int code2long = Misc.parseInt(code, 0);
            switch (code2long) {
                case 30000:
                    ToastUtil.showShortTime(mContext, "系统错误");
                    break;
                case Constant.EXPERIENCEMONEY_NULL:
                    ToastUtil.showShortTime(mContext, "请求体验金为空");
                    break;
                case Constant.COLLECT_UNIQUE_ERROR:
                    ToastUtil.showShortTime(mContext, "重复领取");
                    break;
                case Constant.COLLECT_BINDINGED_ERROR:
                    ToastUtil.showShortTime(mContext, "已绑定平台不可领取");
                    break;
                case Constant.COLLECT_SAVE_ERROR:
                    ToastUtil.showShortTime(mContext, "保存错误");
                    break;
                case Constant.P2P_TOKEN_ERROR:
                    ToastUtil.showShortTime(mContext, "推送接口P2P接口token失败");
                    break;
                case Constant.EXPERIENCE_ORDER_NULL:
                    ToastUtil.showShortTime(mContext, "请求订单为空");
                    break;
                case Constant.USER_NO_BINDING:
                    ToastUtil.showShortTime(mContext, "使用体验金，平台未绑定");
                    break;
                case Constant.P2P_EXPERIENCE_PUSH_ERROR:
                    ToastUtil.showShortTime(mContext, "P2P同步数据失败");
                    break;
            }
        }
    }

    /**
     * This is the package-private entry point for spending. It opens the dialog, asks on an io
     * thread whether the user has authorized the entry's platform, and handles the answer on the
     * main thread; any error closes the dialog through handleFailure.
     */
    void useExperienceMoney(Context mContext, BbinBean bb) {
        startProgressDialog();
        // The "" + concatenation means a null platform code is sent as the text "null".
        mTokenApi.getIsAuthorized(Settings.get("usn"), "" + bb.getPlatformCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        token -> handleAuthorizedResult(mContext, bb, token),
                        e -> handleFailure(e)
                );
    }

    /**
     * 更新平台授权状态
     */
    private void updateAuthorizeStatusByPlatformCode(final BbinBean bb) {
        // Reports status "1" for the platform, then carries on with the user-token request in
        // handleResponseOnly.
        String platformCode = bb.getPlatformCode();
        PostAuthorizeStatus postAuthorizeStatus = new PostAuthorizeStatus();
        postAuthorizeStatus.setPlatformCode(platformCode);
        postAuthorizeStatus.setStatus("1");
        postAuthorizeStatus.setUsn(Settings.get("usn"));
        mTokenApi.updateAuthorizeStatus(postAuthorizeStatus).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        p2PTokenResponse -> handleResponseOnly(bb, p2PTokenResponse),
                        e -> handleFailure(e)
                );
    }

    private void handleResponseOnly(final BbinBean bb, P2PTokenResponse p2PTokenResponse) {
        // The update response is ignored; the user token is fetched, and only after that does
        // spending run.
        mTokenApi.getUserToken(Settings.get("usn"), bb.getPlatformCode()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        getUserTokenResponse -> handleUserTokenResonse(bb, getUserTokenResponse),
                        e -> handleFailure(e)
                );
    }

    private void handleUserTokenResonse(BbinBean bb, P2PGetUserResponse getUserTokenResponse) {
        // The token response is not inspected, so any successful answer goes on to spend.
        useExperienceMoney(bb);
    }

    /**
     * 网络请求失败的处理
     */
    public void handleFailure(Throwable error) {
        // An error ends the chain by just closing the dialog, with no toast.
        stopProgressDialog();
    }

    private void handleAuthorizedResult(Context mContext,final BbinBean bean, P2PTokenResponse token) {
        // There are three outcomes. If the user is not authorized, the host activity's register
        // dialog opens. If authorized with TOKEN_STATUS_OK, the entry is spent at once. Any other
        // code closes the dialog and shows a message. The cast needs the fragment to sit in a
        // PlatformAuthActivity; any other host throws ClassCastException.
        if(!token.isData()) {
            //用户没有授权
            ((PlatformAuthActivity)getActivity())
                    .initAutoRegisterDialog(bean.getPlatformName(),bean.getPlatformCode(), new CallBack1<Boolean>() {
                        @Override
                        public void onError(Exception e) {
                            // The progress dialog stays open during registration, and only this
                            // error path closes it.
                            stopProgressDialog();
                        }

                        @Override
                        public void onSuccess(Boolean response) {
                            // A successful registration goes on through the authorization update,
                            // then getUserToken, and finally useExperienceMoney(bean), which
                            // closes the dialog.
                            updateAuthorizeStatusByPlatformCode(bean);
                        }
            });
        } else {
            if(token.getCode() == Constant.TOKEN_STATUS_OK) {
                useExperienceMoney(bean);
            } else {
                // The dialog is closed here because no further request follows on this path.
                stopProgressDialog();
                switch (token.getCode()) {
                    // TOKEN_STATUS_CANSHU_NULL and the default case show the same text.
                    case Constant.TOKEN_STATUS_CANSHU_NULL:
                        ToastUtil.showMediumTime(mContext, "未知错误");
                        break;
                    case Constant.TOKEN_STATUS_NO_BIND:
                        ToastUtil.showMediumTime(mContext, "手机号没有绑定");
                        break;
                    case Constant.TOKEN_STATUS_NO_REGISTER:
                        ToastUtil.showMediumTime(mContext, "手机号没有在 P2P 平台注册");
                        break;
                    case Constant.TOKEN_STATUS_NO_AUTH:
                        ToastUtil.showMediumTime(mContext, "平台不授权");
                        break;
                    case Constant.TOKEN_STATUS_DUIDENGWANGLUO:
                        ToastUtil.showMediumTime(mContext, "用户对等网络");
                        break;
                    case Constant.TOKEN_STATUS_BINDED:
                        ToastUtil.showMediumTime(mContext, "用户已绑定");
                        break;
                    case Constant.TOKEN_STATUS_QUERY_ERROR:
                        ToastUtil.showMediumTime(mContext, "查询用户错误");
                        break;
                    case Constant.TOKEN_STATUS_GET_TOKEN_ERROR:
                        ToastUtil.showMediumTime(mContext, "获取用户 token 错误");
                        break;
                    case Constant.TOKEN_STATUS_REGISTER_USER_ERROR:
                        ToastUtil.showMediumTime(mContext, "注册用户错误");
                        break;
                    case Constant.TOKEN_STATUS_REFRESH_TOKEN_ERROR:
                        ToastUtil.showMediumTime(mContext, "刷新 token 错误");
                        break;
                    default:
                        ToastUtil.showMediumTime(mContext, "未知错误");
                        break;
                }
            }
        }
    }


    @Override
    public void onExperienceMoneyItemClick(BbinBean bb) {
        // Without a stored usn none of the requests below could identify the user, so
        // Misc.showDialog runs instead and nothing is sent.
        if (TextUtils.isEmpty(Settings.get("usn"))) {
            Misc.showDialog(getActivity());
            return;
        }
        // The entry's state picks the action, and a state that is neither RECEIVE nor USE does
        // nothing.
        if (bb.getOrderState().equals(ExperienceType.RECEIVE)) {// 预发放
            collectExperienceMoney(bb);
        } else if (bb.getOrderState().equals(ExperienceType.USE)) {
            useExperienceMoney(getActivity(), bb);
        }
    }

    private void startProgressDialog(){
        // The dialog is created lazily against the current activity and reused until
        // stopProgressDialog drops it.
        if (mCustomProgressDialog == null){
            mCustomProgressDialog = CustomProgressDialog.createDialog(getActivity());
            // Being cancelable, the dialog can be dismissed by the user while a request is still
            // running.
            mCustomProgressDialog.setCancelable(true);
            mCustomProgressDialog.setMessage(getResources().getString(R.string.loading));
        }

        mCustomProgressDialog.show();
    }

    public void stopProgressDialog(){
        // Calling it again after the dialog has been dropped does nothing until
        // startProgressDialog creates a new one.
        if (mCustomProgressDialog != null){
            mCustomProgressDialog.dismiss();
            mCustomProgressDialog = null;
        }
    }
}
