package com.velrovo.model.response;

/**
 * Holds one flow entry: a log name, a time, a type and a value, all as strings read through
 * getters only.
 */
public class SubCurrentFlowItem {
    private String logName;
    private String time;
    private String type;
    private String value;

    public String getLogName() {
        return logName;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
