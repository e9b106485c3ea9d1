/*
 * Setter-only request pairing a usn with a channelId string; both stay null until set.
 */
package com.velrovo.model.request;

public class PostChannelBean {
    private String usn;
    private String channelId;

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
}
