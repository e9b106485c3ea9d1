/*
 * Declares string constants and method signatures for a handler that checks and updates a user's
 * platform authorization, handles token and P2PNouCampResponse results, packs encoded strings for
 * buy, register, recharge, account and deposit data, and sends the matching requests.
 * NO_AUTHORIZE, OK_ACCESSTOKEN and OTHER_ERROR hold the same text as the values AccessToken posts,
 * so listeners can compare events from either source against one set of strings.
 */
package com.lorrevik.velrovo.fruits.core.token;

import android.support.annotation.NonNull;

import com.velrovo.model.entities.P2PNouCampResponse;
import com.velrovo.model.entities.P2PTokenResponse;
import com.velrovo.model.request.PostNouCampBuy;
import com.velrovo.model.request.PostNouCampRecharge;

/**
 * 向nouCamp请求授权
 */
public interface NouCampToken {
    /**
     * 用户未授权
     */
    public static final String NO_AUTHORIZE = "NO_AUTHORIZE";
    public static final String TAG = "NouCampToken";
    public static final String BUY_DATA_JSON = "BUY_DATA_JSON";
    public static final String ACCOUNT_DATA_JSON = "ACCOUNT_DATA_JSON";
    public static final String RECHAGE_DATA_JSON = "RECHAGE_DATA_JSON";
    public static final String DEPOSIT_DATA_JSON = "DEPOSIT_DATA_JSON";
    public static final String OTHER_ERROR = "OTHER_ERROR";

    //已登录nouCamp的用户已成功获取access_token
    public static final String OK_ACCESSTOKEN = "OK_ACCESSTOKEN";
    /**
     * NEED_APPID, NEED_APPID_BUT_DONT_SPPORT_AUTO_REGISTER and JUMP_REGISTER_URL are further
     * outcome strings, each equal to its own constant name, so a received value can be matched
     * with equals.
     */
    public static final String NEED_APPID = "NEED_APPID";
    public static final String NEED_APPID_BUT_DONT_SPPORT_AUTO_REGISTER = "NEED_APPID_BUT_DONT_SPPORT_AUTO_REGISTER";
    public static final String JUMP_REGISTER_URL = "JUMP_REGISTER_URL";

    public void getIsAuthorized(@NonNull String platformCode);

    public void updateAuthorizeStatus(String platformCode);

    void handleAuthorizedResult(P2PTokenResponse token);

    void handleFailure(Throwable error);

    boolean checkNouCampResponse();

    public void handleNouCampResponse(P2PNouCampResponse p2PNouCampResponse);

    public void bundleBuyData(String appId, String encode);

    public void bundleRegisterData(String encode);

    public void bundleRechageData(String encode);

    public void bundleAccount(String encode);

    public void bundleDepositData(String encode);

    public void noucampBuy(PostNouCampBuy postNouCampBuy);

    public void noucampAccount(String appId);

    public void noucampAccount(PostNouCampRecharge postNouCampRecharge);

    public void noucampRechage(String appId);

    public void noucampDeposit(String noucampAppid);

    public void noucampBuy(String usn, String goodsSugarFactory, String encode);

}
