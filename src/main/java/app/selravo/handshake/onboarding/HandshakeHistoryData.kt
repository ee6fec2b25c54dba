/*
 * Holds a required onboarding value, plus a login-allowed value that defaults to a fresh instance.
 */
package app.selravo.handshake.onboarding

data class HandshakeHistoryData(
    val onBoarding: OnBoarding,
    val onBoardingLoginAllowed: OnBoardingLoginAllowed = OnBoardingLoginAllowed(),
)
