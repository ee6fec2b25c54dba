package obfuscated

import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import javax.inject.Inject

/**
 * The factories the TV page's spotlight player (SpotlightExoplayerHelper) is built from: the graph's
 * renderers factory and cached HLS factory (ExoPlayerModule), the default extractors, and a default
 * media source factory on the graph's network data source for every URL that is not the HLS one.
 */
class MediaSourceFactoryHolder @Inject constructor(
    val renderersFactory: RenderersFactory,
    val hlsFactory: HlsMediaSource.Factory,
    dataSourceFactory: DataSource.Factory
) {
    val extractorsFactory: ExtractorsFactory = DefaultExtractorsFactory()
    val defaultMediaFactory: DefaultMediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory, extractorsFactory)
}
