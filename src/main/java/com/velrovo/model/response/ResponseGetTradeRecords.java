/*
 * Pairs a code string with an ArrayList of ResponseGetTradeRecord rows; getResult hands back that
 * list itself, not a copy.
 */
package com.velrovo.model.response;

import java.util.ArrayList;

public class ResponseGetTradeRecords {
    private String code;
    private ArrayList<ResponseGetTradeRecord> result;

    public String getCode() {
        return code;
    }

    public ArrayList<ResponseGetTradeRecord> getResult() {
        return result;
    }
}
