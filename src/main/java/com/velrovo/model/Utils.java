package com.velrovo.model;

/**
 * Null guards for the values response beans hand to the screens.
 */
public class Utils {

    public static String null2empty(String s) {
        return s == null ? "" : s;
    }

    public static String null2zero(String s) {
        return s == null || s.length() == 0 ? "0" : s;
    }

    public static String null2zeroPoinr(String s) {
        return s == null || s.length() == 0 ? "0.00" : s;
    }
}
