/*
 * Handles a refer-and-earn click by tracking it on the fragment and then opening the
 * refer-and-earn screen from the fragment's activity.
 */
package obfuscated

import app.lanravo.scene.rewards.RewardsWebViewFragment
import app.lanravo.scene.rewards.RewardsWebViewFragment.Companion.trackItemClick

/**
 * Handler for the refer and earn action.
 */
class ReferAndEarnClickHandler(
    private val fragment: RewardsWebViewFragment,
) : (Boolean) -> kotlin.Unit {

    /**
     * The visibility flag is ignored.
     */
    override fun invoke(isReferLayoutVisible: Boolean) {
        fragment.trackItemClick("refer_and_earn")
        Navigator.openReferAndEarn(fragment.requireActivity(), "refer_and_earn")
    }
}
