/*
 * Fetches manual platform detail from InvestmentApi for a caller-built PostHandData and passes the
 * inner result to a CallBack1. The request runs on the IO scheduler and is observed on the Android
 * main thread. Replies go to getPlatDMSuccess and errors go to getPlatDMFail. getInstance hands
 * out one shared presenter until setNull clears it.
 */
package com.lorrevik.velrovo.fruits.presenters.impls.hand;

import android.content.Context;

import com.lorrevik.velrovo.fruits.api.InvestmentApi;
import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.presenters.interfaces.hand.IHandPresenter;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.velrovo.model.entities.HandInnerBean;
import com.velrovo.model.entities.HandOutBean;
import com.velrovo.model.request.PostHandData;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HandPresenter implements IHandPresenter {
    private static IHandPresenter instance;
    private InvestmentApi mInvestmentApi;

    public static IHandPresenter getInstance() {
        if(instance == null) {
            synchronized(HandPresenter.class) {
                if(instance == null) {
                    instance = new HandPresenter();
                }
            }
        }
        return instance;
    }
    public static void setNull(){
        instance=null;
    }
    @Override
    public void getPlatformDetailManual(Context context, PostHandData bean, final CallBack1<HandInnerBean> callBack1) {
        // Reassigned from ApiFactory with the given context on each call; no request is sent while
        // offline.
        mInvestmentApi = ApiFactory.createApi(context,InvestmentApi.class);
        if(Misc.isNetworkConnected()) {
            mInvestmentApi.getPlatformDetailManual(bean).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(outBean -> getPlatDMSuccess(outBean,callBack1),throwable -> getPlatDMFail(throwable,callBack1));
        }
    }
    public void getPlatDMSuccess(HandOutBean value, CallBack1<HandInnerBean> callBack1) {
        try {
            // Only the code is checked here, not the message, and the result is forwarded even if
            // it is null.
            if (value.getCode() != null && value.getCode().equals("1200000")) {
                HandInnerBean innerBean = value.getResult();
                callBack1.onSuccess(innerBean);
            } else {
                callBack1.onError(new Exception());
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    public void getPlatDMFail(Throwable value, CallBack1<HandInnerBean> callBack1) {
        // Wraps the throwable as the cause of a new Exception.
        callBack1.onError(new Exception(value));
    }
}
