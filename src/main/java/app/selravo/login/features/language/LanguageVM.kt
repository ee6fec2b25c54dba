/*
 * Turns the outcome of a social sign-in into LiveData for the UI. handleLoginResult first marks
 * loading complete. For actionType 1, 2 or 3 it then posts FAILURE when pushResult is 0. When
 * pushResult is 1 and t is a UserProfileResponse, it hands t to completeLogin with a provider tag
 * and logs a success event. completeLogin stamps that tag on the profile and publishes it through
 * loginResult.
 */
package app.selravo.login.features.language

import android.annotation.SuppressLint
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import obfuscated.AnalyticsEventLogger
import obfuscated.ApiUtils
import java.util.Objects
import obfuscated.TextStore
import obfuscated.UserProfileResponse
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
@HiltViewModel
@SuppressLint("StaticFieldLeak")
class LanguageVM @Inject constructor(
    val loginRepository: ApiUtils,
    val tokenManager: TextStore,
    val analytics: AnalyticsEventLogger,
) : ViewModel() {

    val loginResult = MutableLiveData<UserProfileResponse>()
    val loadState = MutableLiveData<LoadState>()

    enum class LoadState {
        LOADING,
        COMPLETE,
        FAILURE
    }

    var hasPendingRequest: Boolean = false

    // actionType: 1 = Google, 2 = Facebook, 3 = Truecaller; pushResult: 0 = failure, 1 = success
    fun handleLoginResult(t: Any?, pushResult: Int, actionType: Int) {

        // This is posted before the branch below. postValue keeps only the latest pending value,
        // so if FAILURE follows before the main thread runs, observers may see only FAILURE.
        loadState.postValue(LoadState.COMPLETE)

        // A null result stops here, leaving COMPLETE as the only state posted and loginResult
        // untouched.
        if (Objects.isNull(t)) return

        when (actionType) {
            1 -> {
                when (pushResult) {
                    0 -> {
                        loadState.postValue(LoadState.FAILURE)
                    }
                    1 -> {
                        // A success whose payload is not a UserProfileResponse is dropped with no
                        // FAILURE or event. Any pushResult other than 0 or 1 is dropped the same
                        // way.
                        if (t is UserProfileResponse) {
                            completeLogin(t, "googleplus")
                            analytics.logEvent(
                                "App Start Events",
                                "GOOGLE_LOGIN_SUCCESS",
                                "onboarding_google_signup"
                            )
                        }
                    }
                }
            }

            2 -> {
                when (pushResult) {
                    0 -> {
                        loadState.postValue(LoadState.FAILURE)
                    }
                    1 -> {
                        if (t is UserProfileResponse) {
                            completeLogin(t, "facebook")
                            analytics.logEvent(
                                "App Start Events",
                                "FACEBOOK_LOGIN_SUCCESS",
                                "onboarding_fb_signup"
                            )
                        }
                    }
                }
            }

            3 -> {
                when (pushResult) {
                    0 -> {
                        loadState.postValue(LoadState.FAILURE)
                    }
                    1 -> {
                        if (t is UserProfileResponse) {
                            completeLogin(t, "truecaller")
                            analytics.logEvent(
                                "App Start Events",
                                "TRUECALLER_LOGIN_SUCCESS",
                                "onboarding_truecaller_signup"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Mutates the given profile in place before posting it, so observers receive that same
     * instance with loginType set, e.g. "facebook" for actionType 2.
     */
    fun completeLogin(user: UserProfileResponse, type: String) {
        user.loginType = type
        loginResult.postValue(user)
    }

}
