/*
 * Captures a BindPlatformDialogActivity and three strings so the activity's
 * _lambda$checkAccPwd$148 can run later as a Runnable. The strings are stored in the order given,
 * as arg$2, arg$3 and arg$4, and are passed back in that same order.
 */
package com.lorrevik.velrovo.fruits.ui.fortune;

final class BindPlatformDialogActivity$$Lambda$2 implements Runnable {
    private final BindPlatformDialogActivity arg$1;
    private final String arg$2;
    private final String arg$3;
    private final String arg$4;

    private BindPlatformDialogActivity$$Lambda$2(BindPlatformDialogActivity bindPlatformDialogActivity, String str, String str2, String str3) {
        this.arg$1 = bindPlatformDialogActivity;
        this.arg$2 = str;
        this.arg$3 = str2;
        this.arg$4 = str3;
    }

    private static Runnable get$Lambda(BindPlatformDialogActivity bindPlatformDialogActivity, String str, String str2, String str3) {
        return new BindPlatformDialogActivity$$Lambda$2(bindPlatformDialogActivity, str, str2, str3);
    }

    public static Runnable lambdaFactory$(BindPlatformDialogActivity bindPlatformDialogActivity, String str, String str2, String str3) {
        return new BindPlatformDialogActivity$$Lambda$2(bindPlatformDialogActivity, str, str2, str3);
    }

    /**
     * Each run passes the values captured at construction, so repeated runs use the same three
     * strings.
     */
    public void run() {
        this.arg$1._lambda$checkAccPwd$148(this.arg$2, this.arg$3, this.arg$4);
    }
}
