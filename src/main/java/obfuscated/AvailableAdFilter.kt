/*
 * Keeps an ad only when the inventory maps its id to AVAILABLE; ids absent from adStates yield
 * false.
 */
package obfuscated

import app.lanravo.revamp.watch.model.AdItem

class AvailableAdFilter(private val adInventory: AdInventory) : (AdItem) -> Boolean {
    override fun invoke(adItem: AdItem): Boolean =
        adInventory.adStates[adItem.adId] == ItemState.AVAILABLE
}
