/*
 * Retrofit interface that sends a GET wake-up request for a usn, answering asynchronously.
 */
package com.velrovo.api;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;

public interface ActionApi {
    @GET("/web-inner/grabstrategy/api/v1/appWakeUp/{usn}")
    void appWakeUp(@Path("usn") String usn, Callback<String> cb);
}
