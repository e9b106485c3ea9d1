/*
 * Holds one alert row's text and color. The one-argument constructor uses the color parsed from
 * #007aff. Fields are public and mutable, so the getters and direct field reads see the same
 * values.
 */
package com.lorrevik.velrovo.fruits.view.alertview;

import android.graphics.Color;

public class AlertItem {
    public static final String Tag = "AlertItem";
    public String itemContent;
    public int itemColor;

    public AlertItem(String itemContent, int itemColor) {
        this.itemContent = itemContent;
        this.itemColor = itemColor;
    }

    public AlertItem(String itemContent) {
        this.itemContent = itemContent;
        this.itemColor = Color.parseColor("#007aff");
    }

    public String getItemContent() {
        return itemContent;
    }

    public int getItemColor() {
        return itemColor;
    }
}
