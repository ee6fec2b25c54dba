/*
 * Listens to the activity's ExoPlayer and ignores every event except a change in playing state. On
 * that change it recomputes the activity's MAX_DURATION_US from the player's duration, copies it
 * to RecordProgress.duration and then asks the activity to update its countdown adjuster. That
 * order makes the adjuster see the new limit.
 */
package com.veltatix.sdkdemo.selravo

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.veltatix.sdkdemo.douvideo.RecordProgress

internal class ExoPlayerEventListener(private val activity: PipActivity) : Player.EventListener {
    override fun onLoadingChanged(isLoading: Boolean) {}

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}

    override fun onPositionDiscontinuity(reason: Int) {}

    override fun onRepeatModeChanged(repeatMode: Int) {}

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

    override fun onPlayerError(error: ExoPlaybackException) {}

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {}

    override fun onSeekProcessed() {}

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // ExoPlayer reports duration in milliseconds, and multiplying by 1000 gives microseconds:
        // 15000 ms becomes 15,000,000. Negative durations clamp to 0, results cap at Int.MAX_VALUE
        // (about 2147 seconds), and a null player gives 0.
        activity.MAX_DURATION_US = activity.exoPlayer?.let { (it.duration.coerceAtLeast(0L) * 1000).coerceAtMost(Int.MAX_VALUE.toLong()).toInt() } ?: 0
        RecordProgress.duration = activity.MAX_DURATION_US
        activity.updateCountdownAdjuster()
    }

    override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {}
}
