/*
 * Carries a comment text, a type string and an optional CommentBean. getType and
 * getCommentSomeBody read the same fields as getmType and getmSomeBody, so either pair can be
 * used.
 */
package com.velrovo.event.data;

import com.velrovo.model.entities.CommentBean;

public class CommentEvent {
    private String mSomeBody;
    private String mType;
    private CommentBean commentBean;

    public String getmSomeBody() {
        return mSomeBody;
    }

    public void setmSomeBody(String mSomeBody) {
        this.mSomeBody = mSomeBody;
    }

    public String getmType() {
        return mType;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    public CommentBean getCommentBean() {
        return commentBean;
    }

    public void setCommentBean(CommentBean commentBean) {
        this.commentBean = commentBean;
    }

    public CommentEvent(String someBody, String type, CommentBean commentBean) {
        this.mType=type;
        this.mSomeBody=someBody;
        this.commentBean=commentBean;
    }

    /**
     * Leaves commentBean null, so getCommentBean returns null unless setCommentBean is called
     * afterwards.
     */
    public CommentEvent(String someBody, String type) {
        this.mType=type;
        this.mSomeBody=someBody;
    }

    public String getType(){
        return this.mType;
    }

    public String getCommentSomeBody() {
        return this.mSomeBody;
    }

}
