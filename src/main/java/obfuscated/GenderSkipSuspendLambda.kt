package obfuscated

import app.selravo.handshake.onboarding.OnboardHandshakeHelper
import app.selravo.onboarding.gender.GenderSelectionViewModel
import kotlinx.coroutines.CoroutineScope

class GenderSkipSuspendLambda(private val viewModel: GenderSelectionViewModel) :
    suspend (CoroutineScope) -> Unit {

    /**
     * Skipping still submits a gender. The onboarding default value, as text, is logged, saved,
     * and then passed as both submit arguments.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Throws ClassCastException if genderHelper is another implementation.
        val genderHelper = viewModel.genderHelper as GenderHelperImpl
        val gender = OnboardHandshakeHelper.onBoardingHandshake.onBoarding.genderSkipDefaultValue.toString()
        genderHelper.analytics.logEvent(
            "button", "btn_skip",
            label = gender, eventCategory = gender, eventPage = "select_gender",
            eventPageId = "onboarding_gender_selection", ClickTrigger.manual
        )
        genderHelper.repository.saveGender(gender)
        genderHelper.submitGender(gender, gender)
    }
}
