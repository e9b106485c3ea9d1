/*
 * Describes one comment by commentId, objectId, usn, content and insertTime, and can nest a
 * further CommentBean through its comment field.
 */
package com.velrovo.model.entities;

public class CommentBean {
    private String commentId;
    private String objectId;
    private String usn;
    private String content;
    private long insertTime;
    /**
     * Same type as its owner, so comments can chain; a null here ends the chain.
     */
    private CommentBean comment;

    public String getCommentId() {
        return commentId;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getUsn() {
        return usn;
    }

    public String getContent() {
        return content;
    }

    public long getInsertTime() {
        return insertTime;
    }

    public CommentBean getComment() {
        return comment;
    }
}
