/*
 * Orders queued tasks either last-in-first-run or first-in-first-run.
 */
package com.velrovo.concurrent;

public enum SchedulePolicy {
    LastInFirstRun, //LIFO
    FirstInFistRun //FIFO
}
