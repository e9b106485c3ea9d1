package me.ixretra.androiduiview.progressview;

/**
 * Direction codes sit in the 100s and update modes in the 200s, so the two groups never share a
 * value.
 */
public final class UIProgressConstant {

    /** Direction clockwise */
    public static final int DIRECT_CLOCKWISE = 100;
    /** Direction anti-clockwise */
    public static final int DIRECT_ANTI_CLOCKWISE = 101;

    /** Auto-update mode. */
    public static final int PIE_AUTO_UPDATE = 200;
    /** Manual-update mode. */
    public static final int PIE_MANUAL_UPDATE = 201;

}
