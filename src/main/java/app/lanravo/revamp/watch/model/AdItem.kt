/*
 * Holds one ad's display, tracking and series fields, and turns its adType string into the numeric
 * itemType that WatchableModel exposes.
 */
package app.lanravo.revamp.watch.model

data class AdItem(
    val requestId: Long?,
    val adType: String,
    val adId: String,
    val adProtocolVersion: Int,
    var videoUrl: String?,
    val title: String?,
    val imageUrl: String?,
    val logoUrl: String?,
    val sponsoredImgUrl: String?,
    val endImageUrl: String?,
    val bgColor: String?,
    val skipTime: Long? = -1,
    val titleColor: String?,
    val videoTrackers: Map<Long, String>?,
    val cta: ClickToAction,
    val adDisplayDate: String?,
    val adTitle: String?,
    val adDescription: String?,
    val featureTitle: String?,
    val seriesId: Long?,
    val serverDate: String?,
    val seriesReleaseDate: String?,
) : WatchableModel {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it; it starts at zero.
     */
    var thumbnailLoadTimeTaken: Long = 0
    /**
     * Compares adType ignoring case: "promo_series" gives 3, "promo_selravo_tv" gives 4, and
     * anything else, such as "banner", gives 1.
     */
    override val itemType: Int get() {
        return if (adType.equals(other = "promo_series", ignoreCase = true)) {
            3
        } else if (adType.equals(other = "promo_selravo_tv", ignoreCase = true)) {
            4
        } else {
            1
        }
    }
}
