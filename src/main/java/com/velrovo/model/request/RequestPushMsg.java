/*
 * Holds a push message id, a user id and a device type. The type is set to "ANDROID" by the
 * constructor and can be changed only inside this class, since its getter and setter are private.
 */
package com.velrovo.model.request;

public class RequestPushMsg {
    private String usn;
    private String msgId;
    private String type;

    /**
     * The only constructor, so every instance starts with msgId, usn and type set; note the
     * argument order is msgId before usn.
     */
    public RequestPushMsg(String msgId, String usn) {
        this.msgId = msgId;
        this.usn = usn;
        type = "ANDROID";
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getUsn() {
        return usn;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }

    private String getType() {
        return type;
    }
    private void setType(String type) {
        this.type = type;
    }
}
