package app.selravo.handshake.app.model

/**
 * The ad server settings of featureConfig: which ad sources are on, the AdButler request URL and account, and the zone
 * id of each ad slot. Unset, both ad sources are off.
 */
data class AdConfig(
    val isAdButlerAdsEnabled: Boolean = false,
    val isInternalAdsEnabled: Boolean = false,
    val getAdsURL: String = "https://adserver.example/api/v1/adButler",
    val accountID: String? = null,
    val zoneID: ZoneID = ZoneID(),
    val keywords: Keywords = Keywords()
) {
    data class ZoneID(
        val trending: String? = null,
        val discover: String? = null,
        val influencerAds: String? = null,
        val exitAds: String? = null,
        val bannerOverlayAds: String? = null
    )

    data class Keywords(
        val auction: String? = null
    )
}
