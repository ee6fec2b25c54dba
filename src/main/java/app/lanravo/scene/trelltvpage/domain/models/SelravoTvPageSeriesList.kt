/*
 * Wraps the series list; an absent list defaults to empty.
 */
package app.lanravo.scene.trelltvpage.domain.models

import androidx.annotation.Keep

@Keep
data class SelravoTvPageSeriesList(
    val seriesList: List<SelravoTvPageSeriesDetails>? = emptyList()
)
