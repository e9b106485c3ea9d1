/*
 * Holds custom permission name strings as compile-time constants in a nested permission class, so
 * code can refer to each permission by field instead of repeating the literal.
 */
package com.lorrevik.velrovo.fruits;

public final class Manifest {
    public static final class permission {
        /** 访问用户数据的权限 */
        public static final String ACCESS_USER = "velrovo.permission.ACCESS_USER";
        /** 访问设置的权限 */
        public static final String ACCESS_SETTINGS = "velrovo.permission.ACCESS_SETTINGS";
        /** 账单查看读写权限 */
        public static final String BILL_REPORT = "velrovo.permission.BILL_REPORT";
        /** 此应用程序才能接收自己的JPush消息。 */
        public static final String JPUSH_MESSAGE = "com.lorrevik.velrovo.fruits.permission.JPUSH_MESSAGE";
    }
}
