/*
 * Adapts a LocalUrlWebviewActivity into the web view's title listener. lambdaFactory$ wraps the
 * activity, and each receivedTitle call passes the title string straight to the activity's
 * _lambda$initWebView$207. get$Lambda builds the same object but is private and is not called
 * here.
 */
package com.lorrevik.velrovo.fruits.ui.webview;

import com.lorrevik.velrovo.fruits.view.ProgressX5WebView;

final /* synthetic */ class LocalUrlWebviewActivity$$Lambda$1 implements ProgressX5WebView.onReceivedTitleListener {
    /**
     * The activity that gets every forwarded title. It is set once in the constructor.
     */
    private final LocalUrlWebviewActivity arg$1;

    private LocalUrlWebviewActivity$$Lambda$1(LocalUrlWebviewActivity localUrlWebviewActivity) {
        this.arg$1 = localUrlWebviewActivity;
    }

    private static ProgressX5WebView.onReceivedTitleListener get$Lambda(LocalUrlWebviewActivity localUrlWebviewActivity) {
        return new LocalUrlWebviewActivity$$Lambda$1(localUrlWebviewActivity);
    }

    public static ProgressX5WebView.onReceivedTitleListener lambdaFactory$(LocalUrlWebviewActivity localUrlWebviewActivity) {
        return new LocalUrlWebviewActivity$$Lambda$1(localUrlWebviewActivity);
    }

    @Override // com.lorrevik.velrovo.fruits.view.ProgressX5WebView.onReceivedTitleListener
    public void receivedTitle(String str) {
        this.arg$1._lambda$initWebView$207(str);
    }
}
