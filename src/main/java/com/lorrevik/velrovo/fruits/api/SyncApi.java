/*
 * Both sync calls post the same PostSyncStates body and differ only in path and response type.
 */
package com.lorrevik.velrovo.fruits.api;

import com.velrovo.model.request.PostSyncStates;
import com.velrovo.model.request.RequestRefreshs;
import com.velrovo.model.request.RequestSyncStates;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

/**
 * 同步接口
 */
public interface SyncApi {
    /**
     * Reads the reply as RequestRefreshs.
     */
    @POST("/web-inner/accout/api/v2/refreshs")
    public void refreshs(@Body PostSyncStates postSyncStates, Callback<RequestRefreshs> callback);
    /**
     * Same body as refreshs, but the reply is read as RequestSyncStates.
     */
    @POST("/web-inner/accout/api/v2/getSyncStates")
    public void getSyncStates(@Body PostSyncStates postSyncStates, Callback<RequestSyncStates> callback);
}
