/*
 * Logs a click for the chosen gender, submits it through the repository and then validates it.
 * selectGender chooses its analytics page name from popUpType, which the fragment sets before any
 * click. The submission runs in a coroutine on the io dispatcher, while validateGender runs at
 * once on the calling thread. The fragment also reads analytics and sessionState directly and
 * drives skipVisibility.
 */
package app.selravo.onboarding.gender

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import obfuscated.AnalyticsKey
import obfuscated.AutoOnBoardingPopup
import obfuscated.ClickAction
import obfuscated.ClickTrigger
import obfuscated.Gender
import obfuscated.GenderSelectionRepository
import obfuscated.DataMatrixWriter
import obfuscated.OnboardingAnalytics
import obfuscated.ViewModelScope

/**
 * Hilt injects all dependencies, and the fragment casts sessionState to
 * GenderSelectionRepositoryImpl.
 */
@HiltViewModel
class GenderSelectionViewModel @Inject constructor(
    val sessionState: GenderSelectionRepository,
    val analytics: OnboardingAnalytics,
    val genderRepository: DataMatrixWriter,
    val dispatchers: ViewModelScope
) : ViewModel() {

    /**
     * Any value other than the first-time onboarding name, null included, makes the click count
     * under the milestone page.
     */
    var popUpType: String? = null

    /**
     * Observable field that controls the visibility of the Skip button.
     * Set by [GenderSelectionFragment] based on the session state.
     */
    val skipVisibility: ObservableField<Int> = ObservableField()
    fun selectGender(
        gender: Gender,
        genderForAnalytics: Gender
    ) {
        // The two calls differ only in currentPageName.
        if (popUpType == AutoOnBoardingPopup.FIRST_TIME_ONBOARDING.name) {
            analytics.logItemClickWithTrigger(
                ClickAction.click_gender.trackingName(),
                itemName = AnalyticsKey.btn_gender.name,
                targetIdStr = gender.id,
                targetNameStr = genderForAnalytics.displayName,
                clickAction = AnalyticsKey.select_gender.name,
                currentPageName = AnalyticsKey.onboarding_gender_selection.name,
                eventTriggerType = ClickTrigger.manual
            )
        } else {
            analytics.logItemClickWithTrigger(
                ClickAction.click_gender.trackingName(),
                itemName = AnalyticsKey.btn_gender.name,
                targetIdStr = gender.id,
                targetNameStr = genderForAnalytics.displayName,
                clickAction = AnalyticsKey.select_gender.name,
                currentPageName = AnalyticsKey.trellcash_milestone_gender_selection.name,
                eventTriggerType = ClickTrigger.manual
            )
        }

        // launch returns at once, so validateGender below runs before updateGender has necessarily
        // finished.
        viewModelScope.launch(dispatchers.io) {
            // submitting gender
            sessionState.updateGender(gender, genderForAnalytics)
        }
        // Uses only the network gender's id; the analytics gender does not reach this call.
        genderRepository.validateGender(gender.id)
    }
}
