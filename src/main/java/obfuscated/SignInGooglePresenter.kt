package obfuscated

import com.google.android.gms.auth.api.signin.GoogleSignInClient

/**
 * The sign-up sheet's Google sign-in (SignUpBoardingBottomSheetFragment): holds the sign-in client
 * the sheet builds in onCreate (SignUpClickListener starts its intent under request code 2020) and
 * the view that gets the signed-in account, or the end of a failed or cancelled sign-in.
 */
class SignInGooglePresenter(@JvmField val view: View) {
    lateinit var googleSignInClient: GoogleSignInClient

    interface View {
        /** The signed-in account (or the social-auth data of another provider); null when none came. */
        fun onSignInResult(result: Any?)

        /** A sign-in that ended without an account. */
        fun onComplete()
    }
}
