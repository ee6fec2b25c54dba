/*
 * Runs the alarm trigger from WorkManager instead of a broadcast: it reads "health_alarm_set_time"
 * from input data, null if missing, calls AlarmScheduler.triggerAlarm and returns success without
 * checking any outcome.
 */
package app.lanravo.scene.healthMilestone.alarm

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import obfuscated.AlarmScheduler

class HealthAlarmWorker(private val ctx: Context, params: WorkerParameters) :
    Worker(ctx, params) {

    override fun doWork(): Result {
        val setTime = inputData.getString("health_alarm_set_time")

        AlarmScheduler.triggerAlarm(
            ctx,
            setTime
        )
        return Result.success()
    }
}
