/*
 * Passes each social auth result, which may be null, unchanged to the sign-up bottom sheet
 * fragment's onSignInResult.
 */
package obfuscated

import app.selravo.login.features.signup.SignUpBoardingBottomSheetFragment
import app.lanravo.revamp.model.SocialAuthData

class SignUpAuthCallback(val fragment: SignUpBoardingBottomSheetFragment) : OnboardingState.SocialAuthListener {
    override fun onAuthResult(socialAuthData: SocialAuthData?) {
        val source = fragment.source
        fragment.onSignInResult(socialAuthData)
    }
}
