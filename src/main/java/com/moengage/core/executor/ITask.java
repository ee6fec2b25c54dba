package com.moengage.core.executor;

import androidx.annotation.WorkerThread;

/**
 * Unit of work run by TaskProcessor, one at a time, on a pool thread.
 */
public interface ITask {

    String getTaskName();

    boolean isReady();

    @WorkerThread
    TaskResult execute();

    void deliverResult(TaskResult result);
   

    /** A unique task is queued by TaskManager only while no task of its name is queued. */
    default boolean isUnique() {
        return false;
    }
}
