/*
 * Wraps a single boolean data flag with a getter and a setter; the flag is false until set.
 */
package com.velrovo.model.response;

public class PullRewardingAdvertiseResponse {
    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
