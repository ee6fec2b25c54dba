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
   
}
