package obfuscated

import app.lanravo.scene.rewards.RewardsWebViewFragment

/**
 * The page's openGameMilestoneScreen ("Join now"): after a guest has logged in, the host opens the
 * chat screen on its Groups page.
 */
class BalanceChangedRunnable(private val fragment: RewardsWebViewFragment) : Runnable {
    override fun run() {
        fragment.dialogHelper.loginWithCallbacks("btn_join_now", true, JoinNowClickHandler(fragment))
    }
}
