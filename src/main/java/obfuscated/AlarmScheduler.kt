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
import app.lanravo.R
import app.lanravo.scene.healthMilestone.alarm.HealthAlarmCallReceiver
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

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

    /** Today at the time of day [time] names ("7:30 AM", the form the alarm screens store); now when it names none. */
    @JvmStatic
    fun toCalendar(time: String?): Calendar {
        val calendar = Calendar.getInstance()
        val parsed = try {
            SimpleDateFormat("h:mm a", Locale.ENGLISH).parse(time.orEmpty().trim().uppercase(Locale.ENGLISH))
        } catch (e: Exception) {
            null
        } ?: return calendar
        val timeOfDay = Calendar.getInstance().apply { this.time = parsed }
        calendar.set(Calendar.HOUR_OF_DAY, timeOfDay.get(Calendar.HOUR_OF_DAY))
        calendar.set(Calendar.MINUTE, timeOfDay.get(Calendar.MINUTE))
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar
    }

    /** The text that tells the user the alarm rings daily at [alarmTime]. */
    @JvmStatic
    fun getAlarmTimeText(alarmTime: String?, context: Context): String =
        context.getString(R.string.health_alarm_daily_at, alarmTime.orEmpty())

    /** [getAlarmTimeText] for [alarmTime]. */
    @JvmStatic
    fun formatAlarmTime(alarmTime: String?, context: Context): String = getAlarmTimeText(alarmTime, context)

    /** [getAlarmTimeText] for the stored alarm time. */
    @JvmStatic
    fun formatAlarmTime(context: Context): String = formatAlarmTime(DeviceInfo4.getHealthAlarmTime(), context)

    /** The stored alarm's text, or the "no alarm set" text when none is stored. */
    @JvmStatic
    fun getAlarmText(context: Context): String {
        val time = DeviceInfo4.getHealthAlarmTime()
        return if (time.isEmpty()) context.getString(R.string.health_alarm_not_set) else formatAlarmTime(time, context)
    }

    /** The text of the ringing alarm screen: the stored alarm time. */
    @JvmStatic
    fun defaultAlarmText(context: Context): String = getAlarmText(context)

    /** Cancels the alarm set for [setTime] (the match ignores the extra, so any set alarm is cancelled). */
    @JvmStatic
    fun cancelAlarm(context: Context, setTime: String?) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(alarmIntent(context, setTime))
    }

    /** Cancels the alarm of the stored time. */
    @JvmStatic
    fun cancelAlarm(context: Context) = cancelAlarm(context, DeviceInfo4.getHealthAlarmTime())

    /** Sets the alarm for the next time the stored time of day comes (today, else tomorrow). */
    @JvmStatic
    fun scheduleDefaultAlarm(context: Context) {
        val time = DeviceInfo4.getHealthAlarmTime()
        var delay = toCalendar(time).timeInMillis - System.currentTimeMillis()
        if (delay <= 0) delay += 86400000L
        scheduleAlarm(context, time, delay)
    }
}
