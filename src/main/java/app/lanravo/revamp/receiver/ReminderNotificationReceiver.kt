/*
 * Shows a prebuilt notification when its broadcast arrives, after logging two delivery events. It
 * reads the Notification from the NOTIFICATION_BUNDLE extra and the id from
 * NOTIFICATION_BUNDLE_ID, which defaults to 0. Any exception is swallowed.
 */
package app.lanravo.revamp.receiver

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.util.Calendar
import obfuscated.AnalyticsLogger

class ReminderNotificationReceiver : BroadcastReceiver() {

    /**
     * Read once, when the receiver object is constructed. It uses Calendar numbering, where Sunday
     * is 1, so a Tuesday logs C_NOTI_3_DELIVERED.
     */
    val dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            AnalyticsLogger.logEvent(
                "Notifications",
                "NOTI_ClientNotification_DELIVERED"
            )

            AnalyticsLogger.logEvent(
                "Notifications",
                "C_NOTI_${dayOfWeek}_DELIVERED",
            )

            val notificationManager =
                context!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val notification = intent!!.getParcelableExtra<Notification>(
                "NOTIFICATION_BUNDLE"
            )

            notificationManager.notify(
                intent.getIntExtra(
                    "NOTIFICATION_BUNDLE_ID", 0
                ), notification
            )
        } catch (e: Exception) {
        }
    }
}
