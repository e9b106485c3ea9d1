/*
 * Declares the account-screen operations a presenter implements: the account summary, a paged
 * account log, cash-flow records and trade platforms. Every method returns nothing and hands its
 * result to the CallBack1 it receives, which is typed to that result.
 */
package com.lorrevik.velrovo.fruits.presenters.interfaces.account;

import android.content.Context;

import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.velrovo.model.entities.CashFlowBean;
import com.velrovo.model.entities.CashFlowPlatBean;
import com.velrovo.model.entities.MyAccountLogOutBean;
import com.velrovo.model.entities.MyAccountOutBean;
import com.velrovo.model.request.PostCashFlowData;

import java.util.List;

public interface IMyAccountPresenter {

    void loadMyAccountData(Context context, CallBack1<MyAccountOutBean> resultCallBack1);

    void loadMyAccountLog(Context context, int pageNumber, int pageSize, CallBack1<MyAccountLogOutBean> resultCallBack1);

    /**
     * Cash-flow records and trade platforms use the same PostCashFlowData request type.
     */
    void loadCashFlowData(Context context, PostCashFlowData postCashFlowData, CallBack1<List<CashFlowBean>> callBack1);

    void getTradePlatforms(Context context, PostCashFlowData postCashFlowData, CallBack1<List<CashFlowPlatBean>> callBack1);
}
