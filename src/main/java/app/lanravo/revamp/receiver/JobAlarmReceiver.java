/*
 * Forwards each received broadcast intent, unchanged, as work for JobNotificationDataService
 * through JobIntentService.enqueueWork.
 */
package app.lanravo.revamp.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.lanravo.revamp.services.jobs.JobNotificationDataService;

import androidx.core.app.JobIntentService;

public class JobAlarmReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        int jobId = JobNotificationDataService.DEFAULT_VALUE;
        ComponentName serviceName = new ComponentName(context, JobNotificationDataService.class);
        // enqueueWork needs a non-null work intent, so a null one fails here with an explicit
        // message before anything is queued.
        if (intent == null) throw new IllegalArgumentException("work must not be null");
        // Enqueued under job id 3000, the id every enqueue of this service must keep.
        JobIntentService.enqueueWork(context, serviceName, 3000, intent);
    }

}
