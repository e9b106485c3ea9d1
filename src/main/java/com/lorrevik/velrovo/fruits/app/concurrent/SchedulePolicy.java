/*
 * Chooses which queued task runs next: the newest (LIFO) or the oldest (FIFO).
 */
package com.lorrevik.velrovo.fruits.app.concurrent;

/**
 * 任务执行策略
 */
public enum SchedulePolicy {
    /**
     * 后进先出
     */
    LastInFirstRun,
    /**
     * 先进先出
     */
    FirstInFistRun;

    private SchedulePolicy() {
    }
}
