/*
 * A mutable comment record that pairs a sender and a receiver, each given by an usn and a
 * nickname, with the comment text and time.
 */
package com.velrovo.model.restmodel;

public class PostCommentData {
    /**
     * All six fields start as null. The time is kept as a plain String, so no format or ordering
     * is checked. Comparing two times as text sorts them correctly only if they share one
     * fixed-width layout.
     */
    private String fromAccountUsn;
    private String fromAccountNickName;
    private String toAccountUsn;
    private String toAccountNickName;
    private String text;
    private String time;

    public String getFromAccountUsn() {
        return fromAccountUsn;
    }

    public void setFromAccountUsn(String fromAccountUsn) {
        this.fromAccountUsn = fromAccountUsn;
    }

    public String getFromAccountNickName() {
        return fromAccountNickName;
    }

    public void setFromAccountNickName(String fromAccountNickName) {
        this.fromAccountNickName = fromAccountNickName;
    }

    public String getToAccountUsn() {
        return toAccountUsn;
    }

    public void setToAccountUsn(String toAccountUsn) {
        this.toAccountUsn = toAccountUsn;
    }

    public String getToAccountNickName() {
        return toAccountNickName;
    }

    public void setToAccountNickName(String toAccountNickName) {
        this.toAccountNickName = toAccountNickName;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
