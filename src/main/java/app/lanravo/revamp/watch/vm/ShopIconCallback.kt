/*
 * Callback with a single no-argument method for a shop icon click.
 */
package app.lanravo.revamp.watch.vm

interface ShopIconCallback {
    fun onIconClicked()
}
