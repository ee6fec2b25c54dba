// Stand-in for the MoEngage SDK's com.moengage.pushbase.push.MoEPushWorker (not served by any registry):
// the service that the delete intent of a push (set by the in-tree NotificationBuilder) starts.
// A cleared push is logged with its campaign id.
package com.moengage.pushbase.push;

import android.app.IntentService;
import android.content.Intent;

import com.moengage.core.Logger;

public class MoEPushWorker extends IntentService {

    public MoEPushWorker() {
        super("MoEPushWorker");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null && "ACTION_NOTIFICATION_CLEARED".equals(intent.getAction())) {
            Logger.verbose("MoEPushWorker : notification cleared, campaign "
                    + intent.getStringExtra("gcm_campaign_id"));
        }
    }
}
