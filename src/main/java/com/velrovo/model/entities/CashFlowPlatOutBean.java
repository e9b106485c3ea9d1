/*
 * Getter-only holder pairing a code string with a list of CashFlowPlatBean platform entries.
 */
package com.velrovo.model.entities;

import java.util.List;

public class CashFlowPlatOutBean {
    private String code;
    private List<CashFlowPlatBean> result;

    public String getCode() {
        return code;
    }

    public List<CashFlowPlatBean> getResult() {
        return result;
    }
}
