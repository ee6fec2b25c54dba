/*
 * A reload callback whose Boolean argument is ignored. It tracks a refresh click, sets
 * isReloadSuppressed, and then reloads url with the history cleared.
 */
package obfuscated

import app.lanravo.scene.rewards.RewardsWebViewFragment
import app.lanravo.scene.rewards.RewardsWebViewFragment.Companion.trackItemClick

class LoginRefreshLambda(
    private val fragment: RewardsWebViewFragment,
    private val url: String,
) : (Boolean) -> kotlin.Unit {

    override fun invoke(p1: Boolean) {
        fragment.trackItemClick("refreshLinkOnLogin")
        fragment.isReloadSuppressed = true
        fragment.reloadClearingHistory(url)
    }
}
