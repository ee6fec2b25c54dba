package obfuscated

import app.lanravo.revamp.ads.model.adButler.AdButlerItem

/**
 * View model of one ad in the watch feed. adData is what the ad's row shows: the AdButler item
 * itself, or the click handler that holds an in-house ad item.
 */
class WatchableAdVM<T>(val adData: T) : WatchableItemVM {
    override val adButlerItem: AdButlerItem?
        get() = adData as? AdButlerItem

    // An ad row holds only its data; nothing to stop.
    override fun release() {
    }
}
