package obfuscated;

import com.birbit.android.jobqueue.scheduling.Scheduler;

/**
 * Forwards scheduler start and stop requests to the job manager as posted events: action 1 for
 * start and 2 for stop.
 */
public final class JobSchedulerCallback implements Scheduler.Callback {
    public final com.birbit.android.jobqueue.d jobManager;

    public JobSchedulerCallback(com.birbit.android.jobqueue.d jobManager) {
        this.jobManager = jobManager;
    }

    @Override
    public final boolean start(JobConstraint jobConstraint) {
        com.birbit.android.jobqueue.d jobManager = this.jobManager;
        SchedulerEvent event = jobManager.b.a(SchedulerEvent.class);
        event.action = 1;
        event.constraint = jobConstraint;
        jobManager.a.post(event);
        return true;
    }

    @Override
    public final boolean stop(JobConstraint jobConstraint) {
        com.birbit.android.jobqueue.d jobManager = this.jobManager;
        SchedulerEvent event = jobManager.b.a(SchedulerEvent.class);
        event.action = 2;
        event.constraint = jobConstraint;
        jobManager.a.post(event);
        // Returns false, unlike start, though the event is still posted.
        return false;
    }
}
