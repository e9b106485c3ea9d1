/*
 * Bundles a type string, a someBody string and an optional CommentBean into one object. Each value
 * has a getter and setter, and getType and getCommentSomeBody return the same fields as getmType
 * and getmSomeBody.
 */
package com.lorrevik.velrovo.fruits.event;

import com.velrovo.model.entities.CommentBean;

public class CommentEven {

    private String mType;
    private String mSomeBody;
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



    /**
     * The parameters come as someBody then type, the reverse of the field order, so callers must
     * pass them in that order.
     */
    public CommentEven(String someBody, String type,CommentBean commentBean) {

        mType = type;
        mSomeBody = someBody;
        this.commentBean = commentBean;

    }

    /**
     * Leaves commentBean null, so getCommentBean returns null for objects built this way.
     */
    public CommentEven(String someBody, String type) {

        mType = type;
        mSomeBody = someBody;

    }

    public String getType() {

        return mType;
    }

    public String getCommentSomeBody() {
        return mSomeBody;
    }

}
