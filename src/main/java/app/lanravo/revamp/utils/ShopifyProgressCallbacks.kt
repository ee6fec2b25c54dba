/*
 * Declares two no-argument callbacks, onProgressStarted and onProgressFinished, for implementers.
 */
package app.lanravo.revamp.utils

interface ShopifyProgressCallbacks {
    fun onProgressStarted()
    fun onProgressFinished()
}
