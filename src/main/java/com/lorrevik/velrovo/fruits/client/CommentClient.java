/*
 * Builds a Retrofit proxy for CommentApi over OkHttp to API_URL. Its calls run on a static thread
 * pool and its callbacks run on the Android main thread. stopAll interrupts work on the pool made
 * by the most recent getServiceClient call.
 */
package com.lorrevik.velrovo.fruits.client;

import com.lorrevik.velrovo.fruits.api.CommentApi;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.android.MainThreadExecutor;
import retrofit.client.OkClient;

public class CommentClient {
    public static ExecutorService mExecutorService;
    public static String API_URL = "http://api.service.example/";
    public static String API_WEB_URL = "http://test.service.example/";
    public static CommentApi getServiceClient() {

        OkClient  okClient = new OkClient();
        RestAdapter.Builder builder = new RestAdapter.Builder();
        builder.setRequestInterceptor(new RequestInterceptor() {
            @Override
            public void intercept(RequestFacade request) {

            }
        });
        // API_URL is read when the adapter is built, so changing it later affects only proxies
        // built afterwards.
        builder.setEndpoint(API_URL);
        builder.setClient(okClient);
        builder.setLogLevel(RestAdapter.LogLevel.FULL);
        mExecutorService = Executors.newCachedThreadPool();
        // HTTP calls run on the new pool and callbacks are posted to the main thread, so callbacks
        // may touch views.
        builder.setExecutors(mExecutorService, new MainThreadExecutor());

        RestAdapter restAdapter = builder.build();
        return restAdapter.create(CommentApi.class);
    }

    public static void main(String[] args) {
    }

    public static void stopAll() {
        // Interrupts running calls. Later asynchronous calls through proxies bound to this pool
        // are rejected until getServiceClient builds a new one. The field is null before the first
        // getServiceClient call.
        mExecutorService.shutdownNow();
    }
}
