package com.velrovo.model.request;

/**
 * 发表评论
 */
public class PostCommentData {
    /**
     * Setter-only fields usn, objectId, content and platformCode; PostCommentData2P extends this
     * class and reaches these private fields only through the setters.
     */
    private String usn;
    private String objectId;
    private String content;
    private String platformCode;

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }
}
