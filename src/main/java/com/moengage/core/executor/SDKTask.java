/*
 * Base task that holds a Context and one reusable TaskResult, which starts unsuccessful.
 * Delivering a result does nothing unless a subclass overrides it.
 */
package com.moengage.core.executor;

import android.content.Context;

public abstract class SDKTask implements ITask {

    public Context context;

    public TaskResult taskResult;

    public SDKTask(Context context) {
        this.context = context;
        taskResult = new TaskResult();
        taskResult.setSuccess(false);
    }

    /**
     * Overwrites and returns the same shared instance on every call.
     */
    public TaskResult buildResult(Object data, boolean success) {
        taskResult.setData(data);
        taskResult.setSuccess(success);
        return taskResult;
    }

    @Override
    public void deliverResult(TaskResult result) {


    }

}
