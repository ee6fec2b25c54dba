/*
 * Holds episode click callbacks and an observable episode response for data binding.
 */
package obfuscated

import androidx.databinding.ObservableField
import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageEpisodeResponse

class SelravoTvEpisodeState(val clickHolder: SeriesItemClickCallbacks) {
    val episodeResponse = ObservableField<SelravoTvPageEpisodeResponse>()

    /**
     * Supplies default click callbacks when none are given.
     */
    constructor() : this(SeriesItemClickCallbacks())
}
