/*
 * Callback that delivers one result value on success, or an exception through onError.
 */
package com.lorrevik.velrovo.fruits.core;

public interface CallBack1<T1> {
    void onSuccess(T1 t1);

    void onError(Exception e);
}
