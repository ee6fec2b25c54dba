/*
 * Passes player state changes to the spotlight helper and falls back to another video URL when
 * playback fails. Buffering passes true and ready passes false to helper.onPlayingChanged, and the
 * ended state calls onPlaybackEnded. On an error, one URL is popped off the current model's stack,
 * and playback restarts from a rebuilt source while entries remain. All other callbacks are left
 * empty.
 */
package obfuscated

import app.lanravo.scene.trelltvpage.utils.SpotlightExoplayerHelper

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.TracksInfo
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray

class SpotlightPlayerListener(
    private val helper: SpotlightExoplayerHelper,
) : Player.EventListener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        // STATE_IDLE and any other value fall through without effect.
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                helper.onPlayingChanged(true)
            }

            Player.STATE_READY -> {
                helper.onPlayingChanged(false)
            }

            Player.STATE_ENDED -> {
                helper.onPlaybackEnded()
            }
        }
    }

    /**
     * The remaining callbacks have empty bodies, so these player events are ignored.
     */
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {

    }

    override fun onEvents(player: Player, events: Player.Events) {

    }

    override fun onIsLoadingChanged(isLoading: Boolean) {

    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {

    }

    override fun onLoadingChanged(isLoading: Boolean) {

    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {

    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {

    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {

    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {

    }

    override fun onPlayerError(error: ExoPlaybackException) {
        error.printStackTrace()
        // Pops one URL off the current model's stack before deciding whether to retry; with no
        // model or no stack, nothing happens here.
        helper.currentModel?.getVideoUrlStack?.invoke()?.pop()
        // Retries only while the stack still holds an entry; an empty or null stack leaves the
        // player as it is.
        if (helper.currentModel?.getVideoUrlStack?.invoke()?.isEmpty() == false) {
            helper.currentModel?.let {
                // The source is rebuilt from the whole model, then playback restarts at window 0,
                // position 0, and prepare is called with playWhenReady already set to true.
                helper.player.setMediaSource(helper.buildMediaSource(it))
                helper.player.seekTo(0, 0L)
                helper.player.setPlayWhenReady(true)
                helper.player.prepare()
            }
        }
    }

    fun onPlayerErrorChanged(error: ExoPlaybackException?) {

    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

    }

    override fun onPositionDiscontinuity(reason: Int) {

    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {

    }

    override fun onRepeatModeChanged(repeatMode: Int) {

    }

    override fun onSeekProcessed() {

    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {

    }

    override fun onTracksChanged(trackGroups: TrackGroupArray,
        trackSelections: TrackSelectionArray
    ) {

    }

    fun onTracksInfoChanged(tracksInfo: TracksInfo) {

    }
}
