package com.velrovo.model.response.notice;

/**
 * Holds one message: id, sender (from), content and state as strings, plus a time as a long, all
 * read through getters with no setters.
 */
public class ReponseMessageBean {
    private String id;
    private String from;
    private String content;
    private String state;
    private long time;

    public String getId() {
        return id;
    }

    public String getFrom() {
        return from;
    }

    public String getContent() {
        return content;
    }

    public String getState() {
        return state;
    }

    public long getTime() {
        return time;
    }
}
