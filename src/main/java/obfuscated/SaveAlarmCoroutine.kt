/*
 * Sends an alarm edit for the current user. Once it returns, it stores the time as the selected
 * source, saves it locally and posts the response to the view model's live data.
 */
package obfuscated

import app.lanravo.scene.healthMilestone.HealthMilestoneModels.NetworkModels.EditAlarmApiRequest
import app.lanravo.scene.healthMilestone.setUpAlarm.HealthMilestoneSetupAlarmViewModel

class SaveAlarmCoroutine(
    private val time: String,
    private val alarmOff: Boolean,
    private val isRecur: Boolean,
    private val viewModel: HealthMilestoneSetupAlarmViewModel
) {
    suspend operator fun invoke() {
        val request = EditAlarmApiRequest(DeviceInfo4.getUserId(), time, alarmOff, isRecur)

        viewModel.repository.editAlarm(request).also {
            viewModel.selectedSource = time
            DeviceInfo4.saveAlarmTime(time)
            // postValue delivers the response even when this runs off the main thread.
            viewModel.taskResponseLiveData.postValue(it)

        }
    }
    }
