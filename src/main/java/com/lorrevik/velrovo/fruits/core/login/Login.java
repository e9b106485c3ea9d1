/*
 * Requests and checks SMS verification codes and reports every outcome as a NormalKeyValueBean
 * posted on the bus registered under TAG. Each public method starts an Rx call on the io scheduler
 * and delivers the response or error on the Android main thread. There, a private handler maps the
 * numeric response code to a value constant and a user-facing message. Screens get results only
 * from that bus, never from a return value.
 */
package com.lorrevik.velrovo.fruits.core.login;

import android.content.Context;

import com.lorrevik.velrovo.fruits.api.VCodeApi;
import com.lorrevik.velrovo.fruits.core.CoreHandler;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.squareup.otto.Bus;
import com.velrovo.event.BusProviderNew;
import com.velrovo.model.entities.NormalKeyValueBean;
import com.velrovo.model.response.ResponseLoginCheck;
import com.velrovo.model.response.ResponseLoginSend;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Login extends CoreHandler {
    public static String TAG = "Login";
    public static final String CHECK_USER_PASSWORD_OK = "CHECK_USER_PASSWORD_OK";
    public static final String USERNAME_OR_PASSWORD_ERROR = "USERNAME_OR_PASSWORD_ERROR";
    public static final String CHECK_USER_PASSWORD_ERROR = "CHECK_USER_PASSWORD_ERROR";
    public static final String MESSAGE_IS_SEND = "MESSAGE_IS_SEND";
    public static final String SEND_MESSAGE_FAIL = "SEND_MESSAGE_FAIL";
    public static final String  GET_CODE_TO_FAST = "GET_CODE_TO_FAST";

    private VCodeApi vCodeApi = null;
    private Bus mBus;

    public Login(Context context) {
        vCodeApi = ApiFactory.createApi(context, VCodeApi.class);
        // The bus is looked up once at construction with the current TAG, so all later posts go to
        // that bus.
        mBus = BusProviderNew.instance.getBus(TAG);
    }

    public void getCode(String mobile) {
        // Only sending checks connectivity; with no network, a NETWORK_IS_NOT_CONNECTED bean is
        // posted instead and no request is made.
        if (Misc.isNetworkConnected()) {
            vCodeApi.send(mobile)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> handleGetCodeSuccess(bean),
                            (Throwable e) -> handleGetCodeFailure(e));
        } else {
            pushNetWorkConnectFail();
        }
    }

    /**
     * 成功
     */
    private void handleGetCodeSuccess(ResponseLoginSend bean) {
        NormalKeyValueBean normalKeyValueBean = new NormalKeyValueBean();
        // -1 is the fallback passed to parseInt; 70001 maps to GET_CODE_TO_FAST, while 70002,
        // 70003, -1 and any other code all map to SEND_MESSAGE_FAIL with differing messages.
        int status = Misc.parseInt(bean.getCode(), -1);
        if (status == 70000) {
            normalKeyValueBean.value = MESSAGE_IS_SEND;
            normalKeyValueBean.result = "已发送验证码";
        } else if (status == 70001) {
            normalKeyValueBean.value = GET_CODE_TO_FAST;
            normalKeyValueBean.result = "您发送验证码的次数超过当天最大值，请明天再试。";
        }else if (status==70002){
            normalKeyValueBean.value = SEND_MESSAGE_FAIL;
            normalKeyValueBean.result = "您发送验证码的次数过于频繁，请稍后再试。";
        }else if (status == 70003) {
            normalKeyValueBean.value = SEND_MESSAGE_FAIL;
            normalKeyValueBean.result = "您的验证码已过期或未发送,请重新获取验证码。";
        }else if (status == -1) {
            normalKeyValueBean.value = SEND_MESSAGE_FAIL;
            normalKeyValueBean.result = "服务器异常/发送失败";
        }else {
            normalKeyValueBean.value = SEND_MESSAGE_FAIL;
            normalKeyValueBean.result = "服务器异常/发送失败";
        }

        mBus.post(normalKeyValueBean);
    }

    private void pushNetWorkConnectFail() {
        NormalKeyValueBean networkfail = new NormalKeyValueBean();
        networkfail.value = "NETWORK_IS_NOT_CONNECTED";
        networkfail.result = "网络未连接";
        // This is the only post guarded against a null bus.
        if (mBus != null) {
            mBus.post(networkfail);
        }
    }

    /**
     * 失败
     */
    private void handleGetCodeFailure(Throwable e) {
        NormalKeyValueBean failureResonpse = new NormalKeyValueBean();
        failureResonpse.value = SEND_MESSAGE_FAIL;
        failureResonpse.result = "服务器异常/发送失败";
        mBus.post(failureResonpse);
    }

    /**
     * 验证码已过期或未发送，请重新获取
     */
    private void produceCheckoutAuthCodeFailure(Throwable e) {
        NormalKeyValueBean failureResonpse = new NormalKeyValueBean();
        failureResonpse.value = SEND_MESSAGE_FAIL;
        failureResonpse.result = "您的验证码已过期或未发送,请重新获取验证码。";
        mBus.post(failureResonpse);
    }


    /**
     * 检验验证码是否正确
     */
    public void checkOutAutoCode(String username, String code) {
        // Unlike getCode, this does not check connectivity first, so an offline failure reaches
        // produceCheckoutAuthCodeFailure.
        vCodeApi.check(username, code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> checkoutAuthCode(bean),
                        (Throwable e) -> produceCheckoutAuthCodeFailure(e));
    }

    /**
     * 验证码返回的code 70000（成功） 70003（验证码已过期或未发送，请重新获取） 70004（验证码不正确，请重新输入）
     */
    private void checkoutAuthCode(ResponseLoginCheck bean) {
        NormalKeyValueBean normalKeyValueBean = new NormalKeyValueBean();
        // For 70000 only value is set and result is left unset; a code other than the four handled
        // posts a bean with neither field set.
        int status = Misc.parseInt(bean.getCode(), -1);
        if (status == 70000) {
            normalKeyValueBean.value = CHECK_USER_PASSWORD_OK;
        } else if (status == 70003) {
            normalKeyValueBean.value = SEND_MESSAGE_FAIL;
            normalKeyValueBean.result = "您的验证码已过期或未发送,请重新获取验证码。";
        } else if (status == 70004) {
            normalKeyValueBean.value = CHECK_USER_PASSWORD_ERROR;
            normalKeyValueBean.result = "验证码不正确，请重新输入。";
        } else if (status == -1) {
            normalKeyValueBean.value = SEND_MESSAGE_FAIL;
            normalKeyValueBean.result = "服务器异常/发送失败";
        }
        mBus.post(normalKeyValueBean);
    }
}
