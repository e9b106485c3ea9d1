/*
 * Single-method callback taking the new on or off state as a boolean.
 */
package me.ixretra.androiduiview.switchbutton;

public interface OnToggleChanged {
    void onToggle(boolean on);
}
