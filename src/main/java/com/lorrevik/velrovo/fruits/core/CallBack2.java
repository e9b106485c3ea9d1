/*
 * Callback that delivers two result values on success, or an exception through onError.
 */
package com.lorrevik.velrovo.fruits.core;

public interface CallBack2<T1, T2> {
    void onSuccess(T1 t1, T2 t2);

    void onError(Exception e);
}
