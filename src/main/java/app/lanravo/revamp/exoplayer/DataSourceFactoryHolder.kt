/*
 * Singleton that Hilt fills with the HLS, DASH and progressive media source factories from
 * ExoPlayerModule. The first two read through the disk cache; the extractor factory reads straight
 * from the network.
 */
package app.lanravo.revamp.exoplayer

import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DataSourceFactoryHolder @Inject constructor(
    val hlsMediaSourceFactory: HlsMediaSource.Factory,
    val dashMediaSourceFactory: DashMediaSource.Factory,
    val extractorMediaSourceFactory: ExtractorMediaSource.Factory
)
