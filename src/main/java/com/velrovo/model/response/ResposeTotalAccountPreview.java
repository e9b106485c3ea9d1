package com.velrovo.model.response;

/**
 * Pairs a code string with one ResultTotalAccountPreview result, both exposed through getters
 * only.
 */
public class ResposeTotalAccountPreview {
    private String code;
    private ResultTotalAccountPreview result;

    public String getCode() {
        return code;
    }

    public ResultTotalAccountPreview getResult() {
        return result;
    }
}
