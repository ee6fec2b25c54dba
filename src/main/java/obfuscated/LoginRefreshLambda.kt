package obfuscated

import app.lanravo.scene.rewards.RewardsWebViewFragment

class LoginRefreshLambda(
    private val fragment: RewardsWebViewFragment,
    private val url: String,
) : LambdaBase(1), Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        RewardsWebViewFragment.trackItemClick(fragment, "refreshLinkOnLogin")
        // The flag is set before the reload starts, so it is already in effect while the page
        // reloads.
        fragment.isReloadSuppressed = true
        fragment.reloadClearingHistory(url)
    }
}
