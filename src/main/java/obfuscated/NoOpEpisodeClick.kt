package obfuscated

import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageEpisodeResponse
import kotlin.jvm.internal.Lambda

/** Written from SeriesItemClickCallbacks (its default episode click): does nothing, like SeriesDetailsNoOp. */
class NoOpEpisodeClick : Lambda<Unit>(1), Function1<SelravoTvPageEpisodeResponse, Unit> {
    override fun invoke(episode: SelravoTvPageEpisodeResponse) {
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpEpisodeClick()
    }
}
