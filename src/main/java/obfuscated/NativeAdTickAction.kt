package obfuscated

import io.reactivex.functions.Function

/**
 * One-second tick of an in-house ad page (AdPlaybackController.startPlayback): moves the controls'
 * progress and fetches each video tracker whose second (its key; -1 is the completion tracker, sent
 * on the ended state) the playback passed since the last tick.
 */
class NativeAdTickAction(
    private val controller: AdPlaybackController,
    private val videoTrackers: Map<Long, String>?
) : Function<Long, kotlin.Unit> {
    override fun apply(tick: Long) {
        val player = controller.trailAdapter.playerHelper.player ?: return
        controller.seekBarController.updateProgress()
        val seconds = player.currentPosition / 1000
        val last = controller.lastSeekPosition
        videoTrackers?.forEach { (second, url) ->
            if (second >= 0 && last < second && seconds >= second) controller.trailAdapter.analytics.fetchUrls(url)
        }
        controller.lastSeekPosition = seconds
    }
}
