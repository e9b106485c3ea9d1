/*
 * Wraps one GetIndexData under data, with both a getter and a setter.
 */
package com.velrovo.model.response;

public class ResponseGetIndex {
    private GetIndexData data;

    public GetIndexData getData() {
        return data;
    }

    public void setData(GetIndexData data) {
        this.data = data;
    }
}
