/*
 * Fetches the account summary, a paged account log, trade records and trade platform lists from
 * AccountApi, and hands the results to CallBack1 listeners. Each load method rebuilds the API
 * client from the given Context and checks connectivity. It then subscribes on the io scheduler
 * and delivers on the Android main thread, so callbacks run on the UI thread. The cash-flow and
 * platform handlers report success only for a response code of "1200000", while account summary
 * and log responses are passed through unchecked. All callers share one lazily created instance.
 */
package com.lorrevik.velrovo.fruits.presenters.impls.account;

import android.content.Context;

import com.lorrevik.velrovo.fruits.api.AccountApi;
import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.presenters.interfaces.account.IMyAccountPresenter;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.velrovo.model.entities.CashFlowBean;
import com.velrovo.model.entities.CashFlowOutBean;
import com.velrovo.model.entities.CashFlowPlatBean;
import com.velrovo.model.entities.CashFlowPlatOutBean;
import com.velrovo.model.entities.MyAccountLogOutBean;
import com.velrovo.model.entities.MyAccountOutBean;
import com.velrovo.model.request.PostCashFlowData;
import com.velrovo.model.request.UsnBean;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyAccountPresenter implements IMyAccountPresenter {

    /**
     * Shared instance; setNull clears it so the next getInstance call builds a fresh presenter.
     */
    private static IMyAccountPresenter instance;
    /**
     * Replaced at the start of every load call, so it holds the client built from the most recent
     * Context.
     */
    private AccountApi mAccountApi;

    /**
     * Checks for null both before and after taking the class lock, so the lock is taken only while
     * no instance exists yet.
     */
    public static IMyAccountPresenter getInstance() {
        if (instance == null) {
            synchronized (MyAccountPresenter.class) {
                if (instance == null)
                    instance = new MyAccountPresenter();
            }
        }
        return instance;
    }

    public static void setNull() {
        instance = null;
    }

    @Override
    public void loadMyAccountData(Context context, CallBack1<MyAccountOutBean> calBack) {
        mAccountApi = ApiFactory.createApi(context, AccountApi.class);
        // When offline, no request is sent and neither callback method runs, so the caller gets no
        // response at all.
        if (Misc.isNetworkConnected()) {
            UsnBean usnBean = new UsnBean();
            // The user id comes from the stored "usn" setting. The response goes to onloadSuccess,
            // and any failure reaches the callback as a new, empty Exception.
            usnBean.setUsn(Settings.get("usn"));
            mAccountApi.getAccount(usnBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(outBean -> onloadSuccess(outBean, calBack), throwable -> calBack.onError(new Exception()));
        }
    }

    @Override
    public void loadMyAccountLog(Context context, int start, int limit, CallBack1<MyAccountLogOutBean> calBack) {
        mAccountApi = ApiFactory.createApi(context, AccountApi.class);
        if (Misc.isNetworkConnected()) {
            UsnBean usnBean = new UsnBean();
            // Paging values travel as strings; for example, start 20 and limit 10 become "20" and
            // "10".
            usnBean.setStart(start + "");
            usnBean.setLimit(limit + "");
            usnBean.setUsn(Settings.get("usn"));
            mAccountApi.getAccountLog(usnBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(outBean -> onloadLogSuccess(outBean, calBack), throwable -> calBack.onError(new Exception()));
        }
    }

    @Override
    public void loadCashFlowData(Context context, PostCashFlowData bean, CallBack1<List<CashFlowBean>> calBack) {
        mAccountApi = ApiFactory.createApi(context, AccountApi.class);
        if (Misc.isNetworkConnected()) {
            // Unlike the account calls, a failure here keeps the original throwable as the cause,
            // via loadCashFlowError.
            mAccountApi.getTradeRecords(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(outBean -> loadCashFlowSuccess(outBean, calBack), throwable -> loadCashFlowError(throwable, calBack));
        }
    }

    @Override
    public void getTradePlatforms(Context context, PostCashFlowData bean, CallBack1<List<CashFlowPlatBean>> calBack) {
        mAccountApi = ApiFactory.createApi(context, AccountApi.class);
        if (Misc.isNetworkConnected()) {
            mAccountApi.getTradePlatforms(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(outbean -> getTradePlatSuccess(outbean, calBack), throwable -> getTradePlatError(throwable, calBack));
        }
    }

    public void getTradePlatError(Throwable throwable, CallBack1<List<CashFlowPlatBean>> calBack) {
        calBack.onError(new Exception(throwable));
    }

    public void getTradePlatSuccess(CashFlowPlatOutBean outbean, CallBack1<List<CashFlowPlatBean>> calBack) {
        // Success needs a non-null response with code "1200000"; any other code is dropped without
        // calling either callback method.
        if (outbean != null && outbean.getCode() != null && outbean.getCode().equals("1200000")) {
            List<CashFlowPlatBean> results = outbean.getResult();
            // An empty or null platform list is also dropped, so onSuccess only ever receives at
            // least one platform.
            if (results != null && results.size() > 0) {
                calBack.onSuccess(results);
            }
        }
    }

    public void loadCashFlowSuccess(CashFlowOutBean outBean, CallBack1<List<CashFlowBean>> calBack) {
        if (outBean != null && outBean.getCode() != null && outBean.getCode().equals("1200000")) {
            List<CashFlowBean> results = outBean.getResult();
            // Unlike the platform handler, an empty record list is still delivered; only a null
            // list is skipped.
            if (results != null) {
                calBack.onSuccess(results);
            }
        }
    }

    public void loadCashFlowError(Throwable throwable, CallBack1<List<CashFlowBean>> calBack) {
        calBack.onError(new Exception(throwable));
    }

    /**
     * Summary and log responses are forwarded as they arrive, with no code check.
     */
    public void onloadSuccess(MyAccountOutBean bean, CallBack1<MyAccountOutBean> calBack) {
        calBack.onSuccess(bean);
    }

    public void onloadLogSuccess(MyAccountLogOutBean bean, CallBack1<MyAccountLogOutBean> calBack) {
        calBack.onSuccess(bean);
    }
}
