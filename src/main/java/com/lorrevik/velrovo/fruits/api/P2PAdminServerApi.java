package com.lorrevik.velrovo.fruits.api;

import com.velrovo.model.entities.UrlBean;

import retrofit.Callback;
import retrofit.http.GET;

/** 获取URL使用 */
public interface P2PAdminServerApi {

    /** 获取url */
    @GET("/p2p_admin_server/api/v1/url_prefix/get")
    void getUrl(Callback<UrlBean> callback);
}
