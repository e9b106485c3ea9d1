/*
 * Implements FortuneHandler by building Retrofit API clients from the given Context and turning
 * server replies into CallBack1 results. The investment and wealth-page queries use RxJava
 * observables that subscribe on the io scheduler and deliver on the Android main thread. The
 * balance and asset queries use Retrofit callbacks and accept only a reply with code "1200000" and
 * message "success!". The red packet count runs on a new thread: it resets shared counters and
 * stored settings, then fires two requests, and each callback stores its count in Settings before
 * calling invalidatePacketNumber, which adds the two up. A query number, read and changed only
 * under the instance lock, makes callbacks from an earlier red packet query drop out.
 */
package com.lorrevik.velrovo.fruits.core.fortune.impl;

import android.content.Context;

import com.lorrevik.velrovo.fruits.api.AccountApi;
import com.lorrevik.velrovo.fruits.api.InvestmentApi;
import com.lorrevik.velrovo.fruits.api.RedPackageAPi;
import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.core.fortune.FortuneHandler;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.velrovo.model.entities.AvailableBalanceInnerBean;
import com.velrovo.model.entities.BbinBean;
import com.velrovo.model.entities.BbinOutBean;
import com.velrovo.model.entities.BbinResultBean;
import com.velrovo.model.entities.CommonSingleOutBean;
import com.velrovo.model.entities.PlatAccounts;
import com.velrovo.model.entities.PlatformSum;
import com.velrovo.model.entities.RedPackageAmoutBean;
import com.velrovo.model.entities.RedPackageBean;
import com.velrovo.model.entities.RedPackageResultBean;
import com.velrovo.model.entities.RewardNumberResponse;
import com.velrovo.model.entities.WealthPageBean;
import com.velrovo.model.request.PostAvailableBalanceData;
import com.velrovo.model.request.PostBbinData;
import com.velrovo.model.request.PostPlatformAccountPreview;
import com.velrovo.model.request.PostRedPackageData;
import com.velrovo.model.request.PostUserPlatform;
import com.velrovo.model.request.RequestRedBag;
import com.velrovo.model.response.ResponsePlatformAccountPreview;
import com.velrovo.model.response.ResponseRedBag;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FortuneHandlerImpl implements FortuneHandler {

    /**
     * Replaced with a fresh client on every queryInventmentNumber or wealthPagePreview call, so it
     * holds whichever client was built last.
     */
    private InvestmentApi mInvestmentApi;

    /**
     * Assigned in queryRedPacketNumber before either loader runs; the loaders read it to send
     * their requests.
     */
    private RedPackageAPi mRedPackageAPi;

    /**
     * Counters for the current red packet query, zeroed by cleanRedPacketNumber and raised only by
     * the loader callbacks. Each is stored in Settings after counting.
     */
    private int mBbinNum = 0, mAddRateNum = 0, mRedPacketNum = 0; //三种类型的红包

    /**
     * How many of the current query's requests have reported; invalidatePacketNumber delivers the
     * result when this reaches 2.
     */
    private int reportedRequestCount = 0;

    /**
     * Identifies the current red packet query; callbacks from an earlier query are ignored.
     */
    private int mRedPacketQuery = 0;

    /**
     * Set by queryAssetData; accountBalancePreview builds its own local client instead.
     */
    AccountApi mAccountApi;

    /**
     * Requests the investment reward number with state "1" for the stored "usn", then passes the
     * response's count string to onSuccess. An error is wrapped in a new Exception for onError.
     */
    @Override
    public void queryInventmentNumber(Context context, CallBack1<String> callBack1) {
        mInvestmentApi = ApiFactory.createApi(context, InvestmentApi.class);
        // When this check fails, no request is sent and the callback is never called.
        if (Misc.isNetworkConnected()) {
            mInvestmentApi.getInvestmentRewardNumberByState(Settings.get("usn"), "1")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rewardList -> handleRewardList(callBack1,rewardList),
                            e -> { handleFail(e); callBack1.onError(new Exception(e)); });
        }
    }

    private void handleFail(Throwable e) {

    }

    private void handleRewardList(CallBack1<String> callBack1, RewardNumberResponse rewardList) {
        callBack1.onSuccess(rewardList.getCount());
    }

    /**
     * Unlike queryInventmentNumber, this sends the request without a network check. The stored
     * "usn" goes in a PostUserPlatform body.
     */
    @Override
    public void wealthPagePreview(Context context,CallBack1<CommonSingleOutBean<WealthPageBean>> callback) {
        mInvestmentApi = ApiFactory.createApi(context, InvestmentApi.class);

        PostUserPlatform postData = new PostUserPlatform();
        postData.setUsn(Settings.get("usn"));

        mInvestmentApi.wealthPagePreview(postData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> handleWealthPagePreview(callback,bean),
                        e -> { handleFail(e); callback.onError(new Exception(e)); });
    }

    /**
     * Hands the bean to the callback unchanged, with no code or message check, unlike the balance
     * and asset queries.
     */
    public void handleWealthPagePreview(CallBack1<CommonSingleOutBean<WealthPageBean>> callback,CommonSingleOutBean<WealthPageBean> bean) {

    callback.onSuccess(bean);
}

    public <T> void test(CallBack1<T> callBack1) {

    }

    /**
     * The reset and both requests run on a new thread while holding the instance lock, and the
     * loader callbacks take the same lock. A late callback from the previous query therefore
     * either finishes before the reset, so its count is wiped, or runs after it and sees a stale
     * query number.
     */
    @Override
    public void queryRedPacketNumber(Context context, CallBack1<Integer> callBack1) {
       new Thread(new Runnable() {
           @Override
           public void run() {
               synchronized (FortuneHandlerImpl.this) {
                   // Must come first: each loader captures mRedPacketQuery when it is dispatched,
                   // so it has to see the incremented value. The report counter must also start at
                   // 0 for this pair.
                   cleanRedPacketNumber();
                   // Has to be assigned before the loaders below, since both send through this
                   // field.
                   mRedPackageAPi = ApiFactory.createApi(context, RedPackageAPi.class);
                   getUnusedRedPackages(callBack1);
                   loadBbinData(callBack1);
               }
           }
       }).start();
    }


    /**
     * Maps accounts one to one in the same order, so an empty input yields an empty list. The
     * for-each throws NullPointerException on a null input.
     */
    @Override
    public ArrayList<PlatformSum> convertPlatformSum(ArrayList<PlatAccounts> platAccounts) {
        ArrayList<PlatformSum> platformSums = new ArrayList<>();
        platformSums.clear();
        for(PlatAccounts platAccount : platAccounts) {
            PlatformSum platformSum = new PlatformSum();
            platformSum.setPlatformName(platAccount.getPlatformName());
            platformSum.setPlatformCode(platAccount.getPlatformCode());
            platformSum.setDateSource(platAccount.getDataSource());
            // The estimated income is parsed from the total balance string, with 0d passed as the
            // fallback; the raw string is also kept via setTotalBalance.
            platformSum.setEstimateIncome(Misc.parseDouble(platAccount.getTotalBalance(), 0d));
            platformSum.setPlatformLogo(platAccount.getPlatformRoundLogoImg());
            platformSum.setInvestmentCount(platAccount.getInvestmentCount());
            platformSum.setTotalBalance(platAccount.getTotalBalance());
            platformSums.add(platformSum);
        }
        return  platformSums;
    }

    /**
     * Sends the request only when the network is connected; otherwise the callback is never
     * called. A non-null reply with code "1200000" and message "success!" goes to onSuccess. Any
     * other reply gives an empty Exception, and a transport failure passes the RetrofitError
     * through.
     */
    @Override
    public void accountBalancePreview(Context context, PostAvailableBalanceData bean, CallBack1<CommonSingleOutBean<AvailableBalanceInnerBean>> callBack1) {
        if(Misc.isNetworkConnected()) {

            final AccountApi mApi = ApiFactory.createApi(context, AccountApi.class);
            mApi.accountBalancePreviewV14(bean,new Callback<CommonSingleOutBean<AvailableBalanceInnerBean>>() {

                @Override
                public void success(CommonSingleOutBean<AvailableBalanceInnerBean> bean, Response response) {
                    if(bean != null){
                        if(bean.getCode() != null && bean.getCode().equals("1200000") && bean.getMessage() != null
                                && bean.getMessage().equals("success!")){
                            callBack1.onSuccess(bean);
                        } else {
                            callBack1.onError(new Exception());
                        }
                    }else{
                        callBack1.onError(new Exception());
                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    callBack1.onError(retrofitError);
                }
            });
        }
    }

    /**
     * Asks for page "1" with page size "10000", so one request can carry up to 10000 platform
     * accounts for the stored "usn". It applies the same code "1200000" and "success!" check as
     * accountBalancePreview, but without a network check.
     */
    @Override
    public void queryAssetData(Context context,CallBack1<ResponsePlatformAccountPreview> callback) {
        this.mAccountApi = ApiFactory.createApi(context, AccountApi.class);

        PostPlatformAccountPreview postPlatformAccountPreview = new PostPlatformAccountPreview();
        postPlatformAccountPreview.setPageNumber("1");
        postPlatformAccountPreview.setPageSize("10000");
        postPlatformAccountPreview.setUsn(Settings.get("usn"));

        mAccountApi.platformAccountPreview(postPlatformAccountPreview, new Callback<ResponsePlatformAccountPreview>() {
            @Override
            public void success(ResponsePlatformAccountPreview bean, Response response) {
                if(bean != null){
                    if(bean.getCode() != null && bean.getCode().equals("1200000") && bean.getMessage() != null
                            && bean.getMessage().equals("success!")){
                        callback.onSuccess(bean);
                    } else {
                        callback.onError(new Exception());
                    }
                }else{
                    callback.onError(new Exception());
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                callback.onError(retrofitError);
            }
        });
    }

    /**
     * Raising the query number makes every outstanding callback of the previous query discard
     * itself. Zeroing the stored "redPacket" and "bbinNum" means a request that fails, and so
     * never stores a value, adds 0 to the final sum.
     */
    private void cleanRedPacketNumber() {
        reportedRequestCount = 0;
        mRedPacketQuery++;

        mBbinNum = 0;
        mAddRateNum = 0;
        mRedPacketNum = 0;

        Settings.set("redPacket", 0);
        Settings.set("bbinNum", 0);
    }

    /**
     * Captures the query number at dispatch, then asks for unused red packages starting at 0 with
     * limit 20. The count is the number of entries in the returned page.
     */
    private void getUnusedRedPackages(CallBack1<Integer> callBack1) {
        final int query = mRedPacketQuery;
        final RequestRedBag rrb = new RequestRedBag();
        rrb.setUsn(Settings.get("usn"));
        rrb.setStart(0);
        rrb.setLimit(20);

        mRedPackageAPi.getUnusedRedPackages(rrb, new Callback<ResponseRedBag>() {
            @Override
            public void success(ResponseRedBag responseRedBag, Response response) {
                synchronized (FortuneHandlerImpl.this) {
                // A reply to an older query returns without counting or reporting, so it cannot
                // push reportedRequestCount of the current query toward 2.
                if (query != mRedPacketQuery) {
                    return;
                }
                try {
                    if (responseRedBag != null) {
                        // Entries are counted only when the reply reports success and carries code
                        // "1100000". Any other reply leaves the count at 0 but still stores and
                        // reports below.
                        if (responseRedBag.isSuccess()) {
                            if (responseRedBag.getCode().equals("1100000")) {
                                ResponseRedBag.RedBagGroup rbg = responseRedBag.getData();
                                List<ResponseRedBag.RedBagBean> rbs = rbg.getRedPackages();
                                for (ResponseRedBag.RedBagBean bean : rbs) {
                                    mRedPacketNum++;
                                }
                            }
                        }
                    }
                    Settings.set("redPacket", Misc.parseInt(""+mRedPacketNum, 0));
                    invalidatePacketNumber(callBack1);
                }catch(Exception e) {
                    e.printStackTrace();
                    Settings.set("redPacket", Misc.parseInt(""+mRedPacketNum, 0));
                    invalidatePacketNumber(callBack1);
                }
                }
            }

            // A failed request reports without storing, so "redPacket" keeps the 0 written by
            // cleanRedPacketNumber.
            @Override
            public void failure(RetrofitError error) {
                synchronized (FortuneHandlerImpl.this) {
                    if (query == mRedPacketQuery) {
                        invalidatePacketNumber(callBack1);
                    }
                }
            }
        });
    }

    /**
     * Requests coupon orders of type "1" for the stored "usn" and adds each coupon whose state is
     * "INIT" or "ACTIVED" to mRedPacketNum. It then stores the total under "redPacket" and
     * reports.
     */
    private void loadRedPacketData(CallBack1<Integer> callBack1) {
        PostRedPackageData postBean = new PostRedPackageData();
        postBean.setPhoneNumber(Settings.get("usn"));
        postBean .setCouponType("1");

        mRedPackageAPi.getCouponOrders(postBean, new Callback<RedPackageResultBean>() {
            @Override
            public void success(RedPackageResultBean bean, Response response) {
                try {
                    String msg = bean.getMsg();
                    if (msg != null) {
                        if (msg.equals("success")) {
                            RedPackageAmoutBean redPackageAmoutBean = bean
                                    .getResult();
                            List<RedPackageBean> list = redPackageAmoutBean
                                    .getData();
                            if (list != null && list.size() > 0) {
                                for (RedPackageBean rpb : list) {
                                    String state = rpb.getState();
                                    if (state.equals("INIT")
                                            || state.equals("ACTIVED")) {
                                        mRedPacketNum++;
                                    }
                                }
                            }
                        }
                    }
                    Settings.set("redPacket", Misc.parseInt(""+mRedPacketNum, 0));
                    invalidatePacketNumber(callBack1);
                }catch(Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }


    /**
     * Captures the query number at dispatch, then requests the experience page for the stored
     * "usn". It accepts a reply only when its success string is exactly "true".
     */
    private void loadBbinData(CallBack1<Integer> callBack1) {
        PostBbinData postBean = new PostBbinData();
        final int query = mRedPacketQuery;
        postBean.setUsn(Settings.get("usn"));
        mRedPackageAPi.getExperiencePage(postBean, new Callback<BbinResultBean>() {
            @Override
            public void success(BbinResultBean bean, Response response) {
                synchronized (FortuneHandlerImpl.this) {
                if (query != mRedPacketQuery) {
                    return;
                }
                try {
                    String success = bean.getSuccess();
                    if (success != null) {
                        if (success.equals("true")) {
                            BbinOutBean bbinOutBean = bean.getData();
                            List<BbinBean> list = bbinOutBean.getExperienceMoneys();
                            List<BbinBean> userList = bbinOutBean.getExperienceMoneyOrders();//体验金订单列表
                            // mBbinNum starts from the number of experience-money entries; an
                            // empty or missing list leaves it at the 0 from the reset.
                            if (list != null && list.size() > 0) {
                                mBbinNum = list.size();
                            }

                            // Orders are counted only when the order list is present.
                            if (userList != null) {
                                // Each order in state "3" or "4" adds one. For example, 2
                                // experience entries plus orders in states "3", "1" and "4" give 2
                                // + 2 = 4.
                                for (BbinBean bbinUserBean : userList) {
                                    if (bbinUserBean.getOrderState().equals("3")
                                            || bbinUserBean.getOrderState().equals("4")) {
                                        mBbinNum++;
                                    }
                                }
                            }
                        }
                    }
                    Settings.set("bbinNum",Misc.parseInt(""+mBbinNum, 0));
                    invalidatePacketNumber(callBack1);
                }catch(Exception e) {
                    // As with the red packet callback, an exception still stores the count so far
                    // and reports, so the query completes.
                    e.printStackTrace();
                    Settings.set("bbinNum",Misc.parseInt(""+mBbinNum, 0));
                    invalidatePacketNumber(callBack1);
                }
                }

            }

            @Override
            public void failure(RetrofitError error) {
                // Reports without storing, so "bbinNum" stays at the 0 from the reset.
                synchronized (FortuneHandlerImpl.this) {
                    if (query == mRedPacketQuery) {
                        invalidatePacketNumber(callBack1);
                    }
                }
            }
        });
    }

    /**
     * Requests coupon orders of type "2" and adds each coupon in state "INIT" or "ACTIVED" to
     * mAddRateNum. It stores the total under "addRateNum" and reports through
     * invalidatePacketNumber.
     */
    private void loadAddReteData(CallBack1<Integer> callBack1) {
        PostRedPackageData postBean = new PostRedPackageData();
        postBean.setPhoneNumber(Settings.get("usn"));
        postBean .setCouponType("2");

        mRedPackageAPi.getCouponOrders(postBean, new Callback<RedPackageResultBean>() {
            @Override
            public void success(RedPackageResultBean bean, Response response) {
                try {
                    String msg = bean.getMsg();
                    if (msg != null) {
                        if (msg.equals("success")) {
                            RedPackageAmoutBean redPackageAmoutBean = bean
                                    .getResult();
                            List<RedPackageBean> list = redPackageAmoutBean
                                    .getData();
                            for (RedPackageBean redPackageBean : list) {
                                if (redPackageBean.getState().equals("INIT")
                                        || redPackageBean.getState().equals(
                                        "ACTIVED")) {
                                    mAddRateNum++;
                                }
                            }
                        }
                    }
                    Settings.set("addRateNum", Misc.parseInt(""+mAddRateNum, 0));
                    invalidatePacketNumber(callBack1);
                }catch(Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    // Reports the combined count once both the red packet and bbin requests have finished
    private void invalidatePacketNumber(CallBack1<Integer> callBack1) {
        reportedRequestCount ++;
        // Only the completion that makes the count exactly 2 reports, so one query delivers a
        // single result.
        if(reportedRequestCount == 2) {
            String redPacket = Settings.get("redPacket");
            String bbinNum = Settings.get("bbinNum");

            // The sum is read back from Settings rather than from the fields, so a failed request
            // adds the 0 written at reset. For example, "redPacket" 5 and "bbinNum" 2 give
            // onSuccess(7).
            int number = Misc.parseInt(redPacket, 0) + Misc.parseInt(bbinNum, 0);
            callBack1.onSuccess(number);
        }
    }
}
