/*
 * Pairs a LogEvent with a LogType tag held in eventName; both start null and each setter works
 * alone, with no check that either is set.
 */
package com.velrovo.model.entities;

public class LogBundle {

    private LogEvent logEvent;
    private LogType eventName;


    public LogEvent getLogEvent() {
        return logEvent;
    }
    public void setLogEvent(LogEvent logEvent) {
        this.logEvent = logEvent;
    }
    public LogType getEventName() {
        return eventName;
    }

    public void setEventName(LogType eventName) {
        this.eventName = eventName;
    }


}
