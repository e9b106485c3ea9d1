/*
 * Checked exception with only a message constructor, so callers must catch or declare it.
 */
package com.lorrevik.velrovo.fruits.exception;

/**
 * description:数据库异常
 */
public class DBException extends Exception {
    public DBException(String detailMessage) {
        super(detailMessage);
    }
}
