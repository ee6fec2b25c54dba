package obfuscated

import app.lanravo.scene.rewards.RewardsWebViewFragment

/**
 * The page's onContactPermissionClick: the contact step opens (ContactScreenLauncher runs the same
 * way whether the permission was granted or not), after a guest has logged in.
 */
class InviteSentRunnable(private val fragment: RewardsWebViewFragment) : Runnable {
    override fun run() {
        fragment.dialogHelper.loginWithCallbacks("contact_permission", true, ContactScreenLauncher(fragment))
    }
}
