/*
 * Posts one fixed-id, high-priority notification each time the alarm broadcast arrives, with title
 * and text picked by the current day of the week. onReceive reads Calendar.DAY_OF_WEEK into the
 * dayOfWeek field, logs two delivery events and calls showNotification. showNotification reads
 * that same field back to put it in the tap intent, so the field must be set before
 * showNotification runs. Tapping the notification opens HomeGenericActivity with the day as
 * notificationId and the type "ClientNotification".
 */
package app.lanravo.revamp.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import app.lanravo.R;
import app.lanravo.revamp.activity.HomeGenericActivity;

import java.util.Calendar;

import obfuscated.AnalyticsLogger;
import androidx.core.content.ContextCompat;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Holds Calendar.DAY_OF_WEEK from the latest onReceive, 1 for Sunday through 7 for Saturday;
     * it stays 0 if showNotification is called before any onReceive.
     */
    public int dayOfWeek;

    public final void showNotification(String title, String message, Context context) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // oreo notification channel open
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // The id "app.lanravo" must match the channel id given to the builder below. On API
            // 26+ a notification whose channel was never created is not shown. Creating the same
            // channel again on each alarm does not reset it.
            NotificationChannel mNotificationChannel = new NotificationChannel("app.lanravo", "Client Notification", importance);
            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(mNotificationChannel);
            }
        }
        // oreo notification channel close
        Intent intent = new Intent(context, HomeGenericActivity.class);
        // Create a Bundle object.
        Bundle extras = new Bundle();
        // Add the day of week as the notification id and the notification type to the extras bundle.
        extras.putString("notificationId", String.valueOf(dayOfWeek));
        extras.putString("FCM_NOTIFICATION_TYPE", "ClientNotification");
        intent.putExtras(extras);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for this activity
        // intent and replaces its extras, so a tap carries the latest day rather than the day of
        // an earlier alarm.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "app.lanravo");
        mBuilder.setContentTitle(title);
        mBuilder.setSmallIcon(R.drawable.new_notification_small_icon);

        // expanded text style
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(message);
        mBuilder.setStyle(bigTextStyle);

        mBuilder.setAutoCancel(true);
        mBuilder.setSound(null);
        // If notification 6000 is still showing, posting it again updates it without sounding or
        // vibrating a second time.
        mBuilder.setOnlyAlertOnce(true);

        // Priority only matters below API 26; from 26 on, the channel's IMPORTANCE_HIGH decides
        // how the notification is presented.
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        mBuilder.setWhen(System.currentTimeMillis());
        mBuilder.setColor(ContextCompat.getColor(context, R.color.accent));
        mBuilder.setContentIntent(contentIntent);

        if (mNotificationManager != null) {
            // The fixed id 6000 makes each day's notification replace the previous one instead of
            // stacking beside it.
            mNotificationManager.notify(6000, mBuilder.build());
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // sending notification by checking the day of week
        Calendar calendar = Calendar.getInstance();
        // Example: on a Wednesday this is 4, so the events logged are
        // NOTI_ClientNotification_DELIVERED and C_NOTI_4_DELIVERED, and the case 4 text is shown.
        dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        AnalyticsLogger.logEvent("Notifications","NOTI_ClientNotification_DELIVERED");
        AnalyticsLogger.logEvent("Notifications","C_NOTI_" + (dayOfWeek) + "_DELIVERED");
        // DAY_OF_WEEK is always 1 to 7, so every delivery matches exactly one case and posts one
        // notification.
        switch (dayOfWeek) {
            case 1:
                showNotification("What to wear, eat and watch? 🔥", "Watch 30,000 videos on Food, Movies & Fashion!", context);
                break;
            case 2:
                showNotification("Watch latest handpicked videos before you miss them.", "Click to Watch 😍", context);
                break;
            case 3:
                showNotification("Watch videos on Recipes, Movies, Fashion", "and win rewards 🔥", context);
                break;
            case 4:
                showNotification("Tired of your 9-5 job? 😔", "Guess what we have for you - 30,000 entertaining videos!", context);
                break;
            case 5:
                showNotification("Free Thailand Trips, Amazon Prime, Mac Lipsticks for you! 😊", "Did you earn your coins yet?", context);
                break;
            case 6:
                showNotification("15,000 videos added just for you ❤️", "Tap to watch now.", context);
                break;
            case 7:
                showNotification("Over 2000 users have claimed their rewards today. 😍", "Have you claimed yours?", context);
                break;
        }
    }

}
