/*
 * Pairs a code string with a list of RechargeDrawRecordBean entries from the entities package,
 * both exposed through getters only.
 */
package com.velrovo.model.response;

import com.velrovo.model.entities.RechargeDrawRecordBean;

import java.util.List;

public class ResponseRechargeDrawRecord {
    private String code;
    private List<RechargeDrawRecordBean> result;

    public String getCode() {
        return code;
    }

    public List<RechargeDrawRecordBean> getResult() {
        return result;
    }
}
