/*
 * Receives an alarm broadcast and passes its "health_alarm_set_time" extra, or null when the extra
 * is absent, to AlarmScheduler.triggerAlarm; a null context makes it do nothing.
 */
package app.lanravo.scene.healthMilestone.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import obfuscated.AlarmScheduler

class HealthAlarmCallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val setTime = intent?.getStringExtra("health_alarm_set_time")
        context?.let {
            AlarmScheduler.triggerAlarm(context, setTime)
        }
    }
}
