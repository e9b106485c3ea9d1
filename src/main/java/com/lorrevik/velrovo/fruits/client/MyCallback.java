package com.lorrevik.velrovo.fruits.client;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Raw callback that ignores both results and errors, so failed calls go unreported.
 */
public class MyCallback implements Callback{
    /**
     * Successful HTTP response.
     */
    @Override
    public void success(Object o, Response response) {

    }

    /**
     * Unsuccessful HTTP response due to network failure, non-2XX status code, or unexpected
     * exception.
     */
    @Override
    public void failure(RetrofitError error) {

    }
}
