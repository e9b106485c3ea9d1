/*
 * Asks the server through TokenApi whether the user has authorized a platform, or sets that
 * authorization, and reports every outcome as a NormalKeyValueBean event on the inherited mBus
 * instead of returning it. Both request methods run the call on the IO scheduler, deliver on the
 * Android main thread, send responses to handleAuthorizedResult and send errors to handleFailure.
 * The bean's value holds OK_ACCESSTOKEN, NO_AUTHORIZE or "OTHER_ERROR", and for errors result
 * holds a Chinese message to show. The constructor must run first because it builds mTokenApi.
 */
package com.lorrevik.velrovo.fruits.core.token;

import android.content.Context;

import com.lorrevik.velrovo.fruits.api.TokenApi;
import com.lorrevik.velrovo.fruits.core.CoreHandler;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.persistence.Constant;
import com.velrovo.model.entities.NormalKeyValueBean;
import com.velrovo.model.entities.P2PTokenResponse;
import com.velrovo.model.request.PostAuthorizeStatus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 获取用户的AccessToken
 * 获取用户AccessToken的结果
 * true，授权过，而且token已经获取到了
 * false，未授权
 * 如果因为错误而无法获取token，发对应的error
 */
@Deprecated
public class AccessToken extends CoreHandler {
    public TokenApi mTokenApi ;

    //用户已成功获取access_token
    public static final String OK_ACCESSTOKEN = "OK_ACCESSTOKEN";
    //用户没有授权
    public static final String NO_AUTHORIZE = "NO_AUTHORIZE";

    public AccessToken(Context context) {
        // Built once from the given Context, and both request methods go through this instance.
        mTokenApi = ApiFactory.createApi(context, TokenApi.class);
    }

    /**
     * 判断用户是否已授权p2p理财平台
     * @param platformCode
     */
    public void getIsAuthorized(String platformCode) {
        // The inherited mUSN identifies the user. The returned subscription is not stored, so
        // callers see the outcome only through the event that one of the two handlers posts.
        mTokenApi.getIsAuthorized(mUSN, platformCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(token -> handleAuthorizedResult(token), e -> handleFailure(e));
    }

    /**
     * 令用户授权平台
     * @param platformCode
     */
    public void updateAuthorizeStatus(String platformCode) {
        // The request carries the status string "1" for mUSN on platformCode. Its response goes
        // through the same handleAuthorizedResult path as the query, so a success here also posts
        // OK_ACCESSTOKEN.
        PostAuthorizeStatus postAuthorizeStatus = new PostAuthorizeStatus();
        postAuthorizeStatus.setPlatformCode(platformCode);
        postAuthorizeStatus.setStatus("1");
        postAuthorizeStatus.setUsn(mUSN);
        mTokenApi.updateAuthorizeStatus(postAuthorizeStatus).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(token -> handleAuthorizedResult(token), e -> handleFailure(e));
    }

    /**
     * Every Throwable from either request becomes the same OTHER_ERROR event with the message
     * 系统错误, and the error itself is not passed on to subscribers.
     */
    @Override
    /**
     * 请求发生错误
     */
    protected void handleFailure(Throwable error) {
        NormalKeyValueBean keyValueBean = new NormalKeyValueBean();
        keyValueBean.value = "OTHER_ERROR";
        keyValueBean.result = "系统错误";
        mBus.post(keyValueBean);
    }

    /**
     * 请求成功，判断code，提示错误信息或成功后进一步处理
     */
    final void handleAuthorizedResult(P2PTokenResponse token) {
        // When isData is false, the event is NO_AUTHORIZE with no result message, and the code
        // field is never read.
        if(!token.isData()) {
            NormalKeyValueBean keyValueBean = new NormalKeyValueBean();
            keyValueBean.value = NO_AUTHORIZE;
            mBus.post(keyValueBean);
        } else {
            NormalKeyValueBean normalKeyValue = new NormalKeyValueBean();
            // When isData is true, the code picks the event. Only TOKEN_STATUS_OK gives
            // OK_ACCESSTOKEN, and every other listed code gives OTHER_ERROR with its own message.
            // For example, data true with code TOKEN_STATUS_NO_BIND posts value OTHER_ERROR and
            // result 手机号没有绑定.
            switch (token.getCode()) {
                case Constant.TOKEN_STATUS_OK:
                    normalKeyValue.value = OK_ACCESSTOKEN;
                    mBus.post(normalKeyValue);
                    break;
                case Constant.TOKEN_STATUS_CANSHU_NULL:
                    normalKeyValue.value = "OTHER_ERROR";
                    normalKeyValue.result = "参数错误";
                    mBus.post(normalKeyValue);
                    break;
                case Constant.TOKEN_STATUS_NO_BIND:
                    normalKeyValue.value = "OTHER_ERROR";
                    normalKeyValue.result = "手机号没有绑定";
                    mBus.post(normalKeyValue);
                    break;
                case Constant.TOKEN_STATUS_NO_REGISTER:
                    normalKeyValue.value = "OTHER_ERROR";
                    normalKeyValue.result = "手机号没有在 P2P 平台注册";
                    mBus.post(normalKeyValue);
                    break;
                case Constant.TOKEN_STATUS_NO_AUTH:
                    normalKeyValue.value = "OTHER_ERROR";
                    normalKeyValue.result = "平台不授权";
                    mBus.post(normalKeyValue);
                    break;
                case Constant.TOKEN_STATUS_DUIDENGWANGLUO:
                    normalKeyValue.value = "OTHER_ERROR";
                    normalKeyValue.result = "用户对等网络";
                    mBus.post(normalKeyValue);
                    break;
                case Constant.TOKEN_STATUS_BINDED:
                    normalKeyValue.value = "OTHER_ERROR";
                    normalKeyValue.result = "用户已绑定";
                    mBus.post(normalKeyValue);
                    break;
                case Constant.TOKEN_STATUS_QUERY_ERROR:
                    normalKeyValue.value = "OTHER_ERROR";
                    normalKeyValue.result = "查询用户错误";
                    mBus.post(normalKeyValue);
                    break;
                case Constant.TOKEN_STATUS_GET_TOKEN_ERROR:
                    normalKeyValue.value = "OTHER_ERROR";
                    normalKeyValue.result = "获取用户 token 错误";
                    mBus.post(normalKeyValue);
                    break;
                case Constant.TOKEN_STATUS_REGISTER_USER_ERROR:
                    normalKeyValue.value = "OTHER_ERROR";
                    normalKeyValue.result = "注册用户错误";
                    mBus.post(normalKeyValue);
                    break;
                case Constant.TOKEN_STATUS_REFRESH_TOKEN_ERROR:
                    normalKeyValue.value = "OTHER_ERROR";
                    normalKeyValue.result = "刷新 token 错误";
                    mBus.post(normalKeyValue);
                    break;
                // Codes not matched above give 未知错误, so every response posts exactly one event.
                default:
                    normalKeyValue.value = "OTHER_ERROR";
                    normalKeyValue.result = "未知错误";
                    mBus.post(normalKeyValue);
                    break;
            }
        }

    }
}
