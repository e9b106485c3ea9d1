/*
 * Declares an empty class with only an empty public constructor.
 */
package com.lorrevik.velrovo.fruits.core.syslog;

/**
 * 系统日志
 */
public class Syslog {
    public Syslog() {
    }
}
