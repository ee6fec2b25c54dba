/*
 * Handles two background device-trigger actions on the IntentService worker thread: a periodic
 * sync request, and showing a notification that was scheduled earlier. The sync action reuses or
 * creates the shared DTHandlerImpl, then releases the wake lock of the wakeful broadcast that
 * started it. The show action passes the id, offline flag and payload from the extras to
 * DTController.
 */
package com.moengage.addon.trigger;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.moengage.core.Logger;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class DTIntentService extends IntentService {

    public DTIntentService() {
        super("DTIntentService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        Logger.e("DTIntentServiceonHandleIntent() : ");
        // A null intent or an empty action is ignored.
        if (intent == null) {
            return;
        }

        try {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }

            Logger.e("DTIntentServiceonHandleIntent() : Action " + action);
            switch (action) {
                case "ACTION_SYNC_MESSAGES": {
                    if (DTHandlerImpl.instance == null) {
                        DTHandlerImpl.instance = new DTHandlerImpl();
                    }
                    // syncTriggersIfRequired2 reaches a method that catches its own exceptions, so
                    // the wake-lock release below still runs after a failed sync.
                    DTHandlerImpl.instance.syncTriggersIfRequired2(getApplicationContext());
                }
                // Only the sync action releases a wakeful wake lock; the show action never calls
                // completeWakefulIntent.
                WakefulBroadcastReceiver.completeWakefulIntent(intent);
                break;


                case "ACTION_SHOW_NOTIFICATION": {
                    Bundle extras = intent.getExtras();
                    // Without extras nothing is shown. Missing keys give null strings and false
                    // for isOffline.
                    if (extras != null) {
                        String id = extras.getString("NOTIFICATION_EXTRA");
                        boolean isOffline = extras.getBoolean("isOffline");
                        String payload = extras.getString("NOTIFICATION_PAYLOAD");
                        DTController.getInstance(getApplicationContext()).showScheduledNotification(id,
                                isOffline, payload);
                    }
                }
                break;

                default:
                    break;
            }

        } catch (Exception e) {
            Logger.b("DTIntentServiceonHandleIntent() : ", e);
        }


    }
}
