/*
 * Keeps the set-up screen's state across view recreation. taskResponseLiveData carries a
 * health-task result, and alarmDetailsLiveData carries the alarm details that the fragment loads
 * through repository.
 */
package app.lanravo.scene.healthMilestone.setUpAlarm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.lanravo.scene.healthMilestone.HealthMilestoneModels.NetworkModels.HealthTaskResponse
import app.lanravo.scene.healthMilestone.HealthMilestoneModels.ViewModels.AlarmDetails
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import obfuscated.GameRepository
import obfuscated.ApiResult

@HiltViewModel
class HealthMilestoneSetupAlarmViewModel @Inject constructor(
    val repository: GameRepository
) : ViewModel() {

    val taskResponseLiveData = MutableLiveData<ApiResult<HealthTaskResponse>>()
    val alarmDetailsLiveData = MutableLiveData<AlarmDetails>()

    var selectedSource: String = ""
}
