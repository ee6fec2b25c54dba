package obfuscated

import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageEpisodeResponse

class SelravoTvEpisodeState(val clickHolder: SeriesItemClickCallbacks) {
    val episodeResponse = ObservableValue<SelravoTvPageEpisodeResponse>()

    /**
     * The no-argument constructor supplies a fresh SeriesItemClickCallbacks as the click holder.
     */
    constructor() : this(SeriesItemClickCallbacks())
}
