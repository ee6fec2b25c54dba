/*
 * Player event listener for a PlayerView whose only effect is keeping the screen awake while
 * playback is in progress. The player calls onPlaybackStateChanged on every state change. Every
 * other callback does nothing, including the deprecated ones and the plain error and track
 * methods, so the listener holds no state beyond the view.
 */
package obfuscated

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.TracksInfo
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerView

class PlayerViewListener(private val playerView: PlayerView) : Player.EventListener {
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {

    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {

    }

    override fun onEvents(player: Player, events: Player.Events) {

    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
    }

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onPlaybackStateChanged(state: Int) {
        // The screen stays on in STATE_BUFFERING and STATE_READY, which includes being paused in
        // READY. It is released once the player returns to STATE_IDLE, whether stopped or failed,
        // or reaches STATE_ENDED. For example, a change to buffering sets true and a change to
        // ended sets false.
        playerView.keepScreenOn = state != Player.STATE_IDLE && state != Player.STATE_ENDED
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {

    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onSeekProcessed() {


    }


    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
    }

    override fun onPlaybackSuppressionReasonChanged(reason: Int) {
    }

    /**
     * The older combined callback is left empty, so keepScreenOn is driven only by
     * onPlaybackStateChanged.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    }


    // ExoPlayer 2.15+ callbacks (2.14.2 never calls them): plain methods here.
    fun onPlayerError(error: PlaybackException) {
    }

    fun onPlayerErrorChanged(error: PlaybackException?) {
    }

    fun onTracksInfoChanged(tracksInfo: TracksInfo) {
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
    }


    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {

    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

    }
}
