package me.ixretra.androiduiview.config;

/**
 * Shared defaults, read when each UIProgressView is constructed; changing them affects only
 * dialogs created afterwards.
 */
public class ViewConfig {
    /** Default auto-dismiss timeout in milliseconds. */
    public static long defaultTimeout = 3000l * 1000;
}
