/*
 * Checked exception carrying just a detail message, passed straight to Exception.
 */
package com.lorrevik.velrovo.fruits.exception;

/**
 * description:锁定相关异常
 */
public class LockException extends Exception {
    public LockException(String detailMessage) {
        super(detailMessage);
    }
}
