package obfuscated

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.lanravo.scene.healthMilestone.alarm.HealthAlarmCallReceiver

/**
 * Health-milestone alarm: the AlarmManager alarm fires HealthAlarmCallReceiver (request code 0,
 * extra "health_alarm_set_time", the match that the logout paths cancel), which shows notification
 * 1001 whose buttons go to HealthNotificationReceiver (actions SNOOZE, STREAK_SHOW_FULL_SCREEN,
 * DISMISS).
 */
object AlarmScheduler {
    const val EXTRA_SET_TIME = "health_alarm_set_time"
    const val NOTIFICATION_ID = 1001
    private const val CHANNEL_ID = "health_alarm"
    private const val NOTIFICATION_RECEIVER = "app.lanravo.scene.healthMilestone.alarm.HealthNotificationReceiver"

    private fun alarmIntent(context: Context, setTime: String?): PendingIntent {
        val intent = Intent(context, HealthAlarmCallReceiver::class.java)
        intent.putExtra(EXTRA_SET_TIME, setTime)
        return PendingIntent.getBroadcast(
            context, 0, intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /** Sets the alarm to fire [delayMillis] from now. */
    @JvmStatic
    fun scheduleAlarm(context: Context, setTime: String?, delayMillis: Long) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.set(
            AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis() + delayMillis,
            alarmIntent(context, setTime)
        )
    }

    /** Sets the alarm again [delayMillis] from now (the ringing screen repeats every ten minutes). */
    @JvmStatic
    fun schedule(context: Context, setTime: String?, delayMillis: Long) =
        scheduleAlarm(context, setTime, delayMillis)

    /** Shows the alarm notification for the alarm set at [setTime]. */
    @JvmStatic
    fun triggerAlarm(context: Context, setTime: String?) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Health alarm", NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
            .setContentTitle("Health milestone")
            .setContentText(setTime ?: "")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setAutoCancel(true)
            .setContentIntent(action(context, "STREAK_SHOW_FULL_SCREEN", setTime, 1))
            .addAction(0, "Snooze", action(context, "SNOOZE", setTime, 2))
            .addAction(0, "Dismiss", action(context, "DISMISS", setTime, 3))
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build())
    }

    private fun action(context: Context, action: String, setTime: String?, requestCode: Int): PendingIntent {
        val intent = Intent(action).setClassName(context.packageName, NOTIFICATION_RECEIVER)
        intent.putExtra(EXTRA_SET_TIME, setTime)
        return PendingIntent.getBroadcast(
            context, requestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
