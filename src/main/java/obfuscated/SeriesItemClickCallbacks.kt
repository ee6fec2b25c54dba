/*
 * Bundles the four click handlers used by series items, each a lambda that defaults to a no-op
 * handler.
 */
package obfuscated

import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageEpisodeResponse
import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageLanguageModel
import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageSeriesDetails

/**
 * Callers can pass only the handlers they need. As a data class, its equals compares the four
 * function objects.
 */
public data class SeriesItemClickCallbacks(
    public val seriesClick: (SelravoTvPageSeriesDetails, Int) -> Unit = NoOpSeriesClick.INSTANCE,
    public val notifyMeClick: (SelravoTvPageSeriesDetails) -> Unit = SeriesDetailsNoOp.INSTANCE,
    public val episodeClick: (SelravoTvPageEpisodeResponse) -> Unit = NoOpEpisodeClick.INSTANCE,
    public val languageClick: (SelravoTvPageLanguageModel) -> Unit = NoOpLanguageHandler,
) {

    /**
     * This replaces the generated toString, and its output carries the label
     * SelravoTvPageSeriesItemClickHolder rather than this class's name.
     */
    public override fun toString(): String {
        return "SelravoTvPageSeriesItemClickHolder(seriesClick=" + this.seriesClick + ", notifyMeClick=" + this.notifyMeClick + ", episodeClick=" + this.episodeClick + ", languageClick=" + this.languageClick + ')'
    }
}
