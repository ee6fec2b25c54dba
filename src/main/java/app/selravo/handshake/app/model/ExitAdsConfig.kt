/*
 * Holds an enabled flag that defaults to true, and four integer counts that default to 1, 5, 2 and
 * 2.
 */
package app.selravo.handshake.app.model

data class ExitAdsConfig(
    val isEnabled: Boolean = true,
    val backButtonClicksToShowAd: Int = 1,
    val adsCrossCountDownTimer: Int = 5,
    val sessionAferWhichToAds: Int = 2,
    val freqOfSessionToShowAds: Int = 2
)
