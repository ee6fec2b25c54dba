/*
 * Holds a series promo's video, images, subscription flag and date strings as a WatchableModel.
 */
package app.lanravo.revamp.features.trelltv

import app.lanravo.revamp.watch.model.WatchableModel

data class SelravoTvSeriesPromoWatchableModel(
    var videoUrl: String? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    var isUserSubscribed: Boolean = false,
    var placeholderImage: String? = null,
    var description: String? = null,
    var promoTrailId: String? = null,
    var seriesId: String? = null,
    val serverDateTime: String?,
    val seriesReleaseDate: String?,
    val trailId: String? = null
) : WatchableModel {
    /**
     * Declared in the class body, so the fixed 6 stays out of equals, copy and toString.
     */
    override val itemType: Int get() {
       return 6
    }
}
