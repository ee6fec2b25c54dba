/*
 * Handles a scheduled local-notification broadcast by logging delivery events and then searching
 * the JSON list cached in preferences for the entry whose id came in the intent. A match is passed
 * to the injected NotificationHelper. Nothing is shown when the cache is empty or no entry
 * matches.
 */
package app.lanravo.revamp.receiver;

import android.content.Context;
import android.content.Intent;

import app.lanravo.revamp.model.LocalNotificationData;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

import obfuscated.AnalyticsLogger;
import obfuscated.JsonEncoder;
import obfuscated.NotificationHelper;
import obfuscated.PrefsUtil;
import obfuscated.StringChecks;

@AndroidEntryPoint
public class DailyNotificationReceiver extends Hilt_DailyNotificationReceiver {

    public static final int DEFAULT_ID = 0;
    @Inject
    public NotificationHelper notificationHelper;
    public String notificationId = "";

    @Override
    public final void onReceive(Context context, Intent intent) {
        // For a Hilt receiver this call performs the field injection, so it must run before
        // notificationHelper is used.
        super.onReceive(context, intent);
        if (intent == null) return;
        // A missing extra leaves this null; the event name then reads C_NOTI_null_DELIVERED and
        // the lookup below finds nothing.
        notificationId = intent.getStringExtra("notificationId");
        AnalyticsLogger.logEvent("Notifications","NOTI_DAILY_LOCAL_NOTIFICATION_DELIVERED");
        AnalyticsLogger.logEvent("Notifications","C_NOTI_" + notificationId + "_DELIVERED");
        AnalyticsLogger.logNotificationEvent("NOTI_InAPP_DELIVERED");
        AnalyticsLogger.logNotificationEvent("C_NOTI_InAPP_DELIVERED");
        if (!StringChecks.isNonEmpty(PrefsUtil.getValue(context, "CACHE_LOCAL_NOTIFICATIONS_DATA", "").toString()))
            return;
        String cachedData = PrefsUtil.getValue(context, "CACHE_LOCAL_NOTIFICATIONS_DATA", "").toString();
        LocalNotificationData data = JsonEncoder.gson.fromJson(cachedData, LocalNotificationData.class);
        LocalNotificationData.LocalNotificationsList notification = getNotification(data, notificationId);
        if (notification != null)
            notificationHelper.handleLocalNotification(context, notification);

    }

    /**
     * Returns the first entry whose id equals the given one ignoring case, or null when none does;
     * any exception, such as a null list or a null id, also yields null.
     */
    private LocalNotificationData.LocalNotificationsList getNotification(LocalNotificationData localNotificationData, String id) {
        try {
            List<LocalNotificationData.LocalNotificationsList> localNotificationsLists = localNotificationData
                    .getLocalNotificationsLists();
            for (LocalNotificationData.LocalNotificationsList notificationsList : localNotificationsLists)
                if (id.equalsIgnoreCase(notificationsList.getNotificationId()))
                    return notificationsList;
        } catch (Exception e) {
        }
        return null;
    }

}
