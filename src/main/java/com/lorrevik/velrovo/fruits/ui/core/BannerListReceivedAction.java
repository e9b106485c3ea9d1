/*
 * Forwards each value from an RxJava stream to the navigation fragment's onBannerListReceived,
 * cast to a List, so the action can be passed to a subscription as its success callback.
 */
package com.lorrevik.velrovo.fruits.ui.core;

import java.util.List;

import rx.functions.Action1;

final class BannerListReceivedAction implements Action1 {
    private final NavigationFragment fragment;

    private BannerListReceivedAction(NavigationFragment fragment) {
        this.fragment = fragment;
    }

    private static Action1 createAction(NavigationFragment fragment) {
        return new BannerListReceivedAction(fragment);
    }

    public static Action1 create(NavigationFragment fragment) {
        return new BannerListReceivedAction(fragment);
    }

    @Override
    public void call(Object data) {
        // A value that is not a List throws ClassCastException here, inside the subscriber's
        // callback rather than in the fragment.
        fragment.onBannerListReceived((List) data);
    }
}
