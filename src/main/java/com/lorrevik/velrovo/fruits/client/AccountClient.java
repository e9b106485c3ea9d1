/*
 * Builds a Retrofit RestAdapter over an OkHttp client and returns an implementation of AccountApi
 * bound to API_URL.
 */
package com.lorrevik.velrovo.fruits.client;

import com.lorrevik.velrovo.fruits.api.AccountApi;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.OkClient;

public class AccountClient {
    /**
     * Public and non-final, so other code can change the endpoint; only clients built after the
     * change use it.
     */
    public static String API_URL = "http://api.service.example/";

    public static AccountApi getServiceClient() {

        // Each call builds a fresh client and adapter.
        OkClient okClient = new OkClient();
        RestAdapter.Builder builder = new RestAdapter.Builder();
        builder.setRequestInterceptor(new RequestInterceptor() {
            @Override
            public void intercept(RequestFacade request) {

            }
        });
        builder.setEndpoint(API_URL);
        builder.setClient(okClient);
        builder.setLogLevel(RestAdapter.LogLevel.NONE);

        RestAdapter restAdapter = builder.build();
        return restAdapter.create(AccountApi.class);
    }
}
