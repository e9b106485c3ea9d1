package com.velrovo.model.request;

/**
 * 回复评论：commentId为被回复的评论
 */
public class PostCommentData2P extends PostCommentData {
    /**
     * Adds one commentId string to every field inherited from PostCommentData.
     */
    private String commentId;

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }
}
