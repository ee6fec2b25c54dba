/*
 * A unit of work whose execute is meant for a worker thread.
 */
package com.moengage.core.executor;

import androidx.annotation.WorkerThread;

public interface Task {

    @WorkerThread
    void execute();

}
