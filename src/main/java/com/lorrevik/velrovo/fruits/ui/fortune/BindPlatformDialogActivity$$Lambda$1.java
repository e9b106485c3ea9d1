/*
 * Wraps a BindPlatformDialogActivity in a Runnable whose run calls that activity's
 * _lambda$getBinding$147; lambdaFactory$ and get$Lambda each build a new instance around the
 * activity they are given.
 */
package com.lorrevik.velrovo.fruits.ui.fortune;

final class BindPlatformDialogActivity$$Lambda$1 implements Runnable {
    private final BindPlatformDialogActivity arg$1;

    private BindPlatformDialogActivity$$Lambda$1(BindPlatformDialogActivity bindPlatformDialogActivity) {
        this.arg$1 = bindPlatformDialogActivity;
    }

    private static Runnable get$Lambda(BindPlatformDialogActivity bindPlatformDialogActivity) {
        return new BindPlatformDialogActivity$$Lambda$1(bindPlatformDialogActivity);
    }

    public static Runnable lambdaFactory$(BindPlatformDialogActivity bindPlatformDialogActivity) {
        return new BindPlatformDialogActivity$$Lambda$1(bindPlatformDialogActivity);
    }

    /**
     * Keeps no state besides arg$1, so each run makes one more call on the same activity.
     */
    public void run() {
        this.arg$1._lambda$getBinding$147();
    }
}
