/*
 * Fetches the launch-screen ad list asynchronously into a callback.
 */
package com.lorrevik.velrovo.fruits.api;

import com.velrovo.model.response.SplashBean;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;

/**
 * 启动广告
 *
 */
public interface SplashADApi {
    /**
     * GETs a static JSON file and parses it as a list of SplashBean.
     */
    @GET("/api/json/loading_json.html")
    public void getSplashAd(Callback<List<SplashBean>> callback);
}
