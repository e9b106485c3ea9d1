/*
 * Loads the platforms available for binding, filtered by a keyword, for the user whose "usn" is in
 * Settings, and delivers them to a CallBack1. loadTableData sends the request through AccountApi
 * on the IO scheduler and observes it on the Android main thread. Replies go to loadTableSuccess
 * and errors to loadTableFail. getInstance hands out one shared presenter.
 */
package com.lorrevik.velrovo.fruits.presenters.impls.autoplat;

import android.content.Context;

import com.lorrevik.velrovo.fruits.api.AccountApi;
import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.presenters.interfaces.autoplat.IAddAutoPlatPresenter;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.velrovo.model.entities.AddAutoPlatBean;
import com.velrovo.model.entities.AddAutoPlatOutBean;
import com.velrovo.model.request.PostAddAutoTableData;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddAutoPlatPresenter implements IAddAutoPlatPresenter {
    private static IAddAutoPlatPresenter instance;
    private AccountApi mAccountApi;

    public static IAddAutoPlatPresenter getInstance() {
        // Lazy double-checked creation: the lock is taken only while no instance exists yet.
        if(instance == null) {
            synchronized(AddAutoPlatPresenter.class) {
                if(instance == null) {
                    instance = new AddAutoPlatPresenter();
                }
            }
        }
        return instance;
    }
    @Override
    public void loadTableData(Context context, String keyWord, final CallBack1<List<AddAutoPlatBean>> callBack1) {
        mAccountApi = ApiFactory.createApi(context,AccountApi.class);
        // When not connected, nothing is sent and callBack1 is not called.
        if(Misc.isNetworkConnected()){
            PostAddAutoTableData bean = new PostAddAutoTableData();
            bean.setUsn(Settings.get("usn"));
            bean.setKeyWord(keyWord);
            mAccountApi.getBindingPlatform(bean).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(outBean -> loadTableSuccess(callBack1,outBean),throwable -> loadTableFail(callBack1,throwable));
        }
    }
    public void loadTableSuccess(CallBack1<List<AddAutoPlatBean>> callBack1,AddAutoPlatOutBean outBean){
        // A reply is accepted only if isSucess() is true and its code is exactly "10000", a
        // different value from the "1200000" checked in the other presenters. An empty but
        // non-null list still goes to onSuccess.
        if(outBean != null && outBean.isSucess()) {
            if(outBean.getCode() != null && outBean.getCode().equals("10000")){
                List<AddAutoPlatBean> list = outBean.getData();
                if(list != null && list.size()>=0){
                    callBack1.onSuccess(list);
                }else {
                    callBack1.onError(new Exception());
                }
            }else{
                callBack1.onError(new Exception());
            }
        } else {
            callBack1.onError(new Exception());
        }
    }
    public void loadTableFail(CallBack1<List<AddAutoPlatBean>> callBack1,Throwable throwable){
        // The original throwable becomes the cause of the Exception passed on.
        callBack1.onError(new Exception(throwable));
    }
}
