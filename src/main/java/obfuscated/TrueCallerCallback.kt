/*
 * Handles Truecaller profile results for the sign-up sheet. A shared profile is accepted at most
 * once. It is logged to analytics, saved with the login mode in preferences, and passed to the
 * presenter's loginWithTruecaller. A failure dismisses the loading dialog and switches to
 * mandatory mode for error types other than 2. Analytics records the failure only for rewards.
 */
package obfuscated

import app.lanravo.revamp.utils.GsonUtils
import app.selravo.login.features.signup.SignUpBoardingBottomSheetFragment
import com.truecaller.android.sdk.ITrueCallback
import com.truecaller.android.sdk.TrueError
import com.truecaller.android.sdk.TrueProfile

class TrueCallerCallback // Constructor to hold the fragment reference
    (private val fragment: SignUpBoardingBottomSheetFragment) :
    ITrueCallback {
    override fun onSuccessProfileShared(trueProfile: TrueProfile) {
        // The flag is set before any other work, so repeated success callbacks after the first are
        // ignored.
        if (fragment.smsReceived) {
            return
        }
        fragment.smsReceived = true
        fragment.truecallerLogin = true
        fragment.onBoardingAnalytics
            .logLoginSuccessWithTrigger(
                fragment.sourceScreen, LoginSource.of(3),
                trueProfile.firstName, trueProfile.lastName,
                trueProfile.gender, trueProfile.email
            )
        val gsonUtils: GsonUtils = fragment.loginHelper
        // Throws if the profile cannot be serialised; the same JSON is both stored and sent with
        // the login.
        val trueProfileJson = gsonUtils.toJson(trueProfile)!!
        PrefsUtil.putValueAsync(fragment.context, "trueProfileJson", trueProfileJson)
        PrefsUtil.putValueAsync(fragment.context, "KEY_LOGIN_MODE", "truecaller")
        fragment.loginPresenter.callback
            .loginWithTruecaller(
                trueProfile.phoneNumber, trueProfile.phoneNumber,
                fragment.loginPresenter, "truecaller",
                trueProfile.firstName, "", "", true, trueProfileJson, null, false, fragment.loginPresenter.bridge
            )
    }

    override fun onFailureProfileShared(trueError: TrueError) {
        fragment.dismissLoadingDialog()
        if (trueError.errorType.toInt() != 2) {
            // Requires the fragment's view binding to still exist when the failure arrives.
            fragment.bindMandatoryMode(fragment.binding!!)
        }
        if (fragment.fromRewards) {
            fragment.onBoardingAnalytics
                .logLoginFailure(
                    fragment.analyticsSource,
                    LoginSource.of(3), "", trueError.errorType.toString()
                )
        }
    }

    // Verification-required callbacks are not handled; the sheet stays as it is.
    override fun onVerificationRequired() {
    }
}
