package obfuscated

import app.lanravo.revamp.watch.ui.WatchFragment

/**
 * Asks the feed's nudge callback to show the "swipe for your following feed" nudge.
 */
class FollowingNudgeRunnable(private val fragment: WatchFragment) : Runnable {
    override fun run() {
        fragment.bannerTimer?.update(NudgeType.FOLLOWING, true)
    }
}
