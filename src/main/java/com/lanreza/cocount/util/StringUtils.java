/*
 * String checks: blank detection that also counts the word null, an 11-digit mobile pattern, and
 * trimming for display.
 */
package com.lanreza.cocount.util;

import java.util.regex.Pattern;

public class StringUtils {
    /**
     * Compiled once and shared; it matches "13000000000" but not "12000000000" or any 12-digit
     * string.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * null、空白或"null"都算空
     */
    public static boolean isNull(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    /**
     * 11位手机号，1开头，第二位3-9
     */
    public static boolean isMobileNO(String mobiles) {
        return mobiles != null && MOBILE.matcher(mobiles).matches();
    }

    /**
     * 电话号码显示，空值显示为""
     */
    public static String paserTel(String tel) {
        // For example, " 138 " becomes "138" and "NULL" becomes "".
        return isNull(tel) ? "" : tel.trim();
    }
}
