package obfuscated

import app.lanravo.scene.exitAds.ExitAdsActivity
import app.lanravo.scene.exitAds.ExitAdsViewModel
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.TracksInfo
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray

class ExitAdsPlayerListener(val activity: ExitAdsActivity) : Player.EventListener {

    /**
     * The screen stays on only while playWhenReady is set and the player is neither idle nor
     * ended.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Update keep screen contents flag.
        activity.playerView?.setKeepScreenOn(playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED && playWhenReady)

        when (playbackState) {
            Player.STATE_BUFFERING -> {
                // Marks when buffering started and cancels any running countdown, so a stall does
                // not let the timer run on.
                activity.pendingPosition = System.currentTimeMillis()
                activity.viewModel.pendingRequest?.cancel()
            }
            Player.STATE_READY -> {
                // Record how long the first buffering took.
                if (activity.shouldAutoPlay) {
                    // Measured only once, while shouldAutoPlay is still set. For example,
                    // buffering at 1000 ms and ready at 1600 ms gives 600.
                    activity.firstBufferTimeMs = (System.currentTimeMillis() - activity.pendingPosition)
                    activity.shouldAutoPlay = false
                }
                activity.viewModel.isVisible.set(true)
                val model: ExitAdsViewModel = activity.viewModel
                model.isCtaVisible.set(true)
                // Text and value hold the same whole-second span between startTime and endTime.
                model.messageFlow.set(DurationUtils.secondsBetween(model.displayDuration, model.minDuration).toInt().toString())
                model.countdownText.set(DurationUtils.secondsBetween(model.displayDuration, model.minDuration).toInt())
                val startMillis = DurationUtils.toMillis(model.displayDuration)
                val endMillis = DurationUtils.toMillis(model.minDuration)
                // A fresh timer starts each time the player becomes ready to play. Any earlier one
                // is cancelled first.
                model.pendingRequest?.cancel()
                if (playWhenReady) {
                    val timer = AdCountDownTimer(model, startMillis, endMillis)
                    timer.start()
                    // Kept so the next buffering state can cancel it.
                    model.pendingRequest = timer
                }
            }
            Player.STATE_ENDED -> {
                // Playback ended.
                activity.viewModel.adItem?.let {
                    // With no adItem, nothing is tracked.
                    activity.adButlerHelper.sendTracker(it, TrackerType.COMPLETE)
                }
            }
        }
        // Track a resume while playing, but not while buffering.
        if (playWhenReady && playbackState == Player.STATE_READY) {
            // Calls resume ad api only if looping is disabled .
            if (!activity.isLoopingEnabled) {
                activity.viewModel.adItem?.let {
                    activity.adButlerHelper.sendTracker(it, TrackerType.RESUME)
                }
            } else {
                // With looping on, this event is not tracked, and the flag is cleared so the next
                // event is.
                activity.isLoopingEnabled = false
            }
        }
    }

    /**
     * Only onPlayerStateChanged acts. This and the following callbacks ignore their events.
     */
    override fun onEvents(player: Player, events: Player.Events) {
        // Do nothing
    }

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
        // Do nothing
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
        // Do nothing
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        // Do nothing
    }

    fun onTracksInfoChanged(tracksInfo: TracksInfo) {
        // Do nothing
    }

    override fun onMediaMetadataChanged(metadata: MediaMetadata) {
        // Do nothing
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        // Do nothing
    }

    override fun onPositionDiscontinuity(reason: Int) {
        // Do nothing
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        // Do nothing
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        // Do nothing
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Do nothing
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        // Do nothing
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        // Do nothing
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        // Do nothing
    }

    override fun onPlaybackSuppressionReasonChanged(reason: Int) {
        // Do nothing
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        // Do nothing
    }

    override fun onSeekProcessed() {
        // Do nothing
    }

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        // Do nothing
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        // Do nothing
    }

    fun onPlayerErrorChanged(error: ExoPlaybackException?) {
        // Do nothing
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Do nothing
    }
}
