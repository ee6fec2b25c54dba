/*
 * Outermost banner reply, with status and message strings wrapping the Data payload.
 */
package app.lanravo.revamp.features.discover.banner

import androidx.annotation.Keep

@Keep
data class BannerResponse(
    val data: Data,
    val message: String,
    val status: String
)
