/*
 * Carries one expanded flag, set to false at creation and changed through setIsExpanded.
 */
package com.velrovo.event.data;

public class ExpandEvent {
    private boolean isExpanded=false;

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setIsExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }
}
