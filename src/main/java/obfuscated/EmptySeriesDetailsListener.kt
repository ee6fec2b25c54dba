/*
 * A callback for a series-details item and its index that does nothing, for use wherever such a
 * listener is required.
 */
package obfuscated

import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageSeriesDetails

internal object EmptySeriesDetailsListener : Function2<SelravoTvPageSeriesDetails, Int, Unit> {
    override fun invoke(series: SelravoTvPageSeriesDetails, index: Int) {}
}
