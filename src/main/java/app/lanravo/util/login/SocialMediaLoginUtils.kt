/*
 * Turns a Facebook login result into a SocialAuthData record, and decides from the remote feature
 * config and stored user state whether onboarding or profile selection still has to be shown.
 * extractFbData sends an asynchronous Graph request. Its callback parses the profile, writes it to
 * preferences, then hands it to the OnExtractionComplete listener with method "facebook", passing
 * null instead on failure. shouldShowOnboarding and needsProfileSelection split the work by
 * onboarding version: the first returns false for version 3 once the login gate is passed, and the
 * second only returns true for version 3.
 */
package app.lanravo.util.login

import android.content.Context
import android.os.Bundle
import app.lanravo.revamp.model.SocialAuthData
import app.lanravo.revamp.sharedpreference.AppPreference
import app.lanravo.revamp.utils.SPUtils
import app.lanravo.revamp.utils.Utils
import app.lanravo.revamp.watch.model.FeatureConfig
import app.lanravo.util.StringUtils
import app.lanravo.util.analytics.FireBaseAnalyticsParamKey
import app.lanravo.util.analytics.OnBoardingAnalytics
import app.lanravo.util.analytics.OnBoardingType
import app.lanravo.util.handshake.HandshakeHelper
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginResult
import org.json.JSONObject

object SocialMediaLoginUtils {

    /**
     * OnBoardingUtils.routeOnBoardingLogin compares these constant names as strings, so renaming
     * one changes routing.
     */
    enum class OnBoardingTypes {
        facebook, google, truecaller
    }

    /**
     * socialAuthData is null when extraction fails, when the profile lacks a valid id, or when the
     * response has no JSON body.
     */
    interface OnExtractionComplete {
        fun onExtracted(socialAuthData: SocialAuthData?, method: String)
    }

    var facebookLoginActive = false

    /** Set while a fragment handles a sign-in result; the onboarding host clears it when it goes. */
    var isFragmentOnActivityResultActive = false

    /**
     * This returns before any result is known, and the listener is called later from the Graph
     * callback.
     */
    fun extractFbData(
        context: Context,
        loginResult: LoginResult,
        onExtractionComplete: OnExtractionComplete
    ) {
        val request: GraphRequest = GraphRequest.newMeRequest(
            loginResult.accessToken,
            object : GraphRequest.GraphJSONObjectCallback {
                override fun onCompleted(jsonObject: JSONObject?, response: GraphResponse?) {
                    // A null body skips parsing and goes to the trailing run block, which reports
                    // null.
                    jsonObject?.run {
                        jsonObject.toString()
                        try {
                            // Each field missing from the JSON becomes an empty string instead of
                            // throwing.
                            val fbId = if (jsonObject.has("id")) {
                                jsonObject.getString("id")
                            } else {
                                ""
                            }

                            val name = if (jsonObject.has("name")) {
                                jsonObject.getString("name")
                            } else {
                                ""
                            }
                            val email_Id = if (jsonObject.has("email")) {
                                jsonObject.getString("email")
                            } else {
                                ""
                            }
                            // Female must be tested before Male because the match ignores case and
                            // "female" contains "male": "female" gives "2", while testing Male
                            // first would give "1". Any other non-empty value gives "3", and an
                            // absent one stays empty.
                            var gender = if (jsonObject.has("gender")) {
                                jsonObject.getString("gender")
                            } else {
                                ""
                            }
                            // Map the Facebook gender to the app's gender code
                            gender = if (gender.isEmpty()) {
                                ""
                            } else if (gender.contains("Female", true)) {
                                "2"
                            } else if (gender.contains("Male", true)) {
                                "1"
                            } else {
                                "3"
                            }

                            val dateOfBirth = if (jsonObject.has("birthday")) {
                                jsonObject.getString("birthday")
                            } else {
                                ""
                            }
                            val languages = if (jsonObject.has("languages")) {
                                jsonObject.optJSONArray("languages")
                                    .toString()
                            } else {
                                ""
                            }
                            // Only an id accepted by StringUtils.isValid produces profile data;
                            // otherwise the user sees a cancellation toast and the listener gets
                            // null.
                            if (StringUtils.isValid(fbId)) {
                                val imagerUri =
                                    "https://graph.facebook.com/$fbId/picture?type=large"
                                // This throws if no current token exists, and the catch below then
                                // reports null.
                                val token = AccessToken.getCurrentAccessToken()!!

                                val tokenString =
                                    token.token + " \nExpired: " + token.expires + " " + fbId
                                // The arguments are positional, so their order must match the
                                // SocialAuthData constructor. The photo URL is derived from the
                                // id, and the token comes from the current token rather than from
                                // loginResult.
                                val socialAuthData = SocialAuthData(
                                    fbId,
                                    name,
                                    email_Id,
                                    gender,
                                    imagerUri,
                                    dateOfBirth,
                                    token.token,
                                    languages
                                )
                                // Put the social data into shared preference
                                AppPreference.putPreference(
                                    context,"facebook_id",
                                    socialAuthData.id
                                )
                                AppPreference.putPreference(
                                    context,"facebook_name",
                                    socialAuthData.name
                                )
                                AppPreference.putPreference(
                                    context,"facebook_email_id",
                                    socialAuthData.email
                                )
                                // The same email is stored under both the primary and the
                                // secondary key.
                                AppPreference.putPreference(
                                    context,"facebook_secondary_email_id",
                                    socialAuthData.email
                                )
                                AppPreference.putPreference(
                                    context,"facebook_profile_pic_url",
                                    socialAuthData.photoUrl
                                )
                                AppPreference.putPreference(context,"gender",socialAuthData.gender)
                                AppPreference.putPreference(context,"date_of_birth",
                                    socialAuthData.dob
                                )
                                // Preferences are written before the listener runs, and analytics
                                // are sent only after it returns.
                                onExtractionComplete.onExtracted(
                                    socialAuthData,
                                    "facebook"
                                )

                                OnBoardingAnalytics.trackLoginSuccess(
                                    FireBaseAnalyticsParamKey.first_time_onboarding.name,
                                    OnBoardingType.login_fb.name,
                                    name,
                                    "",
                                    gender,
                                    "",
                                    "",
                                    "",
                                    email_Id, null
                                )
                                Utils.sendFilterAnalytics(
                                    "login_landing", "", "facebook_login_success",
                                    "", "", "", "", "", ""
                                )
                            } else {
                                Utils.showToast(
                                    context,
                                    "Facebook login cancelled, please try again",
                                    true, false
                                )
                                onExtractionComplete.onExtracted(
                                    null,
                                    "facebook"
                                )
                            }
                        } catch (e: java.lang.Exception) {
                            // Error details reach analytics only when the response carries an
                            // error, and the listener gets null either way.
                            if (response!!.error != null) {
                                Utils.sendFilterAnalytics(
                                    "login_landing", "", "facebook_login_fail_onSuccess",
                                    "", response.error!!.errorType, response.error!!.errorMessage, response.error!!.errorUserMessage,
                                    "", ""
                                )
                            }
                            onExtractionComplete.onExtracted(
                                null,
                                "facebook"
                            )
                        }
                    } ?: run {
                        onExtractionComplete.onExtracted(
                            null,
                            "facebook"
                        )
                    }
                    val connection = response.toString()
                }
            })
        val parameters = Bundle()
        // The parameters are attached before executeAsync, so the request asks only for these
        // fields.
        parameters.putString("fields", "id,name,email,gender,link,birthday")
        request.parameters = parameters
        request.executeAsync()
    }



    /**
     * Reads the first entry of the handshake's gender URL map and falls back to an empty string
     * when any nullable link is null.
     */
    fun getGenderVideoUrl(): String {
        return (HandshakeHelper.handshake.data.featureConfig.onboarding.genderUrlMap?.get(0)?.videoUrl)
            ?: ""
    }

    fun shouldShowOnboarding(featureConfig: FeatureConfig): Boolean {
        // The gate passes when the user is logged in with a mode other than "guest", or when login
        // is not mandatory; otherwise onboarding is shown. Example: a guest under mandatory login
        // gets true. A logged-in non-guest on version 2 with a stored gender, a language id and an
        // open count of 3 gets false.
        if (SPUtils.isLoggedIn() && (!SPUtils.isLoggedIn() || SPUtils.getLoginMode() != "guest") ||
            !featureConfig.onboarding.isLoginMandatory
        ) {
            if (featureConfig.onboarding.version == 3) {
                return false
            }
            val gender = SPUtils.getGender()
            return if (gender.isEmpty() && featureConfig.onboarding.isGenderSelectionMandatory) {
                true
            } else {
                if (featureConfig.onboarding.isLanguageSelectionMandatory) {
                    val selectedByRemote = SPUtils.getLanguageIdSelection()
                    val langCode = SPUtils.getLanguageId()
                    // Language is still needed unless remote selection is set, or unless a
                    // language id exists and the trail open count is above zero.
                    if (!selectedByRemote && (langCode.isEmpty() || SPUtils.getTrailOpenCount() <= 0)) {
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
        }
        return true
    }

    /**
     * Outside version 3 this always returns false. Inside it, a missing mandatory gender or an
     * unselected mandatory language returns true.
     */
    fun needsProfileSelection(featureConfig: FeatureConfig): Boolean {
        if (featureConfig.onboarding.version == 3) {
            val gender = SPUtils.getGender()
            if (gender.isEmpty() && featureConfig.onboarding.isGenderSelectionMandatory) {
                return true
            } else if (!SPUtils.getLanguageIdSelection() && featureConfig.onboarding.isLanguageSelectionMandatory) {
                return true
            }
        }
        return false
    }
}
