/*
 * Sends third-party platform credentials to the server to bind them to the signed-in user, and
 * queries the binding state for a platform. Both bind overloads build the same request: a
 * BoundPlatAccBean with the stored usn, converted to JSON and Base64-encoded as the request body.
 * They differ only in how they report back. The first posts a BindStateEvent on the shared bus,
 * and the second calls a CallBack1. getBindingState uses the Rx form of the API, does its work on
 * the io scheduler, and delivers on the Android main thread.
 */
package com.lorrevik.velrovo.fruits.core.auto;

import android.content.Context;
import android.util.Base64;

import com.lorrevik.velrovo.fruits.api.AccountApi;
import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.google.gson.Gson;
import com.velrovo.event.BusProvider;
import com.velrovo.event.data.BindStateEvent;
import com.velrovo.model.entities.BindingResultOutBean;
import com.velrovo.model.entities.BoundPlatAccBean;
import com.velrovo.model.request.RequestGetBindingState;
import com.velrovo.model.response.GetBindingState;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 平台账号绑定接口
 */
public class AutoAccount {

    /**
     * 绑定
     *
     * @param paltformCode 平台标识
     * @param username     登录名称
     * @param pwd          登录密码
     */
    public void bind(Context context, String paltformCode, String username, String pwd) {
        AccountApi accountApi = ApiFactory.createApi(context, AccountApi.class);

        Gson gson = new Gson();

        BoundPlatAccBean boundPlatAccBean = new BoundPlatAccBean();
        boundPlatAccBean.setUsn(Settings.get("usn"));
        boundPlatAccBean.setPlatformCode(paltformCode);
        boundPlatAccBean.setUsername(username);
        boundPlatAccBean.setPassword(pwd);
        String s = gson.toJson(boundPlatAccBean);

        // getBytes() without a charset uses the platform default encoding. Base64.DEFAULT then
        // wraps the encoded text with line breaks.
        byte[] temps = s.getBytes();
        TypedInput body = null;
        body = new TypedByteArray("multipart/form-data", Base64.encode(temps, Base64.DEFAULT));


        accountApi.binding(body, new Callback<BindingResultOutBean>() {

            @Override
            public void success(BindingResultOutBean bindingResultOutBean, Response response) {
                BindStateEvent bindStateEvent = new BindStateEvent();
                try {
                    // The code is set to "10000" before any checks. A null bean or a null code
                    // therefore still posts this success code, just without a response value.
                    bindStateEvent.setCode("10000");
                    if (bindingResultOutBean != null) {
                        if (bindingResultOutBean.getCode() != null) {
                            // If getData() returns null, the exception here sends control to the
                            // catch, which posts a fresh event with code "error" instead.
                            bindStateEvent.setResponse(bindingResultOutBean.getData().getValid());
                        }
                    }

                    BusProvider.getBus().post(bindStateEvent);
                } catch (Exception e) {
                    // A new event is built so that nothing set on the first one, such as the
                    // "10000" code, reaches subscribers.
                    bindStateEvent = new BindStateEvent();
                    bindStateEvent.setCode("error");
                    BusProvider.getBus().post(bindStateEvent);
                }

            }

            @Override
            public void failure(RetrofitError error) {
                // Transport and HTTP failures post the same "error" code as a malformed success
                // response, so subscribers cannot tell them apart.
                BindStateEvent bindStateEvent = new BindStateEvent();
                bindStateEvent.setCode("error");
                BusProvider.getBus().post(bindStateEvent);
            }
        });
    }

    /**
     * 绑定
     *
     * @param paltformCode 平台标识
     * @param username     登录名称
     * @param pwd          登录密码
     */
    public void bind(Context context, String paltformCode, String username, String pwd, final CallBack1<BindingResultOutBean> callback) {
        AccountApi accountApi = ApiFactory.createApi(context, AccountApi.class);

        Gson gson = new Gson();

        BoundPlatAccBean boundPlatAccBean = new BoundPlatAccBean();
        boundPlatAccBean.setUsn(Settings.get("usn"));
        boundPlatAccBean.setPlatformCode(paltformCode);
        boundPlatAccBean.setUsername(username);
        boundPlatAccBean.setPassword(pwd);
        String s = gson.toJson(boundPlatAccBean);

        byte[] temps = s.getBytes();
        TypedInput body = null;
        body = new TypedByteArray("multipart/form-data", Base64.encode(temps, Base64.DEFAULT));


        accountApi.binding(body, new Callback<BindingResultOutBean>() {

            @Override
            public void success(BindingResultOutBean bindingResultOutBean, Response response) {
                try {
                    // A null bean and a bean with a null code are both treated as failure. Any
                    // other bean is passed through unchanged, whatever its code value is.
                    if (bindingResultOutBean != null && bindingResultOutBean.getCode() != null) {
                        callback.onSuccess(bindingResultOutBean);
                    } else {
                        callback.onError(new Exception("empty binding response"));
                    }
                } catch (Exception e) {
                    // This also catches exceptions thrown by the caller's own onSuccess, so
                    // onError can follow an onSuccess call.
                    callback.onError(e);
                }

            }

            @Override
            public void failure(RetrofitError error) {
                callback.onError(error);
            }
        });
    }


    /**
     * 获取平台账号绑定的状态
     *
     * @param paltformCode 平台标识
     */
    public void getBindingState(Context context, String paltformCode, final CallBack1<String> callback) {
        AccountApi accountApi = ApiFactory.createApi(context, AccountApi.class);
        RequestGetBindingState request = new RequestGetBindingState();
        request.setUsn(Settings.get("usn"));
        request.setPlatformCode(paltformCode);
        accountApi
                .getBindingState(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                            try {
                                GetBindingState data = resp.getData();
                                // Concatenating with "" turns the valid value into text. A null
                                // data object throws here and is reported through onError.
                                String result = data.getValid() + "";
                                callback.onSuccess(result);
                            } catch (Exception e) {
                                callback.onError(e);
                            }
                        }, (Throwable t) -> {
                            // The callback gets a new Exception with no message in place of t.
                            callback.onError(new Exception());
                        }
                );
    }
}
