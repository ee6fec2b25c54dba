/*
 * Ad record shown in the watch feed as a WatchableModel; only videoUrl can be reassigned after
 * construction, and skipTime defaults to -1.
 */
package app.lanravo.revamp.model.beans

import app.lanravo.revamp.watch.model.WatchableModel

data class AdItem(
    val adId: String,
    val adProtocolVersion: Int,
    var videoUrl: String?,
    val title: String?,
    val imageUrl: String?,
    val logoUrl: String?,
    val sponsoredImgUrl: String?,
    val endImageUrl: String?,
    val bgColor: String?,
    val skipTime: Long? = -1L,
    val titleColor: String?,
    val videoTrackers: Map<Long, String>?,
    val cta: ClickToAction
    ) : WatchableModel {
        /**
         * Always 1 for every AdItem.
         */
        override val itemType: Int get() {
            return 1
        }
    }
