/*
 * Contract for getting account-book previews for the current user, either all of them or a subset.
 * Results and errors come back only through the given CallBack1, not as a return value.
 */
package com.lorrevik.velrovo.fruits.core.accountbook;

import android.content.Context;

import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.velrovo.model.response.AccountBookPreview;

import java.util.List;

public interface AccountBookHandler {
    void getAccountBookPreview(Context context, CallBack1<List<AccountBookPreview>> callBack);

    void getAccountBookPreviewByManual(Context context, CallBack1<List<AccountBookPreview>> callBack);

    /**
     * Covers the COOPERATE and SPIDER data sources together; the MANUAL variant returns the
     * others.
     */
    void getAccountBookPreviewByCrwaerAndCooperate(Context context, CallBack1<List<AccountBookPreview>> callBack);
}
