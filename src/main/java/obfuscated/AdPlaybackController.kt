/*
 * Plays one ad inside a list row, either an AdItem (native) or any other WatchableModel, which is
 * treated as an AdButlerItem. startPlayback takes over the ExoPlayerHelper shared through
 * WatchableAdapter: it cancels cache downloads, stops the previous playback, binds this row's
 * PlayerView, swaps the player listener, prepares the media and starts a once-per-second Rx tick.
 * The installed listener handles buffering, ready, ended and error states. On these it hides
 * placeholders, updates the adapter's ad cache, sends AdButlerItem trackers or native tracker
 * URLs, and schedules the handler message progressMessageWhat. The suppressPause and
 * suppressResume flags keep certain transitions from sending PAUSE or RESUME trackers.
 */
package obfuscated

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import app.lanravo.revamp.ads.model.adButler.AdButlerData
import app.lanravo.revamp.ads.model.adButler.AdButlerItem
import app.lanravo.revamp.ads.model.adButler.AdData
import app.lanravo.revamp.ads.model.adButler.Creatives
import app.lanravo.revamp.ads.model.adButler.InLineData
import app.lanravo.revamp.ads.model.adButler.LinearData
import app.lanravo.revamp.ads.model.adButler.MediaFilesData
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.watch.model.AdItem
import app.lanravo.revamp.watch.model.WatchableModel
import app.lanravo.revamp.watch.util.ExoPlayerHelper

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.google.android.exoplayer2.ui.PlayerView

import java.util.concurrent.TimeUnit
import kotlin.Unit

class AdPlaybackController(adItem: WatchableModel, trailAdapter: WatchableAdapter, adsViewBinding: AdInnerBinding) {
    val adsViewBinding: AdInnerBinding
    val model: WatchableModel
    val trailAdapter: WatchableAdapter
    var currentUrl: String? = null
    /**
     * Derived as "not an AdItem", so every other model follows the tracker path and is cast to
     * AdButlerItem there.
     */
    val isAdButler: Boolean = adItem !is AdItem
    var lastSeekPosition: Long = Long.MIN_VALUE
    /**
     * The what code of the message posted to trailAdapter.handler. Every scheduling first removes
     * pending messages with this code, so at most one delayed message of this kind stays queued.
     */
    val progressMessageWhat: Int = 100
    /**
     * Passed to AdAttributes as its rewind callback. It sends a REWIND tracker for AdButlerItem
     * ads and does nothing for native ads.
     */
    val rewindAction: () -> Unit = {
        if (isAdButler) {
            this.trailAdapter.adButlerHandler.sendTracker(model as AdButlerItem, TrackerType.REWIND)
        }
    }
    val seekBarController: AdAttributes
    /**
     * When set, the next non-playing transition sends no PAUSE tracker, and the flag is then
     * cleared.
     */
    var suppressPause: Boolean = false
    /**
     * Starts true and is set again by startPlayback for AdButlerItem ads. The first playing
     * transition after a start therefore sends no RESUME, since START already covers it; later
     * ones do.
     */
    var suppressResume: Boolean = true

    // A failed thumbnail load is reported as a negative time
    val thumbnailLoadAction: (Long, Boolean) -> Unit = { timeTaken, loaded ->
        val value = if (loaded) timeTaken else -timeTaken
        val adModel = model
        if (adModel is AdButlerItem) {
            adModel.thumbnailLoadTimeTaken = value
        } else if (adModel is AdItem) {
            adModel.thumbnailLoadTimeTaken = value
        }
    }

    /**
     * Property initializers and init run in declaration order, so rewindAction is already built
     * when it is passed to AdAttributes, and trailAdapter is assigned just before.
     */
    init {
        model = adItem
        this.trailAdapter = trailAdapter
        this.adsViewBinding = adsViewBinding
        seekBarController = AdAttributes(this.trailAdapter, adsViewBinding.seekBarLayout, rewindAction)
    }

    /**
     * Defaults to 1 when the model is not an AdItem or has no skipTime. Callers multiply the
     * result by 1000 and schedule only when it is >= 0. For example, skipTime 5 gives a 5000 ms
     * delay, while skipTime -1 schedules nothing.
     */
    fun getSkipSeconds(): Long {
        var skipSeconds = 1L
        if (model is AdItem) {
            val skipTime: Long? = (model as AdItem).skipTime
            if (skipTime != null) {
                skipSeconds = skipTime
            }
        }
        return skipSeconds
    }

    /**
     * An AdItem returns its videoUrl, which may be null. An AdButlerItem walks adButlerData,
     * adData, inLineData, the first creative, linearData and the first media file to reach its
     * value. Any null link or empty list along the way yields null, and later creatives or media
     * files are never consulted.
     */
    fun getVideoUrl(): String? {
        if ((model is AdItem)) {
            return (model as AdItem).videoUrl
        }
        if ((model is AdButlerItem)) {
            val adButlerData: AdButlerData? = (model as AdButlerItem).adButlerData
            if (adButlerData != null) {
                val adData: AdData? = adButlerData.adData
                if (adData != null) {
                    val inLineData: InLineData? = adData.inLineData
                    if (inLineData != null) {
                        val creatives: List<Creatives>? = inLineData.creatives
                        if (creatives != null) {
                            val first: Creatives? = creatives.firstOrNull()
                            if (first != null) {
                                val linearData: LinearData? = first.linearData
                                if (linearData != null) {
                                    val mediaFilesData: List<MediaFilesData>? = linearData.mediaFilesData
                                    if (mediaFilesData != null) {
                                        val data: MediaFilesData? = mediaFilesData.firstOrNull()
                                        if (data != null) {
                                            return data.value
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * The listener installed here captures url and calls back into startPlayback on source and
     * renderer errors. Each retry therefore rebuilds the listener, media source and tick
     * subscription, and sends START again.
     */
    fun startPlayback() {
        if (isAdButler) {
            suppressResume = true
        }
        // Pending downloads are cancelled and the shared helper's playback is stopped before it is
        // rebound to this row's views.
        trailAdapter.videoCache.cancelOngoingDownloadsAsync()
        trailAdapter.playerHelper.stopPlayback()
        val playerHelper: ExoPlayerHelper = trailAdapter.playerHelper
        playerHelper.playerView = adsViewBinding.playerView
        playerHelper.thumbnailView = adsViewBinding.thumbnailView
        val url: String? = getVideoUrl()
        val exoPlayer: SimpleExoPlayer? = trailAdapter.playerHelper.getPlayerByKey(url)
        // The outgoing player is captured before being replaced, because its listener has to be
        // detached from it further down.
        val previousPlayer: SimpleExoPlayer? = trailAdapter.playerHelper.player
        trailAdapter.playerHelper.player = exoPlayer
        adsViewBinding.playerView.setPlayer(exoPlayer)
        // With no URL nothing plays, so the progress message is scheduled straight after the skip
        // delay. For an AdButlerItem without media that is 1000 ms.
        if (url == null) {
            val skipSeconds: Long = getSkipSeconds()
            if (skipSeconds >= 0L) {
                trailAdapter.handler.removeMessages(progressMessageWhat)
                trailAdapter.handler.sendEmptyMessageDelayed(progressMessageWhat, skipSeconds * 1000)
            }
        }
        val oldHelper: ExoPlayerHelper = trailAdapter.playerHelper
        // The old listener is removed from the previous player, not from the new one, because
        // helper.player has already been replaced at this point.
        val oldListener: Player.EventListener? = oldHelper.playerListener
        if (oldListener != null) {
            val oldPlayer: SimpleExoPlayer? = previousPlayer
            if (oldPlayer != null) {
                oldPlayer.removeListener(oldListener)
            }
        }
        trailAdapter.stopProgressUpdates()
        val currentPlayer: Player? = trailAdapter.playerHelper.player
        if (currentPlayer != null) {
            val playerView: PlayerView = adsViewBinding.playerView
            // A new PlayerViewEventListener bound to this row's PlayerView is added to the newly
            // assigned player.
            currentPlayer.addListener(PlayerViewEventListener(playerView))
        }
        trailAdapter.playerHelper.playerListener = object : Player.EventListener {
            // Scoped to this listener instance, so onAdReady fires at most once per startPlayback
            // call. It fires on whichever comes first: loading finishing, or a ready state with
            // playWhenReady.
            var firstLoadReported: Boolean = false

            override fun onLoadingChanged(isLoading: Boolean) {
                if (!isLoading && !firstLoadReported) {
                    firstLoadReported = true
                    trailAdapter.onAdReady.invoke()
                }
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                trailAdapter.stopProgressUpdates()
                if (error is ExoPlaybackException) {
                    var message: String? = null
                    var title = "exoplayer_play_error"
                    var sourceException: Exception? = null
                    // The cases follow ExoPlaybackException types: source (0), renderer (1),
                    // unexpected (2) and remote (3). Only source and renderer errors restart
                    // playback. The cause exception goes to Crashlytics for the first three types.
                    when (error.type) {
                        0 -> {
                            sourceException = error.sourceException
                            message = error.sourceException.message
                            startPlayback()
                            title = "exoplayer_source_error"
                        }

                        1 -> {
                            sourceException = error.rendererException
                            message = error.rendererException.message
                            startPlayback()
                            title = "exoplayer_renderer_error"
                        }

                        2 -> {
                            sourceException = error.unexpectedException
                            message = error.unexpectedException.message
                            title = "exoplayer_unexpected_error"
                        }

                        3 -> {
                            message = error.message
                            title = "exoplayer_remote_error"
                        }
                    }
                    // Uses the url captured when this listener was created. The analytics event is
                    // sent only when that url was non-null.
                    if (url != null) {
                        val data = Bundle()
                        data.putString(AnalyticsKey.error_type.name, "exoplayer_error")
                        data.putString(AnalyticsKey.error_value.name, title)
                        data.putString(AnalyticsKey.error_metadata.name, message)
                        val logger = AnalyticsLogger3
                        logger.putChunkedString(data, AnalyticsKey.trail_url.name, url)
                        logger.launchEvent(AnalyticsEvent.APP_ERROR, data, ClickTrigger.auto)
                    }
                    if (sourceException != null) {
                        FirebaseCrashlytics.getInstance().recordException(sourceException)
                    }
                }
                // After reporting, the player helper is marked as having a video error and
                // AdButlerItem ads get an ERROR tracker. The progress message is then posted with
                // zero delay, so it runs on the next handler pass.
                trailAdapter.playerHelper.hasVideoError = true
                if (isAdButler) {
                    trailAdapter.adButlerHandler.sendTracker(model as AdButlerItem, TrackerType.ERROR)
                }
                trailAdapter.stopProgressUpdates()
                trailAdapter.handler.removeMessages(progressMessageWhat)
                trailAdapter.handler.sendEmptyMessageDelayed(progressMessageWhat, 0L)
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState != Player.STATE_BUFFERING) {
                    if (playbackState != Player.STATE_READY) {
                        // Native ads treat the tracker under key -1 in videoTrackers as their
                        // completion URL; fetchUrls gets null when the map or that key is missing.
                        // Both kinds then schedule the progress message after the skip delay, as
                        // in the no-URL case.
                        if (playbackState == Player.STATE_ENDED) {
                            if (isAdButler) {
                                trailAdapter.adButlerHandler.sendTracker(model as AdButlerItem, TrackerType.COMPLETE)
                            } else {
                                val videoTrackers: Map<Long, String>? = (model as AdItem).videoTrackers
                                trailAdapter.analytics.fetchUrls(videoTrackers?.get(-1L))
                            }
                            trailAdapter.stopProgressUpdates()
                            val skipSeconds: Long = getSkipSeconds()
                            if (skipSeconds >= 0L) {
                                trailAdapter.handler.removeMessages(progressMessageWhat)
                                trailAdapter.handler.sendEmptyMessageDelayed(progressMessageWhat, skipSeconds * 1000)
                            }
                        }
                    } else {
                        // The thumbnail and loading view are hidden once the player is ready.
                        adsViewBinding.thumbnailView.setVisibility(View.GONE)
                        adsViewBinding.loadingView.setVisibility(View.GONE)
                        if (playWhenReady) {
                            adsViewBinding.playerView.animate().alpha(1.0f).setDuration(0L)
                        }
                        // The ad state is set to USED, and every cached ad with the same adId is
                        // removed. A count is added only if something was removed: itemType 1
                        // raises normalShownCount and rewrites SAVED_ADS with the remaining type-1
                        // ads, and any other type raises tvShownCount. For example, two cached
                        // entries with adId "x" and type 1 are both removed, but the count rises
                        // by one.
                        if (!isAdButler) {
                            val adCache = trailAdapter.analytics
                            val item = model as AdItem
                            adCache.adStates[item.adId] = ItemState.USED
                            if (adCache.ads.removeAll { it.adId == item.adId }) {
                                if (item.itemType == 1) {
                                    adCache.normalShownCount++
                                    // Persist the remaining saved ads
                                    val savedAds = adCache.ads.filter { it.itemType == 1 }
                                    val json: String = JsonEncoder2.instance.toJson(savedAds)
                                    PrefsUtil.putValueAsync(Selravo.getContext(), "SAVED_ADS", json)
                                } else {
                                    adCache.tvShownCount++
                                }
                            }
                            // The USED state set above is dropped once the cache update finishes,
                            // so no entry for this adId is left in adStates.
                            adCache.adStates.remove(item.adId)
                        }
                        if (playWhenReady && !firstLoadReported) {
                            firstLoadReported = true
                            trailAdapter.onAdReady.invoke()
                        }
                    }
                } else {
                    // Each buffering state increments the helper's buffer count and posts a
                    // DispatchRunnable2 for this controller on the main looper after 2000 ms.
                    trailAdapter.playerHelper.numOfBuffers++
                    Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable2(this@AdPlaybackController, 1), 2000L)
                }
                // Any state with playWhenReady counts as playing, including buffering and ended.
                // The RESUME tracker is limited to AdButlerItem ads in non-buffering states and is
                // skipped once after suppressResume. The early return keeps the pause path below
                // from running.
                if (playWhenReady || (playWhenReady && playbackState == Player.STATE_READY)) {
                    if (isAdButler && playbackState != Player.STATE_BUFFERING) {
                        if (suppressResume) {
                            suppressResume = false
                        } else {
                            trailAdapter.adButlerHandler.sendTracker(model as AdButlerItem, TrackerType.RESUME)
                        }
                    }
                    seekBarController.playing.set(true)
                    trailAdapter.playerHelper.startPlayTimer()
                    return
                }
                if (isAdButler) {
                    // An IDLE state or a pending suppressPause sends no PAUSE tracker; either way
                    // suppressPause ends up false.
                    if (suppressPause || playbackState == Player.STATE_IDLE) {
                        suppressPause = false
                    } else {
                        trailAdapter.adButlerHandler.sendTracker(model as AdButlerItem, TrackerType.PAUSE)
                    }
                }
                seekBarController.playing.set(false)
                trailAdapter.playerHelper.pausePlayTimer()
            }

            // The remaining callbacks are deliberately empty; only loading, error and state
            // changes drive behavior.
            override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
            }

            override fun onEvents(player: Player, events: Player.Events) {
            }

            override fun onIsLoadingChanged(isLoading: Boolean) {
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
            }

            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            }

            override fun onMediaMetadataChanged(metadata: MediaMetadata) {
            }

            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
            }

            override fun onPlaybackSuppressionReasonChanged(reason: Int) {
            }

            override fun onPositionDiscontinuity(reason: Int) {
            }

            override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
            }

            override fun onRepeatModeChanged(repeatMode: Int) {
            }

            override fun onSeekProcessed() {
            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
            }

            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            }

            override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
            }
        }
        // The media source is built and prepared only when a URL exists. An
        // ArrayIndexOutOfBoundsException from setMediaSource or prepare is recorded to Crashlytics
        // and swallowed, so the rest of startPlayback still runs.
        if (getVideoUrl() != null) {
            val playerHelper2: ExoPlayerHelper = trailAdapter.playerHelper
            val mediaSource = playerHelper2.buildMediaSource(getVideoUrl()!!)
            try {
                val exoPlayer3: SimpleExoPlayer? = trailAdapter.playerHelper.player
                if (exoPlayer3 != null) {
                    exoPlayer3.setMediaSource(mediaSource)
                }
                val player4: Player? = trailAdapter.playerHelper.player
                if (player4 != null) {
                    player4.prepare()
                }
            } catch (e: ArrayIndexOutOfBoundsException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            if (isAdButler) {
                if (model is AdButlerItem) {
                    val watchableAdapter: WatchableAdapter = trailAdapter
                    // A one-second interval observed on the main thread is mapped through
                    // AdButlerTickAction. The subscription is stored in trailAdapter.disposable,
                    // replacing the previous reference.
                    val ticks = Observable.interval(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    val tickAction = AdButlerTickAction(this)
                    watchableAdapter.disposable = ticks.map(tickAction).subscribe()
                }
            } else if ((model is AdItem)) {
                val videoTrackers: Map<Long, String>? = (model as AdItem).videoTrackers
                val adapter: WatchableAdapter = trailAdapter
                val ticks = Observable.interval(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                // Native ticks get the ad's videoTrackers map, which may be null, along with this
                // controller.
                val tickAction = NativeAdTickAction(this, videoTrackers)
                adapter.disposable = ticks.map(tickAction).subscribe()
            }
        }
        val newHelper: ExoPlayerHelper = trailAdapter.playerHelper
        val newListener: Player.EventListener? = newHelper.playerListener
        // The new listener is attached only after setMediaSource and prepare.
        if (newListener != null) {
            val exoPlayer5: SimpleExoPlayer? = newHelper.player
            if (exoPlayer5 != null) {
                exoPlayer5.addListener(newListener)
            }
        }
        ChatExtensionsKt.isDirty = true
        ChatExtensionsKt.lastUpdateTime = System.currentTimeMillis()
        val playerHelper6: ExoPlayerHelper = trailAdapter.playerHelper
        // playWhenReady follows isActivelyResumed, so a host that is not actively resumed prepares
        // the ad without starting it. The user-paused flag is cleared for the new ad.
        playerHelper6.player?.setPlayWhenReady(playerHelper6.isActivelyResumed())
        trailAdapter.playerHelper.isUserPaused = false
        // START is sent at the end of every call for AdButlerItem ads, including retries triggered
        // by player errors.
        if (isAdButler) {
            trailAdapter.adButlerHandler.sendTracker(model as AdButlerItem, TrackerType.START)
        }
    }
}
