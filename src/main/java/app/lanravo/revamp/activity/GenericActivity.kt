/*
 * Runs the app's launch screen, which decides where a user goes once the splash screen has
 * finished. onCreate starts the onboarding handshake. A successful handshake for a logged-out user
 * starts a guest login through dismiss(). The guest-login result in onResult clears loginPending
 * and calls refresh(), which fetches deeplink details and hands off to routeAfterSplash().
 * Logged-in users are sent on through navigateToNextScreen() once the minimum splash time has
 * passed or the first-open animation ends. The flags splashFinished, loginPending,
 * handshakePending, guestLoginPending and navigationStarted are shared across these callbacks and
 * decide which path may run at each moment.
 */
package app.lanravo.revamp.activity

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import app.lanravo.R
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.model.DeepLink
import app.lanravo.revamp.model.rest.ApiClient
import app.selravo.handshake.onboarding.OnBoardHandshakeCallback
import app.selravo.handshake.onboarding.OnboardHandshakeHelper
import com.airbnb.lottie.LottieAnimationView
import com.android.installreferrer.api.InstallReferrerClient
import com.facebook.network.connectionclass.ConnectionClassManager
import dagger.hilt.android.AndroidEntryPoint
import io.branch.referral.Branch
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import obfuscated.ActivityResultListener
import obfuscated.ActivityStack
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger
import obfuscated.AnalyticsLogger2
import obfuscated.AnalyticsLogger3
import obfuscated.AndroidIdFetcher
import obfuscated.ApiUtils
import obfuscated.AppUtils2

import obfuscated.BaseContextInitializer
import obfuscated.BroadcastUtils
import obfuscated.ChatCallbacks2
import obfuscated.ChatExtensionsKt
import obfuscated.AppOpenEventCallback
import obfuscated.ClickTrigger
import obfuscated.DataContract
import obfuscated.DeepLinkManager
import obfuscated.DelayedNavigation
import obfuscated.DeviceDetails
import obfuscated.DeviceInfo4
import obfuscated.GifLoaderDialog
import obfuscated.HandshakeConfig
import obfuscated.InstallReferrerListener
import obfuscated.Navigator
import obfuscated.OnboardingState
import obfuscated.PrefsUtil
import obfuscated.SharedPreferenceHelper
import obfuscated.SpUtils
import obfuscated.SplashHider
import obfuscated.StoreActivityApi
import obfuscated.TextStore
import obfuscated.ToastRunnable2
import obfuscated.TrailApi
import obfuscated.AppDbHelper
import obfuscated.UserProfileResponse
import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

/**
 * Hilt injects the lateinit fields as part of super.onCreate, so none of them may be read in
 * onCreate before that call. The implemented interfaces let the handshake helpers, the API layer
 * and the deeplink manager report back into this activity.
 */
@AndroidEntryPoint
class GenericActivity : Hilt_GenericActivity(), ActivityResultListener<Any>, OnBoardHandshakeCallback,
    DataContract, ChatCallbacks2 {
    /**
     * Makes routeAfterSplash() route only on its first call; any later call can at most resume
     * onboarding.
     */
    private var navigationStarted: Boolean = false
    /**
     * Set to true only when the onboarding handshake succeeds while no user is logged in;
     * dismiss() refuses to start a guest login without it.
     */
    private var guestLoginPending: Boolean = false

    /**
     * Becomes true when the first-open animation ends, or at once when setContentView takes the
     * static-image path; initViews and refresh() both wait for it.
     */
    private var splashFinished = false

    @Inject
    lateinit var tokenManager: TextStore

    @Inject
    lateinit var onboardHandshakeHelper: OnboardHandshakeHelper

    @Inject
    lateinit var handshakeHelper: HandshakeConfig

    @Inject
    lateinit var sharedPreferenceHelper: SharedPreferenceHelper

    @Inject
    lateinit var deeplinkManager: DeepLinkManager

    @Inject
    lateinit var spUtils: SpUtils

    @Inject
    lateinit var apiUtils: ApiUtils


    private var splashAnimationView: LottieAnimationView? = null
    private var isLoggedOut = false
    private var isFromRewards = false
    private var handshakeStarted = false
    /**
     * Time of the last reported step; setStatus() measures the elapsed time from here and then
     * resets it.
     */
    private var lastApiCallTime: Long = 0
    /**
     * Threshold in milliseconds; a step slower than this is reported by setStatus() as an API
     * waiting error.
     */
    private val apiWaitTimeout = 5000L
    private var startTime = System.currentTimeMillis()
    /**
     * Read when the activity is constructed, before initViews writes the incremented count, so a
     * value of 0 here marks the first launch.
     */
    private var appOpenCount: Int = DeviceInfo4.getAppOpenCount()
    /**
     * Stays true until a guest login succeeds; isEnabled exposes it, and refresh() does nothing
     * while it is true.
     */
    private var loginPending: Boolean = true
    /**
     * Cleared only by a successful onboarding handshake; dismiss() needs it to be false before it
     * starts a guest login.
     */
    private var handshakePending: Boolean = true
    /**
     * Set to true by a failed onboarding handshake and back to false by a successful one.
     */
    private var handshakeFailed = false
    /**
     * Created in onCreate after the handshake has started, so dismissDialog() must tolerate a null
     * value.
     */
    private var progressDialog: GifLoaderDialog? = null
    private var noInternetLayout: ConstraintLayout? = null
    @JvmField var splashBackground: ImageView? = null

    /**
     * Both timestamps are taken before the splash screen is installed, so the minimum-splash and
     * setStatus timings count from the very start of the activity.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        startTime = System.currentTimeMillis()
        lastApiCallTime = startTime
        ChatExtensionsKt.lastTimestamp = System.currentTimeMillis()

        // Applies the locale to the base context before the super call, so views built during
        // creation use it.
        BaseContextInitializer.applyLocale(baseContext)
        PrefsUtil.putValueAsync(Selravo.getContext(), "APP_START_TIME", startTime)

        // Installed before super.onCreate, as the androidx splash-screen API requires.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the injected manager is already set; this registers the
        // activity as its generic listener.
        deeplinkManager.genericDeeplinkListener = this
        AnalyticsLogger.logEvent("SPLASH_SCREEN", "SPLASH_SCREEN")
        // Starts the handshake before the dialog exists; any callback that arrives earlier goes
        // through dismissDialog(), which checks for null.
        startOnboardHandshake()

        progressDialog = GifLoaderDialog(this)
        progressDialog!!.setCancelable(false)

        // Log the app open one second after the splash screen starts
        lifecycleScope
            .launch {
                // The coroutine belongs to lifecycleScope, so if the activity is destroyed within
                // this second the APP_OPEN event is never logged.
                delay(1000)
                AnalyticsLogger.logEventWithSource("App Start Events", "APP_OPEN", "splash")
            }

        // Any exception while collecting identifiers is printed, and startup continues.
        try {
            val cResolver = contentResolver
            var androidSecureId = DeviceInfo4.getAndroidSecureId()
            // Reads the secure Android ID from system settings only when none is stored, and then
            // saves it asynchronously.
            if (androidSecureId == null || androidSecureId.isEmpty()) {
                androidSecureId =
                    Settings.Secure.getString(cResolver, Settings.Secure.ANDROID_ID)
                PrefsUtil.putValueAsync(Selravo.getContext(), "ANDROID_SECURE_ID", androidSecureId)
            }
            AndroidIdFetcher(contentResolver).fetch()
            val bundle = Bundle()
            bundle.putString(
                AnalyticsKey.android_secure_id.name,
                DeviceInfo4.getAndroidSecureId()
            )
            bundle.putString(
                AnalyticsKey.gsf_id.name,
                DeviceInfo4.getGsfId()
            )
            bundle.putString(
                AnalyticsKey.manufacturer_details.name,
                DeviceDetails.instance.token()
            )
            // All three identifiers go out together as one automatically triggered event.
            analyticsTracker.logEvent(
                AnalyticsEvent.DEVICE_IDENTIFIERS_FETCH,
                bundle,
                ClickTrigger.auto
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SimpleDateFormat")
    override fun initViews() {
        AppUtils2.trackScreenView(this, "ACTIVITY_GENERIC")
        // Counts below 1 mean no launch has been recorded yet; in that case the first-launch event
        // and the time in yyyy-MM-dd HH:mm:ss format are stored.
        if (appOpenCount < 1) {
            AnalyticsLogger.logEventWithSource("App Start Events", "FIRST_LAUNCH", "source")
            val s =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().time)
            PrefsUtil.putValueAsync(Selravo.getContext(), "FIRST_APPOPEN_TIME", s)
        }
        // Stores the stored count plus one; for example, a stored 3 becomes 4. The write is
        // asynchronous.
        PrefsUtil.putValueAsync(Selravo.getContext(), "KEY_APP_OPEN_COUNT", DeviceInfo4.getAppOpenCount() + 1)
        appOpenCount = DeviceInfo4.getAppOpenCount()

        val currentAppVersion = PrefsUtil.getValue(
            Selravo.getContext(),
            "LATEST_APP_VERSION",
            ""
        )
        // The stored version is a string, starting as "" when absent, so APP_VERSION is logged on
        // the first run and again each time the stored value differs from this build's value.
        if (currentAppVersion != "6195") {
            PrefsUtil.putValueAsync(
                Selravo.getContext(),
                "LATEST_APP_VERSION",
                "6195"
            )
            val bundle = Bundle()
            bundle.putInt(
                "app_version",
                6195
            )
            Selravo.getFirebaseAnalytics()
                .logEvent("APP_VERSION", bundle)
        }

        // A deeplink containing "/wa/" is only logged here, and no navigation starts from this
        // method for it.
        if (DeviceInfo4.deeplinkUrl.isNotEmpty() && DeviceInfo4.deeplinkUrl.contains("/wa/", false)) {
            AnalyticsLogger.logEventWithSource("App Start Events", "WHATSAPP_LOGIN", "splash")
        } else if (DeviceInfo4.isLoggedIn()) {
            val configuration = HandshakeConfig.handshake
            // The minimum splash time comes from the handshake configuration. Example: with
            // startTime 1000, splashMinTime 2000 and a current time of 1800, timeLeft is 1200, so
            // DelayedNavigation is posted to run after 1200 ms.
            val minimumTime: Long = configuration.data.app.splashMinTime
            // With a minimum of 0 and the splash not yet finished, timeLeft is zero or less and
            // splashFinished is false, so nothing happens here; the animation-end listener
            // navigates instead.
            if (minimumTime == 0L && splashFinished) {
                navigateToNextScreen()
            } else {
                val timeLeft = startTime + minimumTime - System.currentTimeMillis()
                if (timeLeft > 0) {
                    val delayedNavigation: Runnable = DelayedNavigation(this)
                    // The !! throws if the application's handler has not been set.
                    val mainHandler = Selravo.handler!!
                    mainHandler.postDelayed(delayedNavigation, timeLeft)
                } else if (splashFinished) {
                    navigateToNextScreen()
                }
            }
        }
        // Both singletons are obtained here; the returned values are not kept.
        app.lanravo.revamp.model.beans.SharedPreferences.instance()
        AppDbHelper.getInstance(this)
        // The activity report is enqueued asynchronously, and AppOpenEventCallback receives the result.
        // Startup does not wait for it.
        val qn =
            ApiClient.newClient("https://backend.example/").create(StoreActivityApi::class.java)
        // Sends the user id, device id, open count, app version name and platform as form fields
        // of the activity report.
        val param = HashMap<String, String>()
        param["userId"] = DeviceInfo4.getUserId()
        param["deviceId"] = DeviceInfo4.getDeviceId()
        param["appOpenCount"] = DeviceInfo4.getAppOpenCount().toString()
        param["appVersion"] = AppUtils2.getAppVersionName(this).toString()
        param["platform"] = "android"
        qn.storeUserActivity("https://backend.example/expresso/storeUserActivity.php", param)
            .enqueue(AppOpenEventCallback)
    }

    override fun handleIntent(intent: Intent?) {
        if (intent != null && intent.action != null) {
            if (intent.action == Intent.ACTION_VIEW) {
            }
        }

        // Runs for every intent handled; it starts a creation session and marks the stored session
        // id as modified.
        AppUtils2.startCreationSession()
        sharedPreferenceHelper.putBoolean("KEY_MATRIX_SESSION_ID_IS_MODIFIED", true)
    }

    override fun onDestroy() {
        // Dismisses the dialog and removes the animator listeners before teardown, so the
        // animation-end callback can no longer navigate from this activity.
        dismissDialog()
        splashAnimationView?.removeAllAnimatorListeners()
        super.onDestroy()
        // Takes this activity off the activity stack after the framework teardown.
        ActivityStack.getInstance().removeActivity(this)
    }

    public override fun onStart() {
        super.onStart()
        // Read again on every start; routeAfterSplash() passes it to onboarding.
        isFromRewards = intent.getBooleanExtra(
            "isFromRewards",
            false
        )
        val basketBranchData = intent.data
        // The !! throws if the Branch instance is unavailable.
        val adsManager = Branch.getInstance()!!
        adsManager.resetUserSession()
        // The ads session is re-initialised with the intent data on every start. Deeplink results
        // go to deeplinkManager.deepLinkListener.
        val sessionBuilder = Branch.sessionBuilder(this)
        sessionBuilder.withCallback(deeplinkManager.deepLinkListener)
        sessionBuilder.withData(basketBranchData)
        sessionBuilder.init()

        val db = AppDbHelper.getInstance(this)
        // Cleanup for a device that is not logged in. tk begins as the simple class name of a
        // String, which is "String", so user_id is read as a string from the "desi dime
        // prefrences" file.
        if (!DeviceInfo4.isLoggedIn()) {
            var tk: Any =
                "".javaClass.simpleName    // String
            var returnType: String
            val prefs = getSharedPreferences("desi dime prefrences", MODE_PRIVATE)
            when (tk) {
                "String" -> {
                    tk = prefs.getString("user_id", "")!!
                    returnType = tk.toString()
                }

                "Integer" -> {
                    tk = prefs.getInt("user_id", 0)
                    returnType = tk.toString()
                }

                "Long" -> {
                    tk = prefs.getLong("user_id", 0L)
                    returnType = tk.toString()
                }

                "Float" -> {
                    tk = prefs.getFloat("user_id", 0.0f)
                    returnType = tk.toString()
                }

                "Boolean" -> {
                    tk = prefs.getBoolean("user_id", false)
                    returnType = tk.toString()
                }

                else -> returnType = ""
            }
            val isNumber = AppUtils2.isNumeric(returnType)
            // If the stored user_id is numeric, all leftover state is wiped: upload and download
            // records, every notification, the provider sign-in, and all helper preferences.
            if (isNumber) {
                db.clearUploads()
                db.clearDownloads()
                val ntfManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                ntfManager.cancelAll()
                // Only the three listed login types sign out of a provider; any other value skips
                // that step.
                when (DeviceInfo4.getLoginType()) {
                    "googleplus" -> Selravo.signOutGoogle()
                    "mobileNo" -> Selravo.signOutFirebase()
                    "facebook" -> Selravo.logOutFacebook()
                }
                val prefEditor = sharedPreferenceHelper.prefs.edit()
                prefEditor.clear().apply()
                sharedPreferenceHelper.putString("KEY_MATRIX_SESSION_ID", "")
                // Resets the session id to "" and the session time to Long.MIN_VALUE once the
                // preferences have been cleared.
                sharedPreferenceHelper.putLong("KEY_MATRIX_SESSION_TIME", Long.MIN_VALUE)
            }
        }
        if (appOpenCount < 1) {
            // Asks for install referrer data only on what appOpenCount marks as the first launch.
            getReferrerDeeplink(applicationContext)
        }
    }

    override fun onPause() {
        // Logs the pause before dismissing the dialog and calling super; onStop logs the same way,
        // and onResume logs after its super call.
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.lifecycle_event_type.name, "onPause")
        bundle.putString(AnalyticsKey.source.name, "splash")
        analyticsTracker.logEvent(
            AnalyticsEvent.ACTIVITY_LIFECYCLE_EVENT,
            bundle,
            ClickTrigger.auto
        )
        dismissDialog()
        super.onPause()
    }

    override fun onStop() {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.lifecycle_event_type.name, "onStop")
        bundle.putString(AnalyticsKey.source.name, "splash")
        analyticsTracker.logEvent(
            AnalyticsEvent.ACTIVITY_LIFECYCLE_EVENT,
            bundle,
            ClickTrigger.auto
        )
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.lifecycle_event_type.name, "onResume")
        bundle.putString(AnalyticsKey.source.name, "splash")
        analyticsTracker.logEvent(
            AnalyticsEvent.ACTIVITY_LIFECYCLE_EVENT,
            bundle,
            ClickTrigger.auto
        )
    }

    /**
     * Reports true for as long as no guest login has succeeded.
     */
    override val isEnabled: Boolean
        get() = loginPending

    override fun getLayoutResId(): Int {
        return R.layout.activity_generic
    }

    fun dismissDialog() {
        // Skipped while the activity is finishing; the null and isShowing checks let onPause,
        // onDestroy and every callback call it even when no dialog was shown.
        if (!isFinishing) {
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        }
    }

    private fun getReferrerDeeplink(context: Context) {
        // The listener receives the client it has to use; a SecurityException from startConnection
        // is caught and startup continues.
        val installReferrerClient: InstallReferrerClient =
            InstallReferrerClient.newBuilder(context).build()
        try {
            installReferrerClient.startConnection(InstallReferrerListener(installReferrerClient))
        } catch (e: SecurityException) {
        }
    }

    override fun dismiss() {
        // A guest login starts only when the handshake is done, the deeplink manager is not
        // active, and a guest login was requested. Both the handshake success and the retry button
        // call this, and the flag is not reset here, so a retry sends the request again.
        if (!handshakePending && !deeplinkManager.isActive && guestLoginPending) {
            val bundle = Bundle()
            bundle.putString(
                AnalyticsKey.popup_src.name,
                "splash_screen"
            )
            bundle.putString(
                AnalyticsKey.popup_type.name,
                "guest_login_initiate"
            )
            bundle.putString(
                AnalyticsKey.api_type.name,
                "guest_login"
            )
            analyticsTracker.logEvent(
                AnalyticsEvent.API_REQUEST,
                bundle,
                ClickTrigger.auto
            )
            // The outcome comes back through onResult under the guest-login request code.
            apiUtils.guestLogin(this, tokenManager)
        }
    }

    override fun refresh() {
        // Runs only once a login has succeeded and the splash has finished, and not on the
        // manager's first launch. After a failed guest login, loginPending is still true, so the
        // refresh() call from that path does nothing.
        if (!deeplinkManager.isFirstLaunch && !loginPending && splashFinished) {
            val deepLinkUrl = DeviceInfo4.deeplinkUrl
            val bundle = Bundle()
            bundle.putString(
                AnalyticsKey.deeplink_url.name,
                deepLinkUrl
            )
            analyticsTracker.logEvent(
                AnalyticsEvent.DEEPLINK_DETAILS_REQUEST,
                bundle,
                ClickTrigger.auto
            )
            val loginPrefs = Selravo.getContext()
                .getSharedPreferences("loginPrefs",
                    MODE_PRIVATE
                )
            // The detailed fetch gets true only when an auth token exists and first_run is still
            // set, which defaults to true. This check runs before routeAfterSplash() writes
            // first_run as false.
            if (DeviceInfo4.getAuthToken().isNotEmpty() && loginPrefs.getBoolean("first_run", true))
                TrailApi.fetchDeepLinkDetailed(
                    this,
                    DeviceInfo4.deeplinkUrl,
                    true
                )
            else {
                TrailApi.fetchDeepLinkDetailed(
                    this,
                    DeviceInfo4.deeplinkUrl,
                    false
                )
            }
            // Clears the URL so the same deeplink is not fetched again, and then starts routing.
            DeviceInfo4.deeplinkUrl = ""
            routeAfterSplash()
        }
    }

    override fun onResult(requestCode: Int, returnType: Int, responseCode: Int, @Nullable result: Any?) {
        // Network errors return here before any logging or state change.
        if (TrailApi.isNetworkError(result)) return
        var errorStr: String
        when (requestCode) {
            // Guest login
            62 -> when (returnType) {
                // A failed guest login shows the no-internet layout, whose retry button calls
                // dismiss().
                0 -> {
                    dismissDialog()
                    showNoInternetLayout()
                    val bundle = Bundle()
                    bundle.putString(
                        AnalyticsKey.popup_src.name,
                        "splash_screen"
                    )
                    bundle.putString(
                        AnalyticsKey.popup_type.name,
                        "guest_login_failure"
                    )
                    bundle.putString(
                        AnalyticsKey.api_type.name,
                        "guest_login"
                    )
                    bundle.putBoolean(
                        AnalyticsKey.api_success.name,
                        false
                    )
                    analyticsTracker.logEvent(
                        AnalyticsEvent.API_RESPONSE,
                        bundle,
                        ClickTrigger.auto
                    )
                    AnalyticsLogger.logEventWithSource("App Start Events", "LOGIN_FAIL", "splash_guest_login")
                    // A count below 2 still covers the first launch after initViews has added one.
                    if (appOpenCount < 2) {
                        AnalyticsLogger.logEventWithSource("App Start Events", "FIRST_LOGIN_FAIL", "splash_guest_login")
                    }
                    refresh()
                }

                1 -> {
                    dismissDialog()
                    setStatus("api_guest_login")
                    val bundle = Bundle()
                    bundle.putString(
                        AnalyticsKey.popup_src.name,
                        "splash_screen"
                    )
                    bundle.putString(
                        AnalyticsKey.popup_type.name,
                        "guest_login_success"
                    )
                    bundle.putString(
                        AnalyticsKey.api_type.name,
                        "guest_login"
                    )
                    bundle.putBoolean(
                        AnalyticsKey.api_success.name,
                        true
                    )
                    analyticsTracker.logEvent(
                        AnalyticsEvent.API_RESPONSE,
                        bundle,
                        ClickTrigger.auto
                    )
                    if (result is UserProfileResponse) {
                        // The type check above already holds, so this cast and the null check only
                        // name the profile for the stores that follow.
                        val zp = result as UserProfileResponse?
                        if (zp != null) {
                            sharedPreferenceHelper.putString(
                                "KEY_USER_ID",
                                zp.getUserId()
                            )
                            sharedPreferenceHelper.putString(
                                "KEY_USER_HANDLE",
                                zp.getUserHandle()
                            )
                            sharedPreferenceHelper.putString(
                                "KEY_LOGIN_MODE",
                                "guest"
                            )
                            // KEY_USER_ONBOARD and KEY_IS_INTEREST_ADDED are both filled from
                            // isInterestAdded().
                            sharedPreferenceHelper.putBoolean(
                                "KEY_USER_ONBOARD",
                                zp.isInterestAdded()
                            )
                            sharedPreferenceHelper.putBoolean(
                                "KEY_IS_INTEREST_ADDED",
                                zp.isInterestAdded()
                            )
                            sharedPreferenceHelper.putBoolean(
                                "KEY_IS_EXISTING_USER",
                                zp.isExistingUser()
                            )
                            sharedPreferenceHelper.putBoolean(
                                "KEY_IS_LOGGEDIN",
                                true
                            )
                            AppUtils2.sendAnalyticsEvent("Login", "loginAction", "User has Logged In")
                            val uid = zp.getUserId()
                            Selravo.getFirebaseAnalytics().setUserId(uid)
                            AnalyticsLogger.logEventWithSource("App Start Events", "GUEST_LOGIN_SUCCESS", "splash_guest_login")


                            if (appOpenCount < 2) {
                                AnalyticsLogger.logEventWithSource(
                                    "App Start Events",
                                    "FIRST_LOGIN_SUCCESS", "splash_guest_login"
                                )
                            }
                            val languageId = zp.getLanguageId()
                            // The language from the response is taken only if none is stored yet
                            // and the response carries one.
                            if (DeviceInfo4.getLanguageId().isEmpty() && languageId != null) {
                                DeviceInfo4.setLanguageId(languageId)
                            }

                            // Save the new flags
                            val isShowLanguage =
                                zp.showLanguageSelection
                            PrefsUtil.putValueAsync(
                                Selravo.getContext(),
                                "KEY_SHOW_LANGUAGE_SELECTION",
                                isShowLanguage
                            )

                            val isShowCategory =
                                zp.showCategorySelection
                            PrefsUtil.putValueAsync(
                                Selravo.getContext(),
                                "KEY_SHOW_CATEGORY_SELECTION",
                                isShowCategory
                            )
                            // The deeplink data event is sent only when all three deeplink extras
                            // are non-empty.
                            if (deeplinkManager.chatGroupIdExtra.isNotEmpty() && deeplinkManager.autoFollowExtra.isNotEmpty() && deeplinkManager.infoValue.isNotEmpty()) {
                                sendEvent(deeplinkManager.chatGroupIdExtra, deeplinkManager.autoFollowExtra, deeplinkManager.infoValue)
                            }
                        }
                    }
                    // Must be cleared before refresh(), which does nothing while loginPending is
                    // true.
                    loginPending = false
                    refresh()
                    // startOnboardHandshake() already starts this fetch when appOpenCount is not
                    // 0. On a first launch it is deferred until here, and the flag makes sure it
                    // starts only once.
                    if (!handshakeStarted) {
                        handshakeStarted = true
                        handshakeHelper.fetchHandshake(true)
                    }
                }
            }

            // Deeplink details
            50 -> {
                when (returnType) {
                    0 -> {
                        AnalyticsLogger3.logErrorToast(
                            "GenericActivity", "returnType: $returnType", null, null,
                            null, "returnType equals to HttpCallback.RETURN_TYPE_FAILURE"
                        )
                        // A failed deeplink request shows a generic error toast, posted to the
                        // main looper.
                        errorStr = getString(R.string.something_went_wrong)
                        if (!errorStr.isBlank()) {
                            val mainHandler = Handler(Looper.getMainLooper())
                            mainHandler.post(ToastRunnable2(this, errorStr))
                        }
                    }

                    1 -> {
                        result?.let {
                            // A DEEP_LINK result restarts the Branch session with the target id
                            // parsed as a URI, so the deeplink listener sees the resolved link.
                            // Any other screen type skips this.
                            if (it is DeepLink) {
                                if (it.screenType != null && (it.screenType == "DEEP_LINK")
                                ) {
                                    val deeplinkTarget = it.targetId
                                    val uri = Uri.parse(deeplinkTarget)
                                    val adsManager = Branch.getInstance()!!
                                    adsManager.resetUserSession()
                                    val sessionBuilder = Branch.sessionBuilder(this)
                                    sessionBuilder.withCallback(deeplinkManager.deepLinkListener)
                                    sessionBuilder.withData(uri)
                                    sessionBuilder.init()
                                }
                                // Null fields become "" before the broadcast. isAutoFollow()
                                // becomes the text "true" or "false".
                                val screenType = it.screenType ?: ""
                                val targetId = it.targetId ?: ""
                                sendDetailedEvent(
                                    screenType,
                                    targetId,
                                    "",
                                    it.isAutoFollow().toString() + "",
                                    deeplinkManager.chatGroupId
                                )
                            } else {
                                // A result that is not a DeepLink is logged and produces the same
                                // toast; a null result does nothing at all.
                                AnalyticsLogger3.logErrorToast(
                                    "GenericActivity",
                                    result.javaClass.simpleName, null, null,
                                    null, "result object is not instance of DeepLink"
                                )
                                errorStr = getString(R.string.something_went_wrong)
                                if (!errorStr.isBlank()) {
                                    val mainHandler = Handler(Looper.getMainLooper())
                                    mainHandler.post(ToastRunnable2(this, errorStr))
                                }
                            }
                        }
                    }
                }
            }

            else -> {
            }
        }
    }

    override fun onOnBoardHandshakeComplete(status: Int) {
        dismissDialog()
        // Status 1 counts as success, and every other value is treated as failure.
        when (status) {
            1 -> {
                setStatus("api_onboarding_handshake")
                val bundle = Bundle()
                bundle.putString(
                    AnalyticsKey.popup_src.name,
                    "splash_screen"
                )
                bundle.putString(
                    AnalyticsKey.popup_type.name,
                    "onboarding_handshake_success"
                )
                bundle.putString(
                    AnalyticsKey.api_type.name,
                    "onboarding_handshake"
                )
                bundle.putBoolean(
                    AnalyticsKey.api_success.name,
                    true
                )
                analyticsTracker.logEvent(
                    AnalyticsEvent.API_RESPONSE,
                    bundle,
                    ClickTrigger.auto
                )
                handshakeFailed = false
                handshakePending = false
                // A guest login is requested only when nobody is logged in; dismiss() still waits
                // until the deeplink manager is inactive.
                if (!DeviceInfo4.isLoggedIn()) {
                    guestLoginPending = true
                    dismiss()
                }
            }

            else -> {
                val bundle = Bundle()
                bundle.putString(
                    AnalyticsKey.popup_src.name,
                    "splash_screen"
                )
                bundle.putString(
                    AnalyticsKey.popup_type.name,
                    "onboarding_handshake_failure"
                )
                bundle.putString(
                    AnalyticsKey.api_type.name,
                    "onboarding_handshake"
                )
                bundle.putBoolean(
                    AnalyticsKey.api_success.name,
                    false
                )
                analyticsTracker.logEvent(
                    AnalyticsEvent.API_RESPONSE,
                    bundle,
                    ClickTrigger.auto
                )
                handshakeFailed = true
                // On failure, SplashHider runs on the UI thread only when there is no stored user
                // id.
                if (DeviceInfo4.getUserId().isEmpty()) {
                    runOnUiThread(SplashHider(this))
                }
            }
        }
    }

    override fun setStatus(message: String?) {
        val currentTime = System.currentTimeMillis()
        // Measures the time since the previous step. Example: a step reported 7300 ms after the
        // last one exceeds 5000, so APP_ERROR is logged with metadata "7", from integer division,
        // and the current bandwidth quality.
        val elapsedTime = currentTime - lastApiCallTime

        // Report an error when the previous step took longer than the allowed wait time
        if (elapsedTime > apiWaitTimeout) {
            lastApiCallTime = System.currentTimeMillis()
            var bundle = Bundle()
            bundle.putString(
                AnalyticsKey.error_type.name,
                "API_WAITING_ERROR"
            )
            bundle.putString(
                AnalyticsKey.selravo_error_value.name,
                message
            )
            bundle.putString(
                AnalyticsKey.error_class.name,
                this.javaClass.name
            )
            bundle.putString(
                AnalyticsKey.error_metadata.name,
                ((elapsedTime / 1000)).toString()
            )
            bundle.putString(
                AnalyticsKey.network_quality.name,
                ConnectionClassManager.getInstance().currentBandwidthQuality.name
            )
            analyticsTracker.logEvent(
                AnalyticsEvent.APP_ERROR,
                bundle,
                ClickTrigger.auto
            )
        } else {
            // Both branches reset the timestamp, so each step is measured only against the step
            // before it.
            lastApiCallTime = System.currentTimeMillis()
        }
    }

    override fun sendEvent(
        @NotNull dataSource: String,
        @NotNull deeplinkData: String,
        @NotNull deeplinkUrl: String
    ) {
        val bundle = Bundle()
        bundle.putInt(
            AnalyticsKey.app_open_count.name,
            appOpenCount
        )
        bundle.putString(
            AnalyticsKey.data_source.name,
            dataSource
        )
        analyticsTracker.addString(
            bundle,
            AnalyticsKey.deeplink_data.name,
            deeplinkData
        )
        bundle.putString(
            AnalyticsKey.deeplink_url.name,
            deeplinkUrl
        )
        // The !! throws if pendingTargetId is null; the campaign screen type below is checked with
        // isNullOrEmpty instead.
        if (deeplinkManager.pendingTargetId!!.isNotEmpty()) {
            bundle.putString(
                AnalyticsKey.target_id_str.name,
                deeplinkManager.pendingTargetId
            )
        }
        if (!deeplinkManager.pendingDeepLink.isNullOrEmpty()) {
            bundle.putString(
                AnalyticsKey.camapign_screen_type.name,
                deeplinkManager.pendingDeepLink
            )
        }
        analyticsTracker.logEvent(
            AnalyticsEvent.DEEPLINK_DATA_FETCH,
            bundle,
            ClickTrigger.auto
        )
    }

    override fun sendDetailedEvent(
        @NotNull screenType: String, @NotNull targetId: String, @NotNull deeplinkUri: String,
        @NotNull isAutoFollow: String, @NotNull branchChatGroupId: String
    ) {
        // Skips an empty screen type, and also HOME compared case-insensitively with target "0".
        // For example, "home" with "0" is dropped, while "HOME" with "42" is broadcast.
        if (screenType.isNotEmpty() &&
            (!screenType.equals("HOME", true) || targetId != "0")
        ) {
            val map = hashMapOf<String, String?>(
                "SCREENTYPE" to screenType,
                "TARGETID" to targetId
            )
            map["DEEPLINK_URI"] = deeplinkUri
            map["auto_follow"] = isAutoFollow
            map["chat_group_id"] = branchChatGroupId
            map["info"] = deeplinkManager.targetIdExtra
            // Broadcasts the values under id 15 and stores the same six values in the
            // "deeplinkPrefs" file, even though the local variable is named loginPrefs.
            BroadcastUtils.broadcastWithExtras(
                15,
                map
            )
            val loginPrefs = Selravo.getContext()
                .getSharedPreferences("deeplinkPrefs",
                    MODE_PRIVATE
                )
            val editor = loginPrefs.edit()
            editor.putString("screen_type", screenType)
            editor.putString("target_id", targetId)
            editor.putString("deeplink_uri", deeplinkUri)
            editor.putString("auto_follow", isAutoFollow)
            editor.putString("chat_group_id", branchChatGroupId)
            editor.putString("info", deeplinkManager.targetIdExtra)
            editor.apply()
        }
    }

    fun startOnboardHandshake() {


        val bundle = Bundle()
        bundle.putString(
            AnalyticsKey.popup_src.name,
            "splash_screen"
        )
        bundle.putString(
            AnalyticsKey.popup_type.name,
            "onboarding_handshake_initiate"
        )
        bundle.putString(
            AnalyticsKey.api_type.name,
            "onboarding_handshake"
        )
        analyticsTracker.logEvent(
            AnalyticsEvent.API_REQUEST,
            bundle,
            ClickTrigger.auto
        )
        // When appOpenCount is not 0, the configuration handshake starts at once; on a first
        // launch it waits for guest-login success in onResult.
        if (appOpenCount != INITIAL_VALUE) {
            handshakeStarted = true
            handshakeHelper.fetchHandshake(true)
        }
        // Always runs, and reports back through onOnBoardHandshakeComplete.
        onboardHandshakeHelper.doOnBoardHandshake(this)
    }

    /**
     * Views are looked up here, right after the layout is set, so the splash choice is made as
     * soon as the views exist.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)

        isLoggedOut = intent.getBooleanExtra(
            "isLoggedOut",
            false
        )

        splashBackground = findViewById(R.id.splash_background)
        splashAnimationView = findViewById(R.id.view_splash_animation)
        // Captured now, so the animation-end listener uses the login state from this moment, even
        // if a guest login succeeds during the animation.
        val isUserLoggedIn = DeviceInfo4.isLoggedIn()
        // Check if appOpenCount is 0 to show animation
        if (appOpenCount == 0 && !isLoggedOut) {
            splashBackground?.visibility = View.GONE
            splashAnimationView?.playAnimation()
            splashAnimationView?.setMaxFrame(100)

            splashAnimationView?.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    splashFinished = true
                    // Navigate to the next screen after animation ends
                    setStatus("api_onboarding_splash_screen")
                    if (isUserLoggedIn) {
                        navigateToNextScreen()
                    } else {
                        refresh()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        } else {
            setStatus("api_splash_screen")
            // appOpenCount != 0, hide the animation and show the saved splash image
            splashAnimationView?.visibility = View.GONE

            // Check if the image already exists locally
            val imageFile = File(filesDir, "splash.png")

            // Later launches show splash.png from internal storage if it exists, and otherwise no
            // splash image.
            if (imageFile.exists()) {
                splashBackground?.visibility = View.VISIBLE
                splashBackground?.setImageBitmap(BitmapFactory.decodeFile(imageFile.absolutePath))
            } else {
                splashBackground?.visibility = View.GONE
            }
            // With no animation to wait for, the splash counts as finished at once.
            splashFinished = true
        }
    }

    fun navigateToNextScreen() {
        val onBoardHandshake =
            OnboardHandshakeHelper.onBoardingHandshake
        val languageSelectionCancellable =
            onBoardHandshake.isLanguageSelectionCancellable
        // Finishes any GenericActivity on the stack before starting the next screen.
        ActivityStack.getInstance()
            .finishActivity(
                GenericActivity::class.java
            )
        // Goes to profile setup or home only if no onboarding is needed and either an onboarding
        // login was started or the login count is not 0; otherwise onboarding opens.
        if (!OnboardingState.socialAuthListener.needsOnboarding(
                spUtils
            ) && (PrefsUtil.getValue(
                Selravo.getContext(),
                "IS_ONBOARDING_LOGIN_INITIATED",
                false
            ) as Boolean || DeviceInfo4.getLoginCount() != INITIAL_VALUE)
        ) {
            if (OnboardingState.socialAuthListener.needsProfileSetup(
                    spUtils
                )
            ) {
                Navigator.openProfileSetup(this)
            } else {
                val intent = Intent(this, HomeGenericActivity::class.java)
                val b = Bundle()
                val extras = getIntent().extras
                // Passes the SCREENTYPE and TARGETID extras from the launch intent to home as
                // notification type and target, using "" when they are absent.
                b.putString(
                    "FCM_NOTIFICATION_TYPE",
                    extras?.getString("SCREENTYPE")
                        ?: ""
                )
                b.putString(
                    "FCM_NOTIFICATION_TARGET",
                    extras?.getString("TARGETID")
                        ?: ""
                )
                intent.putExtras(b)
                startActivity(intent)
            }
        } else {
            Navigator.openOnboarding(
                this,
                languageSelectionCancellable,
                false,
                false,
                false
            )
        }
        ActivityStack.getInstance().removeActivity(
            this
        )
    }

    fun routeAfterSplash() {
        // The first call picks the destination. Later calls resume onboarding only while it is not
        // completed, and otherwise do nothing.
        if (!navigationStarted) {
            navigationStarted = true
            val onBoardHandshake =
                OnboardHandshakeHelper.onBoardingHandshake
            val languageSelectionCancellable =
                onBoardHandshake.isLanguageSelectionCancellable
            val loginPrefs = Selravo.getContext()
                .getSharedPreferences(
                    "loginPrefs",
                    Context.MODE_PRIVATE
                )

            if (isLoggedOut) {
                // A logged-out launch marks the onboarding login as started, which
                // navigateToNextScreen() checks on a later launch.
                PrefsUtil.putValueAsync(
                    Selravo.getContext(),
                    "IS_ONBOARDING_LOGIN_INITIATED",
                    true
                )
            }
            // first_run defaults to true when it is absent, so the first routing opens onboarding
            // with its second flag set to true and then stores false.
            if (loginPrefs.getBoolean("first_run", true)) {
                // Navigate to language selection
                Navigator.openOnboarding(
                    this,
                    languageSelectionCancellable,
                    true,
                    isFromRewards,
                    isLoggedOut
                )
                // Store the flag indicating that the app has already been launched
                val editor = loginPrefs.edit()
                editor.putBoolean("first_run", false)
                editor.apply()
            } else {
                // After the first run, a logged-out user always goes back to onboarding, even when
                // no onboarding would otherwise be needed.
                if (!OnboardingState.socialAuthListener.needsOnboarding(
                        spUtils
                    ) && !isLoggedOut
                ) {
                    if (OnboardingState.socialAuthListener.needsProfileSetup(
                            spUtils
                        )
                    ) {
                        Navigator.openProfileSetup(this)
                    } else {
                        startActivity(Intent(this, HomeGenericActivity::class.java))
                    }
                } else {
                    Navigator.openOnboarding(
                        this,
                        languageSelectionCancellable,
                        false,
                        isFromRewards,
                        isLoggedOut
                    )
                }
            }
        } else if (!OnboardingState.isCompleted) {
            Navigator.resumeOnboarding(
                Selravo.getContext(),
                null
            )
        }
    }


    fun showNoInternetLayout() {
        // setOnClickListener replaces any earlier listener, so repeated failures do not stack
        // retry handlers.
        noInternetLayout = findViewById(R.id.layout_no_internet)
        noInternetLayout?.visibility = View.VISIBLE
        val retryButton = findViewById<AppCompatButton>(R.id.button_retry)
        retryButton?.setOnClickListener {
            AnalyticsLogger.logEventWithSource("App Start Events", "APP_OPEN", "click_retry")
            // A retry sends the guest login again only if dismiss() finds all three of its
            // conditions still hold.
            dismiss()
        }
    }

    companion object {
        /**
         * Compared with appOpenCount and the login count, where 0 means nothing has been recorded
         * yet.
         */
        const val INITIAL_VALUE = 0
    }
}
