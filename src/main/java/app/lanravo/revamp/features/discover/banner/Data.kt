/*
 * Middle layer of the reply, which nests Banners inside BannerResponse.
 */
package app.lanravo.revamp.features.discover.banner

import androidx.annotation.Keep

@Keep
data class Data(
    val banners: Banners
)
