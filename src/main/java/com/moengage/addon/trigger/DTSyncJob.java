/*
 * Runs trigger sync as a scheduled job through the shared static DTHandlerImpl instance. The job
 * passes itself as the OnJobComplete callback, and the sync later reports back through
 * onJobFinished, which releases the job.
 */
package com.moengage.addon.trigger;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;

import com.moengage.core.Logger;
import com.moengage.core.OnJobComplete;

/**
 * The class works as a Job for system generated jobs
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class DTSyncJob extends JobService implements OnJobComplete {

    @Override
    public void onJobFinished(JobParameters jobParameters, boolean requiredToReschedule) {

        try {
            Logger.verbose("DTSyncJob: jobCompleted() : Job Completed will release lock");
            jobFinished(jobParameters, requiredToReschedule);
        } catch (Exception e) {
            Logger.error("DTSyncJob: jobCompleted() : Exception: ", e);
        }
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {

        try {
            Logger.verbose("DTSyncJob onStartJob() : ");

            // The shared instance is created lazily if nothing has set it yet.
            if (DTHandlerImpl.instance == null) {
                DTHandlerImpl.instance = new DTHandlerImpl();
            }

            // The work may go on after this returns and ends when it calls onJobFinished.
            DTHandlerImpl.instance.syncTriggersIfRequired3(getApplicationContext(), this, jobParameters);
        } catch (Exception e) {
            Logger.error("DTSyncJob onStartJob() : ", e);
            // Returning false tells the scheduler there is no pending work, so it does not wait
            // for jobFinished.
            return false;
        }
        // Returning true keeps the job alive until jobFinished is called.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning false asks the scheduler not to reschedule the job when it is stopped.
        return false;
    }
}
