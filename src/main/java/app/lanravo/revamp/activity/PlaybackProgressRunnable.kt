/*
 * Polls playback on a background thread, posting the player's current position to the view model's
 * handler about every 110 ms until that position reaches the player's duration.
 */
package app.lanravo.revamp.activity

class PlaybackProgressRunnable(private val ratingsVm: RatingsVM) : Runnable {
    override fun run() {
        while (ratingsVm.playbackPosition.get() < ratingsVm.player.duration) {
            ratingsVm.handler.post(object : Runnable {
                override fun run() {
                    ratingsVm.playbackPosition.set(ratingsVm.player.currentPosition)
                }
            })

            try {
                Thread.sleep(110L)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }
}
