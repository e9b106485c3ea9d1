/*
 * Passes each error emitted by an RxJava stream to the fragment's onBannerLoadError, so the action
 * can serve as the error callback of the first banner request.
 */
package com.lorrevik.velrovo.fruits.ui.core;

import rx.functions.Action1;

final class BannerLoadErrorAction implements Action1 {
    private final NavigationFragment fragment;

    private BannerLoadErrorAction(NavigationFragment fragment) {
        this.fragment = fragment;
    }

    private static Action1 createAction(NavigationFragment fragment) {
        return new BannerLoadErrorAction(fragment);
    }

    public static Action1 create(NavigationFragment fragment) {
        return new BannerLoadErrorAction(fragment);
    }

    @Override
    public void call(Object data) {
        // The cast assumes the emitted object is a Throwable; anything else throws
        // ClassCastException.
        fragment.onBannerLoadError((Throwable) data);
    }
}
