/*
 * Records the join-now tap, then asks the fragment's host listener, if set, to open a chat
 * channel; the Boolean argument is unused.
 */
package obfuscated

import app.lanravo.scene.rewards.RewardsWebViewFragment
import app.lanravo.scene.rewards.RewardsWebViewFragment.Companion.trackItemClick

/**
 * Click Handler for Join Now.
 */
class JoinNowClickHandler(
    val fragment: RewardsWebViewFragment
) : (Boolean) -> kotlin.Unit {
    override fun invoke(p1: Boolean) {
        fragment.trackItemClick("btn_join_now")
        if (fragment.hostListener != null) {
            fragment.hostListener?.openChatChannel()
        }
    }
}
