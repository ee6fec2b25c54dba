package obfuscated

import app.lanravo.scene.rewards.RewardsWebViewFragment

/**
 * The page's openContactSyncScreen: after a guest has logged in, the onboarding contact step opens.
 */
class RewardsUpdateRunnable(private val fragment: RewardsWebViewFragment) : Runnable {
    override fun run() {
        fragment.dialogHelper.loginWithCallbacks("contact_screen", true, ContactScreenLauncher(fragment))
    }
}
