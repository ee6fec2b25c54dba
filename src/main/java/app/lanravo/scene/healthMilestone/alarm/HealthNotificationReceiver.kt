/*
 * Handles actions sent from the alarm notification, chosen by the intent action string, with the
 * alarm's set time carried as an extra. SNOOZE clears MessagePopup id 1001 and reschedules the
 * alarm, while STREAK_SHOW_FULL_SCREEN and DISMISS both open HealthMilestoneBaseActivity for that
 * set time and clear id 1001.
 */
package app.lanravo.scene.healthMilestone.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import app.lanravo.scene.healthMilestone.HealthMilestoneBaseActivity

import obfuscated.AlarmScheduler
import obfuscated.MessagePopup

class HealthNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val nType = intent?.action
        val setTime = intent?.getStringExtra("health_alarm_set_time")

        // A null context or action, or any other action string, does nothing; a null set time is
        // still passed on as it is.
        if (context != null && nType != null) {
            when (nType) {
                "SNOOZE" -> {
                    MessagePopup(context).cancel(1001)
                    // Snooze for ten minutes
                    AlarmScheduler.scheduleAlarm(context, setTime, 600000L)
                }
                "STREAK_SHOW_FULL_SCREEN" -> {
                    val streakIntent = HealthMilestoneBaseActivity.createIntent(context, setTime).apply {
                        // An activity started from a receiver's context has no calling task, so
                        // Android requires FLAG_ACTIVITY_NEW_TASK here.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    MessagePopup(context).cancel(1001)
                    context.startActivity(streakIntent)
                }

                "DISMISS" -> {
                    // Same as the full-screen branch, except that the screen is opened before id
                    // 1001 is cleared.
                    val streakIntent = HealthMilestoneBaseActivity.createIntent(context, setTime).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context.startActivity(streakIntent)
                    MessagePopup(context).cancel(1001)
                }

                else -> {}
            }
        }
    }
}
