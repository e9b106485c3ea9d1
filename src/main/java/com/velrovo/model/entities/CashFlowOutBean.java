/*
 * Getter-only holder pairing a code string with a list of CashFlowBean entries.
 */
package com.velrovo.model.entities;

import java.util.List;

public class CashFlowOutBean {
    private String code;
    private List<CashFlowBean> result;

    public String getCode() {
        return code;
    }

    public List<CashFlowBean> getResult() {
        return result;
    }
}
