/*
 * Callback pair with one method for confirming and one for cancelling.
 */
package me.ixretra.androiduiview.alert;

public interface UIAlertViewClickListener {
    public void confirm();
    public void cancel();
}
