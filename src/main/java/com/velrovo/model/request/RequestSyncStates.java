/*
 * Wraps a list of SyncStates entries with String code and success values. getData returns the
 * stored list itself, and null if setData was never called.
 */
package com.velrovo.model.request;

import com.velrovo.model.response.SyncStates;

import java.util.List;

public class RequestSyncStates {
    private String code;
    private String success;
    private List<SyncStates> data;

    public void setCode(String code) {
        this.code = code;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setData(List<SyncStates> data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public String getSuccess() {
        return success;
    }

    public List<SyncStates> getData() {
        return data;
    }
}
