/*
 * RelativeLayout that logs each touch callback together with the superclass result; it passes
 * touches on to its children but reports every dispatched event as consumed.
 */
package com.lorrevik.velrovo.fruits.view.test;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.jr360.timber.log.Timber;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class MyRelativeLayout extends RelativeLayout implements View.OnClickListener,View.OnTouchListener {


    public MyRelativeLayout(Context context) {
        super(context);

    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super.onTouchEvent runs once per event; its result is logged and then returned.
        boolean handled = super.onTouchEvent(event);
        Timber.e("子控件---->>>onTouchEvent-----"+handled);
        return handled;
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // super.dispatchTouchEvent runs once inside the log call, so children still get the event,
        // but true is returned whatever it said, so the parent treats every event, ACTION_DOWN
        // included, as consumed and keeps sending the rest of the gesture here.
        Timber.e("子控件---->>>dispatchTouchEvent-----"+super.dispatchTouchEvent(ev));
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Timber.e("子控件---->>>onInterceptTouchEvent----"+super.onInterceptTouchEvent(ev));
        // The superclass answer is only logged; returning false means this layout never
        // intercepts, so touches always go on to its children.
        return false;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Timber.e("子控件---->>>onClick----"+"被点击了");
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Timber.e("子控件---->>>onTouch----"+"被点击了");
        return false;
    }
}
