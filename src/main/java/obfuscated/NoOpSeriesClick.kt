package obfuscated

import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageSeriesDetails
import kotlin.jvm.internal.Lambda

/** Written from SeriesItemClickCallbacks (its default series click): does nothing, like SeriesDetailsNoOp. */
class NoOpSeriesClick : Lambda<Unit>(2), Function2<SelravoTvPageSeriesDetails, Int, Unit> {
    override fun invoke(details: SelravoTvPageSeriesDetails, position: Int) {
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpSeriesClick()
    }
}
