/*
 * Routes device-trigger requests from the core SDK into background tasks and schedules the
 * periodic trigger sync. Showing a campaign and syncing both enqueue tasks on MoEDispatcher
 * instead of running inline. syncTriggersIfRequired3 syncs only when the last sync time plus the
 * stored minimum delay has passed. After queuing that sync it calls b to schedule the next
 * background run, either as a JobScheduler job for DTSyncJob or as an alarm sent to
 * DTSyncAlarmReceiver. The constructor publishes the object in the static instance that
 * DTIntentService reuses.
 */
package com.moengage.addon.trigger;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.moengage.core.ConfigurationProvider;
import com.moengage.core.Logger;
import com.moengage.core.MoEDTManager;
import com.moengage.core.MoEDispatcher;
import com.moengage.core.OnJobComplete;
import com.moengage.core.executor.SDKTask;

import org.json.JSONObject;

public class DTHandlerImpl implements MoEDTManager.DTHandler {

    /**
     * Each construction replaces the shared instance, so the newest object is the one
     * DTIntentService calls.
     */
    public DTHandlerImpl() {
        instance = this;
    }

    /**
     * Queues a CheckAndShowDTCampaignTask for the event and returns at once. A failure to enqueue
     * is only logged.
     */
    @Override
    public void a(@NonNull Context context, @NonNull String eventName, @NonNull JSONObject
            details) {
        try {
            Logger.e("DTHandlerImpl showTriggerCampaignIfPossible() : trying to show trigger campaign");
            MoEDispatcher.getInstance(context).addTask(
                    new CheckAndShowDTCampaignTask(context, eventName, details));
        } catch (Exception e) {
            Logger.b("DTHandlerImpl showTriggerCampaignIfPossible() : ", e);
        }
    }

    /**
     * Forces a sync of device triggers
     */
    @Override
    public void a(@NonNull Context context) {
        forceSyncDeviceTriggers2(context, null, null);
    }


    /**
     * The job callback and parameters are handed to DTNetworkTask, which finishes the job after
     * the sync request. Both are null for direct calls.
     */
    public void forceSyncDeviceTriggers2(Context context, @Nullable OnJobComplete jobComplete,
                                  @Nullable JobParameters jobParams) {
        try {
            Logger.e("DTHandlerImpl forceSyncDeviceTriggers() : force sync device trigger");
            SDKTask networkCall = new DTNetworkTask(context, DTController.NETWORK_CALL_TYPE
                    .SYNC_API, jobComplete, jobParams);
            MoEDispatcher.getInstance(context).addTask(networkCall);
        } catch (Exception e) {
            Logger.b("DTHandlerImpl forceSyncDeviceTriggers() : ", e);
        }
    }

    public void syncTriggersIfRequired3(@NonNull Context context, @Nullable OnJobComplete jobComplete,
                                 @Nullable JobParameters jobParams) {
        try {
            Logger.e("DTHandlerImplsyncTriggersIfRequired() : will sync if required");

            long lastSyncTime = ConfigurationProvider.getInstance(context).getLastDTSyncTime();
            long minSyncDelay = ConfigurationProvider.getInstance(context).getSharedPreferences().getLong
                    ("dt_minimum_sync_delay", 10800000L);
            // The default minimum delay is 10800000 ms, which is three hours. For example, a last
            // sync at 1000000 with the default gives 11800000. A check at 12000000 passes and
            // syncs, while a check at 11000000 does not. A last sync time of 0 lets any current
            // clock value pass.
            if (lastSyncTime + minSyncDelay < System.currentTimeMillis()) {
                forceSyncDeviceTriggers2(context, jobComplete, jobParams);
                // The next background run is scheduled only after a sync is queued, so a skipped
                // check does not reschedule.
                b(context);
            } else {
                Logger.e("DTHandlerImpl syncTriggersIfRequired() : DT trigger sync not required");
            }
        } catch (Exception e) {
            Logger.b("DTHandlerImpl syncTriggersIfRequired() : ", e);
        }
    }

    public void syncTriggersIfRequired2(@NonNull Context context) {
        syncTriggersIfRequired3(context, null, null);
    }

    public static DTHandlerImpl instance;

    /**
     * It will schedule the next background fetch
     */
    @Override
    public void b(Context context) {
        Logger.e("DTHandlerImpl scheduleBackgroundSync() : scheduling background fetch");

        try {
            ConfigurationProvider provider = ConfigurationProvider.getInstance(context);
            // Background sync is opt-in. The flag must be present and must be the Boolean.TRUE
            // object itself; otherwise nothing is scheduled.
            boolean isSyncEnabled = provider.configMap.containsKey("config_dt_background_sync_state")
                    && provider.configMap.get("config_dt_background_sync_state") == Boolean.TRUE;
            if (!isSyncEnabled) {
                return;
            }

            long minDelay = ConfigurationProvider.getInstance(context).getSharedPreferences().getLong
                    ("dt_minimum_sync_delay", 10800000L);

            Intent intent = new Intent(context, DTSyncAlarmReceiver.class);
            intent.setAction("ACTION_SYNC_MESSAGES");

            // FLAG_UPDATE_CURRENT with a fixed request code makes a later schedule update the same
            // pending broadcast instead of creating another one.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 10002, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ComponentName jobService = new ComponentName(context, DTSyncJob.class);
                // A fixed job id means that scheduling again replaces the pending job rather than
                // adding a second one. With the default delay, the job may start after 10800000 ms
                // and must run by 14400000 ms.
                JobInfo.Builder jobInfo = new JobInfo.Builder(99912, jobService);
                // Deadline is relative to now: the minimum delay plus one hour
                long overrideDeadline = minDelay + 3600000L;
                jobInfo.setOverrideDeadline(overrideDeadline);
                jobInfo.setMinimumLatency(minDelay);
                jobInfo.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService
                        (Context.JOB_SCHEDULER_SERVICE);
                if (jobScheduler != null) {
                    jobScheduler.schedule(jobInfo.build());
                }
            } else {
                // Below API 21, a one-shot RTC alarm fires at the current time plus the delay. RTC
                // alarms do not wake a sleeping device.
                manager.set(AlarmManager.RTC, System.currentTimeMillis() + minDelay, pendingIntent);
            }

        } catch (Exception e) {
            Logger.b("DTHandlerImplscheduleBackgroundSync() : ", e);
        }
    }

}
