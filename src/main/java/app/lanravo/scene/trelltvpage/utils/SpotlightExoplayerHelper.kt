/*
 * Builds a SimpleExoPlayer from the factories in MediaSourceFactoryHolder and ties its playback to
 * the owner's lifecycle by registering itself as an observer. Pause stops playback and marks the
 * helper inactive. Resume restarts playback only while isResumable is true. Destroy stops and
 * releases the player, leaving it unusable afterwards. buildMediaSource picks the HLS or the
 * default factory for a spotlight model by comparing the URL on top of the model's stack with the
 * model's hls value.
 */
package app.lanravo.scene.trelltvpage.utils

import android.content.Context
import android.net.Uri
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Lifecycle
import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageSpotlightModel
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Clock
import obfuscated.ChatHost
import androidx.lifecycle.LifecycleOwner
import obfuscated.MediaSourceFactoryHolder
import obfuscated.SpotlightPlayerListener

class SpotlightExoplayerHelper(
    val lifecycleOwner: LifecycleOwner, context: Context,
    val mediaSourceFactory: MediaSourceFactoryHolder,
    val onPlaybackEnded: () -> Unit,
    val onPlayingChanged: (Boolean) -> Unit,
) : ChatHost {

    var currentModel: SelravoTvPageSpotlightModel? = null

    /**
     * Cleared on pause; set again on resume only when isResumable allows playback.
     */
    var isActive: Boolean = true

    val player: SimpleExoPlayer

    init {
        lifecycleOwner.lifecycle.addObserver(this)
        val renderersFactory = mediaSourceFactory.renderersFactory
        val extractorsFactory = mediaSourceFactory.extractorsFactory
        val dataSourceFactory = DefaultDataSourceFactory(context)
        val defaultMediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory, extractorsFactory)
        // Uses the holder's renderers and extractors, a fresh track selector, default load
        // control, the process-wide bandwidth meter and an analytics collector on the system
        // clock.
        val builder = SimpleExoPlayer.Builder(
            context, renderersFactory, DefaultTrackSelector(context), defaultMediaSourceFactory,
            DefaultLoadControl(), DefaultBandwidthMeter.getSingletonInstance(context), AnalyticsCollector(Clock.DEFAULT)
        )
        val exoPlayer = builder.build()
        exoPlayer.addListener(SpotlightPlayerListener(this))
        player = exoPlayer
    }

    var isResumable: Boolean = true

    fun buildMediaSource(model: SelravoTvPageSpotlightModel): MediaSource =
        if (model.getVideoUrlStack.invoke().peek() == model.hls) {
            mediaSourceFactory
                .hlsFactory
                .setAllowChunklessPreparation(true)
                .createMediaSource(MediaItem.fromUri(model.getVideoUrlStack.invoke().peek()))
        } else {
            mediaSourceFactory
                .defaultMediaFactory
                .createMediaSource(MediaItem.fromUri(Uri.parse(model.getVideoUrlStack.invoke().peek())))
        }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        isActive = false
        // playWhenReady false only pauses, keeping the loaded media and position for resume.
        player.setPlayWhenReady(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // When isResumable is false, resume leaves the player paused and isActive false.
        when (isResumable) {
            true -> {
                isActive = true
                player.setPlayWhenReady(true)
            }

            else -> {

            }
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // stop(false) halts playback without resetting the player, and release then frees its
        // resources.
        player.stop(false)
        player.release()
    }
}
