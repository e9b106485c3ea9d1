/*
 * Response envelope for an unread-message query, made of a code, a message, an error detail and a
 * nested count object. Each is exposed through a getter and a setter with no defaults. UnreadCount
 * is a non-static inner class, so creating one directly needs an enclosing ResponseUnReadBean
 * instance.
 */
package com.velrovo.model.response.notice;

/**
 * 未读消息响应
 */
public class ResponseUnReadBean {

    private String code;
    private UnreadCount data;
    private String msg;
    private String errorDetail;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public UnreadCount getData() {
        return data;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(UnreadCount data) {
        this.data = data;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    public class UnreadCount {
        /**
         * A primitive int, so a count that was never set reads as 0 rather than null.
         */
        int count;

        public void setCount(int count) {
            this.count = count;
        }

        public int getCount() {
            return count;
        }
    }
}
