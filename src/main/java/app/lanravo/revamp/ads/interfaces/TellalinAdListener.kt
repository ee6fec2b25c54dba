/*
 * Callback contract that reports when a shown ad has been dismissed.
 */
package app.lanravo.revamp.ads.interfaces

interface TellalinAdListener {
    fun onAdDismissed()
}
