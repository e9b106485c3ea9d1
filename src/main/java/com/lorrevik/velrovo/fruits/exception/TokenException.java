/*
 * Checked exception whose sole constructor forwards a message to Exception.
 */
package com.lorrevik.velrovo.fruits.exception;

/**
 * description:Token失败异常
 */
public class TokenException extends Exception {
    public TokenException(String detailMessage) {
        super(detailMessage);
    }
}
