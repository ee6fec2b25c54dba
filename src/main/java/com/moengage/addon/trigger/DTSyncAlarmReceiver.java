/*
 * Receives the sync alarm and, only for the ACTION_SYNC_MESSAGES action, starts DTIntentService
 * with that same action under a wake lock.
 */
package com.moengage.addon.trigger;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.moengage.core.Logger;

/**
 * The class works as a Alarm Receiver for system generated alarm
 */
public class DTSyncAlarmReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Logger.verbose("DTSyncAlarmReceiveronReceive() : ");

            // A null intent, an empty action or any other action is ignored.
            if (intent != null && !TextUtils.isEmpty(intent.getAction()) &&
                    intent.getAction().equals("ACTION_SYNC_MESSAGES")) {

                Intent intentService = new Intent(context, DTIntentService.class);
                intentService.setAction("ACTION_SYNC_MESSAGES");
                // startWakefulService takes a wake lock before starting the service, so the device
                // stays awake until the sync work picks it up.
                startWakefulService(context, intentService);
            }
        } catch (Exception e) {
            Logger.error("DTSyncAlarmReceiveronReceive() : ", e);
        }
    }
}
