/*
 * Wraps a nullable native ad and its screen ID as a watchable item.
 */
package app.lanravo.revamp.model.beans

import app.lanravo.revamp.watch.model.WatchableModel

import com.tellalin.sdk.pokktnativead.TellalinNativeAd

data class TellalinAdItem(val adItem: TellalinNativeAd?,val screenID:String): WatchableModel{
    /**
     * Always reports item type 2.
     */
    override val itemType: Int
        get() = 2
}
