/*
 * Pairs a code string with a list of InnerRechargeDrawRecordBean entries from the entities
 * package; both can be read through getters but are never set here.
 */
package com.velrovo.model.response;

import com.velrovo.model.entities.InnerRechargeDrawRecordBean;

import java.util.List;

public class ResponseInnerRechargeDrawRecord {
    private String code;
    private List<InnerRechargeDrawRecordBean> result;

    public String getCode() {
        return code;
    }

    public List<InnerRechargeDrawRecordBean> getResult() {
        return result;
    }
}
