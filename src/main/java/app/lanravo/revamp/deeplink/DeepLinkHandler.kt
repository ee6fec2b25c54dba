/*
 * Receives a deep link and sends the user to the home screen or the watch screen. The link comes
 * from the launching intent's data, or from a DEEP_LINK string extra. If the user is logged in,
 * onCreate routes the link at once. Otherwise it stores the link, enqueues a guest login, and
 * routes when the view model's repo emits an action. handleDeepLink picks a branch by scheme and
 * host, and every branch ends by starting an activity and finishing this one. hostActivity and
 * launchActivity must be set before any routing, because the intents and the Branch event use
 * them.
 */
package app.lanravo.revamp.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.model.rest.ApiClient
import app.lanravo.revamp.watch.ui.WatchActivity
import app.selravo.handshake.onboarding.OnBoardHandshakeCallback
import app.selravo.handshake.onboarding.OnboardHandshakeHelper
import dagger.hilt.android.AndroidEntryPoint
import io.branch.referral.Branch
import io.branch.referral.util.BranchEvent
import java.util.Locale
import javax.inject.Inject
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AppUtils2
import obfuscated.AppUtils5
import obfuscated.DeviceInfo4
import obfuscated.GuestLoginApi
import obfuscated.GuestLoginCallback
import obfuscated.HandshakeConfig
import obfuscated.HiltBaseActivity2
import obfuscated.Navigator
import obfuscated.PrefsUtil
import obfuscated.TextStore
import obfuscated.StringChecks.isNonBlankString

@AndroidEntryPoint
class DeepLinkHandler : HiltBaseActivity2(), OnBoardHandshakeCallback {

    /**
     * Filled in onCreate; the VIDEO-FEED branch and the repo observer read this field rather than
     * the argument passed to handleDeepLink.
     */
    var deepLinkUri: Uri? = null

    lateinit var viewModel: DeeplinkVM

    /**
     * Both are set to this activity in onCreate; openHomeActivity builds its intent from
     * hostActivity and the Branch event logs against launchActivity.
     */
    lateinit var hostActivity: DeepLinkHandler
    lateinit var launchActivity: DeepLinkHandler

    @Inject
    lateinit var tokenManager: TextStore

    @Inject
    lateinit var onboardHandshakeHelper: OnboardHandshakeHelper

    @Inject
    lateinit var loadingState: HandshakeConfig

    /**
     * Function to handle deep link
     */

    fun handleDeepLink(data: Uri?) {

        // Runs on every call, including when data is null, before any routing decision.
        loadingState.fetchHandshake(false)

        // This activity is the callback, but onOnBoardHandshakeComplete is empty, so routing goes
        // ahead without waiting for the handshake.
        onboardHandshakeHelper.doOnBoardHandshake(this)
        if (data != null) {

            val scheme = data.scheme
            val host = data.host
            val autoFollow = data.getBooleanQueryParameter("auto_follow", false)

            // Stays empty when the link has no path; only the selravo host list below passes it
            // on.
            var path: String? = ""

            if (AppUtils5.isNonEmpty(data.path)) {
                // Drops the leading slash, so a path of "/42" becomes "42".
                path = data.path!!.substring(1)
            }

            // The whole link as text, used as the target for fallbacks and the http hosts.
            val uri = data.toString()


            if (isNonBlankString(scheme)) {
                when (scheme) {
                    "selravo" -> {

                        // A selravo link without a host falls back to home with the whole link as
                        // DEEP_LINKING_INFO.
                        if (isNonBlankString(host)) {


                            // Hosts for the selravo scheme are matched case-insensitively. The http
                            // and https hosts below are compared exactly as written.
                            when (host!!.toUpperCase(Locale.ROOT)) {

                                "NOTIFICATION",
                                "TRAIL",
                                "USER",
                                "PROFILE",
                                "PROFILE_UPDATE",
                                "FEED",
                                "TRAILVIEW",
                                "SHARE_TRAIL",
                                "SHARE_POST",
                                "HOME",
                                "CREATE",
                                "POSTVIEW",
                                "CHANNEL",
                                "MY_BUCKET_LIST",
                                "EXPLORE",
                                "SHOP",
                                "REWARDS",
                                "PYMF",
                                "GPTT",
                                "WEBVIEW",
                                "TRENDING_HASHTAG",
                                "WEB",
                                "GAMESHOW",
                                "COMMENT" -> {
                                    openHomeActivity(host.toUpperCase(Locale.ROOT),path,data)
                                }

                                "VIDEO-FEED" -> {
                                    // The video feed skips the home screen and opens WatchActivity
                                    // directly.
                                    val intent = Intent(this, WatchActivity::class.java)

                                    // When a source parameter is present it is logged to Firebase
                                    // Analytics and to Branch under the launch_src key.
                                    if (deepLinkUri?.getQueryParameter("source") != null) {
                                        val bundle = Bundle()
                                        val key1 = AnalyticsKey.launch_src
                                        val value1 = deepLinkUri?.getQueryParameter("source")
                                        bundle.putString(key1.name, value1)

                                        Selravo.getFirebaseAnalytics().logEvent(AnalyticsEvent.VIDEO_FEED_LAUNCH.name, bundle)

                                        val branchEvent = BranchEvent(AnalyticsEvent.VIDEO_FEED_LAUNCH.name)
                                        branchEvent.addCustomDataProperty(key1.name, value1)
                                        branchEvent.logEvent(launchActivity)
                                    }

                                    if (deepLinkUri?.getQueryParameter("source") != null) {
                                        // The source is sent upper-cased, for example "push"
                                        // arrives as "PUSH".
                                        intent.putExtra("DEEPLINK_SOURCE", deepLinkUri?.getQueryParameter("source")?.toUpperCase(Locale.ROOT))

                                    }
                                    // The full link is passed as text so the watch screen can read
                                    // its own parameters.
                                    intent.putExtra("DEEPLINK_INFO", deepLinkUri.toString())

                                    startActivity(intent)
                                    // Finishing removes this handler from the back stack once the
                                    // watch screen starts.
                                    this@DeepLinkHandler.finish()

                                }

                                else -> {
                                    // An unknown host has no type, so only DEEP_LINKING_INFO with
                                    // the whole link is set.
                                    openHomeActivity(null,uri,null)
                                }
                            }
                        } else {
                            openHomeActivity(null,uri,null)
                        }
                    }

                    "http", "https" -> {
                        if (isNonBlankString(host)) {
                            // These web hosts map to fixed types, with the full URL as the target.
                            when (host) {
                                "web-creator.example" -> {
                                    openHomeActivity("CREATOR_ACADEMY_USER",uri,data)
                                }

                                "shop.example" -> {
                                    openHomeActivity("SHOP",uri,data)
                                }

                                else -> {
                                    openHomeActivity(null,uri,data)

                                }
                            }
                        } else {
                            // Any other scheme, a missing scheme, or a blank host falls back to
                            // home with the whole link as DEEP_LINKING_INFO.
                            openHomeActivity(null,uri,data)
                        }

                    }

                    else -> {

                        openHomeActivity(null,uri,data)

                    }
                }
            } else {
                openHomeActivity(null,uri,data)

            }
        } else {
            // With no link at all, both type and target are null, so home starts with no deep link
            // extras.
            openHomeActivity(null,null,data)

        }

    }

    /**
     * re-direct to a new Home activity with the deep-linking data
     */
    fun openHomeActivity(deepLinkingType: String?, deepLinkingTarget: String?, data: Uri?) {
        // Picks extras by priority: a non-blank type adds type, target and uri_data; otherwise a
        // non-blank target adds DEEP_LINKING_INFO; otherwise none are added.
        val intent = Intent(hostActivity, HomeGenericActivity::class.java)

        // NEW_TASK with CLEAR_TASK empties the existing task, so the home screen becomes its root.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        if (isNonBlankString(deepLinkingType)) {
            
            intent.putExtra("DEEP_LINKING_TYPE", deepLinkingType)
            intent.putExtra("DEEP_LINKING_TARGET", deepLinkingTarget)
            intent.putExtra("uri_data", data.toString())

        } else if (isNonBlankString(deepLinkingTarget)) {

            intent.putExtra("DEEP_LINKING_INFO", deepLinkingTarget)
        
        }

        startActivity(intent)

        // Each routing path finishes the handler after starting the next screen.
        this.finish()
    }

   

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Deep link preferences are cleared before the new link is read.
        Navigator.clearDeeplinkPrefs()

        // Any action emitted by the repo's LiveData reruns handleDeepLink with deepLinkUri; this
        // same repo is handed to GuestLoginCallback below.
        viewModel = ViewModelProvider(this)[DeeplinkVM::class.java]
        (viewModel.repo.actionLiveData as LiveData<DeeplinkAction>).observe(this, Observer<DeeplinkAction> { handleDeepLink(deepLinkUri) })

        // Must be set before handleDeepLink is called further down, because the routing code reads
        // these fields.
        hostActivity = this
        launchActivity = this

        AppUtils2.trackScreenView(this, "ACTIVITY_DEEPLINK_HANDLER")

        // Intent data comes first; the DEEP_LINK extra is parsed only when the data is absent and
        // the extra is non-empty.
        deepLinkUri = intent.data

        if (deepLinkUri == null) {

            val deepLinkFromIntent = intent.getStringExtra("DEEP_LINK")

            if (AppUtils5.isNonEmpty(deepLinkFromIntent)) {

                deepLinkUri = Uri.parse(deepLinkFromIntent)

            }
        }
        // If the user is already logged in, handle the deep link appropriately
        if (DeviceInfo4.isUserLoggedIn()) {

            //Login, take care of deep linking from here
            handleDeepLink(deepLinkUri)
        }
        // If not, store the deep link and log in as a guest first
        else {

            // The link is saved as text before login, so it can be used after the guest session
            // exists.
            val deeplinkRewards = deepLinkUri.toString()

            PrefsUtil.putValueAsync(Selravo.getContext(), "KEY_DEEP_LINKING_URI_REWARDS", deeplinkRewards)

            val loginViewModel = viewModel.repo


            // Guest login uses its own API client and does not depend on an existing session.
            val api = ApiClient.newClient("https://go-users.example/").create(GuestLoginApi::class.java)

            // Preference reads default to an empty string when the key is missing.
            val deviceId = PrefsUtil.getValue(Selravo.getContext(), "KEY_DEVICE_ID", "").toString()
            val fcmToken = PrefsUtil.getValue(Selravo.getContext(), "KEY_DEVICE_TOKEN", "").toString()

            val inviteCode = PrefsUtil.getValue(Selravo.getContext(), "KEY_INVITE_CODE", "").toString()
            val referralCode = PrefsUtil.getValue(Selravo.getContext(), "KEY_REFERRAL_CODE", "").toString()
            val firstInstallParams = Branch.getInstance().firstReferringParams.toString()
            // Optional fields are sent as null when empty; for example, an empty referrer
            // preference gives a referralUrl of null.
            val branchFirstInstallParams = if (firstInstallParams.isNotEmpty()) Branch.getInstance().firstReferringParams.toString() else null
            val branchLatestInstallParams = Branch.getInstance().latestReferringParams.toString()
            val branchMostRecentInstallParams = if (branchLatestInstallParams.isNotEmpty()) Branch.getInstance().latestReferringParams.toString() else null
            val refUrlValue = PrefsUtil.getValue(Selravo.getContext(), "referrer", "").toString()
            val referralUrl = if (refUrlValue.isNotEmpty()) PrefsUtil.getValue(Selravo.getContext(), "referrer", "").toString() else null
            val installReferrerUrl = if (DeviceInfo4.getInstallReferrer().isNotEmpty()) PrefsUtil.getValue(Selravo.getContext(), "KEY_INSTALL_REFERRER_URL", "").toString() else null
            val fbUtm = PrefsUtil.getValue(Selravo.getContext(), "FACEBOOK_DEFERRED_LINK", "").toString()
            val facebookUtm = if (fbUtm.isNotEmpty()) fbUtm else null

            // The request is asynchronous, so onCreate returns without routing on this path.
            api.loginGuest(deviceId, fcmToken, "android", "1", "guest", inviteCode, referralCode, branchFirstInstallParams, branchMostRecentInstallParams, DeviceInfo4.getDeviceDetails(), referralUrl, installReferrerUrl, facebookUtm).enqueue(GuestLoginCallback(tokenManager, loginViewModel))
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0

        /** Set while a deep link is being opened; the feed then launches no trail on its own. */
        @JvmField
        var isDeepLinkOpened = false
    }

    /**
     * Left empty; the handshake result has no effect on routing.
     */
    override fun onOnBoardHandshakeComplete(result: Int) {

    }

}
