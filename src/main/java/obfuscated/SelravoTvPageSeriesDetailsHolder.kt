package obfuscated

import androidx.databinding.ObservableField
import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageSeriesDetails

/** The view model of one series card on the TV language page: the series the card shows. */
class SelravoTvPageSeriesDetailsHolder {
    @JvmField
    val seriesDetails = ObservableField<SelravoTvPageSeriesDetails>()
}
