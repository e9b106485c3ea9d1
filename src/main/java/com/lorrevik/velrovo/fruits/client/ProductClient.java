package com.lorrevik.velrovo.fruits.client;

import com.lorrevik.velrovo.fruits.api.ProductApi;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.android.MainThreadExecutor;
import retrofit.client.OkClient;

public class ProductClient {
    public static ExecutorService mExecutorService;
    public static String API_URL = "http://api.service.example/";
    public static String API_WEB_URL = "http://test.service.example/";
    /**
     * Builds a new adapter and proxy per call; API_URL is read here, so later changes affect only
     * clients built afterward.
     */
    public static ProductApi getServiceClient() {

        OkClient  okClient = new OkClient();
        RestAdapter.Builder builder = new RestAdapter.Builder();
        builder.setRequestInterceptor(new RequestInterceptor() {
            @Override
            public void intercept(RequestFacade request) {

            }
        });
        builder.setEndpoint(API_URL);
        builder.setClient(okClient);
        // FULL logs headers and bodies of every request and response.
        builder.setLogLevel(RestAdapter.LogLevel.FULL);
        if (mExecutorService == null) {
            mExecutorService = Executors.newCachedThreadPool();
        }
        // Calls run on the pool current at call time, so adapters built before a stopAll keep
        // working; callbacks are posted to the Android main thread.
        builder.setExecutors(new Executor() {
            @Override
            public void execute(Runnable command) {
                mExecutorService.execute(command);
            }
        }, new MainThreadExecutor());

        RestAdapter restAdapter = builder.build();
        return restAdapter.create(ProductApi.class);
    }

    public static void main(String[] args) {
    }

    /**
     * Interrupts the running calls and puts a new pool in place for later calls; throws
     * NullPointerException before the first getServiceClient call.
     */
    public static void stopAll() {
        mExecutorService.shutdownNow();
        mExecutorService = Executors.newCachedThreadPool();
    }
}
