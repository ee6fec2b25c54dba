package app.lanravo.revamp.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.lanravo.revamp.services.jobs.JobNotificationDataService;

import obfuscated.JobWorkService;

public class JobAlarmReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        int jobId = JobNotificationDataService.DEFAULT_VALUE;
        ComponentName serviceName = new ComponentName(context, JobNotificationDataService.class);
        // A null intent fails loudly instead of enqueueing empty work.
        if (intent == null) throw new IllegalArgumentException("work must not be null");
        // The enqueuer is looked up and fed under the shared lock. Both calls pass the same job
        // id, 3000, and they must keep agreeing.
        synchronized (JobWorkService.LOCK) {
            JobWorkService.Enqueuer enqueuer = JobWorkService.getWorkEnqueuer(context, serviceName, true, 3000);
            enqueuer.ensureJobId(3000);
            enqueuer.enqueueWork(intent);
        }
    }

}
