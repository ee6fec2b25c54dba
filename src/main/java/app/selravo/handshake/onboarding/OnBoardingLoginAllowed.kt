/*
 * Flags which login options onboarding permits, each one off by default.
 */
package app.selravo.handshake.onboarding

data class OnBoardingLoginAllowed(
	val truecallerPhoneAuth: Boolean = false,
	val google: Boolean = false,
	val facebook: Boolean = false
)
