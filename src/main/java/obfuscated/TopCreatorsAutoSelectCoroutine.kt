/*
 * Waits the configured auto-selection time plus 500 ms, then follows the selected creators with
 * the automatic trigger.
 */
package obfuscated

import app.selravo.handshake.onboarding.OnboardHandshakeHelper
import app.selravo.onboarding.quickFollow.TopCreatorsListViewModel
import kotlinx.coroutines.delay

internal suspend fun TopCreatorsListViewModel.autoSelectCreators() {
    delay(OnboardHandshakeHelper.onBoardingHandshake.onBoarding.configAutoSelectionTime + 500L)
    followSelectedCreators(ClickTrigger.auto)
}
