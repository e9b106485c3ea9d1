/*
 * Fetches the signed-in user's account-book previews from the server, stores the sum of their
 * balances in Settings, and passes the list to a CallBack1. Only getAccountBookPreview makes the
 * network call. The two filtered variants wrap it with their own callback and keep rows by data
 * source, so they share its empty-usn short cut and its side effect of storing the total of all
 * rows, not just the rows they return.
 */
package com.lorrevik.velrovo.fruits.core.accountbook.impl;

import android.content.Context;
import android.text.TextUtils;

import com.lorrevik.velrovo.fruits.api.AccountBookApi;
import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.core.accountbook.AccountBookHandler;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.velrovo.model.request.PostAccountBookPreview;
import com.velrovo.model.response.AccountBookPreview;
import com.velrovo.model.response.ResponseAccountBookPreviewData;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AccountBookHandlerImpl implements AccountBookHandler {
    @Override
    public void getAccountBookPreview(Context context, CallBack1<List<AccountBookPreview>> callBack) {
        AccountBookApi accountBookApi = ApiFactory.createApi(context, AccountBookApi.class);

        PostAccountBookPreview postAccountBookPreview = new PostAccountBookPreview();
        postAccountBookPreview.setUsn(Settings.get("usn"));
        // With no usn, no request is sent: the caller gets an empty list at once, on the calling
        // thread, and the stored total is left unchanged.
        if (TextUtils.isEmpty(Settings.get("usn"))) {
            callBack.onSuccess(new ArrayList<>());
        } else {

            accountBookApi.accountBookPreview(postAccountBookPreview, new Callback<ResponseAccountBookPreviewData>() {
                @Override
                public void success(ResponseAccountBookPreviewData responseAccountBookPreviewData, Response response) {
                    try {
                        // The return value is unused. The call throws if the response body is
                        // null, and the catch turns that into onError.
                        responseAccountBookPreviewData.getCode();
                        // A null result throws in the sum below, and the catch turns that into
                        // onError. The sum of all balances is the total each row's share is of.
                        List<AccountBookPreview> result = responseAccountBookPreviewData.getResult();
                        double totalAssets = 0;
                        for (AccountBookPreview preview : result) {
                            // The second argument, 0D, is passed as the fallback for each balance.
                            // Example: balances "100.5" and "20" add up to 120.5.
                            totalAssets += Misc.parseDouble(preview.getTotalBalance(), 0D);
                        }
                        // The key is built from the usn, so each user's total is kept separately.
                        // For usn "u1" the key is "totalAssetsu1".
                        Settings.set("totalAssets" + Settings.get("usn"), totalAssets);
                        // This runs inside the try, so if the caller's onSuccess throws, its
                        // onError is called as well. That also applies to the filtering wrappers
                        // below.
                        callBack.onSuccess(result);
                    } catch (Exception e) {
                        callBack.onError(e);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    callBack.onError(error);
                }
            });
        }
    }

    @Override
    public void getAccountBookPreviewByManual(Context context, CallBack1<List<AccountBookPreview>> callBack) {
        // The wrapper only reshapes the success list; errors, including failures from the fetch
        // itself, pass straight through to the caller's callback.
        getAccountBookPreview(context, new CallBack1<List<AccountBookPreview>>() {
            @Override
            public void onSuccess(List<AccountBookPreview> response) {
                List<AccountBookPreview> tempList = new ArrayList<>();
                for (AccountBookPreview accountBookPreview : response) {
                    // Comparing from the literal side means a row with a null data source is
                    // skipped instead of throwing. The list keeps the server's order.
                    if ("MANUAL".equals(accountBookPreview.getDataSource())) {
                        tempList.add(accountBookPreview);
                    }
                }

                callBack.onSuccess(tempList);
            }

            @Override
            public void onError(Exception e) {
                callBack.onError(e);
            }

        });
    }

    @Override
    public void getAccountBookPreviewByCrwaerAndCooperate(Context context, CallBack1<List<AccountBookPreview>> callBack) {
        getAccountBookPreview(context, new CallBack1<List<AccountBookPreview>>() {
            @Override
            public void onSuccess(List<AccountBookPreview> response) {

                List<AccountBookPreview> tempList = new ArrayList<>();
                for (AccountBookPreview accountBookPreview : response) {
                    // Rows from COOPERATE and SPIDER are kept. MANUAL rows and any other or null
                    // source are dropped.
                    if ("COOPERATE".equals(accountBookPreview.getDataSource())) {
                        tempList.add(accountBookPreview);
                    } else if ("SPIDER".equals(accountBookPreview.getDataSource())) {
                        tempList.add(accountBookPreview);
                    }
                }
                callBack.onSuccess(tempList);
            }

            @Override
            public void onError(Exception e) {
                callBack.onError(e);
            }
        });
    }
}
