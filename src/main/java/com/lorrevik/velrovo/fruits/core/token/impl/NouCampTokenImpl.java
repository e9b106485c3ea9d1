/*
 * Connects a remote token service to the screens through an Otto event bus. The request methods
 * build request bodies around the stored user number, run the API call on an IO thread, and
 * deliver the result on the main thread. Results go to handleNouCampResponse or
 * handleAuthorizedResult, which turn result codes into NormalKeyValueBean events. The last
 * response is kept in a field, and the bundle methods read its access token, signature and order
 * number to post "data=" plus JSON payloads under names such as BUY_DATA_JSON. A request must
 * therefore complete before the matching bundle call can carry any token data.
 */
package com.lorrevik.velrovo.fruits.core.token.impl;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lorrevik.velrovo.fruits.api.NouCampApi;
import com.lorrevik.velrovo.fruits.core.token.NouCampToken;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.persistence.Constant;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.squareup.otto.Bus;
import com.velrovo.event.BusProviderNew;
import com.velrovo.model.entities.NormalKeyValueBean;
import com.velrovo.model.entities.P2PNouCampData;
import com.velrovo.model.entities.P2PNouCampResponse;
import com.velrovo.model.entities.P2PTokenResponse;
import com.velrovo.model.request.PostAuthorizeStatus;
import com.velrovo.model.request.PostBuyData;
import com.velrovo.model.request.PostNouCampBuy;
import com.velrovo.model.request.PostNouCampDeposit;
import com.velrovo.model.request.PostNouCampRecharge;
import com.velrovo.model.request.PostRegisterData;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NouCampTokenImpl implements NouCampToken {
    public static final String TAG =  "NouCampToken";
    /**
     * Holds the most recent response from any buy, deposit, recharge or account request. It is
     * replaced by every response, including error codes, and stays null until the first one
     * arrives; bundle methods guard on it through checkNouCampResponse or, in bundleRegisterData,
     * through the catch.
     */
    private P2PNouCampResponse mNouCampResponse;
    private Context mContext;
    private Bus mBus;
    /**
     * Read once at construction and reused as usn, desc and ext in every payload, so a later
     * change in Settings is not seen here. The exception is the string overload of noucampBuy,
     * which reads the setting again.
     */
    private String mUSN;
    private NouCampApi mNouCampApi;

    /**
     * Builds the API client, resolves the bus and loads the user number; no network call is made
     * until one of the request methods runs.
     */
    public NouCampTokenImpl(Context context) {
        this.mContext = context;
        mNouCampApi = ApiFactory.createApi(context, NouCampApi.class);
        getBus();
        mUSN = Settings.get("usn");
    }

    private void getBus() {
        // The key is the tag, "NouCampToken", which the screens register under. Each public method
        // repeats this lookup before posting, and every post is guarded against a null result.
        mBus = BusProviderNew.instance.getBus(TAG);
    }

    /**
     * 买bundle包
     * @param mAppId
     * @param pid
     */
    @Override
    public void bundleBuyData(String mAppId, String pid) {
        getBus();
        if (null != mBus) {
            final PostBuyData postBuyData = new PostBuyData();
            postBuyData.setUsn(mUSN);
            // The token is copied only when the full chain is non-null. Without it, access_token
            // is left unset, yet the payload is still posted; this differs from the other bundle
            // methods, which post nothing, or an error, when the check fails.
            if (null != mNouCampResponse && null != mNouCampResponse.getData() && null != mNouCampResponse.getData().getAccessToken()) {
                postBuyData.setAccess_token(mNouCampResponse.getData().getAccessToken());
            }
            postBuyData.setVersion("1");
            // String concatenation turns a null appid into the text "null" instead of leaving the
            // field null.
            postBuyData.setAppid("" + mAppId);
            // The pattern strips all whitespace, so a pid of " 12 3\n" becomes "123". A null pid
            // throws here, before anything is posted.
            postBuyData.setProduct_id("" + pid.replaceAll("\\s*|\t|\r|\n", ""));
            postBuyData.setDesc(mUSN);
            postBuyData.setExt(mUSN);

            // Signature and order number are copied only when non-empty, so an empty string from
            // the server leaves the field unset rather than sending "".
            P2PNouCampData data = null != mNouCampResponse ? mNouCampResponse.getData() : null;
            if (data != null){
                if (!TextUtils.isEmpty(data.getSignature())){
                    postBuyData.setSignature(data.getSignature());
                }
                if (!TextUtils.isEmpty(data.getOrderNum())){
                    postBuyData.setOrderNum(data.getOrderNum());
                }
            }
            Gson gson = new Gson();
            // The request is serialized through the instrumented Gson call. The result is prefixed
            // with "data=", so a receiver gets text such as data={"usn":...}.
            String s = NBSGsonInstrumentation.toJson(gson, postBuyData);
            NormalKeyValueBean keyValueBean = new NormalKeyValueBean();
            // The bean's value field carries the event name that listeners switch on, and result
            // carries the payload or message.
            keyValueBean.value = "BUY_DATA_JSON";
            keyValueBean.result = "data="+s;
            mBus.post(keyValueBean);
        }
    }

    /**
     * 充值bundle包
     * @param mAppId
     */
    @Override
    public void bundleRechageData(String mAppId) {
        getBus();

        // When no access token is held, the method returns without posting anything, so a listener
        // waiting for RECHAGE_DATA_JSON gets no reply.
        if (null != mBus && checkNouCampResponse()) {
            final PostBuyData postBuyData = new PostBuyData();
            postBuyData.setUsn(mUSN);
            // The check only guarantees the token; signature and order number are set even if they
            // are null.
            postBuyData.setAccess_token(mNouCampResponse.getData().getAccessToken());
            postBuyData.setVersion("1");
            postBuyData.setAppid("" + mAppId);
            postBuyData.setDesc(mUSN);
            postBuyData.setExt(mUSN);
            postBuyData.setSignature(mNouCampResponse.getData().getSignature());
            postBuyData.setOrderNum(mNouCampResponse.getData().getOrderNum());
            Gson gson = new Gson();
            String s = NBSGsonInstrumentation.toJson(gson, postBuyData);
            NormalKeyValueBean keyValueBean = new NormalKeyValueBean();
            keyValueBean.value = "RECHAGE_DATA_JSON";
            keyValueBean.result = "data="+s;
            mBus.post(keyValueBean);
        }
    }

    /**
     * 账户信息bundle包
     * @param mAppId
     */
    @Override
    public void bundleAccount(String mAppId) {
        getBus();
        if (null != mBus) {
            // Unlike the recharge and deposit variants, a missing token here is reported, posting
            // OTHER_ERROR with no result text.
            if (checkNouCampResponse()) {
                final PostBuyData postBuyData = new PostBuyData();
                postBuyData.setUsn(mUSN);
                postBuyData.setAccess_token(mNouCampResponse.getData().getAccessToken());
                postBuyData.setVersion("1");
                postBuyData.setAppid("" + mAppId);
                postBuyData.setDesc(mUSN);
                postBuyData.setExt(mUSN);
                postBuyData.setSignature(mNouCampResponse.getData().getSignature());
                postBuyData.setOrderNum(mNouCampResponse.getData().getOrderNum());
                Gson gson = new Gson();
                String s = NBSGsonInstrumentation.toJson(gson, postBuyData);
                NormalKeyValueBean keyValueBean = new NormalKeyValueBean();
                keyValueBean.value = "ACCOUNT_DATA_JSON";
                keyValueBean.result = "data="+s;
                mBus.post(keyValueBean);

            }else{
                NormalKeyValueBean keyValueBean = new NormalKeyValueBean();
                keyValueBean.value = "OTHER_ERROR";
                mBus.post(keyValueBean);
            }
        }
    }

    /**
     * 检查网络返回的数据中是否有accessToken
     */
    @Override
    public boolean checkNouCampResponse() {
        // Only the access token is tested. A response whose signature or order number is null
        // still passes.
        return (null != mNouCampResponse && null != mNouCampResponse.getData() && null != mNouCampResponse.getData().getAccessToken());
    }

    /**
     * 存管bundle
     * @param mAppId
     */
    @Override
    public void bundleDepositData(String mAppId) {
        getBus();
        // This is the same guard as the recharge payload, and it likewise posts nothing when the
        // token is absent.
        if (null != mBus && checkNouCampResponse()) {
            final PostBuyData postBuyData = new PostBuyData();
            postBuyData.setUsn(mUSN);
            postBuyData.setAccess_token(mNouCampResponse.getData().getAccessToken());
            postBuyData.setVersion("1");
            postBuyData.setAppid("" + mAppId);
            postBuyData.setDesc(mUSN);
            postBuyData.setExt(mUSN);
            postBuyData.setSignature(mNouCampResponse.getData().getSignature());
            postBuyData.setOrderNum(mNouCampResponse.getData().getOrderNum());
            Gson gson = new Gson();
            String s = NBSGsonInstrumentation.toJson(gson, postBuyData);
            NormalKeyValueBean keyValueBean = new NormalKeyValueBean();
            keyValueBean.value = "DEPOSIT_DATA_JSON";
            keyValueBean.result = "data="+s;
            mBus.post(keyValueBean);
        }
    }

    /**
     * Builds the registration payload from the signature alone, with no access token or order
     * number. If no response has been stored yet, the access below throws NullPointerException,
     * which the catch turns into an OTHER_ERROR event with a missing-signature message.
     */
    @Override
    public void bundleRegisterData(String mAppId) {
        getBus();
        if (null != mBus) {
            try{
                final PostRegisterData postRegisterData = new PostRegisterData();
                // The appid is set as is, without the "" + concatenation used elsewhere, so a null
                // appid stays null in the request object.
                postRegisterData.setAppid(mAppId);
                postRegisterData.setDesc(mUSN);
                postRegisterData.setExt(mUSN);
                postRegisterData.setSignature(mNouCampResponse.getData().getSignature());
                postRegisterData.setUsn(mUSN);
                postRegisterData.setVersion("1");
                Gson gson = new Gson();
                String s = NBSGsonInstrumentation.toJson(gson, postRegisterData);
                NormalKeyValueBean keyValueBean = new NormalKeyValueBean();
                keyValueBean.value = "JUMP_REGISTER_URL";
                keyValueBean.result = "data="+s;
                mBus.post(keyValueBean);
            }catch (Exception e){
                NormalKeyValueBean keyValueBean = new NormalKeyValueBean();
                keyValueBean.value = "OTHER_ERROR";
                keyValueBean.result="缺少signature";
                mBus.post(keyValueBean);
            }

        }
    }

    /**
     * 请求购买所需的数据
     * @param platformCode
     * @param id
     * @param pid
     */
    @Override
    public void noucampBuy(String platformCode, String id, String pid) {
        // Builds a buy request from the platform code and the two product ids, with the amount
        // fixed at "0".
        PostNouCampBuy postNouCampBuy = new PostNouCampBuy();
        // This overload reads the user number from Settings again instead of using mUSN.
        postNouCampBuy.setUsn(Settings.get("usn"));
        postNouCampBuy.setPlatformCode(platformCode);
        postNouCampBuy.setBjsProductId(id);
        postNouCampBuy.setP2pProductId(pid);
        postNouCampBuy.setMoney("0");

        // The call runs on the IO scheduler and both callbacks run on the Android main thread, so
        // mNouCampResponse is always written, and events always posted, from the main thread.
        mNouCampApi.noucampBuy(postNouCampBuy)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nouCampResponse -> handleNouCampResponse(nouCampResponse),
                        throwable -> handleFailure(throwable));
    }
    /**
     * Sends a request built by the caller unchanged; the same response handling applies.
     */
    @Override
    public void noucampBuy(PostNouCampBuy postNouCampBuy) {
        mNouCampApi.noucampBuy(postNouCampBuy)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nouCampResponse -> handleNouCampResponse(nouCampResponse),
                        throwable -> handleFailure(throwable));
    }
    /**
     * Sends a caller-built recharge-type body to the account endpoint.
     */
    @Override
    public void noucampAccount(PostNouCampRecharge partnerCode) {
        mNouCampApi.noucampAccount(partnerCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nouCampResponse -> handleNouCampResponse(nouCampResponse),
                        throwable -> handleFailure(throwable));
    }

    /**
     * Requests deposit data for the platform, with the amount fixed at "0"; the response fills
     * mNouCampResponse for bundleDepositData.
     */
    @Override
    public void noucampDeposit(String platformCode) {
        PostNouCampDeposit postNouCampDeposit = new PostNouCampDeposit();
        postNouCampDeposit.setUsn(mUSN);
        postNouCampDeposit.setPlatformCode(platformCode);
        postNouCampDeposit.setMoney("0");
        mNouCampApi.noucampDeposit(postNouCampDeposit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nouCampResponse -> handleNouCampResponse(nouCampResponse),
                        throwable -> handleFailure(throwable));
    }
    /**
     * Requests recharge data; the response is what bundleRechageData later reads.
     */
    @Override
    public void noucampRechage(String platformCode) {
        PostNouCampRecharge postData = new PostNouCampRecharge();
        postData.setUsn(mUSN);
        postData.setPlatformCode(platformCode);
        postData.setMoney("0");
        mNouCampApi.noucampRecharge(postData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nouCampResponse -> handleNouCampResponse(nouCampResponse),
                        throwable -> handleFailure(throwable));
    }
    /**
     * Uses the same request type as recharge but calls the account endpoint; its response feeds
     * bundleAccount.
     */
    @Override
    public void noucampAccount(String platformCode) {
        PostNouCampRecharge postData = new PostNouCampRecharge();
        postData.setUsn(mUSN);
        postData.setPlatformCode(platformCode);
        postData.setMoney("0");

        mNouCampApi.noucampAccount(postData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nouCampResponse -> handleNouCampResponse(nouCampResponse),
                        throwable -> handleFailure(throwable));
    }

    /**
     * Receives every buy, deposit, recharge and account response and maps its code to one bus
     * event.
     */
    @Override
    public void handleNouCampResponse(P2PNouCampResponse nouCampResponse) {
        getBus();
        // The response is stored before the bus check and whatever its code is. An error reply
        // therefore replaces an earlier good one, and later bundle calls see whatever data the
        // error carries.
        mNouCampResponse = nouCampResponse;
        if (null != mBus) {
            // Codes 50000 to 50003 post OTHER_ERROR with a fixed server message, and 50001 and
            // 50002 share the same text. Code 0 posts NEED_APPID, code 30007 posts
            // NEED_APPID_BUT_DONT_SPPORT_AUTO_REGISTER, and any other code posts OTHER_ERROR
            // without a message.
            switch (nouCampResponse.getCode()) {
                case 50001:{
                    NormalKeyValueBean keyValueBean = new NormalKeyValueBean();
                    keyValueBean.value = "OTHER_ERROR";
                    keyValueBean.result="服务器token获取失败";
                    mBus.post(keyValueBean);
                    break;
                }case 50002:{
                    NormalKeyValueBean keyValueBean = new NormalKeyValueBean();
                    keyValueBean.value = "OTHER_ERROR";
                    keyValueBean.result="服务器token获取失败";
                    mBus.post(keyValueBean);
                    break;
                }
                case 50003:{
                    NormalKeyValueBean keyValueBean = new NormalKeyValueBean();
                    keyValueBean.value = "OTHER_ERROR";
                    keyValueBean.result="服务器序列生成失败";
                    mBus.post(keyValueBean);
                    break;
                }
                case 50000:
                {
                    NormalKeyValueBean keyValueBean = new NormalKeyValueBean();
                    keyValueBean.value = "OTHER_ERROR";
                    keyValueBean.result="服务器系统错误";
                    mBus.post(keyValueBean);
                    break;
                }
                // Code 0 is the only code that leads to NEED_APPID.
                case 0: {
                    NormalKeyValueBean needAppidKeyValue = new NormalKeyValueBean();
                    needAppidKeyValue.value = "NEED_APPID";
                    mBus.post(needAppidKeyValue);
                    break;
                }

                case 30007: {
                    NormalKeyValueBean needAppidButKeyValue = new NormalKeyValueBean();
                    needAppidButKeyValue.value = "NEED_APPID_BUT_DONT_SPPORT_AUTO_REGISTER";
                    mBus.post(needAppidButKeyValue);
                    break;
                } default:
                    NormalKeyValueBean keyValueBean = new NormalKeyValueBean();
                    keyValueBean.value = "OTHER_ERROR";
                    mBus.post(keyValueBean);
                    break;

            }
        }
    }

    /**
     * Called for any network or mapping error from the request chains.
     */
    @Override
    public void handleFailure(Throwable error) {
        // The throwable's details are not passed on. The bus is not looked up again here, so the
        // event goes to the bus found by the last lookup, or nowhere if none was found.
        NormalKeyValueBean keyValueBean = new NormalKeyValueBean();
        keyValueBean.value = "OTHER_ERROR";
        keyValueBean.result="系统错误";
        if (null != mBus){
            mBus.post(keyValueBean);
        }

    }

    @Override
    public void getIsAuthorized(@NonNull String platformCode) {
        // Asks whether the stored user number is authorized on the given platform; the reply goes
        // to handleAuthorizedResult.
        mNouCampApi.getIsAuthorized(mUSN, platformCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(token -> handleAuthorizedResult(token), throwable -> handleFailure(throwable));
    }

    @Override
    public void updateAuthorizeStatus(String platformCode) {
        PostAuthorizeStatus postAuthorizeStatus = new PostAuthorizeStatus();
        postAuthorizeStatus.setPlatformCode(platformCode);
        // The status is always sent as "1", and the reply is handled exactly like the
        // authorization query.
        postAuthorizeStatus.setStatus("1");
        postAuthorizeStatus.setUsn(mUSN);
        mNouCampApi.updateAuthorizeStatus(postAuthorizeStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(token -> handleAuthorizedResult(token), throwable -> handleFailure(throwable));
    }

    /**
     * Turns an authorization reply into one bus event: either NO_AUTHORIZE, OK_ACCESSTOKEN, or
     * OTHER_ERROR with a message.
     */
    @Override
    public void handleAuthorizedResult(P2PTokenResponse token) {
        getBus();
        if (null != mBus) {
            // When the data flag is false, NO_AUTHORIZE is posted and the code is not examined at
            // all.
            if (!token.isData()) {
                NormalKeyValueBean keyValueBean = new NormalKeyValueBean();
                keyValueBean.value = "NO_AUTHORIZE";
                mBus.post(keyValueBean);
            } else {
                NormalKeyValueBean normalKeyValue = new NormalKeyValueBean();
                // One bean is reused across the branches; each branch sets the value, and the
                // result where it applies, then posts it.
                switch (token.getCode()) {
                    // Only this constant yields OK_ACCESSTOKEN. Every other listed constant posts
                    // OTHER_ERROR with its own message.
                    case Constant.TOKEN_STATUS_OK:
                        normalKeyValue.value = "OK_ACCESSTOKEN";
                        mBus.post(normalKeyValue);
                        break;
                    case Constant.TOKEN_STATUS_CANSHU_NULL:
                        normalKeyValue.value = "OTHER_ERROR";
                        normalKeyValue.result = "参数错误";
                        mBus.post(normalKeyValue);
                        break;

                    case Constant.TOKEN_STATUS_NO_BIND:
                        normalKeyValue.value = "OTHER_ERROR";
                        normalKeyValue.result = "手机号没有绑定";
                        mBus.post(normalKeyValue);
                        break;

                    case Constant.TOKEN_STATUS_NO_REGISTER:
                        normalKeyValue.value = "OTHER_ERROR";
                        normalKeyValue.result = "手机号没有在 P2P 平台注册";
                        mBus.post(normalKeyValue);
                        break;

                    case Constant.TOKEN_STATUS_NO_AUTH:
                        normalKeyValue.value = "OTHER_ERROR";
                        normalKeyValue.result = "平台不授权";
                        mBus.post(normalKeyValue);
                        break;

                    case Constant.TOKEN_STATUS_DUIDENGWANGLUO:
                        normalKeyValue.value = "OTHER_ERROR";
                        normalKeyValue.result = "用户对等网络";
                        mBus.post(normalKeyValue);
                        break;

                    case Constant.TOKEN_STATUS_BINDED:
                        normalKeyValue.value = "OTHER_ERROR";
                        normalKeyValue.result = "用户已绑定";
                        mBus.post(normalKeyValue);
                        break;

                    case Constant.TOKEN_STATUS_QUERY_ERROR:
                        normalKeyValue.value = "OTHER_ERROR";
                        normalKeyValue.result = "查询用户错误";
                        mBus.post(normalKeyValue);
                        break;
                    case Constant.TOKEN_STATUS_GET_TOKEN_ERROR:
                        normalKeyValue.value = "OTHER_ERROR";
                        normalKeyValue.result = "获取用户 token 错误";
                        mBus.post(normalKeyValue);
                        break;

                    case Constant.TOKEN_STATUS_REGISTER_USER_ERROR:
                        normalKeyValue.value = "OTHER_ERROR";
                        normalKeyValue.result = "注册用户错误";
                        mBus.post(normalKeyValue);
                        break;

                    case Constant.TOKEN_STATUS_REFRESH_TOKEN_ERROR:
                        normalKeyValue.value = "OTHER_ERROR";
                        normalKeyValue.result = "刷新 token 错误";
                        mBus.post(normalKeyValue);
                        break;
                    // Code 0 is grouped with the default branch, so it reports the unknown-error
                    // message rather than success.
                    case 0:
                    default:
                        normalKeyValue.value = "OTHER_ERROR";
                        normalKeyValue.result = "未知错误";
                        mBus.post(normalKeyValue);
                }
            }
        }
    }

}
