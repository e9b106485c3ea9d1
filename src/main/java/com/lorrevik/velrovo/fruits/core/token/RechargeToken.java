/*
 * Drives a payment-platform flow over RxJava. Calls to the token, product and NouCamp APIs run on
 * the IO scheduler, and their results are handled on the Android main thread, where they become
 * NormalKeyValueBean events posted on the inherited mBus. Authorization checks end in "ok_token"
 * or "no_bind" events. Deposit and recharge calls return an order number and a signature; the
 * platform appid is then fetched, and either a buy payload (value JSON) or a register payload
 * ("jump_register_url") is posted as "data=" followed by Gson JSON. The platform code and method
 * passed to the constructor choose the platform and which NouCamp call the combined entry points
 * make.
 */
package com.lorrevik.velrovo.fruits.core.token;

import android.content.Context;

import com.lorrevik.velrovo.fruits.api.NouCampApi;
import com.lorrevik.velrovo.fruits.api.ProductApi;
import com.lorrevik.velrovo.fruits.api.TokenApi;
import com.lorrevik.velrovo.fruits.core.CoreHandler;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.google.gson.Gson;
import com.jr360.timber.log.Timber;
import com.velrovo.model.entities.NormalKeyValueBean;
import com.velrovo.model.entities.P2PNouCampResponse;
import com.velrovo.model.entities.P2PTokenResponse;
import com.velrovo.model.entities.PlatformCode;
import com.velrovo.model.request.PostAuthorizeStatus;
import com.velrovo.model.request.PostBuyData;
import com.velrovo.model.request.PostNouCampDeposit;
import com.velrovo.model.request.PostNouCampRecharge;
import com.velrovo.model.request.PostRegisterData;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Deprecated
public class RechargeToken extends CoreHandler {

    /**
     * Event value that marks a posted buy payload, so listeners can tell it apart from the
     * "jump_register_url" register payload.
     */
    private final String JSON = "JSON";

    /**
     * Method selectors compared against mMethod in registerAndAppid and
     * bundleJumpRechargeAndDeposit; those two methods send nothing for METHOD_ACCOUNT or for any
     * other value.
     */
    public static final int METHOD_RECHAGE = 1;

    public static final int METHOD_DEPOSIT = 2;

    public static final int METHOD_ACCOUNT = 3;



    private TokenApi mTokenApi;

    private ProductApi mProductApi;

    private NouCampApi mNouCampApi;

    private int mMethod;

    private String mPlatformCode;

    /**
     * The three API proxies are built once here from the context, and the code and method stay
     * fixed for the life of the instance; mUSN comes from CoreHandler and must be set before any
     * request is built.
     */
    public RechargeToken(Context context,String code, int method) {
        mTokenApi = ApiFactory.createApi(context, TokenApi.class);
        mProductApi = ApiFactory.createApi(context, ProductApi.class);
        mNouCampApi = ApiFactory.createApi(context, NouCampApi.class);
        mMethod = method;
        mPlatformCode = code;
    }


    /**
     * The success callback runs on the main thread, so handleResponse posts its events there;
     * errors go to the inherited handleFailure.
     */
    public void getIsAuthorized() {
        mTokenApi.getIsAuthorized(mUSN, mPlatformCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(token -> handleResponse(token), e -> handleFailure(e));
    }

    /**
     * Sends the same status-"1" update as updateAuthorizeStatus, but handleResponseOnly ignores
     * the reply, so no event is posted on success.
     */
    public void updateAuthorizeStatusOnly() {
        PostAuthorizeStatus postAuthorizeStatus = new PostAuthorizeStatus();
        postAuthorizeStatus.setPlatformCode(mPlatformCode);
        postAuthorizeStatus.setStatus("1");
        postAuthorizeStatus.setUsn(mUSN);
        mTokenApi.updateAuthorizeStatus(postAuthorizeStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(token -> handleResponseOnly(token), e -> handleFailure(e));
    }

    public void updateAuthorizeStatus() {
        PostAuthorizeStatus postAuthorizeStatus = new PostAuthorizeStatus();
        postAuthorizeStatus.setPlatformCode(mPlatformCode);
        postAuthorizeStatus.setStatus("1");
        postAuthorizeStatus.setUsn(mUSN);
        mTokenApi.updateAuthorizeStatus(postAuthorizeStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(token -> handleResponse(token), e -> handleFailure(e));
    }

    /**
     * Left empty on purpose so that updateAuthorizeStatusOnly posts nothing when it succeeds.
     */
    private void handleResponseOnly(P2PTokenResponse token) {

    }


    /**
     * All three NouCamp calls here share handleNouCampResponse, which follows the buy path
     * (supportRegister true) when the code is 0 or 30007.
     */
    public void noucampDeposit(PostNouCampDeposit postNouCampDeposit) {
        mNouCampApi.noucampDeposit(postNouCampDeposit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nouCampResponse -> handleNouCampResponse(nouCampResponse), e -> handleFailure(e));
    }

    public void noucampRecharge(PostNouCampRecharge postData) {
        mNouCampApi.noucampRecharge(postData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nouCampResponse -> handleNouCampResponse(nouCampResponse), e -> handleFailure(e));
    }


    public void noucampAccount(PostNouCampRecharge postData) {
        mNouCampApi.noucampAccount(postData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nouCampResponse -> handleNouCampResponse(nouCampResponse), e -> handleFailure(e));
    }


    /**
     * subscribeOn(Schedulers.immediate()) subscribes on the calling thread rather than a
     * background one; results still arrive on the main thread before handleAppid picks the buy or
     * register path.
     */
    public void getPlatformAppidd(String orderNumber, String token, String signature, boolean supportRegister) {
        mProductApi.getPlatformAppid(mPlatformCode)
                .subscribeOn(Schedulers.immediate())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appid -> handleAppid(orderNumber, appid, token, signature, supportRegister), e -> handleFailure(e));
    }


    /**
     * supportRegister true builds a buy payload that carries the token; false builds a register
     * payload that has no token and no order number.
     */
    public void handleAppid(String orderNumber, PlatformCode platformCode, String token, String signature, boolean supportRegister) {
        if (supportRegister) {
            bundleData(orderNumber, platformCode.getAppid(), token, signature);
        } else {
            handleRegister(orderNumber, platformCode.getAppid(), signature);
        }
    }

    /**
     * The usn is used for desc, ext and usn alike; the event's result is "data=" followed by the
     * JSON of the request object.
     */
    public void handleRegister(String orderNumber, String appid, String signature) {
        PostRegisterData postRegisterData = new PostRegisterData();
        postRegisterData.setAppid(appid);
        postRegisterData.setDesc(mUSN);
        postRegisterData.setExt(mUSN);
        postRegisterData.setSignature(signature);
        postRegisterData.setUsn(mUSN);
        postRegisterData.setVersion("1");
        String json = new Gson().toJson(postRegisterData);
        NormalKeyValueBean web = new NormalKeyValueBean();
        web.value = "jump_register_url";
        web.result = "data=" + json;
        mBus.post(web);
    }


    private void bundleData(String orderNumber, String appid, String token, String signature) {
        PostBuyData postBuyData = new PostBuyData();
        postBuyData.setUsn(mUSN);
        postBuyData.setAccess_token(token);
        postBuyData.setVersion("1");
        // Concatenating with "" turns a null appid into the text "null" instead of leaving the
        // field null.
        postBuyData.setAppid("" + appid);
        postBuyData.setDesc(mUSN);
        postBuyData.setExt(mUSN);
        postBuyData.setSignature(signature);
        postBuyData.setOrderNum(orderNumber);
        String json = new Gson().toJson(postBuyData);
        NormalKeyValueBean web = new NormalKeyValueBean();
        web.value = JSON;
        web.result = "data=" + json;
        mBus.post(web);
    }

    /**
     * Both branches continue to getPlatformAppidd with supportRegister false, so a successful
     * response ends in a "jump_register_url" event. For example, with METHOD_DEPOSIT: money "0" is
     * sent, then handleDepositSignatureResponse reads the order number and signature, then
     * handleRegister posts the payload. Recharge sends money "10".
     */
    public void registerAndAppid() {
        if (mMethod == METHOD_DEPOSIT) {
            PostNouCampDeposit postNouCampDeposit = new PostNouCampDeposit();
            postNouCampDeposit.setUsn(mUSN);
            postNouCampDeposit.setPlatformCode(mPlatformCode);
            postNouCampDeposit.setMoney("0");
            mNouCampApi.noucampDeposit(postNouCampDeposit)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(nouCampResponse -> handleDepositSignatureResponse(nouCampResponse), e -> handleFailure(e));
        } else  if (mMethod == METHOD_RECHAGE) {
            PostNouCampRecharge postNouCampRecharge = new PostNouCampRecharge();
            postNouCampRecharge.setUsn(mUSN);
            postNouCampRecharge.setPlatformCode(mPlatformCode);
            postNouCampRecharge.setMoney("10");
            mNouCampApi.noucampRecharge(postNouCampRecharge)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(nouCampResponse -> handleRechageSignatureResponse(nouCampResponse), e -> handleFailure(e));
        }
    }

    private void handleDepositSignatureResponse(P2PNouCampResponse nouCampResponse) {
        // If getData() returns null, the dereference throws, and the catch posts an "error" event
        // instead of continuing.
        try {
            String signature = nouCampResponse.getData().getSignature();
            Timber.e("getSignature  -  " + nouCampResponse.getData().getSignature());
            getPlatformAppidd(nouCampResponse.getData().getOrderNum(), "", nouCampResponse.getData().getSignature(), false);
        } catch (Exception e) {
            NormalKeyValueBean web = new NormalKeyValueBean();
            web.result = "系统异常";
            web.value = "error";
            mBus.post(web);
        }
    }

    private void handleRechageSignatureResponse(P2PNouCampResponse nouCampResponse) {
        try {
            String signature = nouCampResponse.getData().getSignature();
            Timber.e("getSignature  -  " + nouCampResponse.getData().getSignature());
            getPlatformAppidd(nouCampResponse.getData().getOrderNum(), "", nouCampResponse.getData().getSignature(), false);
        } catch (Exception e) {
            NormalKeyValueBean web = new NormalKeyValueBean();
            web.result = "系统异常";
            web.value = "error";
            mBus.post(web);
        }
    }

    /**
     * Code 0 passes the returned access token; code 30007 passes an empty token, so bundleData
     * sets access_token to "". Any other code posts nothing. A null data object throws before the
     * switch and posts "error".
     */
    private void handleNouCampResponse(P2PNouCampResponse nouCampResponse) {
        try {
            String token = nouCampResponse.getData().getAccessToken();
            String signature = nouCampResponse.getData().getSignature();
            String orderNumber = nouCampResponse.getData().getOrderNum();
            switch (nouCampResponse.getCode()) {
                // The braces only scope the case; the break after them ends it, so there is no
                // fall-through.
                case 0: {
                    getPlatformAppidd(orderNumber, token, signature, true);
                }
                break;
                case 30007: {
                    getPlatformAppidd(orderNumber, "", signature, true);
                }
                break;
                default:
                    break;
            }
        } catch (Exception e) {
            NormalKeyValueBean web = new NormalKeyValueBean();
            web.result = "系统异常";
            web.value = "error";
            mBus.post(web);
        }
    }


    /**
     * isData() false posts "no_bind" whatever the code is. Otherwise code 1 posts "ok_token",
     * codes 30001 to 30003 post "no_bind" through postNoBindEvent, and other codes post nothing.
     */
    private void handleResponse(P2PTokenResponse token) {
        if (!token.isData()) {
            NormalKeyValueBean web = new NormalKeyValueBean();
            web.value = "no_bind";
            mBus.post(web);
            return;
        } else {
            switch (token.getCode()) {
                case 1:
                {
                    NormalKeyValueBean web = null;
                    web = new NormalKeyValueBean();
                    web.value = "ok_token";
                    mBus.post(web);
                }
                break;
                case 30001: {
                    postNoBindEvent();
                }
                break;
                case 30002: {
                    postNoBindEvent();
                }
                break;
                case 30003: {
                    postNoBindEvent();
                }
                break;
                default:
                    break;
            }
        }
    }


    /**
     * Unlike registerAndAppid, both branches here send money "0" and go through
     * handleNouCampResponse, so success leads to the buy payload rather than the register payload.
     */
    public void bundleJumpRechargeAndDeposit() {
        if (mMethod == METHOD_DEPOSIT) {
            PostNouCampDeposit postNouCampDeposit = new PostNouCampDeposit();
            postNouCampDeposit.setUsn(mUSN);
            postNouCampDeposit.setPlatformCode(mPlatformCode);
            postNouCampDeposit.setMoney("0");
            noucampDeposit(postNouCampDeposit);

        } else  if (mMethod == METHOD_RECHAGE) {
            PostNouCampRecharge postNouCampRecharge = new PostNouCampRecharge();
            postNouCampRecharge.setUsn(mUSN);
            postNouCampRecharge.setPlatformCode(mPlatformCode);
            postNouCampRecharge.setMoney("0");
            noucampRecharge(postNouCampRecharge);
        }
    }


    /**
     * Posts an event with only the value "no_bind" set, the same as the isData() false branch of
     * handleResponse.
     */
    private void postNoBindEvent() {
        NormalKeyValueBean web = new NormalKeyValueBean();
        web.value = "no_bind";
        mBus.post(web);
    }

}
