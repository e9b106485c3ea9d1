/*
 * Completion callback with no result value; failures arrive through onError instead.
 */
package com.lorrevik.velrovo.fruits.core;

/**
 * 将CallBack拆分，解决onSuccess方法有不同数量的参数的问题
 */
public interface CallBack0 {
    void onSuccess();

    void onError(Exception e);
}
