/*
 * Holds ad settings as an immutable data class in which every property has a default, so an
 * instance can be built with no arguments.
 */
package app.selravo.handshake.app.model

/**
 * Nested configs default to their own no-argument instances, while disabledDeeplinkSource is the
 * only nullable property and stays null unless supplied.
 */
data class AdsHandshakeData(
    val enabled: Boolean = false,
    val disabledDeeplinkSource: List<DeeplinkSouce>? = null,
    val firstPosition: Int = 2,
    val frequency: Int = 10,
    val localInventorySize: Int = 2,
    val firstInfluencerAdsPosition: Int = 30,
    val influencerAdsFrequency: Int = 15,
    val adsFrequencyForABTest: Int = 10,
    val shouldPickUserAgentFromWeb: Boolean = true,
    val exitAdsConfig: ExitAdsConfig = ExitAdsConfig(),
    val overlayAdsConfig: OverlayAdsConfig = OverlayAdsConfig(),
    val abTestConfig: AbTestConfig = AbTestConfig(),
    val adsCacheListMinSize: Int = 2
)
