/*
 * Declares State, an enum with values ALL, INVESTING and INVEST_END.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

public class Until {
    public enum State {
        ALL,INVESTING,INVEST_END
    }
}
