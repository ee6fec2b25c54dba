package obfuscated

import android.view.View
import app.selravo.login.features.signup.SignUpBoardingBottomSheetFragment

/**
 * The end of the sign-up sheet's resend countdown (SignUpOnboardingViewModel.resendEnabled): true
 * hides the "resend in" text and the timer and shows the resend link, clickable; the fragment may
 * then replay a pending request (pendingFlag), as ResendTimerObserver does on "Finished".
 */
class ResendStateObserver(
    private val fragment: SignUpBoardingBottomSheetFragment,
    private val binding: SignUpBoardingBinding
) : ValueObserver<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == true) {
            fragment.pendingFlag = true
            binding.resendInText.visibility = View.GONE
            binding.timerView.visibility = View.GONE
            binding.resendOtpText.visibility = View.VISIBLE
            binding.resendOtpText.isClickable = true
        }
    }
}
