/*
 * Limits how many submitted tasks run at once on a shared cached pool. submit starts a task at
 * once while fewer than coreSize are running, queues it while the waiting list has room, and
 * otherwise applies the overload rule. Each started task is wrapped so that, when it finishes, its
 * slot passes to the next waiting task. runningCount and waitingList are guarded by the instance
 * lock.
 */
package com.velrovo.concurrent;

import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * Runs at most coreSize tasks at once on a shared pool. Further tasks wait, up to queueSize, and
 * are taken in schedulePolicy order; a task beyond that is handled by overloadPolicy.
 */
public class SmartExecutor {
    /**
     * Static, so every SmartExecutor shares the same threads; the per-instance limits apply only
     * to that instance's tasks.
     */
    private static final ExecutorService threadPool = Executors.newCachedThreadPool();

    private final int coreSize = Runtime.getRuntime().availableProcessors();
    /**
     * For example, 4 processors allow 4 running tasks and 128 waiting ones.
     */
    private final int queueSize = coreSize * 32;
    private final SchedulePolicy schedulePolicy = SchedulePolicy.FirstInFistRun;
    private final OverloadPolicy overloadPolicy = OverloadPolicy.DiscardOldTaskInQueue;

    private final LinkedList<Runnable> waitingList = new LinkedList<>();
    /**
     * Counts started tasks whose slot has not yet been freed; read and changed only under the
     * lock.
     */
    private int runningCount;

    public void submit(final Runnable task) {
        synchronized (this) {
            if (runningCount < coreSize) {
                runningCount++;
                threadPool.execute(wrap(task));
                return;
            }
            if (waitingList.size() < queueSize) {
                waitingList.add(task);
                return;
            }
            switch (overloadPolicy) {
                case DiscardNewTaskInQueue:
                    waitingList.pollLast();
                    waitingList.add(task);
                    return;
                case DiscardOldTaskInQueue:
                    // The oldest waiting task is dropped without ever running, to make room at the
                    // tail.
                    waitingList.pollFirst();
                    waitingList.add(task);
                    return;
                case DiscardCurrentTask:
                    return;
                case ThrowExecption:
                    throw new RejectedExecutionException("SmartExecutor queue is full");
                default:
                    break;
            }
        }
        // Runs on the caller's thread, outside the lock; it is reached only when the switch does
        // not return.
        task.run(); // CallerRuns
    }

    private Runnable wrap(final Runnable task) {
        return () -> {
            try {
                task.run();
            } finally {
                // finally hands the slot on even when the task throws.
                scheduleNext();
            }
        };
    }

    private synchronized void scheduleNext() {
        // FirstInFistRun takes from the head of the list, LastInFirstRun from the tail.
        Runnable next = schedulePolicy == SchedulePolicy.LastInFirstRun ? waitingList.pollLast() : waitingList.pollFirst();
        if (next == null) {
            // The slot is freed only when nothing waits; otherwise it passes straight to the next
            // task and runningCount stays the same.
            runningCount--;
        } else {
            threadPool.execute(wrap(next));
        }
    }
}
