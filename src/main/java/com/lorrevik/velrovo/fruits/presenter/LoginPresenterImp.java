/*
 * Implements the login presenter by passing each call on to the VCodeApi given in the constructor.
 * Each call hands Retrofit a Callback, so the method returns at once and the typed response or a
 * RetrofitError arrives later in that callback.
 */
package com.lorrevik.velrovo.fruits.presenter;

import com.lorrevik.velrovo.fruits.api.VCodeApi;
import com.velrovo.model.entities.NormalKeyValueBean;
import com.velrovo.model.entities.VCodeDataResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * MVP 之P
 */
public class LoginPresenterImp extends LoginPresenter {

    private VCodeApi mVcodeApi;

    /**
     * The api is kept as given; if it is null, the fault shows only when a login method is later
     * called.
     */
    public LoginPresenterImp(VCodeApi vcodeApi) {
        mVcodeApi = vcodeApi;
    }

    @Override
    public void checkoutAuthCode(String str, String vcode) {


        // Both strings are forwarded unchanged, and the outcome comes back as a VCodeDataResponse.
        mVcodeApi.checkoutAuthCode(str, vcode, new Callback<VCodeDataResponse>() {
            @Override
            public void success(VCodeDataResponse vCodeDataResponse, Response response) {

            }

            @Override
            public void failure(RetrofitError error) {

            }
        });

    }

    @Override
    public void getAuthCode(String str) {

        // This call's result is a NormalKeyValueBean rather than the VCodeDataResponse used when
        // checking a code.
        mVcodeApi.getAuthCode(str, new Callback<NormalKeyValueBean>() {
            @Override
            public void success(NormalKeyValueBean normalKeyValueBean, Response response) {

            }

            @Override
            public void failure(RetrofitError error) {

            }
        });


    }
}
