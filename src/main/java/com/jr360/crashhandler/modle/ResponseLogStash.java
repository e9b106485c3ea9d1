package com.jr360.crashhandler.modle;

/**
 * Answer of logStash; data is the id given to the stored record.
 */
public class ResponseLogStash {
    private String data;

    public String getData() {
        return data;
    }
}
