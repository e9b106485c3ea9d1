/*
 * Wraps three remote calls, two on TokenApi and one on ProductApi, and reports each outcome
 * through a CallBack1. Each API object is created per call through ApiFactory. Both token requests
 * send the stored "usn" setting, while the appid lookup sends only the platform code. Exceptions
 * raised while reading a reply are forwarded to onError as they are, and Retrofit failures reach
 * onError unchanged.
 */
package com.lorrevik.velrovo.fruits.core.token.impl;

import android.content.Context;
import android.text.TextUtils;

import com.lorrevik.velrovo.fruits.api.ProductApi;
import com.lorrevik.velrovo.fruits.api.TokenApi;
import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.persistence.Constant;
import com.google.gson.Gson;
import com.velrovo.model.entities.P2PGetUserResponse;
import com.velrovo.model.entities.P2PTokenResponse;
import com.velrovo.model.entities.PlatformCode;
import com.velrovo.model.entities.TokenDetail;
import com.velrovo.model.entities.UserToken;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TokenImpl {

    /**
     * The result is delivered asynchronously, as true or false through onSuccess, or as an error
     * through onError.
     */
    public void getIsAuthorized(final Context context, String platformCode,final CallBack1<Boolean> callback) {
        final TokenApi tokenApi = ApiFactory.createApi(context, TokenApi.class);
        tokenApi.getIsAuthorized(Settings.get("usn"), platformCode, new Callback<P2PTokenResponse>() {

            @Override
            public void success(P2PTokenResponse p2PTokenResponse, Response response) {
                try{
                    boolean success = p2PTokenResponse.isSuccess();
                    // The result is true only when isSuccess is false and the code equals
                    // Constant.TOKEN_STATUS_OK. For example, isSuccess false with that code gives
                    // true, and isSuccess false with any other code gives false. A reply with
                    // isSuccess true always yields false.
                    if(!success){
                        int code = p2PTokenResponse.getCode();
                        if(code == Constant.TOKEN_STATUS_OK){
                            callback.onSuccess(true);
                        }else {
                            callback.onSuccess(false);
                        }
                    }else{
                        callback.onSuccess(false);
                    }
                }catch(Exception e){
                    callback.onError(e);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onError(error);
            }
        });
    }

    public void getUserToken(final Context context, String paltformCode, final CallBack1<TokenDetail> callback) {
        final TokenApi tokenApi = ApiFactory.createApi(context, TokenApi.class);
        tokenApi.getUserToken(Settings.get("usn"), paltformCode, new Callback<P2PGetUserResponse>() {
            @Override
            public void success(P2PGetUserResponse p2PGetUserResponse, Response response) {
                try{
                    Gson g = new Gson();
                    // The data field is rendered with toString and parsed again by Gson into a
                    // UserToken, so its string form must be JSON that matches UserToken. A null
                    // data field throws here and ends up in onError.
                    UserToken userToken = g.fromJson(p2PGetUserResponse.getData().toString(), UserToken.class);
                    final String access_token = userToken.getAccess_token();
                    final String signature = userToken.getSignature();
                    // The token fields are filled before the status check, so a reply with a
                    // nonzero code still returns the parsed access token and signature, marked
                    // with code "false".
                    TokenDetail mTokenDetail = new TokenDetail();
                    mTokenDetail.setSignature(signature);
                    mTokenDetail.setAccess_token(access_token);
                    if(p2PGetUserResponse.isSuccess() && p2PGetUserResponse.getCode()==0){
                        // The outcome is carried as the strings "true" or "false" in the code
                        // field, not as a boolean.
                        mTokenDetail.setCode("true");
                    }else{
                        mTokenDetail.setCode("false");
                    }
                    callback.onSuccess(mTokenDetail);

                }catch(Exception e){
                    // Parse failures and null replies land here and are forwarded without
                    // wrapping.
                    callback.onError(e);
                }

            }

            @Override
            public void failure(RetrofitError error) {
                callback.onError(error);
            }
        });
    }

    public void getPlatformAppid(final Context context, String platformCode, final CallBack1<String> callback) {
        final ProductApi productApi = ApiFactory.createApi(context, ProductApi.class);
        productApi.getPlatformAppid(platformCode, new Callback<PlatformCode>() {
            @Override
            public void success(PlatformCode mPlatformCode, Response response) {
                try{
                    // TextUtils.isEmpty treats both null and "" as empty, so either case is
                    // reported as an error instead of being passed on as a value.
                    if(!TextUtils.isEmpty(mPlatformCode.getAppid())){
                        callback.onSuccess(mPlatformCode.getAppid());
                    }else{
                        callback.onError(new Exception("appid is null"));
                    }
                }catch (Exception e){
                    callback.onError(e);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onError(error);
            }
        });
    }
}
