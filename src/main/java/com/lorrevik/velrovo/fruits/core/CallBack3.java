/*
 * Callback that delivers three result values on success, or an exception through onError.
 */
package com.lorrevik.velrovo.fruits.core;

public interface CallBack3<T1, T2, T3> {
    void onSuccess(T1 t1, T2 t2, T3 t3);

    void onError(Exception e);
}
