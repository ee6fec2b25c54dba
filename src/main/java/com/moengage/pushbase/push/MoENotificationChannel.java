/*
 * Gives a shared, lazily created instance that reads a channel id from a push payload and, on
 * Android 8.0 and later, makes sure a default notification channel exists.
 * createFallbackChannelIfRequired relies on channelExists, which reports true below API 26, so no
 * channel work happens there.
 */
package com.moengage.pushbase.push;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.moengage.core.Logger;

/**
 * Util class to perform different operations with NotificationChannel.
 */
@TargetApi(Build.VERSION_CODES.O)
public class MoENotificationChannel {

    public static MoENotificationChannel instance;

    public static MoENotificationChannel getInstance() {
        if (instance == null) {
            instance = new MoENotificationChannel();
        }
        return instance;
    }
    /**
     * Get the channel id of a notification from bundle.
     *
     * @param bundle- payload
     * @return id- channel id
     */
    public String getChannelId(Bundle bundle) {
        // Returns null when the payload has no channel id key.
        if (!bundle.containsKey("moe_channel_id")) {
            return null;
        }
        return bundle.getString("moe_channel_id");
    }

    public void createFallbackChannelIfRequired(Context context) {
        // Stops when channels are not supported or the default channel is already registered, so
        // repeated calls create it once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                || channelExists(context, "moe_default_channel")) {
            return;
        }
        Logger.e("MoENotificationChannel: createFallbackNotificationChanelIfRequired() "
                + "creating default channel");
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Uses the same id that the existence check looks up, named "General" with default
        // importance.
        NotificationChannel notificationChannel = new NotificationChannel(
                "moe_default_channel", "General",
                NotificationManager.IMPORTANCE_DEFAULT);

        notificationManager.createNotificationChannel(notificationChannel);
    }

    public boolean channelExists(Context context, String channelId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The system returns null for an id that was never created.
        return notificationManager.getNotificationChannel(channelId) != null;
    }
}
