package obfuscated

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import android.view.KeyEvent
import app.lanravo.revamp.activity.GenericFullPageActivity
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.revamp.fragment.UserProfilesCloneFragment
import app.lanravo.scene.chat.messagelist.attachment.AddAudioThumbnailFragment
import app.lanravo.revamp.watch.ui.WatchFragment
import app.selravo.login.features.signup.SignUpBoardingBottomSheetFragment
import com.facebook.internal.FragmentWrapper
import com.facebook.login.LoginConfiguration
import com.facebook.login.LoginManager
import java.util.Collections
import java.util.UUID
import kotlin.random.Random

class FragmentClickListener(private val fragment: Fragment, private val id: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // The audio thumbnail screen's edit button (id 0 of the listed Java copy of this class): logs edit_thumbnail and
        // opens the system picker for an image, whose result comes back through the fragment's attachmentPicker.
        if (id == 0 && fragment is AddAudioThumbnailFragment) {
            fragment.chatAnalytics.trackEditAudioThumbnail(2, fragment.channelModel.channelName, fragment.channelModel.channelId)
            fragment.attachmentPicker.launch(Intent("android.intent.action.GET_CONTENT").setType("image/*").putExtra("android.intent.extra.MIME_TYPES", arrayOf("image/*")))
            return
        }
        // Id 0 expects a WatchFragment, 2 a UserProfilesCloneFragment and any other id a
        // SignUpBoardingBottomSheetFragment. A mismatched fragment makes the cast throw
        // ClassCastException.
        when (id) {
            0 -> {
                fragment as WatchFragment
                val arguments = fragment.arguments
                // The promo check wins, so a promo on a SelravoTv page logs only the trailer event.
                // Back is pressed in every case.
                if (arguments != null && arguments.getBoolean("IS_PROMO", false)) {
                    fragment.logBackClick("trelltv_trailer_view")
                } else if (fragment.isSelravoTvPage) {
                    fragment.logBackClick("trelltv_trail_view")
                }
                fragment.requireActivity().onBackPressed()
            }
            // The profile back button: the last fragment on the back stack closes the activity.
            2 -> {
                fragment as UserProfilesCloneFragment
                AnalyticsLogger.logEvent("User Profile", "PROFILE_BACK_CLICK")
                val host = fragment.activityHost
                if (host is GenericFullPageActivity) {
                    if (host.supportFragmentManager.backStackEntryCount == 1) host.finish() else host.onBackPressed()
                } else if (host is HomeGenericActivity) host.dispatchKeyEvent(KeyEvent(0, 4))
            }
            else -> {
                fragment as SignUpBoardingBottomSheetFragment
                // When callbacks are set, the click is only delegated, and none of the analytics
                // or login below runs.
                if (fragment.callbacks != null) fragment.callbacks!!.startFacebookLogin() else {
                    if (fragment.fromRewards) fragment.onBoardingAnalytics
                        .logPopupView(
                            fragment.analyticsSource,
                            LoginSource.of(1),
                            fragment.source,
                            true,
                            ClickTrigger.manual
                        )
                    if (fragment.loadingDialog != null) fragment.loadingDialog!!.show()
                    fragment.firebaseAnalyticsEvent
                        .logEvent("App Start Events","FACEBOOK_LOGIN", "login_popup_facebook")
                    fragment.firebaseAnalyticsEvent.logEvent(
                        "App Start Events","LOGIN_STARTS", "login_popup_facebook"
                    )
                    // The default is 0, so a missing count counts as a first-time open and logs
                    // the extra event.
                    val openCount = PrefsUtil.getValue(fragment.context, "KEY_APP_OPEN_COUNT", 0) as Int
                    if (openCount < 2) {
                        fragment.firebaseAnalyticsEvent.logEvent(
                            "App Start Events","FIRST_LOGIN_STARTS", "login_popup_facebook"
                        )
                    }
                    LoginManager.getInstance().logOut()
                    LoginManager.getInstance().registerCallback(fragment.callbackManager, fragment)
                    val loginManager = LoginManager.getInstance()
                    val permissions = listOf("public_profile", "email")
                    val fragmentHolder = FragmentWrapper(fragment)

                    // Builds a nonce and a code verifier and checks both before the login request.
                    val nonce = UUID.randomUUID().toString()
                    // The range is inclusive, giving a verifier of 43 to 128 characters drawn from
                    // the 66 unreserved characters.
                    val codeVerifierLength = (43..128).random(Random.Default)
                    val allowedChars = ('a'..'z') + ('A'..'Z') + ('0'..'9') + '-' + '.' + '_' + '~'
                    val verifierChars = ArrayList<Char>(codeVerifierLength)
                    for (i in 0 until codeVerifierLength) {
                        verifierChars.add(allowedChars.random(Random.Default))
                    }
                    val codeVerifier = verifierChars.joinToString("")
                    // Both values meet these checks by construction. A failure throws
                    // IllegalArgumentException before any request is built.
                    require(
                        !(nonce.isEmpty() || nonce.indexOf(' ') >= 0) &&
                            !(codeVerifier.isEmpty() || codeVerifier.length < 43 || codeVerifier.length > 128) &&
                            Regex("^[-._~A-Za-z0-9]+$").matches(codeVerifier)
                    )

                    val permissionSet = HashSet(permissions)
                    // This adds "openid" only to the copied set, and the permissions list passed
                    // earlier is left unchanged.
                    permissionSet.add("openid")
                    val loginPermissions = Collections.unmodifiableSet(permissionSet)
                    // The login request (its own auth id, the nonce) is built and started by the SDK.
                    loginManager.logIn(fragmentHolder, LoginConfiguration(loginPermissions, nonce))

                    val source = TrimPathTypeHelper.trackingName(20)
                    // Binding must still be non-null here, otherwise the non-null assertion
                    // throws.
                    fragment.logLoginAttempt(source, fragment.binding!!.checkBox.isChecked())
                }
            }
        }
    }

}
