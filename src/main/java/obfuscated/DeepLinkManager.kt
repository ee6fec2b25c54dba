/*
 * Holds app-wide deep-link state and hands links to DeepLinkHandler2 along with the four listener
 * fields and deepLinkSource. The broadcast receiver reads screen and target extras and records
 * session source data. It clears stored deeplinkPrefs values and keeps a new screen and target
 * only when the screen type changes. resumePendingDeepLink then routes that pending pair on the
 * main thread after 300 ms and clears it. handleDeepLink and navigateToScreen route at once and
 * leave the pending pair alone.
 */
package obfuscated

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.model.DeepLink
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class DeepLinkManager @Inject constructor(
    @ApplicationContext val context: Context,
    val sharedPreferenceHelper: SharedPreferenceHelper,
    val analyticsHelper: AppContextHolder,
    val deepLinkRouter: DeepLinkHandler2
) {

    /**
     * All four lateinit listeners must be assigned before any routing call, including the
     * receiver's delayed one; reading an unassigned one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeGenericDeeplinkListener: HomeGenericActivity
    lateinit var loginCallbackHelper: ActivityLauncher
    lateinit var genericDeeplinkListener: ChatCallbacks2
    lateinit var httpCallback: HomeGenericActivity

    /**
     * Passed as vlogSessionDeeplinkId on every router call made here.
     */
    var deepLinkSource = ""
    var pendingDeepLink: String? = null
    var pendingTargetId: String? = ""
    /**
     * screenType and targetId form the pending route; an empty screenType means nothing is
     * pending.
     */
    var screenType = ""
    var targetId = ""
    var autoFollowValue = ""
    var chatGroupId = ""
    var infoValue = ""
    var watermarkIds = ""

    var autoFollowExtra = ""
    var chatGroupIdExtra = ""
    var targetIdExtra = ""
    var watermarkIdsExtra = ""

    var isFirstLaunch = true
    var isActive = true
    val deepLinkListener = CallbackAdapter2(this)

    /**
     * Forwards the link unchanged, null included, so the router alone decides what a null link
     * does.
     */
    fun handleDeepLink(uri: String?) {
        deepLinkRouter.handleUri(
            link = uri,
            presenter = httpCallback,
            callbacks = homeGenericDeeplinkListener,
            loginLauncher = loginCallbackHelper,
            vlogSessionDeeplinkId = deepLinkSource
        )
    }
    /** Home's form of handleDeepLink: routes the given link, or the stored deep-link URI when it is null. */
    fun refreshToken(uri: String?) = handleDeepLink(uri)

    val deepLinkReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context, intent: Intent) {
            // If the intent has no extras, the nullable toString yields the text "null", which is
            // then stored as both detail strings.
            val intentExtras = intent.extras.toString()
            saveSessionSource(FileReportAdapter.sourceName(3), IntentUtils.getSourceName(2), intentExtras, intentExtras)
            intent.extras.toString()
            // Missing extras become empty strings, so the checks below test lengths rather than
            // nulls.
            val incomingScreenType: String = intent.getStringExtra("SCREENTYPE").orEmpty()
            val incomingTargetId: String = intent.getStringExtra("TARGETID").orEmpty()
            val autoFollow: String = intent.getStringExtra("auto_follow").orEmpty()
            val chatGroupId: String = intent.getStringExtra("chat_group_id").orEmpty()
            val infoValue: String = intent.getStringExtra("info").orEmpty()

            // A missing key reads back as the "" default.
            val prefs = Selravo.getContext().getSharedPreferences("deeplinkPrefs", Context.MODE_PRIVATE)
            val deepLinkScreen = prefs.getString("screen_type", "")
            val deepLinkTargetId = prefs.getString("target_id", "")
            // Clearing runs on every broadcast, whatever its screen type; writing null removes
            // each of the five keys, and apply saves in the background.
            if (deepLinkScreen != "" || deepLinkTargetId != "") {
                val editor = prefs.edit()
                editor.putString("screen_type", null)
                editor.putString("target_id", null)
                editor.putString("auto_follow", null)
                editor.putString("chat_group_id", null)
                editor.putString("info", null)
                editor.apply()
            }

            // Case-insensitive match: with "PROFILE" pending, an incoming "profile" is dropped
            // along with its target and extras, while an empty pending screen accepts any
            // non-empty one.
            if (incomingScreenType.length != 0 && !incomingScreenType.equals(
                    screenType,
                    ignoreCase = true
                )
            ) {
                screenType = incomingScreenType
                targetId = incomingTargetId

                // Only the exact string "1" turns auto-follow on; any other value leaves the
                // router's flag as it was.
                if (autoFollow.length > 0 && autoFollow == "1") {
                    deepLinkRouter.pendingAutoFollow = true
                }
                // An empty group id or info leaves the router's earlier value in place rather than
                // clearing it.
                if (chatGroupId.length > 0) {
                    deepLinkRouter.groupId = chatGroupId
                }
                if (infoValue.length > 0) {
                    deepLinkRouter.pendingLink = infoValue
                }

                val watermarkIdStr = intent.getStringExtra("watermarkIds")
                val cur = screenType

                resumePendingDeepLink(contxt)
            }
        }
    }

    fun resumePendingDeepLink(activityContext: Context) {
        // Waits briefly in the background, then routes the pending screen on the main thread
        CoroutineScope(Dispatchers.IO).launch {
            delay(300)
            withContext(Dispatchers.Main) {
                val currentScreen = screenType
                val currentTarget = targetId

                // Values are read after the delay: if two broadcasts arrive within 300 ms, the
                // first coroutine routes the newer pair and clears it, and the second finds
                // screenType empty and does nothing.
                if (currentScreen.isNotEmpty()) {
                    deepLinkRouter.routeScreen(
                        screenType = screenType,
                        targetId = targetId,
                        linkBundle = null,
                        dl = null,
                        targetContext = activityContext,
                        callbacks = homeGenericDeeplinkListener,
                        presenter = httpCallback,
                        loginLauncher = loginCallbackHelper,
                        vlogSessionDeeplinkId = deepLinkSource
                    )
                    // Clearing lets the receiver's change check accept the same screen again
                    // later.
                    screenType = ""
                    targetId = ""
                }
            }
        }
    }

    /**
     * Navigate to specific screen based on link type
     */
    fun navigateToScreen(
        screenType: String,
        targetId: String?,
        bundle: Bundle?,
        deepLink: DeepLink?,
        activityContext: Context
    ) {
        // Routes immediately, without touching the pending screenType and targetId.
        deepLinkRouter.routeScreen(
            screenType = screenType,
            targetId = targetId,
            linkBundle = bundle,
            dl = deepLink,
            targetContext = activityContext,
            callbacks = homeGenericDeeplinkListener,
            presenter = httpCallback,
            loginLauncher = loginCallbackHelper,
            vlogSessionDeeplinkId = deepLinkSource
        )
    }

    /**
     * Save session source details, start time and network type to preferences
     */

    fun saveSessionSource(
        sessionSrc: String,
        creationSrc: String,
        sessionSrcDetails: String,
        creationSrcDetails: String
    ) {
        // Each call overwrites the previous session's source values, start time and network type.
        sharedPreferenceHelper.putString("CREATION_SESSION_SRC",creationSrc)
        sharedPreferenceHelper.putString("CREATION_SESSION_SRC_DETAILS",creationSrcDetails)
        sharedPreferenceHelper.putString("SESSION_SRC",sessionSrc)
        sharedPreferenceHelper.putString("SESSION_SRC_DETAILS",sessionSrcDetails)

        sharedPreferenceHelper.putLong("SESSION_START_TIMESTAMP", System.currentTimeMillis())
        val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connManager.activeNetworkInfo
        // A null active network gives "unavailable" and Wi-Fi gives "wifi"; every other type,
        // ethernet included, is recorded as "cellular".
        val networkType = if (networkInfo == null) "unavailable"
        else if (networkInfo.type == ConnectivityManager.TYPE_WIFI) "wifi"
        else "cellular"
        sharedPreferenceHelper.putString("SESSION_INTERNET_TYPE",networkType)
    }
}
