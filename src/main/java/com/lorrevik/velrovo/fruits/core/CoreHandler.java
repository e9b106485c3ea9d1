/*
 * Base class for operation handlers: each instance takes the shared event bus and the stored login
 * usn when it is constructed. Failures are reported to subscribers as a NormalKeyValueBean posted
 * on that bus, not thrown.
 */
package com.lorrevik.velrovo.fruits.core;

import com.lorrevik.velrovo.fruits.db.Settings;
import com.squareup.otto.Bus;
import com.velrovo.event.BusProvider;
import com.velrovo.model.entities.NormalKeyValueBean;

/**
 * 操作类的基类
 *
 */
public abstract class CoreHandler {
    public Bus mBus = BusProvider.getBus();
    //登录标识
    public String mUSN = Settings.get("usn");

    /**
     * 网络链接失败
     */
    public static final String NETWORK_IS_NOT_CONNECTED = "NETWORK_IS_NOT_CONNECTED";
    /**
     * 其他错误
     */
    public static final String OTHER_ERROR = "OTHER_ERROR";

    /**
     * The Throwable is not inspected, so every failure posts the same OTHER_ERROR value with a
     * fixed message. A null bus skips the post, and any exception from posting is swallowed.
     */
    protected void handleFailure(Throwable e) {
        try {
            NormalKeyValueBean failure = new NormalKeyValueBean();
            failure.value = OTHER_ERROR;
            failure.result = "未知错误";
            if (mBus != null) {
                mBus.post(failure);
            }
        } catch (Exception ex) {

        }
    }

}
