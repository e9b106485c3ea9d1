/*
 * Implements InviteHandler by wrapping four TokenApi calls and turning each Retrofit callback into
 * a CallBack1 result. Every request identifies the user by the stored "usn" setting, either as a
 * direct argument or set on a request body. Transport failures go straight to onError as the
 * RetrofitError, and server replies are mapped in success to a response object or a Boolean. Each
 * method returns at once and its result arrives later on the callback.
 */
package com.lorrevik.velrovo.fruits.core.token.impl;

import android.content.Context;

import com.lorrevik.velrovo.fruits.api.TokenApi;
import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.core.token.InviteHandler;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.velrovo.model.entities.P2PGetUserResponse;
import com.velrovo.model.entities.P2PTokenResponse;
import com.velrovo.model.request.PostAuthorizeStatus;
import com.velrovo.model.request.PostUserTokenNew;
import com.velrovo.model.response.AuthorizedNewResponse;
import com.velrovo.model.response.P2PAuthorizedResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class InviteHandlerImpl implements InviteHandler{

    @Override
    public void isAuthorizedNew(final Context context, String platformCode, final CallBack1<AuthorizedNewResponse> callback) {
        // A new TokenApi is built from the given Context on every call; nothing is kept between
        // calls.
        final TokenApi tokenApi = ApiFactory.createApi(context, TokenApi.class);
        // Sends usn and the platform code; the raw P2PAuthorizedResponse is unwrapped below into
        // the AuthorizedNewResponse the caller expects.
        tokenApi.getIsAuthorizedNew(Settings.get("usn"), platformCode, new Callback<P2PAuthorizedResponse>() {
            @Override
            public void success(P2PAuthorizedResponse p2PAuthorizedResponse, Response response) {
                try{
                    // Starts as a default AuthorizedNewResponse, which is what the caller receives
                    // when the reply succeeds but carries no data.
                    AuthorizedNewResponse data = new AuthorizedNewResponse();
                    // An unsuccessful reply still goes through onSuccess, with hasAuth set to
                    // false, so callers must read that flag rather than wait for onError.
                    if(!p2PAuthorizedResponse.isSuccess() ){
                        data.setHasAuth(false);
                        callback.onSuccess(data);
                    }else{
                        if(p2PAuthorizedResponse.getData() == null){
                            callback.onSuccess(data);
                            return ;
                        }
                        // When data is present, the server's own object replaces the default and
                        // is passed on unchanged.
                        data = p2PAuthorizedResponse.getData();
                        callback.onSuccess(data);
                    }
                }catch(Exception e){
                    // Any exception while mapping, such as a null reply reaching isSuccess, is
                    // reported as a generic error, and the original exception is not passed on.
                    callback.onError(new Exception("未知错误"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Network and HTTP failures arrive here and are forwarded unchanged, so callers
                // receive a RetrofitError on onError.
                callback.onError(error);
            }
        });
    }

    @Override
    public void updateAuthorizeStatus(final Context context, String paltformCode, final CallBack1<Boolean> callback) {
        final TokenApi tokenApi = ApiFactory.createApi(context, TokenApi.class);
        PostAuthorizeStatus content = new PostAuthorizeStatus();
        content.setPlatformCode(paltformCode);
        // The status is always sent as the string "1"; this method can set no other status.
        content.setStatus("1");
        content.setUsn(Settings.get("usn"));
        tokenApi.updateAuthorizeStatus(content, new Callback<P2PTokenResponse>() {
            @Override
            public void success(P2PTokenResponse p2PTokenResponse, Response response) {
                try{
                    // A null reply maps to false through onSuccess. A non-null reply that is
                    // unsuccessful or has a false data flag goes to onError instead, so a negative
                    // outcome can come down either path.
                    if(p2PTokenResponse == null){
                        callback.onSuccess(false);
                        return;
                    }
                    if(p2PTokenResponse.isSuccess() && p2PTokenResponse.isData()){
                        callback.onSuccess(true);
                    }else{
                        callback.onError(new Exception(""));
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

    @Override
    public void getUserToken(final Context context, String paltformCode, final CallBack1<Boolean> callback) {
        final TokenApi tokenApi = ApiFactory.createApi(context, TokenApi.class);
        tokenApi.getUserToken(Settings.get("usn"), paltformCode, new Callback<P2PGetUserResponse>() {
            @Override
            public void success(P2PGetUserResponse p2PGetUserResponse, Response response) {
                // True needs both isSuccess and code 0. Any other reply, including a successful
                // one with a nonzero code, is reported as false through onSuccess rather than as
                // an error.
                if(p2PGetUserResponse.isSuccess() && p2PGetUserResponse.getCode()==0){
                    callback.onSuccess(true);
                }else{
                    callback.onSuccess(false);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onError(error);
            }
        });
    }

    @Override
    public void getUserTokenNew(Context context, String platformCode, String invitationCode,final CallBack1<Boolean> callback) {
        final TokenApi tokenApi = ApiFactory.createApi(context, TokenApi.class);
        // Unlike getUserToken, this request sends the invitation code in a body object, together
        // with the platform code and usn.
        PostUserTokenNew mPostUserTokenNew = new PostUserTokenNew();
        mPostUserTokenNew.setInvitationCode(invitationCode);
        mPostUserTokenNew.setPlatformCode(platformCode);
        mPostUserTokenNew.setUsn(Settings.get("usn"));
        tokenApi.getUserTokenNew(mPostUserTokenNew, new Callback<P2PGetUserResponse>() {
            @Override
            public void success(P2PGetUserResponse p2PGetUserResponse, Response response) {
                // Same rule as getUserToken: true only for isSuccess with code 0, otherwise false
                // through onSuccess.
                if(p2PGetUserResponse.isSuccess() && p2PGetUserResponse.getCode()==0){
                    callback.onSuccess(true);
                }else{
                    callback.onSuccess(false);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onError(error);
            }
        });
    }
}
