package obfuscated

import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import javax.inject.Inject

/**
 * The renderers and extractors factories ExitAdsActivity builds its ad player from. The
 * renderers factory is the graph's (ExoPlayerModule); media is read with the default extractors.
 */
class DataSourceFactoryHolder @Inject constructor(
    val renderersFactory: RenderersFactory
) {
    val extractorsFactory: ExtractorsFactory = DefaultExtractorsFactory()
}
