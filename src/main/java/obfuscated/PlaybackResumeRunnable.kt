package obfuscated

import app.lanravo.scene.rewards.RewardsWebViewFragment

/**
 * The page's watchVideos: the host goes back to the home feed.
 */
class PlaybackResumeRunnable(private val fragment: RewardsWebViewFragment) : Runnable {
    override fun run() {
        fragment.hostListener?.navigateToHome()
    }
}
