/*
 * Holds a comment id together with the usn, object id and platform code, all as unchecked strings.
 * Nothing here checks that the comment belongs to that object or platform; each field is stored
 * exactly as set.
 */
package com.velrovo.model.request;

/**
 *
 * 删除评论
 */

public class PostCommentDel {
    private String commentId;
    private String usn;
    private String objectId;
    private String  platformCode;

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }
    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getUsn() {
        return usn;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }
}
