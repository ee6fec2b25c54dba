package obfuscated

import app.lanravo.revamp.ads.model.adButler.AdButlerItem
import io.reactivex.functions.Function

/**
 * One-second tick of an AdButler ad page (AdPlaybackController.startPlayback): moves the controls'
 * progress and sends the quartile tracker whose point the playback crossed since the last tick.
 */
class AdButlerTickAction(private val controller: AdPlaybackController) : Function<Long, kotlin.Unit> {
    override fun apply(tick: Long) {
        val player = controller.trailAdapter.playerHelper.player ?: return
        controller.seekBarController.updateProgress()
        val duration = player.duration
        val position = player.currentPosition
        val last = controller.lastSeekPosition
        val tracker = when {
            last < duration * 0.25 && position > duration * 0.25 -> TrackerType.FIRST_QUARTILE
            last < duration * 0.5 && position > duration * 0.5 -> TrackerType.MIDPOINT
            last < duration * 0.75 && position > duration * 0.75 -> TrackerType.THIRD_QUARTILE
            else -> null
        }
        if (tracker != null) controller.trailAdapter.adButlerHandler.sendTracker(controller.model as AdButlerItem, tracker)
        controller.lastSeekPosition = position
    }
}
