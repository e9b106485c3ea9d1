package com.lorrevik.velrovo.fruits.view.alertview;

/**
 * Called when an alert or popup closes; it receives the dismissed view object.
 */
public interface OnDismissListener {
    /**
     * To dismiss an alertView.
     *
     * @param o alertView or popupView.
     */
    public void onDismiss(Object o);
}
