/*
 * Holds the codes 10000 and 60001 through 60010 as public String constants, so other code can
 * compare a code with equals against a named value rather than a literal.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount;

public class ErrorState {

    public static final String CODE_10000 = "10000";
    public static final String CODE_60001 = "60001";
    public static final String CODE_60002 = "60002";
    public static final String CODE_60003 = "60003";
    public static final String CODE_60004 = "60004";
    public static final String CODE_60005 = "60005";
    public static final String CODE_60006 = "60006";
    public static final String CODE_60007 = "60007";
    public static final String CODE_60008 = "60008";
    public static final String CODE_60009 = "60009";
    public static final String CODE_60010 = "60010";

}
