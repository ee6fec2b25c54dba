package app.lanravo.scene.healthMilestone.milestone

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import app.lanravo.scene.healthMilestone.HealthMilestoneModels.NetworkModels.HealthTaskRequest
import app.lanravo.scene.healthMilestone.HealthMilestoneModels.NetworkModels.HealthTaskResponse
import app.lanravo.scene.healthMilestone.HealthMilestoneModels.ViewModels.AlarmDetails

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import obfuscated.ApiResult
import obfuscated.GameRepository
import obfuscated.DeviceInfo4
import obfuscated.toAlarmDetails
import androidx.lifecycle.MutableLiveData
/**
 * Each fragment gets its own instance through viewModels(), so state is not shared between the two
 * pages.
 */
@HiltViewModel
class HealthTasksViewModel @Inject constructor(
    private val repository: GameRepository
) : ViewModel() {

    val healthTasks: MutableLiveData<HealthTaskResponse?> = MutableLiveData()

    val alarmDetails: MutableLiveData<AlarmDetails> = MutableLiveData()

    val loading = ObservableBoolean(false)

    val errorMessage = MutableLiveData<String?>()

    private val userId: String

    init {
        // Resolved once at construction.
        userId = DeviceInfo4.getUserId()
    }

    /**
     * Runs in viewModelScope, so it is cancelled when the ViewModel is cleared. The returned Job
     * lets callers cancel or wait for the fetch.
     */
    fun fetchAlarmDetails(): Job {
        return viewModelScope.launch {
            when (val result = repository.fetchAlarmDetails()) {
                is ApiResult.Success -> {
                    val data = result.value
                    alarmDetails.postValue(data.toAlarmDetails())
                }

                is ApiResult.Failure -> {
                    // On failure alarmDetails is left unchanged, and only errorMessage receives
                    // the result.
                    errorMessage.postValue(result.error)
                }
            }

        }
    }

    /** Whether the ringing alarm's tasks can be marked done: only an alarm event that names its id. */
    fun canCompleteTask(eventId: String?): Boolean = !eventId.isNullOrEmpty()

    /**
     * Marks today's tasks (drink water, deep breath) done for the alarm event [eventId]; the
     * response goes to healthTasks, a failure to errorMessage. Does nothing without an event id.
     */
    fun completeTask(eventId: String?) {
        if (!canCompleteTask(eventId)) return
        viewModelScope.launch {
            when (val result = repository.submitHealthTask(HealthTaskRequest(userId, drink = true, breath = true))) {
                is ApiResult.Success -> healthTasks.postValue(result.value)
                is ApiResult.Failure -> errorMessage.postValue(result.error)
            }
        }
    }
}
