/*
 * Queries product details and platform app ids through a product API, running calls on the Rx io
 * scheduler and handling results on the Android main thread. Product queries answer through a
 * caller's callback. App id lookups and their failures are posted as NormalKeyValueBean objects on
 * the bus fetched under TAG. Subscribers tell outcomes apart by the bean's value, always one of
 * the three marker constants, and read the app id or error text from result.
 */
package com.lorrevik.velrovo.fruits.core.product;

import android.content.Context;
import android.text.TextUtils;

import com.lorrevik.velrovo.fruits.api.ProductApi;
import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.jr360.timber.log.Timber;
import com.squareup.otto.Bus;
import com.velrovo.event.BusProviderNew;
import com.velrovo.model.entities.NormalKeyValueBean;
import com.velrovo.model.entities.PlatformCode;
import com.velrovo.model.request.RequestQueryProductInfo;
import com.velrovo.model.response.BuildPlatformPage;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProductDetail {
    private Context mContext;

    /**
     * Also the bus key in getBus, so changing it moves every post to a different bus.
     */
    public static final String TAG = "ProductDetail";
    private Bus mBus;

    private ProductApi mProductApi;

    /**
     * These marker strings go into NormalKeyValueBean.value to label each posted outcome.
     */
    public static final String NOT_SUPPORT_AUTO_REGISTER_APPID = "NOT_SUPPORT_AUTO_REGISTER_APPID";

    public static final String SUPPORT_AUTO_REGISTER_APPID = "SUPPORT_AUTO_REGISTER_APPID";

    /**
     * Used both for an empty app id and for a request failure; only the result text tells them
     * apart.
     */
    public static final String OTHER_ERROR = "OTHER_ERROR";

    public ProductDetail(Context context) {
        this.mContext = context;
        this.mProductApi = ApiFactory.createApi(context, ProductApi.class);
        // Called here so mBus is set before any post.
        getBus();
    }

    /**
     * The bus is keyed by TAG, the key the screens register under, so only subscribers registered
     * under that same key receive the posts. It is fetched again before every post.
     */
    private void getBus() {
        mBus = BusProviderNew.instance.getBus(TAG);
    }

    /**
     * Looks up one product by id; unlike the overload below, a response whose data is null is
     * still passed to onSuccess as null.
     */
    public void queryProductInfo(String productID, CallBack1<BuildPlatformPage> callBack) {
        RequestQueryProductInfo request = new RequestQueryProductInfo();
        request.setUsn(Settings.get("usn"));
        request.setProductId(productID);
        mProductApi.queryProductInfo(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        queryProductInfoResponse -> callBack.onSuccess(queryProductInfoResponse.getData())
                        , e -> callBack.onError(new Exception())
                );
    }

    /**
     * Looks up by platform code and product type instead of id, and turns null data into onError;
     * errors reach the caller as a new Exception without the original cause.
     */
    public void queryProductInfo(String platformCode, String productType,final CallBack1<BuildPlatformPage> callBack) {
        RequestQueryProductInfo request = new RequestQueryProductInfo();
        request.setUsn(Settings.get("usn"));
        request.setPlatformCode(platformCode);
        request.setProductType(productType);
        mProductApi.queryProductInfo(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(queryProductInfoResponse ->
                {
                    if (queryProductInfoResponse.getData() == null) {
                        callBack.onError(new Exception());
                    } else {
                        callBack.onSuccess(queryProductInfoResponse.getData());
                    }

        }, e -> callBack.onError(new Exception()));
    }

    /**
     * A non-empty app id is labelled SUPPORT_AUTO_REGISTER_APPID, and the outcome arrives only as
     * a bus post.
     */
    public void getPlatformAppidd(String platformCode) {
        mProductApi.getPlatformAppid(platformCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(code -> receiveAppid(code, true), e -> handleFailure(e));
    }

    /**
     * Example: an appid that is null or of length zero posts value OTHER_ERROR with a fixed error
     * text; appid "x1" with the flag false posts value NOT_SUPPORT_AUTO_REGISTER_APPID and result
     * "x1".
     */
    private void receiveAppid(PlatformCode platformCode, boolean isSpportAutoRegister) {
        getBus();
        String appid = platformCode.getAppid();

        if(TextUtils.isEmpty(appid)){
            NormalKeyValueBean keyValueBean = new NormalKeyValueBean();
            keyValueBean.value = OTHER_ERROR;
            keyValueBean.result = "appid错误";
            mBus.post(keyValueBean);
        }else{
            NormalKeyValueBean normalKeyValueBean = new NormalKeyValueBean();
            if(isSpportAutoRegister){
                normalKeyValueBean.value = SUPPORT_AUTO_REGISTER_APPID;
            }else{
                normalKeyValueBean.value = NOT_SUPPORT_AUTO_REGISTER_APPID;
            }
            normalKeyValueBean.result = appid;
            mBus.post(normalKeyValueBean);
        }
    }

    /**
     * Same lookup as getPlatformAppidd, but a non-empty app id is labelled
     * NOT_SUPPORT_AUTO_REGISTER_APPID.
     */
    public void getPlatformAppiddNotSpportAutoRegister(String platformCode) {
        mProductApi.getPlatformAppid(platformCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(code -> receiveAppid(code,false), e -> handleFailure(e));
    }
    /**
     * Logs the error with Timber, then posts it as OTHER_ERROR with the Throwable's toString as
     * result, so subscribers get the exception class and message.
     */
    protected void handleFailure(Throwable error) {
        getBus();
        Timber.e("->>>>>" + error);

        NormalKeyValueBean keyValueBean = new NormalKeyValueBean();
        keyValueBean.value = OTHER_ERROR;
        keyValueBean.result = error.toString();
        mBus.post(keyValueBean);
    }


}
