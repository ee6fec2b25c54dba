package obfuscated

import android.content.IntentFilter
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.selravo.login.features.signup.SignUpBoardingBottomSheetFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import kotlinx.coroutines.launch
import java.util.regex.Pattern

/**
 * The sign-up sheet's get-OTP button (as ClickDispatcher8 runs it for the older sheet): a valid
 * Indian mobile number (the whole input must match) shows the loader, starts the SMS retriever,
 * registers the sheet's SMS receiver once, and asks the server for a code (SafeResultFetcher), whose
 * outcome the view model posts on sendOtpResult; any other input gets a toast. The attempt is logged
 * either way.
 */
class SubmitClickListener(
    private val fragment: SignUpBoardingBottomSheetFragment,
    private val binding: SignUpBoardingBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        val number = binding.phoneInput.text.toString()
        if (fragment.fromRewards) {
            fragment.onBoardingAnalytics.logItemClick("", "get_otp", "", "login_get_otp", "91$number")
        }
        val matcher = Pattern.compile("(0|91)?[6-9][0-9]{9}").matcher(number)
        if (matcher.find() && matcher.group() == number) {
            fragment.loadingDialog?.show()
            SmsRetriever.getClient(fragment.requireContext()).startSmsRetriever()
            if (!fragment.signInInProgress) {
                LocalBroadcastManager.getInstance(fragment.requireContext())
                    .registerReceiver(fragment.smsReceiver, IntentFilter("custom-event-name"))
                fragment.signInInProgress = true
            }
            val viewModel = fragment.onboardingViewModel
            val consent = binding.checkBox.isChecked
            viewModel.viewModelScope.launch {
                val result = viewModel.otpRepository.fetchWithErrorFallback(number, consent)
                viewModel.sendOtpResult.postValue(
                    when (result) {
                        is ApiResult.Success -> Resource2.Success(result.data)
                        is ApiResult.Failure -> Resource2.Failure(result.error)
                    }
                )
            }
        } else {
            Toast.makeText(
                fragment.requireContext(),
                "The number is not valid. Please enter a valid 10 digit number.",
                Toast.LENGTH_SHORT
            ).show()
        }
        fragment.logLoginAttempt(TrimPathTypeHelper.trackingName(87), binding.checkBox.isChecked)
    }
}
