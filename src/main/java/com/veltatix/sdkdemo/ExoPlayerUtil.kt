/*
 * Builds a SimpleExoPlayer that probes only MP3 and MP4 containers, then plays the single
 * progressive source given by uri. initializeExoplayer must run first, because it assigns the
 * lateinit player that every other method reads. It creates the renderers, track selector and load
 * control, builds the player, wraps uri in a ProgressiveMediaSource, installs it and calls
 * prepare. playMusic and pauseMusic only switch playWhenReady, release frees the player, and
 * isPlaying reports its current state.
 */
package com.veltatix.sdkdemo

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import java.util.Collections
import java.util.Objects

class ExoPlayerUtil(val context: Context, val uri: Uri) {

    /**
     * Any read of this before initializeExoplayer throws UninitializedPropertyAccessException;
     * each later call of initializeExoplayer replaces it with a newly built player.
     */
    lateinit var player: SimpleExoPlayer
    private var renderersFactory: DefaultRenderersFactory? = null
    private var trackSelector: DefaultTrackSelector? = null
    private var loadControl: DefaultLoadControl? = null
    private var bandwidthMeter: DefaultBandwidthMeter? = null
    /**
     * The track selector built in initializeExoplayer takes this factory, so adaptive selection is
     * fixed when the object is constructed.
     */
    private var trackSelectionFactory: AdaptiveTrackSelection.Factory = AdaptiveTrackSelection.Factory()
    private var extractorsFactory: ExtractorsFactory? = null
    private var dataSourceFactory: DefaultDataSourceFactory? = null
    private val streamUrl = "http://bbcwssc.ic.llnwd.net/stream/bbcwssc_mp1_ws-einws"
    private var mediaSource: MediaSource? = null

    fun getExoPlayer() = player

    fun initializeExoplayer() {

        renderersFactory = DefaultRenderersFactory(context)
        bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
        trackSelector = DefaultTrackSelector(context, trackSelectionFactory)
        loadControl = DefaultLoadControl()
        // Only MP3 and MP4 containers are probed.
        extractorsFactory = ExtractorsFactory { arrayOf<Extractor>(Mp3Extractor(0), Mp4Extractor(0)) }

        // This factory is handed to the builder, but the source installed below is built on its
        // own, so the two do not share a data source factory.
        val mediaSourceFactory = DefaultMediaSourceFactory(DefaultDataSourceFactory(context), extractorsFactory!!)
        val builder = SimpleExoPlayer.Builder(context, renderersFactory!!)
            .setMediaSourceFactory(mediaSourceFactory)
        builder.setLoadControl(loadControl!!)
        // Set last, after the load control is attached.
        builder.setTrackSelector(trackSelector!!)
        // The builder must be fully configured before this point, because a
        // SimpleExoPlayer.Builder can be built only once.
        player = builder.build()

        // Produces DataSource instances through which media data is loaded.
        dataSourceFactory = DefaultDataSourceFactory(
                context, "ExoplayerDemo", null)
        // This is the MediaSource representing the media to be played.
        val loadErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy()
        // MediaItem.fromUri wraps the constructor's uri and does not check that it can be loaded.
        val mediaItem: MediaItem = MediaItem.fromUri(uri)
        // Throws NullPointerException here if the item built from uri has no playback properties.
        Objects.requireNonNull(mediaItem.playbackProperties)
        // The continue-loading check interval is 1024 * 1024 = 1,048,576 bytes.
        mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory!!, extractorsFactory!!)
                .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                .setContinueLoadingCheckIntervalBytes(1024 * 1024)
                .createMediaSource(mediaItem)
        // Prepare the player with the source.
        val audioSource: MediaSource = mediaSource!!
        // The list holds exactly one source, and the position is reset.
        player.setMediaSources(Collections.singletonList(audioSource), true)
        // Preparing starts loading and buffering, but sound starts only once playWhenReady is
        // true, as playMusic sets it.
        player.prepare()

    }

    fun playMusic() {
        // If the player is still buffering, playback begins once it is ready, so isPlaying can
        // stay false for a while.
        player.playWhenReady = true
    }

    fun pauseMusic() {
        // The position and the buffered data are kept, so a later playMusic resumes from the same
        // point.
        player.playWhenReady = false
    }

    /**
     * Once released, this player must not be used again; a new initializeExoplayer call is needed
     * before playing.
     */
    fun release() {
        (player).release()
    }

    fun isPlaying(): Boolean {
        // The result is true only while the player is ready and playWhenReady is set, so it is
        // false while buffering or paused.
        return player.isPlaying
    }
}
