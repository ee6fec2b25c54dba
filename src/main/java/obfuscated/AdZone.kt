/*
 * Maps each ad zone to a set ID from the handshake's zone configuration, plus fixed content-type
 * and view-page labels. Each setID is read once, when the enum class is first initialized.
 */
package obfuscated

enum class AdZone(val setID: String?) {

    TRENDING_IN_FEED_ADS(HandshakeConfig.handshake.data.featureConfig.adConfig.zoneID.trending),
    DISCOVER_IN_FEED_ADS(HandshakeConfig.handshake.data.featureConfig.adConfig.zoneID.discover),
    INFLUENCER_ADS(HandshakeConfig.handshake.data.featureConfig.adConfig.zoneID.influencerAds),
    EXIT_ADS(HandshakeConfig.handshake.data.featureConfig.adConfig.zoneID.exitAds),
    LOWER_BANNER_OVERLAY_ADS(HandshakeConfig.handshake.data.featureConfig.adConfig.zoneID.bannerOverlayAds);

    fun adButlerZoneToContentType() = when (this) {
        TRENDING_IN_FEED_ADS -> "infeed_ad"
        DISCOVER_IN_FEED_ADS -> "selravo_tv_in_feed"
        INFLUENCER_ADS -> "influencer_branded_video"
        EXIT_ADS -> "exit_ad"
        LOWER_BANNER_OVERLAY_ADS -> "lower_banner"
    }

    fun adButlerZoneToViewPage() = when (this) {
        // Three zones share the trending page; for example LOWER_BANNER_OVERLAY_ADS yields
        // "trending".
        TRENDING_IN_FEED_ADS, INFLUENCER_ADS, LOWER_BANNER_OVERLAY_ADS -> "trending"
        DISCOVER_IN_FEED_ADS -> "discover"
        EXIT_ADS -> "exit_page"
    }

    /**
     * Returns the setID captured at class initialization, and rereads the handshake at call time
     * only when that value was null.
     */
    fun getSetIdFromHandshakeForZone() = setID ?: when (this) {
        TRENDING_IN_FEED_ADS -> HandshakeConfig.handshake.data.featureConfig.adConfig.zoneID.trending
        DISCOVER_IN_FEED_ADS -> HandshakeConfig.handshake.data.featureConfig.adConfig.zoneID.discover
        INFLUENCER_ADS -> HandshakeConfig.handshake.data.featureConfig.adConfig.zoneID.influencerAds
        EXIT_ADS -> HandshakeConfig.handshake.data.featureConfig.adConfig.zoneID.exitAds
        LOWER_BANNER_OVERLAY_ADS -> HandshakeConfig.handshake.data.featureConfig.adConfig.zoneID.bannerOverlayAds
    }

    companion object {
        const val MISSING_SET_ID = "MISSING"
    }
}
