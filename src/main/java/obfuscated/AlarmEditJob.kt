/*
 * Sends an alarm edit for the current user to the view model's repository, then stores the new
 * alarm time on the device; a call to invoke runs both steps in that order.
 */
package obfuscated

import app.lanravo.scene.healthMilestone.HealthMilestoneModels.NetworkModels.EditAlarmApiRequest
import app.lanravo.scene.healthMilestone.milestone.HealthTasksViewModel

class AlarmEditJob(
    private val time: String,
    private val alarmOff: Boolean,
    private val isRecur: Boolean,
    private val viewModel: HealthTasksViewModel
) {
    suspend operator fun invoke() {
        viewModel.repository.editAlarm(
            EditAlarmApiRequest(
                userId = DeviceInfo4.getUserId(),
                alarmOff = alarmOff,
                alarmTime = time,
                isRecur = isRecur
            )
        )
        // Runs only after editAlarm returns without throwing, so a thrown error leaves the stored
        // time unchanged.
        DeviceInfo4.saveAlarmTime(time)
    }
}
