/*
 * Holds a usn and a rewarding-advertise id as Strings, each returned exactly as last set, or null.
 */
package com.velrovo.model.request;

public class PostPullRewardingAdvertise {

    private String usn;


    private String rewardingAdvertiseId;

    public String getRewardingAdvertiseId() {
        return rewardingAdvertiseId;
    }

    public void setRewardingAdvertiseId(String rewardingAdvertiseId) {
        this.rewardingAdvertiseId = rewardingAdvertiseId;
    }

    public String getUsn() {
        return usn;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }

}
