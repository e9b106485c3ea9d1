/*
 * Holds two private ViewGroup references, rootView and decorView, which both start as null.
 */
package me.ixretra.androiduiview;

import android.view.ViewGroup;

public class UIBaseDialog {
    private ViewGroup rootView;
    private ViewGroup decorView;
}
