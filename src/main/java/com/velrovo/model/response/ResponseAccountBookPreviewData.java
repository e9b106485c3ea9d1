/*
 * Pairs a code string with a list of AccountBookPreview entries, both exposed through getters
 * only.
 */
package com.velrovo.model.response;

import java.util.List;

public class ResponseAccountBookPreviewData {
    private String code;
    private List<AccountBookPreview> result;

    public String getCode() {
        return code;
    }

    public List<AccountBookPreview> getResult() {
        return result;
    }
}
