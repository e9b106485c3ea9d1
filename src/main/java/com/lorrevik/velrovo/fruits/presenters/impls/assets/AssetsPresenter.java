/*
 * Sends two requests through AccountApi for the user whose "usn" value is stored in Settings, and
 * reports each result to a CallBack1. queryAssetData14 uses a Retrofit Callback.
 * getTotalIncomePage14 uses an Rx observable that runs on the IO scheduler, is observed on the
 * Android main thread, and is routed to getTotalIncomeSuccess or getTotalIncomeError. Both paths
 * accept a reply only when its code is "1200000" and its message is exactly "success!"; anything
 * else goes to onError with a plain Exception. getInstance hands out one shared presenter until
 * setNull clears it.
 */
package com.lorrevik.velrovo.fruits.presenters.impls.assets;

import android.content.Context;

import com.lorrevik.velrovo.fruits.api.AccountApi;
import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.presenters.interfaces.assets.IAssetsPresenter;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.velrovo.model.entities.CommonSingleOutBean;
import com.velrovo.model.entities.TotalIncomeInnerBean;
import com.velrovo.model.request.PostPlatformAccountPreview;
import com.velrovo.model.request.PostUserPlatform;
import com.velrovo.model.response.ResponsePlatformAccountPreview;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AssetsPresenter implements IAssetsPresenter {
    /**
     * Shared presenter, built lazily by getInstance and cleared by setNull.
     */
    private static IAssetsPresenter instance;
    /**
     * Reassigned from ApiFactory with the caller's context at the start of each request method.
     */
    private AccountApi mAccountApi;

    public static IAssetsPresenter getInstance() {
        // Double-checked creation: the outer check skips the lock once an instance exists, and the
        // inner check stops two threads that both passed the outer check from each building one.
        if(instance == null) {
                    synchronized(AssetsPresenter.class) {
                        if(instance == null) {
                            instance = new AssetsPresenter();
                        }
                    }
                }
        return instance;
    }
    public static void setNull(){
        // After this, the next getInstance call builds a new presenter.
        instance=null;
    }
    @Override
    public void queryAssetData14(Context context, final CallBack1<ResponsePlatformAccountPreview> callback) {
        mAccountApi = ApiFactory.createApi(context,AccountApi.class);
        PostPlatformAccountPreview postPlatformAccountPreview = new PostPlatformAccountPreview();
        postPlatformAccountPreview.setUsn(Settings.get("usn"));
        mAccountApi.queryAssetData14(postPlatformAccountPreview, new Callback<ResponsePlatformAccountPreview>() {
            @Override
            public void success(ResponsePlatformAccountPreview bean, Response response) {
                // The checks run in order: null bean, then code, then message. For example, code
                // "1200000" with message "Success" fails the last check and reaches onError with
                // an Exception that has no message or cause.
                if (bean != null) {
                    if (bean.getCode() != null && bean.getCode().equals("1200000")) {
                        if (bean.getMessage() != null && bean.getMessage().equals("success!")) {
                            callback.onSuccess(bean);
                        } else {
                            callback.onError(new Exception());
                        }
                    } else {
                        callback.onError(new Exception());
                    }
                } else {
                    callback.onError(new Exception());
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                // Transport and HTTP failures pass the RetrofitError itself to onError without
                // wrapping it, unlike the Rx path, which wraps its throwable.
                callback.onError(retrofitError);
            }
        });
    }
    @Override
    public void getTotalIncomePage14(Context context, final CallBack1<TotalIncomeInnerBean> callBack1) {
        mAccountApi = ApiFactory.createApi(context,AccountApi.class);
        // A request is built and sent only when connected; otherwise the method returns without
        // calling callBack1.
        if(Misc.isNetworkConnected()){
            PostUserPlatform postData = new PostUserPlatform();
            postData.setUsn(Settings.get("usn"));
            mAccountApi.getTotalIncomePage14(postData).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(outBean -> getTotalIncomeSuccess(outBean,callBack1),throwable -> getTotalIncomeError(throwable,callBack1));
        }
    }
    public void getTotalIncomeError(Throwable e, CallBack1<TotalIncomeInnerBean> callBack1){
        // The Rx throwable is kept as the cause of the new Exception.
        callBack1.onError(new Exception(e));
    }
    public void getTotalIncomeSuccess( CommonSingleOutBean<TotalIncomeInnerBean> bean,CallBack1<TotalIncomeInnerBean> callBack1){
        // Any exception raised in this block, including one thrown from callBack1, is printed and
        // dropped, so it does not reach the Rx error handler.
        try
        {
            if (bean != null){
                if (bean.getCode() != null && bean.getCode().equals("1200000")){
                    if(bean.getMessage() != null && bean.getMessage().equals("success!")){
                        TotalIncomeInnerBean totalIncomeInnerBean = bean.getResult();
                        // Even when the code and message match, a missing result is reported
                        // through onError.
                        if (totalIncomeInnerBean != null) {
                            callBack1.onSuccess(totalIncomeInnerBean);
                        } else {
                            callBack1.onError(new Exception());
                        }
                    } else {

                        callBack1.onError(new Exception());
                    }
                } else {

                    callBack1.onError(new Exception());
                }
            } else {

                callBack1.onError(new Exception());
            }

        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
