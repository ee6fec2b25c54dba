/*
 * Binds a series promo row: the observable fields copy the item's values once, and loadVideo
 * points the adapter's shared player helper at this row's views, picks a player by the promo's
 * URL, installs a fresh listener and prepares the video. The view holder must set binding,
 * adapter, sbVM and position before loadVideo runs. The listener swaps the thumbnail and logo for
 * the video once the player is ready. It also logs one content-view event per view model, starts
 * one prefetch per listener and reloads the video after source or renderer errors.
 */
package app.lanravo.revamp.features.trelltv

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.google.android.exoplayer2.device.DeviceInfo
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.TracksInfo
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.text.Cue
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import com.google.android.exoplayer2.audio.AudioAttributes as AudioConfig
import obfuscated.ChannelCardBinding
import obfuscated.ClickTrigger
import app.lanravo.revamp.utils.TimeManagerUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics as Crashlytics
import com.google.android.exoplayer2.video.VideoSize as MediaFrameSize
import obfuscated.NonNullObservableField
import obfuscated.AdAttributes
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray as TrackSelectionGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import obfuscated.WatchableAdapter

/**
 * ViewModel binding a selravo_tv series promo item to its view.
 *
 * Loads the promo's `videoUrl` into the adapter's player when present.
 */
class SelravoTvSeriesPromoItemVm(item: SelravoTvSeriesPromoWatchableModel) {
    lateinit var binding: ChannelCardBinding
    /**
     * Cleared after the first STATE_READY, so the content-view event is logged once per view model
     * even when loadVideo runs again after an error.
     */
    private var fireContentViewEvent = true
    /**
     * Reloads made after a source or renderer error. Like the flag above it starts again with the
     * view model, on every bind.
     */
    private var errorReloads = 0
    /**
     * Stays -1 until the view holder sets it; getOrNull(-1) returns null, so loadVideo then
     * prepares no media.
     */
    var position = -1

    val promoItem = NonNullObservableField(item)
    /**
     * These fields are copied from the item when the view model is built, and nothing here writes
     * to them again.
     */
    var isUserSubscribed = ObservableBoolean(item.isUserSubscribed)
    var placeholderImage = ObservableField(item.imageUrl)
    var releaseDateTime = ObservableField(item.seriesReleaseDate)
    var serverDateTime = ObservableField(item.serverDateTime)
    var title = ObservableField(item.title)

    /**
     * Both must be assigned before loadVideo or the listener runs; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: WatchableAdapter
    lateinit var sbVM: AdAttributes

    private fun triggerContentViewEvent() {
        // The event carries the content type and the promo's trail and series ids; the with block
        // is empty, so the value launchEvent returns is not used.
        with(
            AnalyticsLogger3.launchEvent(AnalyticsEvent.CONTENT_VIEW, Bundle().apply {
                putString(AnalyticsKey.type_of_content.name, "selravo_tv_trailer")
                putString(AnalyticsKey.trail_id.name, promoItem.get().promoTrailId)
                putString(AnalyticsKey.series_id.name, promoItem.get().seriesId)
            }, ClickTrigger.auto)
        ) {}
    }

    /**
     * The helper holds one player, listener and view pair at a time, so every call first stops its
     * playback and downloads, then takes it over for this row.
     */
    fun loadVideo() {
        // Shows the loader over the player until the listener reports STATE_READY.
        binding.thumbnail.visibility = View.VISIBLE
        adapter.videoCache.cancelOngoingDownloadsAsync()
        adapter.playerHelper.stopPlayback()
        adapter.playerHelper.playerView = binding.playerView
        adapter.playerHelper.thumbnailView = binding.logo

        val watchable = adapter.currentList.getOrNull(position)
        val promoWatchable = watchable as? SelravoTvSeriesPromoWatchableModel

        // The player is chosen by the promo's videoUrl, which may be null when the row has no
        // promo or the promo has no video.
        adapter.playerHelper.player =
            adapter.playerHelper.getPlayerByKey(promoWatchable?.videoUrl)

        binding.playerView.player = adapter.playerHelper.player
        // A promo without a URL gets no loader, and message 100 is posted 500 ms later; removing
        // it first leaves only one pending copy.
        if (promoWatchable != null && promoWatchable.videoUrl == null) {
            binding.thumbnail.visibility = View.GONE
            adapter.handler.removeMessages(100)
            adapter.handler.sendEmptyMessageDelayed(100, 500)
        }

        // The old listener is removed before it is replaced, so the player does not report to two
        // listeners.
        if (adapter.playerHelper.playerListener != null) {
            adapter.playerHelper.player?.removeListener(adapter.playerHelper.playerListener!!)
        }
        adapter.stopProgressUpdates()
        adapter.playerHelper.playerListener = object : Player.Listener {

            // Belongs to this listener instance, so each loadVideo call, including the reloads
            // after errors, can start one more prefetch.
            var nextCacheInvoked = false

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_READY -> {
                        binding.logo.visibility = View.GONE
                        binding.thumbnail.visibility = View.GONE
                        if (playWhenReady) {
                            binding.playerView.animate().alpha(1f).duration = 250
                        }
                        if (fireContentViewEvent) {
                            triggerContentViewEvent()
                            fireContentViewEvent = false
                        }
                    }
                    Player.STATE_BUFFERING -> {
                        // Counts every buffering report, including repeats during one playback.
                        adapter.playerHelper.itemIndex++
                        // Show the loading views again if the player is still buffering after a delay
                        Handler().postDelayed({
                            if (adapter.playerHelper.player?.playbackState == Player.STATE_BUFFERING) {
                                binding.thumbnail.visibility = View.VISIBLE
                                binding.logo.visibility = View.VISIBLE
                            }
                        }, 2000L)
                    }
                }
                // Runs for every state change: playWhenReady true sets isBuffering and pauses the
                // play timer, and false clears it and starts the timer.
                if (playWhenReady) {
                    sbVM.isBuffering.set(true)
                    adapter.playerHelper.pausePlayTimer()
                } else {
                    sbVM.isBuffering.set(false)
                    adapter.playerHelper.startPlayTimer()
                }
            }

            override fun onLoadingChanged(isLoading: Boolean) {
                // Only the first time loading stops triggers the prefetch; later pauses in loading
                // do nothing.
                if (!isLoading && !nextCacheInvoked) {
                    nextCacheInvoked = true
                    adapter.prefetchAction.invoke()
                }
            }

            private fun onLoadVideoFail() {
                adapter.stopProgressUpdates()
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                adapter.stopProgressUpdates()
                if (error is ExoPlaybackException) {
                    var e: Exception? = null
                    // Source and renderer errors call loadVideo again, which rebuilds the listener
                    // and reloads the same URL, at most twice, so a URL that keeps failing is not
                    // reloaded forever. Unexpected and remote errors do not. Remote errors leave e
                    // null, so they are not recorded.
                    when (error.type) {
                        ExoPlaybackException.TYPE_SOURCE -> {
                            e = error.sourceException
                            error.sourceException.message
                            // The count is checked before it goes up: 0 and 1 reload, 2 and higher
                            // do not, though the count keeps rising.
                            if (errorReloads++ < 2) loadVideo()
                        }
                        ExoPlaybackException.TYPE_RENDERER -> {
                            e = error.rendererException
                            error.rendererException.message
                            if (errorReloads++ < 2) loadVideo()
                        }
                        ExoPlaybackException.TYPE_UNEXPECTED -> {
                            e = error.unexpectedException
                            error.unexpectedException.message
                        }
                        ExoPlaybackException.TYPE_REMOTE -> error.message
                    }
                    e?.let { Crashlytics.getInstance().recordException(it) }
                }
                // Every error marks the helper as started and stops progress updates.
                adapter.playerHelper.isStarted = true
                onLoadVideoFail()
            }

            // The callbacks from here down have empty bodies and ignore their events.
            override fun onAudioAttributesChanged(audioAttributes: AudioConfig) {}
            override fun onAudioSessionIdChanged(audioSessionId: Int) {}
            override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}
            override fun onCues(cues: List<Cue>) {}
            override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}
            override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}
            override fun onEvents(player: Player, events: Player.Events) {}
            override fun onIsLoadingChanged(isLoading: Boolean) {}
            override fun onIsPlayingChanged(isPlaying: Boolean) {}
            fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}
            override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}
            override fun onMetadata(metadata: Metadata) {}
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
            override fun onPlaybackStateChanged(playbackState: Int) {}
            override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}
            fun onPlayerErrorChanged(error: ExoPlaybackException?) {}
            fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {}
            @Deprecated("Deprecated in Java")
            override fun onPositionDiscontinuity(reason: Int) {}
            override fun onPositionDiscontinuity(
                oldPosition: Player.PositionInfo,
                newPosition: Player.PositionInfo, reason: Int
            ) {
            }

            override fun onRenderedFirstFrame() {}
            override fun onRepeatModeChanged(repeatMode: Int) {}
            fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {}
            fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {}
            @Deprecated("Deprecated in Java")
            override fun onSeekProcessed() {}
            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
            override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}
            override fun onSurfaceSizeChanged(width: Int, height: Int) {}
            override fun onTimelineChanged(timeline: Timeline, reason: Int) {}
            fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}
            @Deprecated("Deprecated in Java")
            override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionGroup) {}
            fun onTracksInfoChanged(tracksInfo: TracksInfo) {}
            override fun onVideoSizeChanged(videoSize: MediaFrameSize) {}
            override fun onVolumeChanged(volume: Float) {}
        }

        // Only prepare the player when the promo has a videoUrl.
        if (promoWatchable != null && promoWatchable.videoUrl != null) {
            val mediaSource = adapter.playerHelper.buildMediaSource(promoWatchable.videoUrl!!)
            adapter.playerHelper.player?.setMediaSource(mediaSource)
            adapter.playerHelper.player?.prepare()
        }
        // The listener is added only after the media source is set and prepare is called.
        if (adapter.playerHelper.playerListener != null) {
            adapter.playerHelper.player?.addListener(adapter.playerHelper.playerListener!!)
        }

        // Every load marks the time sync as running and stamps it with the current wall-clock
        // time.
        TimeManagerUtil.isSyncing = true
        TimeManagerUtil.lastUpdateTime = System.currentTimeMillis()
        // Playback starts only when the helper's autoPlay is set; isUserPaused is cleared so a new
        // load never begins as user-paused.
        adapter.playerHelper.player?.playWhenReady = adapter.playerHelper.autoPlay
        adapter.playerHelper.isUserPaused = false
    }
}
