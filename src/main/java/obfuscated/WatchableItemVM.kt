package obfuscated

import app.lanravo.revamp.ads.model.adButler.AdButlerItem

/**
 * The view model WatchableAdapter keeps for each feed position. adButlerItem is the AdButler ad
 * the item shows, if any; release drops what the item holds once the feed is torn down.
 */
interface WatchableItemVM {
    val adButlerItem: AdButlerItem?

    fun release()
}
