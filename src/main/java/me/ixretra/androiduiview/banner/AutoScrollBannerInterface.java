/*
 * Contract with two methods, one starting scrolling and one stopping it.
 */
package me.ixretra.androiduiview.banner;

public interface AutoScrollBannerInterface {
    void scroll();
    void stopScroll();
}
