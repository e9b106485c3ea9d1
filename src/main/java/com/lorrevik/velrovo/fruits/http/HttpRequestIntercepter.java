/*
 * Retrofit request interceptor that adds the app version and a fixed android device header to each
 * request, then adds token and usn headers when they are present. The user name comes from
 * Settings and is used to look up the cached token through the stored Context.
 */
package com.lorrevik.velrovo.fruits.http;

import android.content.Context;
import android.text.TextUtils;

import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.db.user.UserHelper;
import com.lorrevik.velrovo.fruits.persistence.SettingConstant;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.velrovo.core.ApiFactoryAgent;

import retrofit.RequestInterceptor;

/**
 * description:HTTP头部信息设置拦截器
 */
public class HttpRequestIntercepter implements RequestInterceptor {
    private Context context;

    public HttpRequestIntercepter(Context context) {
        this.context = context;
    }
    /**重写此方法可以对请求进行修改，包括请求头部，上传参数等，这里主要是增加请求头*/
    @Override
    public void intercept(RequestFacade request) {
        //设置客户端版本，终端，用户名，登陆密钥等信息
        request.addHeader("client_version",Misc.getVersionName());//版本
        request.addHeader("device","android");//终端
        String usn = Settings.get("usn");//获取用户名
        String token = UserHelper.fetchUserCache(context, usn, SettingConstant.TOKEN);//获取登陆密钥
        // TextUtils.isEmpty treats null and "" alike, so a missing token just leaves the header
        // out.
        if(!TextUtils.isEmpty(token)){
            request.addHeader("token",token);
        }
        if(!TextUtils.isEmpty(usn)){
            request.addHeader("usn",usn);
            // Runs on every request that has a user name and passes the current name, token and
            // version to ApiFactoryAgent.
            ApiFactoryAgent.initApiConfig(usn,token,Misc.getVersionName());
        }
    }
}
