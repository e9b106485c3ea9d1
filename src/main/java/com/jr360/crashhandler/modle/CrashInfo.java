package com.jr360.crashhandler.modle;

/**
 * One logStash record: a "start" record when the app starts, then "crash" records tied to it by logId.
 */
public class CrashInfo {
    private String logType;
    private String logId;
    private long crashTime;
    private String crashInfo;

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public void setCrashTime(long crashTime) {
        this.crashTime = crashTime;
    }

    public void setCrashInfo(String crashInfo) {
        this.crashInfo = crashInfo;
    }
}
