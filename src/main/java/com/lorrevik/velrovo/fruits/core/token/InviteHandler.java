/*
 * Declares callback-style operations for authorizing a platform and fetching its access token.
 * Each takes a Context and a platformCode and reports through a CallBack1 instead of a return
 * value: Boolean for authorizing and token fetching, and AuthorizedNewResponse for
 * isAuthorizedNew.
 */
package com.lorrevik.velrovo.fruits.core.token;

import android.content.Context;

import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.velrovo.model.response.AuthorizedNewResponse;

/**
 * 准备用户信息的处理器
 */
public interface InviteHandler {

    /**
     * 发送此次请求即表示用户授权加入
     */
    void updateAuthorizeStatus(Context context, String platformCode, CallBack1<Boolean> callBack);

    /**
     * 根据usn获取access_token
     */
    void getUserTokenNew(Context context, String platformCode, String usn, CallBack1<Boolean> callBack);

    /**
     * 获取access_token
     */
    void getUserToken(Context context, String platformCode, CallBack1<Boolean> callBack);

    void isAuthorizedNew(Context context, String platformCode, CallBack1<AuthorizedNewResponse> authorizedNewResponseCallBack);
}
