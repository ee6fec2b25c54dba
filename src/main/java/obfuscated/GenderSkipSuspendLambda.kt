/*
 * Skip action for gender selection, run as a coroutine block. It takes the configured default
 * gender and logs a manual click on btn_skip with it. It then saves that gender through the
 * session utilities and submits it as both arguments.
 */
package obfuscated

import app.selravo.handshake.onboarding.OnboardHandshakeHelper
import app.selravo.onboarding.gender.GenderSelectionViewModel
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

class GenderSkipSuspendLambda(private val viewModel: GenderSelectionViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws ClassCastException if the repository is another implementation.
        val repository = viewModel.sessionState as GenderSelectionRepositoryImpl
        val gender = OnboardHandshakeHelper.onBoardingHandshake.onBoarding.genderSkipDefaultValue.toString()
        viewModel.analytics.logItemClickWithTrigger(
            "button", "btn_skip", gender, gender, "select_gender",
            "onboarding_gender_selection", ClickTrigger.manual
        )
        // Saved locally before submission, so the session holds the gender even if submitting
        // suspends or fails.
        repository.sessionUtils.saveGender(gender)
        repository.submitGender(gender, gender)
    }
}
