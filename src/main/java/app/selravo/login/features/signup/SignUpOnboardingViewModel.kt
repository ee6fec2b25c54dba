/*
 * ViewModel for the SMS sign-up step that keeps the entered phone number, the send and verify
 * results, the resend countdown text and the resend flag as LiveData for the screen to observe.
 * startSmsAuth records the mobile number, stops any running countdown, then passes the request to
 * authRepository with a SignUpResultListener built around this ViewModel. resendTimer counts down
 * 30 seconds in one-second ticks, writing the seconds left into countdownText and setting
 * resendEnabled to true when it ends.
 */
package app.selravo.login.features.signup

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import obfuscated.AnalyticsTracker
import obfuscated.ApiUtils
import obfuscated.Resource2 as LiveDataEvent
import obfuscated.SafeResultFetcher
import obfuscated.SignUpResultListener
import obfuscated.TextStore
import obfuscated.UserProfileResponse
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
@HiltViewModel
class SignUpOnboardingViewModel @Inject constructor(
    private val authRepository: ApiUtils,
    val otpRepository: SafeResultFetcher,
    private val tokenManager: TextStore,
    val googleAnalyticsHelper: AnalyticsTracker
) : ViewModel() {

    val sendOtpResult = MutableLiveData<LiveDataEvent<String?>>()
    val verifyOtpResult = MutableLiveData<LiveDataEvent<UserProfileResponse>>()
    val genericErrorMessage = "Something went wrong"

    val phoneNumber = MutableLiveData<String>()

    val countdownText = MutableLiveData<String>()
    val resendEnabled = MutableLiveData<Boolean>()
    /** Set true by the login host (LanguageActivity) when a skipped login should move the sheet to its next screen. */
    val gotoNextScreenVisibility = MutableLiveData<Boolean>()

    /**
     * Runs 30000 ms in 1000 ms steps; each tick's remaining millis are cut to whole seconds by
     * Long division, so 29400 ms left shows "29".
     */
    @JvmField val resendTimer = object : CountDownTimer(30000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val formattedTime =
                (millisUntilFinished / 1000).toString()
            Handler(Looper.getMainLooper()).post {
                countdownText.postValue(formattedTime)
            }
        }

        override fun onFinish() {
            // resendEnabled is set only here and only to true; nothing in this class sets it back
            // to false.
            Handler(Looper.getMainLooper()).post {
                resendEnabled.postValue(true)
            }
        }
    }


    /**
     * A null mobile leaves phoneNumber as it was, and a null countryCode is sent as an empty
     * string in both of the first two arguments.
     */
    fun startSmsAuth(countryCode: String?, mobile: String?, verify: String?) {
        mobile?.let {
            phoneNumber.postValue(it)
        }
        // Cancelling first stops an earlier countdown from ticking or enabling resend while the
        // new request is under way.
        resendTimer.cancel()
        authRepository.loginWithTruecaller(
            countryCode.orEmpty(), countryCode.orEmpty(), SignUpResultListener(this), "smsAuth", "",
            mobile, "", false, null, verify, true, tokenManager
        )
    }

}
