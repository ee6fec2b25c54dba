/*
 * Builds a health-task request for the current session user from two flags and submits it through
 * the view model's repository. It then publishes either the returned task data or the error
 * message into the view model's observable state.
 */
package obfuscated

import app.lanravo.scene.healthMilestone.HealthMilestoneModels.NetworkModels.HealthTaskRequest
import app.lanravo.scene.healthMilestone.milestone.HealthTasksViewModel

suspend fun HealthTasksViewModel.submitHealthTaskJob(drinkWater: Boolean, deepBreath: Boolean) {
    val healthTasks = HealthTaskRequest(UserSession.currentUserId(), drinkWater, deepBreath)
    // Any other ApiResult variant leaves both state fields unchanged.
    when (val submitResult = repository.submitHealthTask(healthTasks)) {
        is ApiResult.Success -> _healthTasks.value = submitResult.data!!
        is ApiResult.Failure -> _errorMessage.value = submitResult.error
        else -> {}
    }
}
