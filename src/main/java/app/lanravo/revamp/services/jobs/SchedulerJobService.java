/*
 * Gives the job queue's framework scheduler service the process-wide JobManager. The manager is
 * created on the first request, using the context returned by Selravo.getContext().
 */
package app.lanravo.revamp.services.jobs;

import androidx.annotation.NonNull;

import app.lanravo.revamp.application.Selravo;

import com.birbit.android.jobqueue.JobManager;

import com.birbit.android.jobqueue.scheduling.FrameworkJobSchedulerService;

/**
 * Job service backed by the single process-wide JobManager held in JobManagerFactory.
 */
public class SchedulerJobService extends FrameworkJobSchedulerService {
    @Override
    @NonNull
    public final JobManager getJobManager() {
        JobManager manager;
        // Lazily creates the shared job manager
        synchronized (JobManagerFactory.class) {
            if (JobManagerFactory.jobManager == null) {
                synchronized (JobManagerFactory.class) {
                    if (JobManagerFactory.jobManager == null) {
                        JobManagerFactory.jobManager = JobManagerFactory.createJobManager(Selravo.getContext());
                    }
                }
            }
            // The field is read while the class lock is still held, so the caller sees the manager
            // written under that same lock by whichever thread created it.
            manager = JobManagerFactory.jobManager;
        }
        return manager;
    }
}
