package com.velrovo.concurrent;

public enum OverloadPolicy {
    DiscardNewTaskInQueue, // 新加入的任务直接抛弃
    DiscardOldTaskInQueue, // 丢弃队列中最早加入的任务
    DiscardCurrentTask, // 当前任务
    CallerRuns, // 由调用者线程执行
    ThrowExecption //直接抛出异常
}
