package obfuscated

import android.view.View

/**
 * End of a trail video's fade-in (TrailPlayer): the poster that resetWatchBody showed over the
 * player is hidden, so the video shows.
 */
class PlayerRevealAction(private val watchBody: PlayerOverlayBinding) : Runnable {
    override fun run() {
        watchBody.imageViewPrimary.visibility = View.GONE
    }
}
