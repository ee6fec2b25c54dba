package obfuscated

import app.lanravo.scene.rewards.RewardsWebViewFragment

/**
 * The page's openHealthMilestone(enabled, data): after a guest has logged in (members go straight
 * on), the health-milestone screen opens with the active flag and the alarm time the page sent.
 */
class LoginResultRunnable(
    private val fragment: RewardsWebViewFragment,
    private val isActive: Boolean,
    private val time: String?,
) : Runnable {
    override fun run() {
        fragment.dialogHelper.loginWithCallbacks(
            "health_milestone", true, HealthMilestoneLauncher(fragment, isActive, time ?: "")
        )
    }
}
