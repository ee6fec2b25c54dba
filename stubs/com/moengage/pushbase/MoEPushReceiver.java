// Stand-in for the MoEngage SDK's com.moengage.pushbase.MoEPushReceiver (not served by any registry):
// dismisses a push when its auto-dismiss alarm (set by the in-tree NotificationBuilder) fires.
package com.moengage.pushbase;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MoEPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !"MOE_ACTION_NOTIFICATION_AUTO_DISMISS".equals(intent.getAction())) return;
        int id = intent.getIntExtra("MOE_ACTION_NOTIFICATION_AUTO_DISMISS", -1);
        if (id == -1) return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) manager.cancel(id);
    }
}
