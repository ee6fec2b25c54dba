package obfuscated

import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageSeriesDetails

/** The view model of one series card on the TV language page: the series the card shows. */
class SelravoTvPageSeriesDetailsHolder {
    @JvmField
    val seriesDetails = ObservableValue<SelravoTvPageSeriesDetails>()
}
