/*
 * Accepts an ad only if the inventory marks its id AVAILABLE and its item type is 1.
 */
package obfuscated

import app.lanravo.revamp.watch.model.AdItem

internal class AvailableAdFilter2(
    private val inventory: AdInventory,
) : (AdItem) -> Boolean {
    override fun invoke(adItem: AdItem): Boolean =
        inventory.adStates[adItem.adId] == ItemState.AVAILABLE &&
            adItem.itemType == 1
}
