package com.velrovo.model.response;

import com.velrovo.model.entities.CashFlowBean;

/**
 * One trade record of a platform account; it is shown as a cash-flow row.
 */
public class ResponseGetTradeRecord extends CashFlowBean {
    private String id;

    public String getId() {
        return id;
    }
}
