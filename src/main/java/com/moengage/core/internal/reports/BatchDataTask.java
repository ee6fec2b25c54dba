/*
 * Background task that batches stored interaction data through DataManager and then resets the
 * event counter. When asked, it also starts a SendInteractionDataTask with the same job parameters
 * and job id.
 */
package com.moengage.core.internal.reports;

import android.content.Context;

import com.moengage.core.Logger;
import com.moengage.core.executor.SDKTask;
import com.moengage.core.executor.TaskManager;
import com.moengage.core.executor.TaskResult;
import com.moengage.core.internal.events.MoEEventManager;
import com.moengage.core.model.MoEJobParameters;

public class BatchDataTask extends SDKTask {

    public boolean shouldSendInteractionData = false;
    public MoEJobParameters jobParameters;
    public int jobId;

    public BatchDataTask(Context context,
                         boolean shouldSendInteractionData, MoEJobParameters jobParameters, int jobId) {
        super(context);
        this.shouldSendInteractionData = shouldSendInteractionData;
        this.jobParameters = jobParameters;
        this.jobId = jobId;
    }

    @Override
    public TaskResult execute() {
        try {
            Logger.verbose("Core_BatchDataTask execute() : executing task.");

            DataManager.getInstance().batchData2(context);

            // The counter is reset to zero once batching returns, even when nothing was batched.
            MoEEventManager.getInstance(context).eventCount = 0;

            // Start data sync task.
            if (shouldSendInteractionData) {
                // startTask2 submits straight to the executor instead of the ordered queue, and
                // returns false without starting anything if canQueueTask refuses the task.
                TaskManager.getInstance()
                        .startTask2(new SendInteractionDataTask(context, jobParameters, jobId));
            }

            Logger.verbose("Core_BatchDataTask execute() : Completed task.");
        } catch (Exception e) {
            // Any exception is logged and the task still returns taskResult, so the caller sees no
            // failure.
            Logger.logException("Core_BatchDataTask execute() : ", e);
        }
        return taskResult;
    }

    @Override
    public boolean isUnique() {
        // Unique, so canQueueTask refuses a second copy while its name is still recorded as
        // queued.
        return true;
    }

    @Override
    public String getTaskTag() {
        return "BATCH_DATA";
    }
}
