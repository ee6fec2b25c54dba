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

    /**
     * The intent a tap on a push opens: the SDK's click tracker is not here, so it opens the app's launcher
     * screen with the payload's extras (as PushMessageListener.p does) and the notification id.
     */
    public static android.content.Intent getRedirectIntent(Context context, android.os.Bundle extras, int notificationId) {
        android.content.Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            intent = new android.content.Intent().setPackage(context.getPackageName());
        }
        intent.putExtras(extras);
        intent.putExtra("MOE_NOTIFICATION_ID", notificationId);
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
}
