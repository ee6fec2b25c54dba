/*
 * Lists the Facebook permissions requested, defaulting to public_profile and email.
 */
package app.selravo.handshake.onboarding

data class OnBoardingLoginPermission(
    val facebook: Array<String> = arrayOf("public_profile", "email")
)
