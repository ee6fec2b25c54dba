package obfuscated

import app.lanravo.scene.rewards.RewardsWebViewFragment
import app.selravo.onboarding.RewardsOnBoardingBaseActivity

class ContactScreenLauncher(private val fragment: RewardsWebViewFragment) : (Boolean) -> Unit {
    /**
     * Runs the same way for either value of granted. It tracks the click, then opens onboarding
     * with stepName(1) as the only step.
     */
    override fun invoke(granted: Boolean) {
        fragment.trackItemClick("contact_screen")
        val intent =
            RewardsOnBoardingBaseActivity.intentFactory.newIntent(
                fragment.requireActivity(),
                newArrayList(stepName(1))
            )
        fragment.startActivity(intent)
    }
}
