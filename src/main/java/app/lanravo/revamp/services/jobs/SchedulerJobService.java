package app.lanravo.revamp.services.jobs;

import androidx.annotation.NonNull;

import app.lanravo.revamp.application.Selravo;

import com.birbit.android.jobqueue.JobManager;

import obfuscated.BaseFrameworkJobService;
import obfuscated.JobManagerProvider;

/**
 * Job service backed by the single process-wide JobManager held in JobManagerProvider.
 */
public class SchedulerJobService extends BaseFrameworkJobService {
    @Override
    @NonNull
    public final JobManager getJobManager() {
        JobManager manager;
        // Lazily creates the shared job manager
        synchronized (JobManagerProvider.class) {
            // Built from the application context on first use. The outer lock already serializes
            // callers, so every call returns the same instance.
            if (JobManagerProvider.jobManager == null) {
                synchronized (JobManagerProvider.class) {
                    if (JobManagerProvider.jobManager == null) {
                        JobManagerProvider.jobManager = JobManagerProvider.createJobManager(Selravo.getContext());
                    }
                }
            }
            manager = JobManagerProvider.jobManager;
        }
        return manager;
    }
}
