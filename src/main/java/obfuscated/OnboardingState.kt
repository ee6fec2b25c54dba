package obfuscated

import android.content.Context
import android.os.Bundle
import app.lanravo.revamp.model.SocialAuthData
import app.selravo.handshake.onboarding.OnboardHandshakeHelper
import com.facebook.GraphRequest
import com.facebook.login.LoginResult

/**
 * The onboarding state the launcher routes by: whether the onboarding steps are still needed for
 * the stored user (from the onboarding handshake's rules), and the flags the login screens set
 * while a sign-in runs.
 */
class OnboardingState {

    /**
     * The checks behind the launcher's routing, read from the onboarding handshake and the user's
     * stored login, gender and language.
     */
    object Checks {
        /**
         * A signed-in (non-guest) user, or any user when login is not mandatory, needs onboarding
         * only for a mandatory gender or language that is still missing (version 3 leaves that to
         * needsProfileSetup). Everyone else needs it.
         */
        fun needsOnboarding(spUtils: SpUtils): Boolean {
            val onBoarding = OnboardHandshakeHelper.onBoardingHandshake.onBoarding
            if (spUtils.isLoggedIn() && spUtils.getLoginMode() != "guest" || !onBoarding.isLoginMandatory) {
                if (onBoarding.version == 3) {
                    return false
                }
                if (spUtils.getGender().isEmpty() && onBoarding.isGenderSelectionMandatory) {
                    return true
                }
                return onBoarding.isLanguageSelectionMandatory && !spUtils.isLanguageSelected()
            }
            return true
        }

        /**
         * Version 3 only: true while a mandatory gender (checked first) or language is missing.
         */
        fun needsProfileSetup(spUtils: SpUtils): Boolean {
            val onBoarding = OnboardHandshakeHelper.onBoardingHandshake.onBoarding
            if (onBoarding.version == 3) {
                if (spUtils.getGender().isEmpty() && onBoarding.isGenderSelectionMandatory) {
                    return true
                } else if (!spUtils.isLanguageSelected() && onBoarding.isLanguageSelectionMandatory) {
                    return true
                }
            }
            return false
        }
    }

    /** Gets the Facebook profile read after a login, or null when none could be read. */
    interface SocialAuthListener {
        fun onAuthResult(data: SocialAuthData?)
    }

    /**
     * Reads the signed-in Facebook user (id, name, email, gender, birthday) through the Graph API
     * and hands it on as SocialAuthData, keeping the ids in preferences. A response without an id
     * reports null. [source] is the screen the login started from.
     */
    fun handleFacebookLogin(context: Context, loginResult: LoginResult, listener: SocialAuthListener, source: String) {
        val token = loginResult.accessToken
        val request = GraphRequest.newMeRequest(token) { json, _ ->
            val id = json?.optString("id").orEmpty()
            if (id.isEmpty()) {
                listener.onAuthResult(null)
                return@newMeRequest
            }
            // The app's gender codes: 1 male, 2 female, 3 other, "" unknown.
            val fbGender = json!!.optString("gender")
            val gender = when {
                fbGender.isEmpty() -> ""
                fbGender.contains("Female", true) -> "2"
                fbGender.contains("Male", true) -> "1"
                else -> "3"
            }
            val data = SocialAuthData(
                id, json.optString("name"), json.optString("email"), gender,
                "https://graph.facebook.com/$id/picture?type=large", json.optString("birthday"), token.token,
                json.optJSONArray("languages")?.toString() ?: ""
            )
            PrefsUtil.putValueAsync(context, "facebook_id", id)
            PrefsUtil.putValueAsync(context, "facebook_name", data.name)
            PrefsUtil.putValueAsync(context, "facebook_email_id", data.email)
            PrefsUtil.putValueAsync(context, "facebook_profile_pic_url", data.photoUrl)
            listener.onAuthResult(data)
        }
        val parameters = Bundle()
        parameters.putString("fields", "id,name,email,gender,link,birthday")
        request.parameters = parameters
        request.executeAsync()
    }

    companion object {
        /** Set while a social login (Google, Facebook, Truecaller) runs. */
        @JvmStatic
        var isLoginFlowActive = false

        /** Set while the Facebook login runs; cleared when it is cancelled or fails. */
        @JvmStatic
        var isFacebookLoginActive = false

        @JvmField
        val socialAuthListener = Checks

        /** Set once the onboarding steps are done; until then the launcher resumes them. */
        @JvmStatic
        var isCompleted = false
    }
}
