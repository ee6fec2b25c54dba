/*
 * Holds one banner's screen type, target, image and size, all as strings.
 */
package app.lanravo.revamp.features.discover.banner

import androidx.annotation.Keep

@Keep
data class BannerData(
    val SCREENTYPE: String,
    val TARGETID: String,
    val height: String,
    val image: String,
    val width: String
)
