package app.selravo.handshake.app.model

/**
 * The ads settings of the A/B test variant: HandshakeConfig reads these instead of the plain ones while the exitAds or
 * overlayAds experiment is active.
 */
data class AbTestConfig(
    val exitAdsConfig: ExitAdsConfig = ExitAdsConfig(),
    val overlayAdsConfig: OverlayAdsConfig = OverlayAdsConfig()
)
