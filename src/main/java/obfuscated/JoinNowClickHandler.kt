package obfuscated

import app.lanravo.scene.rewards.RewardsWebViewFragment

/**
 * Click Handler for Join Now.
 */
class JoinNowClickHandler(
    val fragment: RewardsWebViewFragment
) : LambdaBase<Unit>(1), OneArgFunction<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // The click is tracked even when no host listener is set; p1 is ignored.
        RewardsWebViewFragment.trackItemClick(fragment, "btn_join_now")
        if (fragment.hostListener != null) {
            fragment.hostListener?.onJoinNowClicked()
        }
    }
}
