package com.veltatix.sdkdemo

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor
import com.google.android.exoplayer2.p
import com.google.android.exoplayer2.source.d
import com.google.android.exoplayer2.source.i
import com.google.android.exoplayer2.source.n
import com.google.android.exoplayer2.upstream.a_2
import com.google.android.exoplayer2.upstream.b
import com.google.android.exoplayer2.upstream.c
import com.google.android.exoplayer2.upstream.e
import com.google.android.exoplayer2.x
import java.util.Collections
import java.util.Objects
import obfuscated.Assertions
import obfuscated.BandwidthMeter2
import obfuscated.CallbackDelegate
import obfuscated.DefaultMediaTrackSelector
import obfuscated.DefaultPlaybackLoadControl
import obfuscated.ExtractorsFactory
import obfuscated.LoadControlSupplier
import obfuscated.MediaSourceFactorySupplier
import obfuscated.MediaTrackSelector
import obfuscated.PlaybackLoadControl
import obfuscated.PlayerRenderersFactory
import obfuscated.RenderersFactorySupplier
import obfuscated.TrackChoice
import obfuscated.TrackSelectorSupplier
import obfuscated.UploadTracker

/**
 * Wraps one player instance for a single audio uri. initializeExoplayer must run before any other
 * method, because every other method reads the lateinit player.
 */
class ExoPlayerUtil(val context: Context, val uri: Uri) {

    /**
     * Reading this before initializeExoplayer throws UninitializedPropertyAccessException.
     */
    lateinit var player: x
    private var renderersFactory: PlayerRenderersFactory? = null
    private var trackSelector: MediaTrackSelector? = null
    private var loadControl: PlaybackLoadControl? = null
    private var bandwidthMeter: BandwidthMeter2? = null
    private var trackSelectionFactory: TrackChoice.Factory = TrackChoice.Factory()
    private var extractorsFactory: ExtractorsFactory? = null
    private var dataSourceFactory: a_2.a_3? = null
    private val streamUrl = "http://bbcwssc.ic.llnwd.net/stream/bbcwssc_mp1_ws-einws"
    private var mediaSource: i? = null

    fun getExoPlayer() = player

    fun initializeExoplayer() {

        renderersFactory = DefaultRenderersFactory(context)
        bandwidthMeter = UploadTracker.Builder(context).build()
        trackSelector = DefaultMediaTrackSelector(context, trackSelectionFactory)
        loadControl = DefaultPlaybackLoadControl()
        // Only MP3 and MP4 containers are probed.
        extractorsFactory = ExtractorsFactory { arrayOf<Extractor>(Mp3Extractor(0), Mp4Extractor(0)) }

        // Relies on extractorsFactory being assigned just above; the !! would throw otherwise.
        val mediaSourceFactory = d(b.a_2(context), extractorsFactory!!)
        val builder = com.google.android.exoplayer2.i.b(context, RenderersFactorySupplier(renderersFactory!!),
                MediaSourceFactorySupplier(mediaSourceFactory))
        // Each builder step first checks that u is still false. Once u is set true, any later
        // setter call on this builder fails the check.
        Assertions.checkState(!builder.u)
        builder.f = LoadControlSupplier(loadControl!!)
        Assertions.checkState(!builder.u)
        builder.e = TrackSelectorSupplier(trackSelector!!)
        Assertions.checkState(!builder.u)
        // Set last, after the load control and track selector are attached.
        builder.u = true
        player = x(builder)

        // Produces DataSource instances through which media data is loaded.
        dataSourceFactory = c(
                context, "ExoplayerDemo", null)
        // This is the MediaSource representing the media to be played.
        val progressiveExtractorFactory = CallbackDelegate(extractorsFactory!!)
        val drmSessionManagerProvider = com.google.android.exoplayer2.drm.a_2()
        val loadErrorHandlingPolicy: e = e()
        val mediaItem: p = p.b(uri)
        // Throws NullPointerException here if the item built from uri has no o.
        Objects.requireNonNull(mediaItem.o)
        val drmSessionManager = drmSessionManagerProvider.a(mediaItem)
        // The final argument is 1024 * 1024 = 1,048,576.
        mediaSource = n(mediaItem,
                dataSourceFactory!!, progressiveExtractorFactory, drmSessionManager, loadErrorHandlingPolicy, 1024 * 1024
                )
        // Prepare the player with the source.
        val audioSource: i = mediaSource!!
        // These calls run in this order: t0, then the source list via s0, then d.
        player.t0()
        val internalPlayer = player.d
        Objects.requireNonNull(internalPlayer)
        // The list holds exactly one source, and the flag passed is true.
        internalPlayer.s0(Collections.singletonList(audioSource), true)
        player.d()

    }

    fun playMusic() {
        // true resumes playback and false pauses it, on the same player.
        player.w(true)
    }

    fun pauseMusic() {
        player.w(false)
    }

    fun release() {
        (player).release()
    }

    fun isPlaying(): Boolean {
        return (player).i()
    }
}
