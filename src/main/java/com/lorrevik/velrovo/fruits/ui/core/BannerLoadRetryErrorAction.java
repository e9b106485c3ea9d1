/*
 * Passes each error emitted by an RxJava stream to the fragment's onBannerLoadRetryError, so a
 * failed retry is reported separately from a failed first load.
 */
package com.lorrevik.velrovo.fruits.ui.core;

import rx.functions.Action1;

final class BannerLoadRetryErrorAction implements Action1 {
    private final NavigationFragment fragment;

    private BannerLoadRetryErrorAction(NavigationFragment fragment) {
        this.fragment = fragment;
    }

    private static Action1 createAction(NavigationFragment fragment) {
        return new BannerLoadRetryErrorAction(fragment);
    }

    public static Action1 create(NavigationFragment fragment) {
        return new BannerLoadRetryErrorAction(fragment);
    }

    @Override
    public void call(Object data) {
        // The cast assumes a Throwable; a value of another type throws ClassCastException before
        // the fragment sees it.
        fragment.onBannerLoadRetryError((Throwable) data);
    }
}
