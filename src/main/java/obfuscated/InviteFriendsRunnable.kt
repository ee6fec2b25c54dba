package obfuscated

import android.view.View
import app.lanravo.scene.rewards.RewardsWebViewFragment

/**
 * The page's inviteFriends: the loader shows while the invite link is fetched.
 */
class InviteFriendsRunnable(private val fragment: RewardsWebViewFragment) : Runnable {
    override fun run() {
        fragment.binding.imageView.visibility = View.VISIBLE
    }
}
