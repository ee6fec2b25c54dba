package obfuscated

import app.lanravo.revamp.ads.model.adButler.AdButlerItem

/**
 * Ad butler wrapper exists to store pair of adItem with viewmodel.
 */

class AdButlerAdWrapper(val adItem: AdButlerItem) {
    /**
     * Must be set before it is first read, or access throws.
     */
    lateinit var adsVM: AdPlaybackController

    var contentType: String? = null
}
