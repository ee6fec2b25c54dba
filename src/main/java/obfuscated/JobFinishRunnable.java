/*
 * Runnable that reports a job as finished to its JobInfoSchedulerService, so the call can be
 * posted and run later.
 */
package obfuscated;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class JobFinishRunnable implements Runnable {
    public final JobInfoSchedulerService service;
    public final JobParameters parameters;

    public JobFinishRunnable(JobInfoSchedulerService jobInfoSchedulerService, JobParameters jobParameters) {
        this.service = jobInfoSchedulerService;
        this.parameters = jobParameters;
    }

    @Override
    public final void run() {
        JobService jobService = this.service;
        JobParameters jobParameters = this.parameters;
        int i = JobInfoSchedulerService.a;
        // Passing false for wantsReschedule tells JobScheduler not to retry this job.
        jobService.jobFinished(jobParameters, false);
    }
}
