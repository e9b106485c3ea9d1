/*
 * Implements CurrentHandler by posting the stored user's usn to InvestmentApi and relaying the
 * reply to the caller's CallBack1. Each method builds an API instance from the given Context into
 * the shared mInvestmentApi field. It runs the request on the Rx io scheduler and delivers the
 * result on the Android main thread. On success the response bean is passed on unchanged; on
 * failure the Throwable is wrapped in a new Exception before onError is called.
 */
package com.lorrevik.velrovo.fruits.core.current.impl;

import android.content.Context;

import com.lorrevik.velrovo.fruits.api.InvestmentApi;
import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.core.current.CurrentHandler;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.velrovo.model.entities.CommonSingleOutBean;
import com.velrovo.model.entities.CurrentInnerBean;
import com.velrovo.model.entities.CurrentTotalInnerBean;
import com.velrovo.model.request.PostUserPlatform;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CurrentImpl implements CurrentHandler {

    /**
     * Overwritten at the start of every call, so it only holds the API built from the most recent
     * Context.
     */
    private InvestmentApi mInvestmentApi;

    @Override
    public void curFinPagepreview(Context context, CallBack1<CommonSingleOutBean<CurrentInnerBean>> callBack1) {
        mInvestmentApi = ApiFactory.createApi(context, InvestmentApi.class);
        PostUserPlatform postData = new PostUserPlatform();
        postData.setUsn(Settings.get("usn"));
        mInvestmentApi.curFinPagepreview(postData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleCurFinPagepreview(callBack1, response), e -> { handleFail(e); callBack1.onError(new Exception(e)); });
    }

    @Override
    public void incomePagePreview(Context context, CallBack1<CommonSingleOutBean<CurrentTotalInnerBean>> callBack1) {
        mInvestmentApi = ApiFactory.createApi(context, InvestmentApi.class);
        // Unlike curFinPagepreview, this request is only sent when a network is connected. When
        // offline, the method returns without calling onSuccess or onError, so the caller receives
        // no reply at all.
        if (Misc.isNetworkConnected()) {
            PostUserPlatform postData = new PostUserPlatform();
            postData.setUsn(Settings.get("usn"));
            mInvestmentApi.incomePagePreview(postData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> handleIncomePagePreview(callBack1, response), e -> { handleFail(e); callBack1.onError(new Exception(e)); });
        }
    }

    private void handleFail(Throwable throwable) {

    }

    private void handleIncomePagePreview(CallBack1<CommonSingleOutBean<CurrentTotalInnerBean>> callBack1, CommonSingleOutBean<CurrentTotalInnerBean> response) {
        callBack1.onSuccess(response);
    }

    private void handleCurFinPagepreview(CallBack1<CommonSingleOutBean<CurrentInnerBean>> callBack1, CommonSingleOutBean<CurrentInnerBean> response) {
        callBack1.onSuccess(response);
    }
}
