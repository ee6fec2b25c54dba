/*
 * For each reminder in the handshake, builds a notification from the "default" entries of its
 * title, content and icon maps and wraps it in a broadcast intent for
 * ReminderNotificationReceiver. It then sets an alarm that fires after the reminder's delay. The
 * reminder's position in the list offsets the request codes, so each one keeps its own pending
 * intents. A failure on one reminder is logged and the loop moves on to the next.
 */
package obfuscated

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.SystemClock
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.lanravo.R
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.receiver.ReminderNotificationReceiver
import app.lanravo.revamp.services.NotificationSchedulerService
import app.selravo.handshake.app.model.Handshake
import java.net.URL

/**
 * The app graph's HandshakeListener (HandshakeConfig.notificationSchedulerService): on the first
 * stored handshake it schedules the handshake's reminder notifications, each as an alarm that hands
 * the built notification to ReminderNotificationReceiver after its delay (the reminder scheduling of
 * the older HandshakeHelper).
 */
class DefaultHandshakeListener : HandshakeListener {

    /**
     * Runs on whatever thread calls it, and that thread also performs the icon downloads.
     */
    override fun onHandshake(handshake: Handshake): Unit {
        val context = Selravo.getContext()
        // A null reminder list schedules nothing; the index only serves to offset request codes.
        for ((index, notification) in (handshake.data.reminderNotifications ?: emptyList()).withIndex()) {
            // Catches errors per reminder, so one bad entry doesn't cancel the reminders after it.
            try {
                // Only the "default" key of each localized map is read; other locales are ignored.
                val title: String? = notification.title?.get("default")
                val content: String? = notification.content?.get("default")
                // A reminder without a default title or content is skipped without logging.
                if (title != null && content != null) {
                    val builder = NotificationCompat.Builder(context, "UploadNotification")
                    builder.setContentTitle(title)
                    builder.setContentText(content)
                    builder.setAutoCancel(true)
                    builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.selravo_logo))
                    builder.setSmallIcon(R.drawable.ic_moengage_small_icon_default)
                    builder.setColor(ContextCompat.getColor(context, R.color.primary_dark))
                    // If the remote icon fails to load, the bundled logo stays as the large icon.
                    try {
                        val iconUrl: String? = notification.iconUrl?.get("default")
                        if (iconUrl != null) {
                            builder.setLargeIcon(URL(iconUrl).openConnection().inputStream.use { BitmapFactory.decodeStream(it) })
                        }
                    } catch (e: Exception) {
                        Log.e("ReminderScheduler", "Unable to fetch large icon", e)
                    }
                    // Tapping the notification opens the app's launch activity. With a
                    // notificationId of 100, the third reminder (index 2) uses request code 102,
                    // and FLAG_CANCEL_CURRENT replaces any earlier intent under that code.
                    builder.setContentIntent(PendingIntent.getActivity(context, NotificationSchedulerService.notificationId + index,
                        context.packageManager.getLaunchIntentForPackage(context.packageName),
                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                    val notificationIntent = Intent(context, ReminderNotificationReceiver::class.java)
                    notificationIntent.putExtra("NOTIFICATION_BUNDLE_ID", NotificationSchedulerService.notificationId)
                    // The finished Notification is Parcelable, so it travels inside the intent to
                    // the receiver.
                    notificationIntent.putExtra("NOTIFICATION_BUNDLE", builder.build())
                    // Reuses the content intent's request code; the two don't clash because one is
                    // an activity intent and the other a broadcast.
                    val pendingAlarmIntent = PendingIntent.getBroadcast(context, NotificationSchedulerService.notificationId + index,
                        notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    // Elapsed-realtime clock: wall-clock changes don't shift the reminder.
                    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    // A delayInMillis of 3 600 000 fires about an hour after scheduling. WAKEUP
                    // wakes the device, and on newer Android set() is inexact, so delivery may
                    // slip.
                    alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                        SystemClock.elapsedRealtime() + notification.delayInMillis, pendingAlarmIntent)
                }
            } catch (e: Exception) {
                // Building or scheduling failed for this reminder only; it is not retried.
                Log.e("ReminderScheduler", "Not able to schedule reminder", e)
            }
        }
        return Unit
    }
}
