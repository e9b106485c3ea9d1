/*
 * Forwards each value from an RxJava stream to the fragment's onBannerListReceivedRetry, cast to a
 * List, so a retried banner request reports success through its own fragment method.
 */
package com.lorrevik.velrovo.fruits.ui.core;

import java.util.List;

import rx.functions.Action1;

final class BannerListRetryAction implements Action1 {
    private final NavigationFragment fragment;

    private BannerListRetryAction(NavigationFragment fragment) {
        this.fragment = fragment;
    }

    private static Action1 createAction(NavigationFragment fragment) {
        return new BannerListRetryAction(fragment);
    }

    public static Action1 create(NavigationFragment fragment) {
        return new BannerListRetryAction(fragment);
    }

    @Override
    public void call(Object data) {
        // A null value passes the cast unchanged; a non-List value throws ClassCastException
        // before the fragment is called.
        fragment.onBannerListReceivedRetry((List) data);
    }
}
