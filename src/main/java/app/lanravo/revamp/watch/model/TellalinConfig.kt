package app.lanravo.revamp.watch.model

/**
 * Ads stay off unless enableTellalinAds is set; defaults are firstPosition 7, frequency 10.
 */
data class TellalinConfig(
    val enableTellalinAds: Boolean = false,
    val screenIdList: List<String> = emptyList(),
    val firstPosition: Int = 7,
    val frequency: Int = 10
)
