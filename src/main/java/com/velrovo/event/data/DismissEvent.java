/*
 * Carries one dismiss flag, false until setDismiss is called.
 */
package com.velrovo.event.data;

public class DismissEvent {
    private boolean dismiss;

    public boolean isDismiss() {
        return dismiss;
    }

    public void setDismiss(boolean dismiss) {
        this.dismiss = dismiss;
    }
}
