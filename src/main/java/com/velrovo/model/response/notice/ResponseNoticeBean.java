package com.velrovo.model.response.notice;

/**
 * Holds one notice: id, type, title, content, a uri and a state as strings, plus a time as a long.
 * Every field has a getter and none has a setter, so Java code can only read these values.
 */
public class ResponseNoticeBean {
    private String id;
    private String type;
    private String title;
    private String content;
    private String uri;
    private String state;
    private long time;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUri() {
        return uri;
    }

    public String getState() {
        return state;
    }

    public long getTime() {
        return time;
    }
}
