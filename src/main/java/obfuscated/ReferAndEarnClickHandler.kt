package obfuscated

import app.lanravo.scene.rewards.RewardsWebViewFragment

/**
 * Handler for the refer and earn action.
 */
class ReferAndEarnClickHandler(
    private val fragment: RewardsWebViewFragment,
) : (Boolean) -> Unit {

    override fun invoke(isReferLayoutVisible: Boolean) {
        // The click is tracked before navigating, and both use the same label.
        fragment.trackItemClick("refer_and_earn")
        Navigator.openReferAndEarn(
            requireActivity = fragment.requireActivity(),
            source = "refer_and_earn",
        )
    }
}
