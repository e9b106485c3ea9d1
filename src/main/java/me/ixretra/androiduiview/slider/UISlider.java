package me.ixretra.androiduiview.slider;

/**
 * Declares an empty public class with no fields or methods.
 */
public class UISlider {
}
