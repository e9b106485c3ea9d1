/*
 * Names the ways a full task queue can handle one more task: drop the new one, drop an old one,
 * drop the current one, run it on the caller, or throw.
 */
package com.lorrevik.velrovo.fruits.app.concurrent;

/**
 * 任务队列过载时的策略
 * 
 */
public enum OverloadPolicy {
    /**
     * 直接丢弃新的任务
     */
    DiscardNewTaskInQueue,
    /**
     * 丢弃队列中老的任务
     */
    DiscardOldTaskInQueue,
    /**
     * 丢弃当前将执行的任务
     */
    DiscardCurrentTask,
    /**
     * 使用当前调用的线程来执行
     */
    CallerRuns,
    /**
     * 抛出异常来拒绝任务的提交
     */
    ThrowExecption;

    private OverloadPolicy() {
    }

}
