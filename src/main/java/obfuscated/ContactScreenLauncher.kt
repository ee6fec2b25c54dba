/*
 * A Boolean callback that ignores its argument. It records a "contact_screen" item click on the
 * rewards web view fragment, then starts the onboarding activity with one step, stepName(1).
 */
package obfuscated

import app.lanravo.scene.rewards.RewardsWebViewFragment
import app.lanravo.scene.rewards.RewardsWebViewFragment.Companion.trackItemClick
import app.selravo.onboarding.RewardsOnBoardingBaseActivity

class ContactScreenLauncher(private val fragment: RewardsWebViewFragment) : (Boolean) -> kotlin.Unit {
    override fun invoke(granted: Boolean) {
        fragment.trackItemClick("contact_screen")
        val intent =
            RewardsOnBoardingBaseActivity.newIntent(
                fragment.requireActivity(),
                arrayListOf(stepName(1))
            )
        fragment.startActivity(intent)
    }
}
