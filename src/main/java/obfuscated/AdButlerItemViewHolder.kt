package obfuscated

import app.lanravo.revamp.ads.model.adButler.AdButlerItem
import app.lanravo.revamp.ads.model.adButler.Metadata

/**
 * State of one AdButler series-promo ad and its button: 1 subscribe, 2 subscribed, 3 watch
 * (WatchAdClickHandler.onPromoSeriesButlerAction acts on it).
 */
class AdButlerItemViewHolder(val adItem: AdButlerItem) {
    lateinit var adsViewModel: AdPlaybackController
    var metadata: Metadata = adItem.metadata
    var buttonState = 1

    fun updateButtonState(state: Int) {
        buttonState = state
    }
}
