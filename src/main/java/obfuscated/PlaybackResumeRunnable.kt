package obfuscated

import app.lanravo.creationRevamp.Fragments.VlogCoverChooserFragment
import app.lanravo.scene.rewards.RewardsWebViewFragment

/**
 * Serves two screens, chosen by the fragment's type. The rewards page's watchVideos: the host goes
 * back to the home feed. The vlog cover chooser, after its preview ended: the slider goes back to
 * the start of the track.
 */
class PlaybackResumeRunnable(private val fragment: Any) : Runnable {
    override fun run() {
        when (fragment) {
            is VlogCoverChooserFragment -> fragment.binding?.slider?.translationX = 0f
            else -> (fragment as RewardsWebViewFragment).hostListener?.navigateToHome()
        }
    }
}
