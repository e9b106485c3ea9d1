/*
 * Retrofit interface that posts a CrashInfo body to the log-stash endpoint. The ResponseLogStash
 * reply arrives asynchronously through the Callback.
 */
package com.jr360.crashhandler.api;

import com.jr360.crashhandler.modle.CrashInfo;
import com.jr360.crashhandler.modle.ResponseLogStash;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

/**
 * 异常信息log库
 */

public interface CrashApi {
    @POST("/loganalysis/api/v1/logStash")
    void logStash(@Body CrashInfo crashInfo, Callback<ResponseLogStash> stash);
}
