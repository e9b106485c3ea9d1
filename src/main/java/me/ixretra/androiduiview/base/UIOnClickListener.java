/*
 * Callback receiving either a selected item as a string or a cancellation.
 */
package me.ixretra.androiduiview.base;

public interface UIOnClickListener {
    void select(String item);
    void cancel();
}
