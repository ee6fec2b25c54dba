// Stand-in for the MoEngage SDK's com.moengage.pushbase.push.MoEngageNotificationUtils (not served by
// any registry). Only the members the app's files call.
package com.moengage.pushbase.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class MoEngageNotificationUtils {

    /** Creates the channel once (Android 8+); an existing channel is left as it is. */
    public static void createNotificationChannel(Context context, String channelId, String channelName,
            boolean vibrate, boolean silent) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null || manager.getNotificationChannel(channelId) != null) return;
        NotificationChannel channel = new NotificationChannel(channelId, channelName,
                NotificationManager.IMPORTANCE_DEFAULT);
        channel.enableVibration(vibrate);
        if (silent) channel.setSound(null, null);
        manager.createNotificationChannel(channel);
    }
}
