/*
 * Adapts a LocalUrlWebviewActivity into a click listener: lambdaFactory$ wraps the activity, and
 * onClick forwards the clicked view to its _lambda$initView$208.
 */
package com.lorrevik.velrovo.fruits.ui.webview;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

final /* synthetic */ class LocalUrlWebviewActivity$$Lambda$2 implements View.OnClickListener {
    private final LocalUrlWebviewActivity arg$1;

    private LocalUrlWebviewActivity$$Lambda$2(LocalUrlWebviewActivity localUrlWebviewActivity) {
        this.arg$1 = localUrlWebviewActivity;
    }

    private static View.OnClickListener get$Lambda(LocalUrlWebviewActivity localUrlWebviewActivity) {
        return new LocalUrlWebviewActivity$$Lambda$2(localUrlWebviewActivity);
    }

    public static View.OnClickListener lambdaFactory$(LocalUrlWebviewActivity localUrlWebviewActivity) {
        return new LocalUrlWebviewActivity$$Lambda$2(localUrlWebviewActivity);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The trace engine's enter and exit calls bracket the forwarded handler. With no finally
        // block, exit is reached only when the handler returns normally.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.arg$1._lambda$initView$208(view);
        NBSEventTraceEngine.onClickEventExit();
    }
}
