/*
 * Declares the asynchronous lookups behind a wealth and asset view. Each network-backed method
 * takes a Context for building its API client and reports its result or error through a CallBack1.
 * convertPlatformSum is the one synchronous call: it maps platform accounts to summary rows.
 */
package com.lorrevik.velrovo.fruits.core.fortune;

import android.content.Context;

import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.velrovo.model.entities.AvailableBalanceInnerBean;
import com.velrovo.model.entities.CommonSingleOutBean;
import com.velrovo.model.entities.PlatAccounts;
import com.velrovo.model.entities.PlatformSum;
import com.velrovo.model.entities.WealthPageBean;
import com.velrovo.model.request.PostAvailableBalanceData;
import com.velrovo.model.response.ResponsePlatformAccountPreview;

import java.util.ArrayList;

public interface FortuneHandler {

    public void queryInventmentNumber(Context context, CallBack1<String> callBack1);

    public void wealthPagePreview(Context context, CallBack1<CommonSingleOutBean<WealthPageBean>> callback);

    public void accountBalancePreview(Context context, PostAvailableBalanceData bean, CallBack1<CommonSingleOutBean<AvailableBalanceInnerBean>> callBack1);

    public void queryAssetData(Context context, CallBack1<ResponsePlatformAccountPreview> callback);

    /**
     * In the implementation shown, the delivered Integer is the sum of two separately fetched
     * counts, reported once per call.
     */
    public void queryRedPacketNumber(Context context, CallBack1<Integer> callBack1);

    public ArrayList<PlatformSum> convertPlatformSum(ArrayList<PlatAccounts> platAccounts);
}
