/*
 * Holds the quick-follow state: the fragment fills popUpType and creatorsResult, and
 * followSelectedCreators turns the selected creators into a follow request. The selected ids are
 * first logged with a screen key picked by popUpType, then followed by one of two paths. For the
 * type 1 name, the request runs in a new scope on the io dispatcher and success is posted at once
 * without waiting. For any other type, the request runs in viewModelScope on the main dispatcher
 * and its outcome is posted to followResult.
 */
package app.selravo.onboarding.quickFollow

import androidx.annotation.VisibleForTesting
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import obfuscated.AnalyticsKey
import obfuscated.ClickTrigger
import obfuscated.ExceptionLoggingJob
import obfuscated.OnboardingAnalytics
import obfuscated.ReportTransformer
import obfuscated.Resource2
import obfuscated.ApiResult
import obfuscated.Tag3
import obfuscated.TopCreatorsRepo
import obfuscated.TrimPathTypeHelper
import obfuscated.ViewModelScope

@HiltViewModel
class TopCreatorsListViewModel @Inject constructor(
    val repository: Tag3,
    val analytics: OnboardingAnalytics,
    val preferences: TopCreatorsRepo,
    val dispatchers: ViewModelScope,
) : ViewModel() {

    var job: ExceptionLoggingJob? = null

    var popUpType: String? = null

    /**
     * Written by the fragment as Loading, then Success or Failure; followSelectedCreators acts
     * only when it holds a Success.
     */
    val creatorsResult =
        MutableLiveData<Resource2<ArrayList<TopCreatorsModels.ViewModels.CreatorData>>>()

    /**
     * Observed by the fragment; receives Success or Failure from a follow attempt.
     */
    val followResult = MutableLiveData<Resource2<String>>()

    val followStatus =
        ObservableField<String>()

    val message = MutableLiveData<String>()

    /**
     * Posted as the follow result on the type 1 path, which does not wait for the request.
     */
    val successMessage = "Success"

    val visibility = ObservableField<Int>()

    @VisibleForTesting
    fun followSelectedCreators(clickType: ClickTrigger) {
        // A null, loading or failed list makes this call do nothing: no analytics event is logged
        // and nothing is followed.
        creatorsResult.value.let {

            if (it != null && it is Resource2.Success) {
                // Only creators marked selected are sent, e.g. three selected out of ten give
                // three ids and a count of "3".
                val creators = it.data.filter { userInfo -> userInfo.isSelected }

                val selectedCreatorIds = creators.map { userInfo -> userInfo.userId }
                // Both branches log the same ids and count; only the screen key differs.
                if (popUpType == ReportTransformer.getOnboardingName(1)) {
                    analytics.logQuickFollowClick(
                        TrimPathTypeHelper.trackingName(5),
                        TrimPathTypeHelper.trackingName(16),
                        selectedCreatorIds.toString(),
                        selectedCreatorIds.size.toString(),
                        AnalyticsKey.quick_follow_creators.name,
                        AnalyticsKey.quick_follow_screen.name,
                        clickType,
                    )
                } else {
                    analytics.logQuickFollowClick(
                        TrimPathTypeHelper.trackingName(5),
                        TrimPathTypeHelper.trackingName(16),
                        selectedCreatorIds.toString(),
                        selectedCreatorIds.size.toString(),
                        AnalyticsKey.quick_follow_creators.name,
                        AnalyticsKey.trellcash_milestone_quick_follow_screen.name,
                        clickType,
                    )
                }

                if (popUpType == ReportTransformer.getOnboardingName(1)) {
                    // The onboarding flow is not blocked: following runs in its own scope and
                    // keeps executing even after the activity is destroyed.
                    if (selectedCreatorIds.isNotEmpty()) {
                        // Launched only when at least one id is selected; the request's result is
                        // discarded and is not linked to viewModelScope.
                        CoroutineScope(dispatchers.io).launch {
                            repository.followCreators(selectedCreatorIds)
                        }
                    }
                    // Set right after launching, independent of the request, and also when nothing
                    // was selected.
                    followResult.value = Resource2.Success(successMessage)
                } else {
                    // This path sends the ids even if the list is empty and waits for the response
                    // before posting it.
                    viewModelScope.launch(dispatchers.main) {
                        when (val status = repository.followCreators(selectedCreatorIds)) {
                            is ApiResult.Success -> {
                                followResult.value = Resource2.Success(status.data)
                            }
                            is ApiResult.Failure -> {
                                followResult.value = Resource2.Failure(status.error)
                            }
                        }
                    }
                }
            }
        }
    }
}
