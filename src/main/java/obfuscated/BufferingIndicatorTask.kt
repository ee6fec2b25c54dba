package obfuscated

import android.view.View
import com.google.android.exoplayer2.Player

/**
 * Posted by TrailPlayer 2 s after the player enters buffering: if it is still buffering then, the
 * poster is shown over the stalled video (READY hides it again), so short stalls show nothing.
 */
class BufferingIndicatorTask(
    @JvmField val trailPlayer: TrailPlayer,
    @JvmField val watchBody: PlayerOverlayBinding
) : Runnable {
    override fun run() {
        if (watchBody.playerView.player?.playbackState == Player.STATE_BUFFERING) {
            watchBody.imageViewPrimary.visibility = View.VISIBLE
        }
    }
}
