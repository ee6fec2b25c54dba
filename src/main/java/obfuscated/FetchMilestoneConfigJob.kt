/*
 * Launches a milestone config fetch in the view model's scope and publishes a success or failure
 * to milestoneConfig as a Resource2.
 */
package obfuscated

import androidx.lifecycle.viewModelScope
import app.lanravo.scene.referral.ReferAndEarnBaseViewModel
import app.lanravo.scene.referral.data.model.MilestoneConfigRequest
import kotlinx.coroutines.launch

internal fun ReferAndEarnBaseViewModel.fetchMilestoneConfig(request: MilestoneConfigRequest) = viewModelScope.launch {
    when (val it = repository.getMilestoneConfig(request)) {
        is ApiResult.Success -> {
            // A success holding a null value leaves milestoneConfig unchanged.
            it.value?.let { milestoneConfig.setValue(Resource2.Success(it)) }
        }
        is ApiResult.Failure -> milestoneConfig.setValue(Resource2.Failure(it.error))
    }
}
