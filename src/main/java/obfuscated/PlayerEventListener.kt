/*
 * ExoPlayer listener for ApplyFilterActivity that reacts only to playback ending. At the end it
 * shows the activity's play icon and rewinds the player to the start, paused. Every other callback
 * is an empty override.
 */
package obfuscated

import android.view.View
import app.lanravo.revamp.activity.ApplyFilterActivity
import com.google.android.exoplayer2.device.DeviceInfo
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.text.Cue

class PlayerEventListener(
    val activity: ApplyFilterActivity
) : Player.Listener {

    /**
     * Uses the older combined state callback. playWhenReady is ignored, and every state other than
     * STATE_ENDED does nothing.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_ENDED -> {
                // Show the end-of-playback view and rewind without auto-playing
                activity.binding.playIcon.visibility = View.VISIBLE
                // player is nullable, so the seek and pause are skipped when the activity has no
                // player, while the icon is still shown. Clearing playWhenReady after the seek
                // keeps the player at position 0 instead of playing again.
                activity.player?.seekTo(0L)
                activity.player?.setPlayWhenReady(false)
            }
        }
    }

    /**
     * This and the following overrides have empty bodies, so those events are ignored here.
     */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {}
    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {}
    override fun onIsLoadingChanged(isLoading: Boolean) {}
    /**
     * Ending is detected only through onPlayerStateChanged above; a STATE_ENDED arriving here
     * causes nothing.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {}
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}
    override fun onIsPlayingChanged(isPlaying: Boolean) {}
    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {}
    override fun onRepeatModeChanged(repeatMode: Int) {}
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
    /**
     * Playback errors are not handled: the icon is left as it is and the player is not rewound.
     */
    override fun onPlayerError(error: ExoPlaybackException) {}
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
    override fun onPositionDiscontinuity(reason: Int) {}
    override fun onSeekProcessed() {}
    override fun onLoadingChanged(isLoading: Boolean) {}
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}
    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}
    override fun onVolumeChanged(volume: Float) {}
    override fun onSurfaceSizeChanged(width: Int, height: Int) {}
    override fun onRenderedFirstFrame() {}
    override fun onCues(cues: MutableList<Cue>) {}
    override fun onEvents(player: Player, events: Player.Events) {}
    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}
    override fun onVideoSizeChanged(videoSize: VideoSize) {}
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}
    override fun onMetadata(metadata: Metadata) {}
}
