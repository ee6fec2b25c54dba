/*
 * On any broadcast, reads the stored alarm_time and schedules one wake-up alarm that fires
 * AlarmBroadcastReceiver. The value is split as hours:minutes, set on today's date, and moved to
 * tomorrow if that moment has passed. Request code 2299 with FLAG_CANCEL_CURRENT replaces any
 * earlier pending intent of that code.
 */
package app.lanravo.mandir.broadcast

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.fennevia.db.local.Prefs
import java.util.Calendar

class RebootBroadcastReceiver : BroadcastReceiver() {
    private fun setAlarm(context: Context?) {
        val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val i = Intent(context, AlarmBroadcastReceiver::class.java)
        val MYID = 2299
        val pendingIntent = PendingIntent.getBroadcast(context, MYID, i, PendingIntent.FLAG_CANCEL_CURRENT)
        var alarmTime = Prefs(context).getString("alarm_time")!!
        // An empty value means no alarm is set up, so nothing is scheduled; a value with no colon
        // throws at index 1.
        if (alarmTime == "") {
            return
        }
        val hours = alarmTime.split(":")[0]
        val minutes = alarmTime.split(":")[1]

        val calendar: Calendar = Calendar.getInstance()

        calendar.setTimeInMillis(System.currentTimeMillis())
        calendar.set(Calendar.HOUR_OF_DAY, hours.toInt())
        calendar.set(Calendar.MINUTE, minutes.toInt())
        calendar.set(Calendar.SECOND, 0)

        // Example: a stored 06:30 checked at 07:00 is already past, so the alarm moves to 06:30
        // the next day.
        if (Calendar.getInstance().after(calendar)) {
            Log.d("Filter", "Increasing day by 1")
            calendar.add(Calendar.DATE, 1)
        }

        // Uses the most exact call the platform offers: exact and allowed while idle from API 23,
        // exact from 19, otherwise plain set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                pendingIntent
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
        }

        Log.d("Filter", "Reboot next alarm set for: " + calendar.timeInMillis)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        setAlarm(context)
    }
}
