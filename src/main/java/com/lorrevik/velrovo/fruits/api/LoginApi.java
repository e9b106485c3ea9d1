/*
 * Declares the password and account calls. The registration check, the password check, setting a
 * password and updating a password all read ResposeSetPasswdBean, while both login calls read
 * ResposeLogin. All six are POSTs with a request body, and every path ends in a slash, which stays
 * in the request URL.
 */
package com.lorrevik.velrovo.fruits.api;

import com.velrovo.model.request.PostUser;
import com.velrovo.model.request.RequestSetPasswordBean;
import com.velrovo.model.request.RequestUpdatePwd;
import com.velrovo.model.request.UsnBean;
import com.velrovo.model.response.ResposeLogin;
import com.velrovo.model.response.ResposeSetPasswdBean;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

/**
 * Each method returns immediately, and Retrofit reports the parsed response or a RetrofitError
 * through the callback, so results arrive asynchronously.
 */
public interface LoginApi {

    //设置密码
    @POST("/web-inner/user/api/v15/setPassword/")
    void setPassword(@Body RequestSetPasswordBean bean,Callback<ResposeSetPasswdBean> callback);
    //检查该usn是否注册
    @POST("/web-inner/user/api/v15/checkHasRegisted/")
    void checkHasRegisted(@Body UsnBean bean,Callback<ResposeSetPasswdBean> callback);
    //检查该usn是否已经设置过密码
    @POST("/web-inner/user/api/v15/checkHasPassword/")
    void checkHasPassword(@Body UsnBean bean,Callback<ResposeSetPasswdBean> callback);

    //密码登陆
    @POST("/web-inner/user/api/v15/loginUsePassword/")
    void loginUsePassword(@Body PostUser user, Callback<ResposeLogin> callback);

    //注册和登陆一起请求
    @POST("/web-inner/user/api/v15/public/registerAndLogin/")
    void registerAndLogin(@Body PostUser user, Callback<ResposeLogin> callback);

    /**
     * 更新密码
     * @param bean
     * @param callback
     */
    @POST("/web-inner/user/api/v15/updatePassword/")
    void updatePassword(@Body RequestUpdatePwd bean, Callback<ResposeSetPasswdBean> callback);
}
