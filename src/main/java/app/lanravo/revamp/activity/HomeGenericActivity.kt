/*
 * Runs the app's main tabbed screen: a bottom bar with home (the watch feed), shop, chat or games,
 * profile and rewards tabs, whose pages are swapped through fragmentNavigator while
 * updateBottomBar repaints the icons. Launch intents, notification extras and deep links enter
 * through handleIntent(), which onCreate and onNewIntent call; it hands typed links to
 * deepLinkManager or opens a page itself. Network and login replies come back through onResult,
 * keyed by a request id. onCreate wires deepLinkManager to this activity. The handleIntent(Intent)
 * override creates the loading dialog and the download database that later methods dereference
 * with !!. Receivers registered in onResume are unregistered in onPause, and logout clears the
 * user's data and restarts the app's entry activity.
 */
package app.lanravo.revamp.activity

import android.app.Activity
import android.app.AlarmManager
import android.app.Dialog
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.graphics.PorterDuff
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.text.TextUtils
import android.util.AndroidRuntimeException
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.lanravo.CameraStartActivity
import app.lanravo.R
import app.lanravo.revamp.activity.browser.BrowserActivity
import app.lanravo.revamp.activity.notification.NotificationCountResponse
import app.lanravo.revamp.ads.model.adButler.AdButlerItem
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.db.vlogdrafts.VlogDraftDb
import app.lanravo.revamp.features.followandwatch.FollowingTrailsVm
import app.lanravo.revamp.features.ratingsfeedback.RatingsFragment
import app.lanravo.revamp.fragment.EditTrailFragment2
import app.lanravo.revamp.callback.SwitchFragmentCallback
import app.lanravo.revamp.fragment.ShopifyFragment
import app.lanravo.revamp.model.DeepLink
import app.lanravo.revamp.model.DownloadModel
import app.lanravo.revamp.model.TrailShareDetails
import app.lanravo.revamp.model.WhatsAppProfile
import app.lanravo.revamp.model.rest.ApiClient
import app.lanravo.revamp.model.rest.ApiInterface
import app.lanravo.revamp.utils.GsonUtils
import app.lanravo.revamp.receiver.JobAlarmReceiver
import app.lanravo.revamp.services.ApplicationLifecycleService
import app.lanravo.revamp.services.UploadIntentService
import app.lanravo.revamp.services.UserNotificationListenerService
import app.lanravo.revamp.watch.model.WatchableModel
import app.lanravo.revamp.watch.ui.WatchActivity
import app.lanravo.revamp.watch.ui.WatchContainerFragment
import app.lanravo.revamp.watch.ui.WatchFragment
import app.lanravo.scene.exitAds.ExitAdsActivity
import app.lanravo.scene.healthMilestone.alarm.HealthAlarmCallReceiver
import app.lanravo.scene.rewards.RewardsWebViewActivity
import app.lanravo.scene.rewards.RewardsWebViewFragment
import app.lanravo.scene.rewards.icon.RewardsIconVm
import app.selravo.core.base.BaseFragment
import app.lanravo.revamp.model.beans.LanraVo
import app.lanravo.revamp.model.beans.Banner
import co.selravo.video.model.UploadModel
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.appevents.AppEventsLogger
import com.google.android.exoplayer2.Player
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.gson.reflect.TypeToken
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import dagger.hilt.android.AndroidEntryPoint
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Random
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import obfuscated.ActionCallback3
import obfuscated.BundleResultListener
import obfuscated.ActivityHomeBinding
import obfuscated.ActivityLauncher
import obfuscated.ActivityStack
import app.lanravo.revamp.utils.activity.ActivityUtils
import obfuscated.AdZone
import obfuscated.AdButlerCache
import obfuscated.AnalyticsLogger
import app.lanravo.revamp.enums.AutoLaunchTrailView
import obfuscated.AppDataStore
import obfuscated.AppInfo
import obfuscated.AppResumeTracker
import obfuscated.AppUpdateHelper
import obfuscated.AppUtils2
import obfuscated.BackPressHandler
import androidx.core.os.bundleOf
import obfuscated.GroupEventTracker
import obfuscated.ChatCacheCleanupTask
import obfuscated.ChatClientHelper
import obfuscated.ChatDotListener
import io.getstream.chat.android.client.ChatClient
import obfuscated.ChatStateListener
import obfuscated.ChatUserStore
import obfuscated.ClientPostManager
import obfuscated.CoinsUiTask
import obfuscated.IntentUtils
import obfuscated.CommonUtils
import obfuscated.CreationSdkPrefetch
import obsfuctaed.UiHelper
import obfuscated.DeepLinkListener
import obfuscated.DeepLinkManager
import obfuscated.DeviceDetailsCallback
import obfuscated.DevicePrefs
import obfuscated.DeviceInfo4
import obfuscated.StringChecks
import app.lanravo.revamp.db.DBHelper
import obfuscated.DraftState
import obfuscated.ModuleInstallHelper
import obfuscated.AnalyticsLogger3
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.ExitAdsManager
import obfuscated.ExitPressResetTask
import obfuscated.FacebookPropertiesCallback
import obfuscated.DeleteDirTask
import obfuscated.FollowTracker
import obfuscated.FragmentNavigator
import obfuscated.GamesUiTask
import obfuscated.TrimPathTypeHelper
import obfuscated.HomeNavigator
import obfuscated.ActivityResultListener
import obfuscated.ImmediateUpdateListener
import obfuscated.InviteLoginCallback
import obfuscated.KeyEventTracker
import obfuscated.LaunchFlags
import app.lanravo.revamp.dialog.LoadingDialog
import obfuscated.BaseContextInitializer
import obfuscated.LoginListener
import obfuscated.UserProfileResponse
import obfuscated.TrailApi
import obfuscated.Navigator
import obfuscated.TextStore
import app.lanravo.revamp.utils.AppManager
import obfuscated.LoginResultHandler
import obfuscated.AppLoader
import obfuscated.UpdateLanraVoTask
import obfuscated.NotificationCountCallback
import androidx.core.app.NotificationManagerCompat
import obfuscated.NotificationUiTask
import obfuscated.FileReportAdapter
import obfuscated.PlayerCache
import obfuscated.PrefsUtil
import obfuscated.ProfileLoginCallback
import obfuscated.ProfileUiTask
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import obfuscated.AccountUtils
import obfuscated.BroadcastUtils
import obfuscated.HandshakeConfig
import obfuscated.ReviewFlowListener
import obfuscated.RewardsIconObserver
import obfuscated.RewardsListener
import obfuscated.RewardsUiTask
import obfuscated.SamsungCheckTask
import obfuscated.FeedSource
import obfuscated.SeriesErrorFallback
import obfuscated.SeriesMapper
import obfuscated.SessionHelper
import obfuscated.SpUtils
import obfuscated.sharePostLink
import obfuscated.SharedPreferenceHelper
import obfuscated.ShopBridgeListener
import obfuscated.ShopPrefetchTask
import obfuscated.ShopWebViewAction
import obfuscated.ShopWebViewTask
import app.lanravo.util.StringUtils
import obfuscated.SyncContactsController
import obfuscated.ToastHelper
import obfuscated.ToastUtils
import obfuscated.ClickTrigger
import obfuscated.UnreadChatsTask
import obfuscated.UpdateResumeListener
import obfuscated.UploadRepository
import obfuscated.VerifyLoginCallback
import app.lanravo.revamp.db.vlogdrafts.VlogDraft
import obfuscated.WalletUiTask
import obfuscated.WhatsAppProfileCallback
import org.jetbrains.annotations.NotNull
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class HomeGenericActivity : Hilt_HomeGenericActivity(), ActivityResultListener<Any?>, View.OnClickListener, DeepLinkListener, LoginListener,
    ShopBridgeListener, ChatStateListener, ChatDotListener, ChatClientHelper.Listener, RewardsListener, HomeNavigator,
    SwitchFragmentCallback, ActionCallback3, BundleResultListener {
    /**
     * Created in the handleIntent(Intent) override. showLoading and several onResult and
     * handleIntent branches call it through !!, so they throw if they run before that override.
     * dismissDialog tolerates null.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Created in the handleIntent(Intent) override only when the ads config asks for a browser
     * user agent. onResume and hideShopWebView stop it and set it to GONE.
     */
    var webView: WebView? = null

    @Inject
    lateinit var userRepository: TextStore

    @Inject
    lateinit var selravoDataStore: AppDataStore

    @Inject
    lateinit var chatAnalytics: GroupEventTracker

    /**
     * Assigned only in onActivityResult for request 6, once at least one vlog draft exists.
     */
    var vlogDraftDb: VlogDraftDb? = null

    @Inject
    lateinit var uploadRepository: UploadRepository

    @Inject
    lateinit var sharedPreferenceHelper: SharedPreferenceHelper

    @Inject
    lateinit var appUpdateHelper: AppUpdateHelper

    @Inject
    lateinit var exitAdsManager: ExitAdsManager

    @Inject
    lateinit var adsManager: AdButlerCache

    @Inject
    lateinit var clientPostManager: ClientPostManager

    @Inject
    lateinit var sessionUtils: SpUtils

    @Inject
    lateinit var syncContactsController: SyncContactsController

    @Inject
    lateinit var deepLinkManager: DeepLinkManager

    /**
     * Inflated from activity_home in onCreate. Every bottom-bar method reads it, so none of them
     * may run before that call.
     */
    lateinit var binding: ActivityHomeBinding

    private var followingTrailsVm: FollowingTrailsVm? = null
    private var rewardsIconVm: RewardsIconVm? = null
    /**
     * Current tab as used by openUserProfile: ensureWatchContainer sets 0 and the profile paths
     * set 4. openUserProfile pushes a clone profile only for tabs 0, 1 and 3, or for tab 4 when
     * the id belongs to another user.
     */
    var currentTab = 0
    /**
     * Set in the handleIntent(Intent) override. The onResume download sweep, the upload inserts
     * for request 6 and logout all use it through !!.
     */
    private var downloadDb: DBHelper? = null
    private var samsungPrefs: DevicePrefs? = null

    var currentLanraVo: LanraVo? = null
    private var backToast: Toast? = null
    private var stopHandler: Handler? = null

    /**
     * The DEEP_LINKING_INFO extra, read by handleIntent. It is URL-decoded there when it carries a
     * target_url. WhatsApp login (request 63) strips it up to its last "wa/".
     */
    private var deepLinkInfo: String? = null
    /**
     * Created in initViews. onDestroy logs the follow-count events only when this is non-null.
     */
    private var referralTracker: FollowTracker? = null
    private var trailId: String? = null
    /**
     * Recomputed on each updateBottomBar call from the shop tab's default icon URL. tintBottomBar
     * and the shop icon loading both branch on it.
     */
    private var isBlackTheme: Boolean = false
    /**
     * Holds the delayed creation-SDK prefetch subscription from initViews. It is disposed in
     * onDestroy.
     */
    private val disposables = CompositeDisposable()
    /**
     * Built at field initialisation from the activity's fragment manager. Every tab switch, back
     * step and current-page check goes through this navigator.
     */
    val fragmentNavigator = FragmentNavigator(supportFragmentManager, this)

    private val uploadFragmentReceiver = EditTrailReceiver()
    private val notificationListenerReceiver = UserNotificationListenerReceiver()
    private val feedbackReceiver = FeedbackReceiver()
    /**
     * Keeps startOtpRetriever from registering otpReceiver twice. onDestroy clears it after
     * unregistering.
     */
    private var isOtpReceiverRegistered = false
    private val otpReceiver = OtpReceiver()
    /**
     * Runs the login flows, each tagged with a source name and given a completion callback.
     * onCreate also hands it to deepLinkManager as its login helper.
     */
    private val googleAuthHelper = ActivityLauncher(this)
    private val downloadReceiver: DownloadCompleteReceiver = DownloadCompleteReceiver()

    /**
     * Tag of the watch-feed container page. onClick and handleBack compare the current page's tag
     * with this value, while ensureWatchContainer and updateProfileAvatar look up the same text as
     * a literal.
     */
    var watchContainerTag = "watch_container_tag"
    /**
     * Set by handleIntent on the language-selection flow. The next onResume opens the watch
     * container once and clears the flag.
     */
    private var isLanguageFlow = false

    /**
     * onRequestPermissionsResult builds the newest clone profile's tag from this value minus one.
     * For example, 3 gives "UserProfilesCloneFragment2", and 0 gives a tag ending in -1.
     */
    var fragmentCloneCount: Int? = 0

    /** Set by the feed (GenericContentFragment) when it opens a child screen over itself. */
    var isChildFragmentOpen = false
    var facebookPermissions: List<String> = Arrays.asList("public_profile", "email")

    /**
     * onKeyDown sets this on every key press before it handles the back key itself. onBackPressed
     * then skips handleBack and clears the flag, so one hardware back press steps back once
     * instead of twice.
     */
    private var backPressedFlag = false
    // Set once the download service answers the "ping_download" broadcast
    private var isRefreshNeeded = false
    /**
     * Set on the first back press while the watch container is showing. handleExitBack leaves the
     * app when it is still set on the next press. ExitPressResetTask is posted to run 2 s after
     * the first press.
     */
    var exitPressedOnce = false
    private var exitMessage = "Press back again to exit"
    private var eventLogger = AnalyticsLogger3

    /**
     * Holds the delayed ShopPrefetchTask posted in initViews. onPause removes any pending run.
     */
    private var prefetchHandler: Handler? = null
    private var pongReceiver: PongDownloadReceiver = PongDownloadReceiver()
    private var userResponseReceiver: UserResponseReceiver = UserResponseReceiver()
    /**
     * Time of the last guest profile tap that started a login. Taps within 300 ms of it are
     * ignored.
     */
    private var lastClickTime = 0L
    /**
     * Set when the exit ad is launched, or when the second back press leaves the app.
     */
    var exitAdShown = false
    /**
     * Set by openBrowser while LaunchFlags.reopenAfterBrowser is on. The next onResume then
     * restarts the home activity and finishes this instance.
     */
    private var reopenOnResume = false
    /**
     * Reset to 0 at each onResume before the count request. The request-67 branch of onResult adds
     * positive counts and shows the notification dot while the total is above 0.
     */
    private var notificationCount = 0

    /**
     * Registered in onResume for "action_destroy_upload_fragment_from_adapter" as not exported,
     * and unregistered in onPause. Each broadcast's extras become the edit dialog's arguments.
     */
    private inner class EditTrailReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val extras = intent.extras
            this@HomeGenericActivity.setupEditFragment(extras)
        }
    }

    /**
     * Shows EditTrailFragment2 as a dialog tagged "edit_trail" and puts it on the back stack.
     * While a fragment with that tag already exists, repeated broadcasts show nothing, so dialogs
     * don't stack.
     */
    private fun setupEditFragment(extras: Bundle?) {
        val trailFragment = EditTrailFragment2()
        trailFragment.arguments = extras
        val manager = supportFragmentManager
        val fragmentTransaction = manager.beginTransaction()
        if (supportFragmentManager.findFragmentByTag("edit_trail") == null) {
            fragmentTransaction.addToBackStack(null)
            trailFragment.show(fragmentTransaction, "edit_trail")
        }
    }

    /**
     * Receives the local "com.android.NotificationServiceStopped" broadcast registered in onResume
     * and starts UserNotificationListenerService again.
     */
    private inner class UserNotificationListenerReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val serviceIntent = Intent(context, UserNotificationListenerService::class.java)
            this@HomeGenericActivity.startService(serviceIntent)
        }
    }

    /**
     * Registered through BroadcastUtils with id 16 in initViews and unregistered in onDestroy. It
     * saves today's date as FEEDBACK_DISPLAY_DATE in yyyy-MM-dd form, then asks for a rating.
     */
    private inner class FeedbackReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val currentDate = sdf.format(Date())

            PrefsUtil.putValueAsync(Selravo.getContext(), "FEEDBACK_DISPLAY_DATE", currentDate)
            this@HomeGenericActivity.sharedPreferenceHelper.putString(
                "KEY_PAGE_TO_PLAYSTORE",
                TrimPathTypeHelper.trackingName(82)
            )
            val activity = this@HomeGenericActivity
            // The handshake flag chooses the rating route: the Play in-app review flow, whose
            // result ReviewFlowListener handles, or the app's own RatingsFragment.
            if (HandshakeConfig.handshake.data.featureConfig.useInAppReview) {
                val reviewManager = ReviewManagerFactory.create(activity)
                reviewManager.requestReviewFlow()
                    .addOnCompleteListener(ReviewFlowListener(activity, reviewManager))
            } else {
                val transaction = activity.supportFragmentManager.beginTransaction()
                // RatingsFragment is added with no container or tag. Only this route clears
                // KEY_FEEDBACK_DIALOG.
                transaction.add(RatingsFragment.newInstance("rate_dialog_l1"), null)
                transaction.commit()
                PrefsUtil.putValueAsync(activity.sessionUtils.context, "KEY_FEEDBACK_DIALOG", false)
            }
        }
    }

    /**
     * Receives the local "custom-event-name" broadcast registered by startOtpRetriever. The
     * "message" extra reaches the shop page only when ShopifyFragment is the current page;
     * otherwise it is dropped. A broadcast without extras throws at the !!.
     */
    private inner class OtpReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val message = intent.extras!!.getString("message")
            when (val fragment = this@HomeGenericActivity.fragmentNavigator.getCurrentFragment()) {
                is ShopifyFragment -> {
                    // JSONObject.quote escapes the message and wraps it in double quotes, so it is
                    // passed to the page as one JavaScript string literal. For example, a"b
                    // becomes "a\"b", and a null message becomes "".
                    fragment.binding.webView.evaluateJavascript(
                        "window.__SELRAVO_SHOP__.onOtpReceived(${JSONObject.quote(message)})",
                        null
                    )
                }
            }
        }
    }

    /**
     * Answers the "pong_download" local broadcast. onResume sends "ping_download" and skips its
     * failed-download sweep when this flag is set.
     */
    private inner class PongDownloadReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            this@HomeGenericActivity.isRefreshNeeded = true
        }
    }

    /**
     * Lets shareTrail pass non-null text to sharePostLink: null becomes "".
     */
    fun valueOrEmpty(a: String?): String {
        return a ?: ""
    }

    /**
     * Registered through BroadcastUtils with id 17 in initViews. The "user_response" extra is a
     * JSON text that updateProfileAvatar parses.
     */
    private inner class UserResponseReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val userResponse = intent.getStringExtra("user_response")
            onTokenRefreshedFromResponse(userResponse)
        }
    }

    private fun onTokenRefreshedFromResponse(userResponse: String?) {
        updateProfileAvatar(userResponse)
    }

    /**
     * Registered in onResume for SEND_VIEW_COMPLETED. It acts only when both extras and an action
     * are present and a DownloadModel is under KEY_DOWNLOAD_INTENT_FROM_SERVICE. Any exception
     * thrown while handling is swallowed.
     */
    private inner class DownloadCompleteReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            try {
                if (intent == null) return
                val extras = intent.extras
                val action = intent.action
                if (extras == null || action == null) return
                val downloadIntentFromService =
                    extras.getParcelable<DownloadModel?>("KEY_DOWNLOAD_INTENT_FROM_SERVICE")
                if (downloadIntentFromService != null) {
                    when (action) {
                        "SEND_VIEW_COMPLETED" -> {
                            AnalyticsLogger.logEvent(
                                "DOWNLOAD",
                                "VIDEO_DOWNLOAD_SUCCESS"
                            )
                            showDownloadSnackbar(
                                this@HomeGenericActivity,
                                downloadIntentFromService
                            )
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The select*Tab methods pair the system-bar styling with the bottom-bar numbering used by
     * updateBottomBar: 1 home, 2 shop, 3 chat or games, 4 profile, 5 rewards.
     * fragmentNavigator.openTab counts the same tabs from 0.
     */
    fun selectHomeTab() {
        setBlackTheme()
        updateBottomBar(1)
    }

    fun selectShopTab() {
        applyLightSystemUi()
        updateBottomBar(2)
    }

    fun selectProfileTab() {
        applyLightSystemUi()
        updateBottomBar(4)
    }

    /**
     * Clears the stored login type before asking deepLinkManager to refresh the token for the
     * given account type.
     */
    override fun onTokenRefreshed(accountType: String) {
        DeviceInfo4.setLoginType("")
        deepLinkManager.refreshToken(accountType)
    }

    /**
     * Maps a 0-based tab position onto the 1-based bar type. For example, position 2 becomes
     * updateBottomBar(3).
     */
    fun onTabSelected(position: Int) {
        when (position) {
            0 -> selectHomeTab()
            1 -> selectShopTab()
            2 -> updateBottomBar(3)
            3 -> selectProfileTab()
            4 -> {
                applyLightSystemUi()
                updateBottomBar(5)
            }
        }
        // Only the shop tab resizes the window for the soft keyboard. The other tabs pan, and
        // every tab starts with the keyboard hidden.
        if (position == 1) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        } else {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
    }

    override fun onChannelsLoaded() {}

    /**
     * Starts a creation session and then picks one of three routes from the handshake config: the
     * creation SDK, the login-gated vlog screen, or an APP_ERROR analytics event for the text
     * type.
     */
    @RequiresApi
    fun openCreation(a: String?) {
        AppUtils2.startCreationSession()
        if (HandshakeConfig.isCreationSdkEnabled()) {
            logCreateClick("vlog_pro")
            try {
                // The capture activity is launched with request code 5. onActivityResult answers
                // request 5 with data by opening the user's own profile.
                if (HandshakeConfig.isAboveApi23()) {
                    this.getSharedPreferences("dynamic_download", Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean("veltatix_opened", true)
                        .apply()
                    // The loader and capture classes are found by name at run time. A missing
                    // class lands in the ClassNotFoundException branch, which only prints the
                    // stack trace and leaves the user on this screen.
                    val clazz = Class.forName("com.veltatix.sdkdemo.MSAppLoaderImpl")
                    val appLoader: AppLoader = clazz.newInstance() as AppLoader
                    appLoader.initMSApplication(Selravo.getInstance())
                    val clazz2 =
                        Class.forName("com.veltatix.sdkdemo.douvideo.capture.SelravoVideoCaptureActivity")
                    val intent = Intent(this, clazz2)
                    intent.putExtra("restartHomeActivity", false)
                    this.startActivityForResult(intent, 5)
                } else {
                    val intent = Intent(this, CameraStartActivity::class.java)
                    intent.putExtra("restartHomeActivity", true)
                    startActivity(intent)
                }
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            }
        } else if (HandshakeConfig.isVlogEnabled()) {
            logCreateClick("vlog")
            // The vlog screen opens only after the "create_blog" login flow completes. An empty or
            // null argument is passed on as "".
            googleAuthHelper.loginWithCallbacks("create_blog", { _ ->
                AppUtils2.openCreateActivity(
                    this,
                    if (StringChecks.isNonEmpty(a)) a else "",
                    "create_vlog_deeplink"
                )
            })
        } else {
            logCreateClick("text")
            val eventDataMap = Bundle()
            eventDataMap.putString(AnalyticsKey.error_type.name, "accessing_deprecated_blog")
            AnalyticsLogger3.launchEvent(AnalyticsEvent.APP_ERROR, eventDataMap, ClickTrigger.auto)
        }
    }

    /**
     * When the creation SDK is enabled but the "meishesdk" module is not installed, the camera
     * screen opens if the handshake asks for it; otherwise openCreation runs. For example, a
     * missing module with openCameraScreen false still calls openCreation(""). The creation source
     * is recorded on every path.
     */
    fun onCreateClicked(creationSource: Int) {
        if (!SplitInstallManagerFactory.create(applicationContext).installedModules
                .contains("meishesdk") && HandshakeConfig.isCreationSdkEnabled()
        ) {
            if (HandshakeConfig.handshake.data.featureConfig.openCameraScreen) {
                val i = Intent(this, CameraStartActivity::class.java)
                i.putExtra("source", "camera_icon_click")
                startActivity(i)
            } else {
                openCreation("")
            }
        } else {
            openCreation("")
        }
        AppUtils2.setCreationSource(IntentUtils.getSourceName(creationSource))
    }

    /**
     * A null bundle is replaced by an empty one so the IS_PYMF_DEEP_LINK marker always reaches the
     * watch container.
     */
    fun openPymfDeepLink(bundle: Bundle?) {
        val args = bundle ?: Bundle()
        args.putBoolean("IS_PYMF_DEEP_LINK", true)
        openFragment(watchContainerTag, args)
    }

    /**
     * Highlights home and opens the watch container. KEY_CATEGORY is added only for a valid
     * category. The DEEP_LINK behaviour value is added when the call comes from the home button.
     * OPEN_HOME_FROM_CREATE is reset to false on every call.
     */
    fun openHome(category: String?, isHomeButtonClick: Boolean) {
        selectHomeTab()
        val bundle = Bundle()
        if (StringUtils.isValid(category)) {
            bundle.putString("KEY_CATEGORY", category)
        }
        if (isHomeButtonClick) {
            bundle.putString("app behaviour", AutoLaunchTrailView.DEEP_LINK.value)
        }
        bundle.putBoolean("activeBottomNavigation", true)
        sharedPreferenceHelper.putBoolean("OPEN_HOME_FROM_CREATE", false)
        openFragment(watchContainerTag, bundle)
    }

    /**
     * Clears the navigator's stack first, so the own profile becomes the only page, then opens
     * profile tab index 3 with the signed-in user's id.
     */
    fun openOwnProfile() {
        fragmentNavigator.clearStack()
        currentTab = 4
        selectProfileTab()
        val bundle = Bundle()
        bundle.putString("USER_ID", DeviceInfo4.getUserId())
        fragmentNavigator.openTab("UserProfilesFragment", bundle, 3)
        selectProfileTab()
    }

    /**
     * Every named page goes onto the navigator's stack, and updateTabs runs after each add.
     */
    override fun openFragment(fragmentName: String, bundle: Bundle?) {
        fragmentNavigator.addFragment(fragmentName, bundle)
        fragmentNavigator.updateTabs()
    }

    /** The pages' SwitchFragmentCallback (the feed, search, ...): the named page goes on the navigator's stack. */
    override fun openFragment(fragmentHashCode: String, bundle: Bundle?, addToBackStack: Boolean) {
        openFragment(fragmentHashCode, bundle)
    }

    /** The campaign banner dialog of showBanner; HomeGenericActivity16/17 dismiss it. */
    lateinit var campaignDialog: Dialog

    /** Shows a banner of AppManager.fetchBanners (image and name); close runs HomeGenericActivity16, the image 17. */
    fun showBanner(context: Context, banner: Banner) {
        campaignDialog = Dialog(context, R.style.FullWidthDialogBox)
        campaignDialog.setContentView(R.layout.dialog_campaign_banner)
        val bannerImageView = campaignDialog.findViewById<ImageView>(R.id.bannerImageView)
        Glide.with(this).load(banner.campaignImage).into(bannerImageView)
        campaignDialog.findViewById<TextView>(R.id.bannerNameTextView).text = banner.campaignName
        campaignDialog.findViewById<View>(R.id.bannerCloseImageView).setOnClickListener(HomeGenericActivity16(this, banner))
        bannerImageView.setOnClickListener(HomeGenericActivity17(this, banner, context))
        campaignDialog.show()
    }

    /** The messenger is the chat channel list (the router's screen 1). */
    fun openMessenger() {
        deepLinkManager.deepLinkRouter.router.navigateToScreen(1, null, this, this)
    }

    /** The campaign page, with the keys CampaignFragment reads. */
    fun openCampaign(trail: String?, target: String?, trailId: String?) {
        openFragment("CampaignFragment", bundleOf("trailId" to trail, "targetPage" to target, "shareTrailId" to trailId))
    }

    /**
     * An invalid userId falls back to the signed-in user's id. A profile judged to be the current
     * user's opens in the profile tab; any other profile is pushed as a clone page over the stack,
     * with home highlighted.
     */
    fun openProfile(userId: String?, autoFollow: Boolean) {
        val bundle = Bundle()
        if (StringUtils.isValid(userId)) {
            bundle.putSerializable("USER_ID", userId)
        } else {
            bundle.putSerializable("USER_ID", DeviceInfo4.getUserId())
        }
        if (StringChecks.isNonEmpty(null)) {
            bundle.putSerializable("key", null)
        }
        bundle.putSerializable("IS_AUTO_FOLLOW", autoFollow)
        if (DeviceInfo4.isCurrentUser(userId)) {
            selectProfileTab()
            fragmentNavigator.openTab("UserProfilesFragment", bundle, 3)
        } else {
            selectHomeTab()
            openFragment("UserProfilesCloneFragment", bundle)
        }
    }

    /**
     * Paints the rewards state (bar type 5), logs the coin-icon click as a manual ITEM_CLICK, then
     * opens the rewards page as tab index 4.
     */
    fun openRewards() {
        applyLightSystemUi()
        updateBottomBar(5)
        val params = Bundle()
        params.putString(AnalyticsKey.item_name.name, "btn_coin_icon")
        params.putString(AnalyticsKey.current_page_name.name, "home")
        params.putString(AnalyticsKey.current_position.name, "navbar_bottom")
        eventLogger.launchEvent(AnalyticsEvent.ITEM_CLICK, params, ClickTrigger.manual)

        fragmentNavigator.openTab("RewardsWebViewFragment", null, 4)
    }

    /**
     * Makes sure the feed container exists, then shares. A valid userId is shared as a profile and
     * wins over trailId. A trail share is labelled Feed, TrailView or Postview depending on which
     * of those activity types this instance is.
     */
    fun openSharedContent(userId: String?, trailId: String?) {
        ensureWatchContainer()
        if (StringUtils.isValid(userId)) {
            AppManager(this).onShareClicked(userId!!, "", this, "Feed")
        } else if (StringUtils.isValid(trailId)) {
            val self: Any = this
            when (self) {
                is GenericActivity -> {
                    AppManager(this).onShareClicked("", trailId!!, this, "Feed")
                }

                is WatchActivity -> {
                    AppManager(this).onShareClicked("", trailId!!, this, "TrailView")
                }

                else -> {
                    AppManager(this).onShareClicked("", trailId!!, this, "Postview")
                }
            }
        }
    }

    /**
     * Does nothing for an empty trailId. Otherwise it fills the watch container's arguments for a
     * single trail opened from a link: category 7, source 2, first feed adapter, no auto-finish
     * (limit -1) and no opening animation. The notification config id is added only when one is
     * set.
     */
    fun openTrailDeepLink(trailId: String?, isAutoFollow: Boolean) {
        if (StringChecks.isNonEmpty(trailId)) {
            val bundle = Bundle()
            bundle.putString("trail_id", trailId)
            if (!TextUtils.isEmpty(Selravo.notificationConfigId)) {
                bundle.putString("notification_config_id", Selravo.notificationConfigId)
            }
            bundle.putInt("category id", "7".toInt())
            bundle.putInt("source", 2)
            bundle.putInt("current_l1_feed_adapter", 0)
            bundle.putBoolean("activeBottomNavigation", true)
            bundle.putBoolean("IS_DEEP_LINK_TRAIL", true)
            bundle.putBoolean("animateView", false)
            bundle.putBoolean("IS_AUTO_FOLLOW", isAutoFollow)
            bundle.putBoolean("AUTO_FINISH_AFTER_TRAILS_END", false)
            bundle.putInt("AUTO_FINISH_TRAIL_LIMIT", -1)
            bundle.putString("app behaviour", AutoLaunchTrailView.DEEP_LINK.value)
            bundle.putBoolean("isFromWatchContainer", true)
            openFragment(watchContainerTag, bundle)
        }
    }

    /**
     * Makes sure the feed container exists and ignores invalid URLs. The page load is logged
     * before Navigator.startActivityIfOnline opens BrowserActivity with the header and caching
     * options.
     */
    fun openBrowser(url: String?, showHeader: Boolean, cachingEnabled: Boolean) {
        ensureWatchContainer()
        if (StringUtils.isValid(url)) {
            if (LaunchFlags.reopenAfterBrowser) {
                reopenOnResume = true
            }
            val bundle = Bundle()
            bundle.putString("DEEP_LINKING_TARGET", url)
            bundle.putBoolean("SHOW_HEADER", showHeader)
            bundle.putBoolean("CACHING_ENABLED", cachingEnabled)
            AnalyticsLogger.logEvent(
                "WEBVIEW_PAGE_LOAD",
                url
            )
            Navigator.startActivityIfOnline(this, BrowserActivity::class.java, bundle)
        }
    }

    /**
     * The !! throws if the handleIntent(Intent) override has not yet created the dialog.
     */
    override fun showLoading() {
        loadingDialog!!.show()
    }

    override fun onMilestoneClicked(previousPage: String, clickSrcNotiId: String) {}

    override fun openLogin(clickSrc: String) {
        openLoginSheet(null)
    }

    override fun dismiss() {
        dismissDialog()
    }

    override fun onCartUpdated() {}

    override fun onSignInStateChanged(isSignIn: Boolean) {}

    override fun onInviteClicked() {
        googleAuthHelper.loginWithCallbacks("invite", InviteLoginCallback(this))
    }

    /**
     * A null user skips TrailApi.handleLoginResponse, so the shop page is told the login finished
     * without a "logged in" toast.
     */
    override fun onLoginComplete(user: UserProfileResponse?) {
        var showLoggedInToast = false
        if (user != null) {
            showLoggedInToast = TrailApi.handleLoginResponse(
                user,
                this,
                userRepository
            )
        }
        val fragment = fragmentNavigator.getCurrentFragment()
        if (fragment is ShopifyFragment) {
            fragment.postToWebView(showLoggedInToast, true)
        }
    }

    /**
     * Starts the SMS Retriever client and registers otpReceiver once. The flag survives until
     * onDestroy unregisters the receiver.
     */
    override fun startOtpRetriever() {
        SmsRetriever.getClient(this).startSmsRetriever()
        if (!this.isOtpReceiverRegistered) {
            LocalBroadcastManager.getInstance(this).registerReceiver(this.otpReceiver, IntentFilter("custom-event-name"))
            this.isOtpReceiverRegistered = true
        }
    }

    override fun onLoginSheetClosed() {}

    override fun hideLoading() {
        dismissDialog()
    }

    /** The profile tab's result listener (UserProfilesFragment keeps its host as one and sends it nothing), as SearchActivity. */
    override fun onFragmentResult(requestKey: String, result: Bundle) {}

    /** The shop tab's page finished or failed (ShopifyFragment's host callback): its loader goes, as in ShopifyContainerActivity. */
    override fun onPrimaryAction() {
        hideLoading()
    }

    /** The shop tab started loading its page: the loader shows. */
    override fun onSecondaryAction() {
        showLoading()
    }

    override fun onVerifyRequested(str: String) {
        googleAuthHelper.loginWithCallbacks("verify", VerifyLoginCallback(this, str))
    }

    override fun onUserBlocked(userId: String) {}

    override fun onSessionExpired() {
        logout()
    }

    /**
     * Replies are routed by request id: 3 is login, 50 is a deep-link lookup, 63 is a WhatsApp
     * profile and 67 is the notification count. returnType 0 means failure and 1 success. A result
     * that SessionHelper calls empty only dismisses the dialog and returns.
     */
    override fun onResult(id: Int, returnType: Int, message: Int, o: Any?) {
        if (SessionHelper.isEmptyResult(o)) {
            dismissDialog()
            return
        }
        val loginSource = sharedPreferenceHelper.getString("LOGIN_SOURCE", "")
        // returnType: 0 = failure, 1 = success
        when (id) {
            // A successful login applies the profile for the stored LOGIN_SOURCE, restarts the
            // home activity and finishes GenericActivity. It then restores the first stored vlog
            // draft into DraftState, with geoChats taken from the first draft row.
            3 -> {
                when (returnType) {
                    0 -> {
                        dismissDialog()
                        LoginResultHandler.onFailure(loginSource)
                    }

                    1 -> {
                        dismissDialog()
                        if (o is UserProfileResponse) {
                            LoginResultHandler.onSuccess(loginSource, o)
                            Navigator.startHomeActivity(Selravo.getContext(), null)
                            ActivityStack.getInstance().finishActivity(
                                GenericActivity::class.java
                            )
                            val mListOfDraft: List<VlogDraft>? =
                                VlogDraftDb.getInstance(applicationContext).vlogDraftDao.getAllDrafts()
                            if (mListOfDraft != null && mListOfDraft.size > 0) {
                                val draftState = DraftState
                                if (!mListOfDraft.isEmpty()) {
                                    val blogFiles = VlogDraftDb.getInstance(Selravo.appContext)
                                        .vlogDraftDao
                                        .getAllDrafts()
                                    if (!blogFiles.isEmpty()) {
                                        val draft = mListOfDraft[0]
                                        SessionHelper.restoreDraft(draftState, draft)
                                        DraftState.geoChats = blogFiles[0].mLanraVoList
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Ids 50 and 63 share this branch: only 50 routes a DeepLink, and only 63 runs the
            // login-result handling below.
            50, 63 -> {
                if (id == 50) {
                    when (returnType) {
                        0 -> {
                            AnalyticsLogger3.logErrorToast(
                                "HomeGenericActivity", "returnType: $returnType", null, null, null,
                                "returnType equals to HttpCallback.RETURN_TYPE_FAILURE"
                            )
                            val errorMessage = getString(R.string.something_went_wrong)
                            if (!errorMessage.isBlank()) {
                                ToastHelper.show(errorMessage, 0, Handler(Looper.getMainLooper()))
                            }
                        }

                        1 -> {
                            // A DeepLink result is routed to its screen type and target id. Any
                            // other non-null type is logged and shown as a generic error toast.
                            if (o is DeepLink) {
                                deepLinkManager.navigateToScreen(o.getScreenType(), o.getTargetId(), null, o, this)
                            } else {
                                AnalyticsLogger3.logErrorToast(
                                    "HomeGenericActivity", o!!.javaClass.simpleName, null, null, null,
                                    "result object is not instance of DeepLink"
                                )
                                val errorMessage = getString(R.string.something_went_wrong)
                                if (!errorMessage.isBlank()) {
                                    ToastHelper.show(errorMessage, 0, Handler(Looper.getMainLooper()))
                                }
                            }
                        }
                    }
                }
                // Only request 63 runs the WhatsApp result handling below
                if (id == 63) when (returnType) {
                    0 -> {
                        dismissDialog()
                        DeviceInfo4.setLoginType("")
                        ToastUtils.show(ToastUtils.getString(R.string.login_failed))
                    }

                    1 -> {
                        dismissDialog()
                        DeviceInfo4.setLoginType("")
                        if (o is WhatsAppProfile) {
                            val whatsAppProfile = o
                            if (whatsAppProfile.isError()) {
                                ToastUtils.show(whatsAppProfile.getErrorMsg())
                                AnalyticsLogger.logWhatsappApiCall("FAILURE")
                            } else {
                                loadingDialog!!.show()
                                // The phone number fills both the first and the second argument.
                                // The link keeps only the text after its last "wa/", because the
                                // greedy regex consumes everything up to it. For example,
                                // "a/wa/b/wa/c" becomes "c". A null deepLinkInfo throws at the !!.
                                clientPostManager.loginWithWhatsApp(
                                    whatsAppProfile.getUser().getPhoneNo(),
                                    whatsAppProfile.getUser().getPhoneNo(),
                                    this@HomeGenericActivity,
                                    "whatsapp",
                                    whatsAppProfile.getUser().getDisplayName(),
                                    "",
                                    deepLinkInfo!!.replace(".*wa/".toRegex(), ""),
                                    false,
                                    null,
                                    null,
                                    false,
                                    userRepository
                                )
                                AnalyticsLogger.logWhatsappApiCall("SUCCESS")
                            }
                        }
                    }
                }
            }

            // On success only positive counts are added. On failure the dot is still refreshed
            // from the current total. Any other returnType returns without touching the dot. For
            // example, after onResume resets the total to 0, a reply of 3 shows the dot and a
            // reply of 0 hides it.
            67 -> {
                if (returnType == 1) {
                    if (o is NotificationCountResponse) {
                        if (o.count > 0) {
                            notificationCount += o.count
                        }
                    }
                } else if (returnType != 0) {
                    return
                }
                binding.notificationDot.visibility =
                    if (notificationCount > 0) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * A page that implements BackPressHandler handles back itself while canGoBack() is true;
     * otherwise the navigator pops it. The rewards web page is popped only when goBackInWebView()
     * returns true. Any other page is popped directly.
     */
    fun handleBack() {
        if (fragmentNavigator.getCurrentFragment() is BackPressHandler) {
            val selravoCashProfileFragment = fragmentNavigator.getCurrentFragment() as BackPressHandler
            if (!selravoCashProfileFragment.canGoBack()) {
                fragmentNavigator.navigateBack()
            } else {
                selravoCashProfileFragment.handleBackPress()
            }
        } else if (fragmentNavigator.getCurrentFragment() is RewardsWebViewFragment) {
            val rewardsWebViewFragment = fragmentNavigator.getCurrentFragment() as RewardsWebViewFragment
            if (rewardsWebViewFragment.goBackInWebView()) {
                fragmentNavigator.navigateBack()
            }
        } else {
            fragmentNavigator.navigateBack()
        }
    }

    /**
     * With home selected the bar is dark, so chat and, in the black theme, shop are tinted white.
     * Otherwise those icons and home are grey. Outside the black theme the shop filter is cleared
     * so its remote image keeps its own colours. The selected home icon's yellow is set by
     * updateBottomBar.
     */
    fun tintBottomBar(isHomeSelected: Boolean) {
        if (isHomeSelected) {
            if (isBlackTheme) {
                binding.shopImageView.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN)
            } else {
                binding.shopImageView.setColorFilter(null)
            }
            binding.chatImageView.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN)
        } else {
            if (isBlackTheme) {
                binding.shopImageView.setColorFilter(
                    ContextCompat.getColor(this, R.color.bottom_nav_unselected_grey),
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                binding.shopImageView.setColorFilter(null)
            }
            binding.homeImageView.setColorFilter(
                ContextCompat.getColor(this, R.color.bottom_nav_unselected_grey),
                PorterDuff.Mode.SRC_IN
            )
            binding.chatImageView.setColorFilter(
                ContextCompat.getColor(this, R.color.bottom_nav_unselected_grey),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Each bottom-bar tap repaints the bar, logs a manual ITEM_CLICK and opens the matching
     * navigator tab. The creation button is the exception: it opens rewards.
     */
    @RequiresApi
    override fun onClick(v: View) {
        val eventDataMap: Bundle?
        when (v.id) {
            R.id.homeLayout -> {
                selectHomeTab()
                fragmentNavigator.openTab(watchContainerTag, null, 0)
                eventDataMap = Bundle()
                eventDataMap.putString(AnalyticsKey.item_type.name, "button")
                eventDataMap.putString(AnalyticsKey.item_name.name, "btn_selravo")
                eventDataMap.putString(AnalyticsKey.item_location.name, "navbar_bottom")
                eventDataMap.putString(AnalyticsKey.click_action.name, "selravo_icon")
                // The page name is read after openTab, so it reflects the navigator's state with
                // the home tab already opened.
                if (fragmentNavigator.getCurrentFragment() != null && watchContainerTag == fragmentNavigator.getCurrentFragment()!!.tag) {
                    eventDataMap.putString(
                        AnalyticsKey.current_page_name.name,
                        "trail_view"
                    )
                } else {
                    eventDataMap.putString(AnalyticsKey.current_page_name.name, "home")
                }
                eventLogger.launchEvent(AnalyticsEvent.ITEM_CLICK, eventDataMap, ClickTrigger.manual)
            }

            R.id.discoverLayout -> {
                selectShopTab()
                // Without a shop config the tap only repaints the bar. Tapping shop while the shop
                // page is current reloads the page instead of opening it again.
                if (HandshakeConfig.handshake.data.shopConfig != null) {
                    if (fragmentNavigator.getCurrentFragment() is ShopifyFragment) {
                        val fragment2 = fragmentNavigator.getCurrentFragment() as ShopifyFragment
                        fragment2.reloadPage()
                    } else {
                        eventDataMap = Bundle()
                        eventDataMap.putString("item_type", "button")
                        eventDataMap.putString("item_name", "btn_shop")
                        eventDataMap.putString("item_location", "navbar_bottom")
                        eventDataMap.putString("click_action", "shop")
                        eventLogger.launchEvent(AnalyticsEvent.ITEM_CLICK, eventDataMap, ClickTrigger.manual)

                        fragmentNavigator.openTab("ShopifyFragment", null, 1)
                    }
                }
            }

            // Both the creation layout and its image open the rewards tab, not the creation flow.
            R.id.creationLayout, R.id.createImageView -> {
                openRewards()
            }

            R.id.chatLayout -> {
                updateBottomBar(3)
                // The previous page is named from the current page's tag before the chat tab
                // opens, and it goes both to the chat analytics and to ChannelsFragment's
                // arguments.
                val previousPage = when {
                    fragmentNavigator.getCurrentFragment() == null -> ""
                    watchContainerTag == fragmentNavigator.getCurrentFragment()!!.tag -> "home"
                    "UserProfilesFragment" == fragmentNavigator.getCurrentFragment()!!.tag -> "user_profile"
                    "ShopifyFragment" == fragmentNavigator.getCurrentFragment()!!.tag -> "shop"
                    else -> ""
                }
                chatAnalytics.trackPageAction(GroupEventTracker.GroupAction.btn_chat, previousPage)
                val bundle = Bundle()
                bundle.putString(AnalyticsKey.previous_page_name.name, previousPage)
                fragmentNavigator.openTab("ChannelsFragment", bundle, 2)
            }

            R.id.profileLayout -> {
                eventDataMap = Bundle()
                eventDataMap.putString("item_type", "button")
                eventDataMap.putString("item_name", "btn_user_profile")
                eventDataMap.putString("item_location", "navbar_bottom")
                eventDataMap.putString("click_action", "user_profile")
                if (fragmentNavigator.getCurrentFragment() != null && watchContainerTag == fragmentNavigator.getCurrentFragment()!!.tag) {
                    eventDataMap.putString("current_page_name", "trail_view")
                } else {
                    eventDataMap.putString("current_page_name", "home")
                }
                eventLogger.launchEvent(AnalyticsEvent.ITEM_CLICK, eventDataMap, ClickTrigger.manual)

                // Guests get the login flow instead of the profile. A second tap within 300 ms is
                // ignored, so one double tap starts one login.
                if (DeviceInfo4.getLoginType() == "guest") {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - lastClickTime > 300) {
                        lastClickTime = currentTimeMillis
                        googleAuthHelper.loginWithCallbacks("profile", ProfileLoginCallback(this))
                    }
                } else {
                    currentTab = 4
                    selectProfileTab()
                    val bundle = Bundle()
                    bundle.putString("USER_ID", DeviceInfo4.getUserId())
                    fragmentNavigator.openTab("UserProfilesFragment", bundle, 3)
                }
            }
        }
    }

    /**
     * Despite its name, applyColorFilter decides whether a remote image is loaded. Only when it is
     * true and the URL is non-empty does Glide fetch the image at 60x80, with defaultImage as the
     * placeholder and error image. The activity must still be alive for that load. Every other
     * case draws the local drawable chosen by setDefaultTabIcon.
     */
    fun loadTabIcon(
        imageView: ImageView,
        imageUrl: String?,
        isSelected: Boolean,
        tabType: Int,
        defaultImage: Int,
        applyColorFilter: Boolean
    ) {
        if (applyColorFilter) {
            if (imageUrl != null && imageUrl.length > 0) {
                if (!this.isDestroyed && !this.isFinishing) {
                    Glide.with(this)
                        .load(imageUrl)
                        .placeholder(defaultImage)
                        .error(defaultImage)
                        .apply(
                            RequestOptions()
                                .centerCrop()
                                .override(60, 80)
                                .skipMemoryCache(false)
                                .priority(Priority.HIGH)
                        )
                        .into(imageView)
                }
            } else {
                this.setDefaultTabIcon(
                    imageView,
                    isSelected,
                    tabType
                )
            }
        } else {
            this.setDefaultTabIcon(
                imageView,
                isSelected,
                tabType
            )
        }
    }

    /**
     * Opens the rewards home URL from the settings in RewardsWebViewActivity, marked as the
     * milestone page and carrying the previous page and click source.
     */
    override fun openRewardsMilestone(previousPage: String?, clickSrcNotiId: String?) {
        val url: String = HandshakeConfig.settings.rewardsHomeUrl
        val intent = Intent(
            this,
            RewardsWebViewActivity::class.java
        )
        intent.putExtra("url", url)
        intent.putExtra("previous_page", previousPage)
        intent.putExtra("click_src", clickSrcNotiId)
        intent.putExtra("is_milestone_page", true)
        startActivity(intent)
    }

    /**
     * Repaints the whole bar for one tab type (1 to 5). Each call first resets the bar to white,
     * hides the profile indicator and greys the icons; then the chosen tab's branch adjusts
     * colours and picks icons. For example, tab 2 in the black theme tints shop red and, since
     * applyColorFilter is false, draws ic_shop_bottom_selected.
     */
    fun updateBottomBar(currentTabType: Int) {
        var homeImage = HandshakeConfig.handshake.data.bottomBar.home.iconUrlDefault
        var discImage = HandshakeConfig.handshake.data.bottomBar.discoverShop.iconUrlDefault
        var profileImage = HandshakeConfig.handshake.data.bottomBar.user.iconUrlDefault
        var rewardImage = HandshakeConfig.handshake.data.bottomBar.selravoTvPage.iconUrlDefault

        binding.profileIndicator.visibility = View.GONE

        binding.bottomBar.setBackgroundColor(
            resources.getColor(
                R.color.white
            )
        )

        // The black theme is on when the shop default icon is either of two fixed URLs, or when no
        // shop default icon is configured at all.
        if (discImage != null && discImage.length > 0) {
            isBlackTheme =
                discImage == "https://cdn.example/w=150,h=150,fit=scale-down/format=png/user-images/images/orig/7zEDEVF0CUq7pZuMLziSDN8aKyvRlFMs.png" || discImage == "https://cdn.example/w=150,h=150,fit=scale-down/format=png/user-images/images/orig/bA7ZHzVc7Vvo4oPeWxGlOnNsTPEYxaFO.png"
        } else {
            isBlackTheme = true
        }

        tintBottomBar(false)

        var homeImageId = R.drawable.ic_home_bottom
        var shopImageId = R.drawable.ic_shop_bottom
        var chatImageId = R.drawable.ic_games_2
        var rewardsDeafultImage = R.drawable.ic_trelltv_page_bottom

        when (currentTabType) {
            1 -> {
                homeImage = HandshakeConfig.handshake.data.bottomBar.home.iconUrlSelected
                binding.homeImageView.setColorFilter(
                    ContextCompat.getColor(
                        this, R.color.home_selected_yellow
                    ), PorterDuff.Mode.SRC_IN
                )
                binding.bottomBar.setBackgroundColor(
                    resources.getColor(
                        R.color.black
                    )
                )
                tintBottomBar(true)
                homeImageId = R.drawable.ic_home_bottom_selected
            }

            2 -> {
                discImage =
                    HandshakeConfig.handshake.data.bottomBar.discoverShop
                        .iconUrlSelected
                tintBottomBar(false)
                if (isBlackTheme) {
                    binding.shopImageView.setColorFilter(
                        ContextCompat.getColor(
                            this, R.color.shop_selected_red
                        ), PorterDuff.Mode.SRC_IN
                    )
                }
                shopImageId = R.drawable.ic_shop_bottom_selected
            }

            3 -> {
                // isChatTab picks chat icons when chat is on and games are off; otherwise the
                // games icons are used.
                chatImageId = if (isChatTab()) {
                    R.drawable.ic_chat_selected
                } else {
                    R.drawable.ic_games_selected
                }
                // Outside the black theme, tabs 3, 4 and 5 switch the shop icon to its second
                // default URL.
                if (!isBlackTheme) {
                    discImage = HandshakeConfig.handshake.data.bottomBar
                        .discoverShop.iconUrlDefault2
                }
            }

            4 -> {
                profileImage = HandshakeConfig.handshake.data.bottomBar.user.iconUrlSelected
                if (!isBlackTheme) {
                    discImage = HandshakeConfig.handshake.data.bottomBar
                        .discoverShop.iconUrlDefault2
                }
                binding.profileIndicator.visibility = View.VISIBLE
            }

            5 -> {
                rewardImage = HandshakeConfig.handshake.data.bottomBar.selravoTvPage.iconUrlDefault2
                tintBottomBar(false)
                discImage = if (!isBlackTheme) HandshakeConfig.handshake.data.bottomBar
                    .discoverShop.iconUrlDefault2 else discImage
                rewardsDeafultImage = R.drawable.ic_selravo_cash
            }
        }

        loadTabIcon(
            binding.homeImageView,
            homeImage,
            1 == currentTabType,
            1,
            homeImageId,
            false
        )
        loadTabIcon(
            binding.shopImageView,
            discImage,
            2 == currentTabType,
            2,
            shopImageId,
            !isBlackTheme
        )
        // The chat tab never gets a remote image; its icon always comes from setDefaultTabIcon.
        loadTabIcon(
            binding.chatImageView,
            null,
            3 == currentTabType,
            3,
            chatImageId,
            false
        )
        // The profile icon is redrawn here only for a user who is not logged in. A logged-in
        // user's avatar is drawn by updateProfileAvatar through AppUtils2.loadAvatar.
        if (!DeviceInfo4.isLoggedIn()) {
            loadTabIcon(
                binding.profileImageView,
                profileImage,
                4 == currentTabType,
                4,
                R.drawable.ic_profile_bottom,
                false
            )
        }
        // With applyColorFilter false, the rewards icon comes from setDefaultTabIcon:
        // selravo_cash_selected when tab 5 is current, selravo_cash_bottom otherwise.
        loadTabIcon(
            binding.createImageView,
            rewardImage,
            5 == currentTabType, 5, rewardsDeafultImage, false
        )
    }

    /**
     * Posting onto the web view's queue runs ShopWebViewTask on the UI thread after the view's
     * pending work. The update is skipped when shop is not the current page.
     */
    override fun postShopUpdate() {
        val fragment = fragmentNavigator.getCurrentFragment()
        if (fragment is ShopifyFragment) {
            fragment.binding.webView.post(ShopWebViewTask(fragment, 1))
        }
    }

    /**
     * Type 4 keeps the default profile drawable, and any type outside 2 to 5, such as 1, gets the
     * home drawables.
     */
    fun setDefaultTabIcon(imageView: ImageView, isSelected: Boolean, tabType: Int) {
        var iconRes = R.drawable.ic_profile_bottom
        when (tabType) {
            2 -> iconRes = if (isSelected) R.drawable.ic_shop_bottom_selected else R.drawable.ic_shop_bottom
            3 -> iconRes = if (isChatTab()) {
                if (isSelected) R.drawable.ic_chat_selected else R.drawable.ic_chat_icon
            } else {
                if (isSelected) R.drawable.ic_games_selected else R.drawable.ic_games_2
            }

            4 -> {}
            5 -> iconRes = if (isSelected) R.drawable.selravo_cash_selected else R.drawable.selravo_cash_bottom
            else -> iconRes = if (isSelected) R.drawable.ic_home_bottom_selected else R.drawable.ic_home_bottom
        }
        imageView.setImageResource(iconRes)
    }

    /**
     * Each resume checks for updates once per helper, refreshes the rewards icon, hides a cached
     * shop web view, registers the receivers that onPause removes, and checks for a download
     * service. It then handles the pending language and browser flags and requests a fresh
     * notification count.
     */
    public override fun onResume() {
        super.onResume()
        val updateHelper = this.appUpdateHelper
        // isResumeChecked limits the resume-time update query to one per appUpdateHelper instance.
        if (!updateHelper.isResumeChecked) {
            updateHelper.appUpdateManager.appUpdateInfo.addOnSuccessListener(UpdateResumeListener(updateHelper))
            updateHelper.isResumeChecked = true
        }
        rewardsIconVm!!.fetchRewards()
        if (this.webView != null && (this.webView as WebView).visibility != View.GONE && this.sharedPreferenceHelper.getBoolean(
                "is_shop_cached",
                false
            )
        ) {
            hideShopWebView(true)
        }
        AppUtils2.syncMatrixSession()
        AppResumeTracker.onResume(this)
        // These four registrations pair with the four unregistrations in onPause.
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so the two lists must stay matched.
        LocalBroadcastManager.getInstance(this).registerReceiver(this.pongReceiver, IntentFilter("pong_download"))
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                this.notificationListenerReceiver,
                IntentFilter("com.android.NotificationServiceStopped")
            )
        val intentFilter = IntentFilter()
        intentFilter.addAction("SEND_VIEW_COMPLETED")
        ContextCompat.registerReceiver(this, downloadReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        val intent2 = IntentFilter()
        intent2.addAction("action_destroy_upload_fragment_from_adapter")
        ContextCompat.registerReceiver(this, uploadFragmentReceiver, intent2, ContextCompat.RECEIVER_NOT_EXPORTED)
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("ping_download"))
        if (!this.isRefreshNeeded) {
            // No download service answered: mark unfinished downloads as failed
            val db = this.downloadDb!!
            val writableDatabase = db.writableDatabase
            db.database = writableDatabase
            if (writableDatabase != null && writableDatabase.isOpen) {
                var cursor: Cursor? = null
                try {
                    // Rows are read in id order. Each row is parsed in its own try, so one bad row
                    // does not stop the loop. For example, a status of "DOWNLOADING" becomes
                    // FAILED, while "success" in any case and an empty status are left as they
                    // are.
                    cursor = db.database!!.rawQuery("SELECT * FROM downloads order by id asc", null)
                    if (cursor.moveToFirst()) {
                        do {
                            try {
                                val downloadModel = GsonUtils.fromJson(
                                    cursor.getString(cursor.getColumnIndex("downloadJson")),
                                    DownloadModel::class.java
                                )!!
                                if (StringChecks.isNonEmpty(downloadModel.getDownloadStatus()) && !downloadModel.getDownloadStatus()
                                        .equals("SUCCESS", ignoreCase = true)
                                ) {
                                    downloadModel.setDownloadStatus("FAILED")
                                    val str = GsonUtils.toJson(downloadModel)
                                    val data = ContentValues()
                                    data.put("downloadJson", str)
                                    // The row is matched on downloadId against the model's trail
                                    // id.
                                    db.database!!.update(
                                        "downloads",
                                        data,
                                        "downloadId=?",
                                        arrayOf("${downloadModel.getTrailId()}")
                                    )
                                }
                            } catch (e: Exception) {
                            }
                        } while (cursor.moveToNext())
                    }
                } catch (e: Exception) {
                } finally {
                    // Both the cursor and the database opened above are closed on every path,
                    // including after a query failure.
                    cursor?.close()
                    db.database?.close()
                }
            }
            // With no download service answering, notification 6000 is cancelled along with the
            // sweep.
            val mNotifyMgr = this.getSystemService("notification") as NotificationManager?
            mNotifyMgr?.cancel(6000)
        }

        if (DeviceInfo4.getLoginType().equals("googleplus", ignoreCase = true)) {
            GoogleSignIn.getClient(
                this,
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
                    .requestEmail()
                    .build()
            )
        }
        if (this.isLanguageFlow) {
            openFragment(watchContainerTag, null)
            isLanguageFlow = false
        }
        // Both flags are cleared before the restart, so the restarted activity does not restart
        // again.
        if (reopenOnResume) {
            reopenOnResume = false
            LaunchFlags.reopenAfterBrowser = false
            Navigator.startHomeActivity(this, null)
            finish()
        }
        // The count is rebuilt from zero on each resume, and the request-67 branch of onResult
        // adds to it, so totals from earlier resumes are not added twice.
        notificationCount = 0
        ApiClient.getClient("https://app.example/").create(ApiInterface::class.java)
            .getNotificationCount(DeviceInfo4.getUserId()).enqueue(
                NotificationCountCallback(this)
            )
    }

    /**
     * Unregisters exactly the receivers that onResume registered.
     */
    override fun onPause() {
        super.onPause()
        AppUtils2.syncMatrixSession()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pongReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationListenerReceiver)
        unregisterReceiver(downloadReceiver)
        unregisterReceiver(uploadFragmentReceiver)
        // A pending shop prefetch is dropped, not postponed. It is only posted again from
        // initViews.
        prefetchHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * The saved locale is applied to the base context before super.onStart. The deep-link receiver
     * registered here with BroadcastUtils id 15 is unregistered in onDestroy.
     */
    public override fun onStart() {
        BaseContextInitializer.applyLocale(baseContext)
        super.onStart()
        BroadcastUtils.registerReceiver(15, this.deepLinkManager.deepLinkReceiver)
        if (CommonUtils.lastBackgroundTime > 0L) {
            CommonUtils.lastBackgroundTime = 0L
        }
    }

    /**
     * Clears the shared player reference and the BroadcastUtils receivers, logs the day-zero
     * follow event, cancels the back toast and unregisters the OTP receiver.
     */
    override fun onDestroy() {
        super.onDestroy()
        PlayerCache.current = null
        BroadcastUtils.unregisterReceiver(this.deepLinkManager.deepLinkReceiver)
        BroadcastUtils.unregisterReceiver(feedbackReceiver)
        BroadcastUtils.unregisterReceiver(userResponseReceiver)

        // referralTracker is created in initViews, so these events fire only if that ran.
        // A followedCount of 0 or 1 has its own event; any other value, including counts above 2,
        // logs the two-creators event.
        if (referralTracker != null) {
            when (FollowTracker.followedCount) {
                0 -> {
                    Selravo.getAnalyticsHelper().logEvent("D0_NotFollowedUsers")
                }

                1 -> {
                    Selravo.getAnalyticsHelper().logEvent("D0_Followed1Creator")
                }

                else -> {
                    Selravo.getAnalyticsHelper().logEvent("D0_Followed2Creators")
                }
            }
        }
        // LocalBroadcastManager.unregisterReceiver does nothing for a receiver it doesn't hold, so
        // the OTP receiver can be unregistered here even if startOtpRetriever never ran.
        backToast?.cancel()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(otpReceiver)
        isOtpReceiverRegistered = false
        // Disposes the creation-SDK prefetch subscription added in initViews.
        disposables.dispose()
    }

    /**
     * Only back presses that did not come through onKeyDown reach handleBack here. On the rewards
     * web page, both handleBack and the flag reset wait for goBackInWebView() to return true.
     */
    override fun onBackPressed() {
        val fragment = fragmentNavigator.getCurrentFragment()
        if (fragment is RewardsWebViewFragment) {
            if (fragment.goBackInWebView()) {
                if (!backPressedFlag) {
                    handleBack()
                }
                backPressedFlag = false
            }
        } else {
            if (!backPressedFlag) {
                handleBack()
            }
            backPressedFlag = false
        }
    }

    /**
     * The flag is set for every key, and the back key steps back here right away. While the watch
     * container is showing, every key is reported with the current watch item and the player
     * position, which is 0 when no player exists.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        backPressedFlag = true
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack()
        }
        val fragment = fragmentNavigator.getCurrentFragment()
        if (fragment is WatchContainerFragment) {
            val watchContainerFragment = fragment
            val magicStickWatchFragment: WatchFragment? =
                watchContainerFragment.watchFragment
            val watchModel: WatchableModel? = magicStickWatchFragment?.currentItem
            val watchFragment: WatchFragment? =
                watchContainerFragment.watchFragment
            var position = 0L
            if (watchFragment != null && watchFragment.playerHelperOrNull != null) {
                val player: Player? = watchFragment.playerHelper.player
                if (player != null) {
                    position = player.currentPosition
                }
            }
            KeyEventTracker.onKeyDown(keyCode, watchModel, position)
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * setIntent must come before handleIntent, which reads getIntent(). A "notificationShare"
     * launch cancels notification 5000 and shares the trail, as initViews does at first start.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent()
        val extras = this.getIntent().extras
        if (extras != null && extras.getString("source") != null && extras.getString(
                "source"
            ) == "notificationShare"
        ) {
            NotificationManagerCompat.from(this).cancel(5000)
            shareTrail(extras.getString("trail_id"))
        }
    }

    /**
     * Asks the API for link-only share details of a trail for the current user. On HTTP 200 the
     * default caption and link are shared, with the link given as both link arguments; a 200
     * without a body throws at the !!. Any other code, and any request failure, is logged and
     * shown as a long toast.
     */
    fun shareTrail(trailIdFromLink: String?) {
        val queryMap: java.util.HashMap<String, String?> = java.util.HashMap()
        queryMap["userId"] = DeviceInfo4.getUserId()
        queryMap["trailId"] = trailIdFromLink
        queryMap["linkOnly"] = "true"
        val apiInterface =
            ApiClient.getClient("https://app.example/").create(
                ApiInterface::class.java
            )
        apiInterface.trailShare(queryMap)
            .enqueue(object : Callback<TrailShareDetails?> {
                public override fun onResponse(
                    call: Call<TrailShareDetails?>,
                    response: Response<TrailShareDetails?>
                ) {
                    val rawResponse = response.raw()
                    if (rawResponse.code == 200) {
                        val shareItemModel = response.body()!!.getData().getTrail().getShareInfo()
                            .getDefaultInfo()
                        sharePostLink(
                            Selravo.getContext(),
                            valueOrEmpty(shareItemModel.getCaption()),
                            valueOrEmpty(shareItemModel.getLink()),
                            valueOrEmpty(shareItemModel.getLink()),
                            DeviceInfo4.getUserId(),
                            AccountUtils.getUserName(),
                            ""
                        )
                    } else {
                        AnalyticsLogger3.logErrorToast(
                            "HomeGenericActivity",
                            rawResponse.request.url.toString(), null, response.raw().code,
                            null, "response code != 200"
                        )
                        Toast.makeText(
                            Selravo.getContext(),
                            "Something went wrong",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                public override fun onFailure(call: Call<TrailShareDetails?>, t: Throwable) {
                    AnalyticsLogger3.logErrorToast(
                        "HomeGenericActivity",
                        t.message, null, null,
                        null, "request failed"
                    )
                    Toast.makeText(
                        Selravo.getContext(),
                        "Something went wrong",
                        Toast.LENGTH_LONG
                    ).show()
                }
            })
    }

    /**
     * Does nothing when the web view is missing or already GONE. markCached records
     * is_shop_cached, which initViews reads to skip the shop prefetch and onResume reads to hide
     * the view.
     */
    fun hideShopWebView(markCached: Boolean) {
        val view: View? = webView
        if (view != null && view.visibility != View.GONE) {
            webView!!.stopLoading()
            webView!!.visibility = View.GONE
            if (markCached) {
                sharedPreferenceHelper.putBoolean("is_shop_cached", true)
            }
        }
    }

    /**
     * A push click is logged only when the sender id, notification type and CTA text are all
     * non-empty.
     */
    fun logNotificationClick(bundle: Bundle?) {
        if (bundle == null) {
            return
        }
        val senderUserId = bundle.getString("SENDER_USER_ID")
        val notificationType = bundle.getString("ANALYTICS_NOTI_TYPE")
        val notificationCta = bundle.getString("FCM_NOTIFICATION_CTA_TEXT")
        if (StringChecks.isNonEmpty(senderUserId) && StringChecks.isNonEmpty(notificationType) && StringChecks.isNonEmpty(notificationCta)) {
            val params = Bundle()
            params.putString("push_title", notificationType)
            params.putString("sender_user_id", senderUserId)
            params.putString(AnalyticsKey.item_name.name, notificationCta)
            AnalyticsLogger3.launchEvent(AnalyticsEvent.NOTI_Push_CLICK, params, ClickTrigger.manual)
        }
    }

    /**
     * Maps the create type onto an integer id for analytics: "vlog" is 1, "blog" is 2, and
     * anything else, such as "vlog_pro" or "text", is 0.
     */
    fun logCreateClick(type: String) {
        val typeId = if (type == "vlog") 1 else if (type == "blog") 2 else 0
        val params = Bundle()
        params.putString(AnalyticsKey.item_type.name, "navbar_btn")
        params.putString(AnalyticsKey.item_name.name, "btn_create")
        params.putInt(AnalyticsKey.target_id_int.name, typeId)
        params.putString(AnalyticsKey.target_id_str.name, type)
        params.putString(AnalyticsKey.item_location.name, "navbar_bottom")
        params.putString(AnalyticsKey.current_page_name.name, "home")
        params.putString(AnalyticsKey.click_action.name, "launch_create")
        eventLogger.launchEvent(AnalyticsEvent.ITEM_CLICK, params, ClickTrigger.manual)
    }

    /**
     * A missing userProfile or userAvatar key throws JSONException, which is swallowed, so the
     * watch container is refreshed only after the avatar is read. An empty avatar skips drawing
     * but still refreshes.
     */
    fun updateProfileAvatar(userResponse: String?) {
        try {
            val avatar = JSONObject(userResponse).getJSONObject("userProfile").getString("userAvatar")
            if (avatar != null && !avatar.isEmpty()) {
                AppUtils2.loadAvatar(binding.profileImageView, avatar)
            }
            val fragment = supportFragmentManager.findFragmentByTag("watch_container_tag") as? BaseFragment
            fragment?.onRefresh2()
        } catch (e: JSONException) {
        }
    }

    /**
     * Dismisses only a showing dialog, and not while the activity is finishing.
     */
    fun dismissDialog() {
        if (!isFinishing) {
            val dialog = loadingDialog
            if (dialog != null && dialog.isShowing) {
                loadingDialog!!.dismiss()
            }
        }
    }

    /**
     * On API 23 and up, READ_CONTACTS is requested with code 2000 unless it is already granted (0
     * is PERMISSION_GRANTED). onRequestPermissionsResult passes the answer to the profile pages.
     */
    override fun requestContactsPermission() {
        if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(
                this,
                "android.permission.READ_CONTACTS"
            ) != 0
        ) {
            ActivityCompat.requestPermissions(this, arrayOf("android.permission.READ_CONTACTS"), 2000)
        }
    }

    /**
     * Like postShopUpdate, but posts ShopWebViewAction with 0 onto the shop web view's queue.
     */
    override fun postShopRefresh() {
        val fragment = fragmentNavigator.getCurrentFragment()
        if (fragment is ShopifyFragment) {
            fragment.binding.webView.post(ShopWebViewAction(fragment, 0))
        }
    }

    /**
     * These listener callbacks hand their UI tasks to runOnUiThread, so the views are touched on
     * the main thread whichever thread calls them.
     */
    override fun onNotificationsUpdated() {
        runOnUiThread(NotificationUiTask(this))
    }

    override fun onShopOpened() {}

    override fun onRewardsUpdated() {
        runOnUiThread(RewardsUiTask(this))
    }

    override fun onProfileUpdated() {
        runOnUiThread(ProfileUiTask(this))
    }

    override fun onShopClosed() {}

    override fun onLoginSkipped() {}

    override fun hideChatDot() {
        binding.chatDot.visibility = View.GONE
    }

    override fun onChatDisconnected() {}

    override fun onChatError(@NonNull message: String) {}

    override fun onChannelOpened(@NonNull channelId: String) {}

    override fun showLoginSheet() {
        openLoginSheet(null)
    }

    override fun onUploadStarted() {}

    override fun showChatDot() {
        binding.chatDot.visibility = View.VISIBLE
    }

    override fun onContactsSynced() {}

    override fun onShareCompleted() {}

    /**
     * Request codes: 1405 is the exit ad (OK finishes), 1404 asks for logout, 800 returns home, 5
     * and 6 come from creation, 9999 belongs to the profile page and 1001 is the in-app update.
     * Requests 5, 6 and 9999 are handled only when data is present.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1405 && resultCode == Activity.RESULT_OK) {
            finish()
        }
        if (requestCode == 1404 && resultCode == Activity.RESULT_OK) {
            logout()
        }
        if (requestCode == 800) {
            openHome(null, false)
        }
        if (data != null) {
            if (requestCode == 5) {
                openOwnProfile()
            } else if (requestCode == 6) {
                val trailId: Int = data.getIntExtra("trailId", 0)

                // The trail id is read as an Int defaulting to 0, and the post is handled only
                // when the result carries the extra and at least one draft is stored.
                if (data.hasExtra("trailId") && StringUtils.isValid("" + trailId) && VlogDraftDb.getInstance(this).vlogDraftDao.getAllDrafts().isNotEmpty()) {
                    vlogDraftDb = VlogDraftDb.getInstance(this)
                    if (vlogDraftDb!!.vlogDraftDao.getAllDrafts().size > 0) {
                        val fileUploadModelList: MutableList<LanraVo> =
                            vlogDraftDb!!.vlogDraftDao.getAllDrafts()[0].mLanraVoList
                        currentLanraVo = fileUploadModelList[0]
                    }
                    currentLanraVo!!.setUserTrails("" + trailId)
                    this.trailId = "" + trailId
                    AnalyticsLogger.logEvent("Create Post", "VLOG_CREATED")
                    val nameOfScreen = "Home"

                    // A lanraVo that already has an id is updated on the thread pool when the
                    // network is up. One without an id has every draft item queued for upload.
                    if (StringChecks.isNonEmpty(currentLanraVo!!.getLanraVoId()) && StringChecks.isNonEmpty(this.trailId)) {
                        if (app.lanravo.revamp.utils.NetUtil.isNetworkAvailable(this)) {
                            UpdateLanraVoTask(this, nameOfScreen, this.trailId)
                                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, currentLanraVo)
                        }
                    } else {
                        // Each lanraVo gets its own upload id and its own batch id, and is stored
                        // in downloadDb as PENDING.
                        val videoList = ArrayList(vlogDraftDb!!.vlogDraftDao.getAllDrafts()[0].mLanraVoList)
                        var i = 0

                        for (fileUploadModel in videoList) {
                            fileUploadModel.setUserTrails(this.trailId)
                            val measurementId = UUID
                                .randomUUID()
                                .toString()
                            val fileUploadModel1 =
                                UploadModel()
                            fileUploadModel1.uploadId = UUID
                                .randomUUID()
                                .toString()
                            fileUploadModel1.status = "PENDING"
                            fileUploadModel1.createdAt = UiHelper.currentTimestamp()
                            fileUploadModel1.batchId = measurementId
                            fileUploadModel1.lanraVo = fileUploadModel
                            val intent1 = Intent()
                            intent1.action = "SEND_VIEW_START"
                            intent1.putExtra(
                                "KEY_UPLOAD_INTENT_FROM_SERVICE",
                                fileUploadModel1
                            )
                            // The start broadcast is sent with a receiver permission, so only
                            // receivers holding it get it.
                            sendBroadcast(intent1, "app.selravo.permission.MIPUSH_RECEIVE")
                            downloadDb!!.insertUpload(
                                fileUploadModel1.uploadId,
                                fileUploadModel1.status,
                                fileUploadModel1.lanraVo,
                                fileUploadModel1.createdAt,
                                fileUploadModel1.batchId
                            )
                            val isServiceRunning: Boolean =
                                AppUtils2.isServiceRunning(UploadIntentService::class.java)
                            // The upload service is started only for the first item and only if it
                            // is not already running. For example, three items with no running
                            // service give one service start and three PENDING rows.
                            if (i == 0 && !isServiceRunning) {
                                val intent4 = Intent(this, UploadIntentService::class.java)
                                intent4.putExtra("upload_model", fileUploadModel1)
                                intent4.putExtra(
                                    "KEY_UPLOAD_INTENT_FROM_SERVICE",
                                    fileUploadModel1
                                )
                                startService(intent4)
                            }
                            i++
                        }
                        AnalyticsLogger.logEvent(
                            "Create Post",
                            "MULTI_POST_TOTAL_POST_COUNT_" + vlogDraftDb!!.vlogDraftDao.getAllDrafts()[0].mLanraVoList.size
                        )
                        // All draft tables are cleared once the items are queued.
                        vlogDraftDb!!.clearAllTables()
                    }
                }
            }
        }
        // Passes the result on to the profile page, if one is attached under the
        // "UserProfilesFragment" tag.
        if (data != null && requestCode == 9999) {
            val fragment2: BaseFragment? =
                supportFragmentManager.findFragmentByTag("UserProfilesFragment") as BaseFragment?
            fragment2?.onActivityResult(requestCode, resultCode, data)
        }
        // A cancelled or failed update ends the process when the update was immediate. Otherwise
        // the current version code is saved as USER_IGNORED_APP_UPDATE_VERSION.
        if (requestCode == 1001 && resultCode != Activity.RESULT_OK) {
            appUpdateHelper.onUpdateCancelled()
            if (sharedPreferenceHelper.getBoolean("is_immediate_app_update", false)) {
                finish()
                System.exit(0)
            } else {
                val appVersion = app.lanravo.revamp.utils.Utils.getVersionCode(this)
                PrefsUtil.putValueAsync(
                    Selravo.getContext(),
                    "USER_IGNORED_APP_UPDATE_VERSION",
                    appVersion
                )
            }
        }
    }

    /**
     * Passes the permission result on to the profile tab and to the newest clone profile, whose
     * tag is built from fragmentCloneCount. A null count throws at the !!.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        @NonNull permissions: Array<String>,
        @NonNull grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val fragment = supportFragmentManager.findFragmentByTag("UserProfilesFragment") as BaseFragment?
        fragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val fragment2 =
            supportFragmentManager.findFragmentByTag("UserProfilesCloneFragment" + (fragmentCloneCount!! - 1)) as BaseFragment?
        fragment2?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Finishes every other tracked activity before this one builds its screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityStack.getInstance().finishAllExcept(
            HomeGenericActivity::class.java
        )
        // Window features must be requested before any content is set, which is why this call
        // comes before super.onCreate and setContentView.
        window.requestFeature(12)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_home
        )
        // The listener, login helper and HTTP callback are handed to deepLinkManager before
        // handleIntent runs below, so links routed there can call back into this activity.
        val qi = deepLinkManager
        qi.homeGenericDeeplinkListener = this
        qi.loginCallbackHelper = googleAuthHelper
        qi.httpCallback = this
        val updateHelper = appUpdateHelper
        // The configured update path applies only when in-app updates are enabled and the
        // configured version is above 6195. For example, 6200 with isImmediateUpdate uses
        // ImmediateUpdateListener, while 6195 falls back to checkForUpdate.
        if (HandshakeConfig.handshake.data.inAppUpdateConfig.enabled && HandshakeConfig.handshake.data
                .inAppUpdateConfig.updatedAppVersion > 6195
        ) {
            if (HandshakeConfig.handshake.data.inAppUpdateConfig.isImmediateUpdate) {
                val appUpdateInfoTask = updateHelper.appUpdateManager.appUpdateInfo
                appUpdateInfoTask.addOnSuccessListener(ImmediateUpdateListener(updateHelper, 0))
            } else {
                updateHelper.checkForUpdate()
            }
        } else {
            updateHelper.checkForUpdate()
        }
        if (HandshakeConfig.settings.isChatEnabled2) {
            val selravoUsersHashMap = ChatUserStore.userIdCache
            try {
                // The stored USER_ID_MAP JSON is merged into the chat user-id cache. Blank or
                // unparsable JSON is skipped, and any error here is swallowed.
                val userIdMapJson = sharedPreferenceHelper.getString("USER_ID_MAP", "")
                if (!userIdMapJson.isBlank()) {
                    val type = object : TypeToken<HashMap<String, String>>() {}.type
                    val map = GsonUtils.fromJsonType<HashMap<String, String>>(userIdMapJson, type)
                    if (map != null && !map.isEmpty()) {
                        selravoUsersHashMap.ids.putAll(map)
                    }
                }
            } catch (e: Exception) {
            }
            // show_chat_dot starts as true only after the first run: a fresh install reads false
            // and then stores true, so the dot appears from the next onCreate.
            if (sharedPreferenceHelper.getBoolean("show_chat_dot", false)) {
                binding.chatDot.visibility = View.VISIBLE
            }
            if (!sharedPreferenceHelper.prefs.contains("show_chat_dot")) {
                sharedPreferenceHelper.putBoolean("show_chat_dot", true)
            }
            // With the dot hidden and a chat user connected, UnreadChatsTask is launched on a Main
            // coroutine scope.
            if (binding.chatDot.visibility == View.GONE) {
                val prefs = sharedPreferenceHelper
                try {
                    if (ChatClient.isInitialized() && ChatClient.instance().getCurrentUser() != null) {
                        CoroutineScope(Dispatchers.Main).launch(block = UnreadChatsTask(prefs, this, null))
                    }
                } catch (e: Exception) {
                    e.message
                    val errorMessage = "Something went wrong"
                    if (!errorMessage.isBlank()) {
                        ToastHelper.show(errorMessage, 0, Handler(Looper.getMainLooper()))
                    }
                }
            }
            syncContactsController.syncContacts()
        }
        // The chat slot shows chat or games icons, and it is hidden when neither feature is
        // enabled.
        binding.chatImageView.setImageResource(if (isChatTab()) R.drawable.ic_chat_icon else R.drawable.ic_games_2)
        binding.chatLayout.visibility =
            if (HandshakeConfig.settings.isChatEnabled2 || HandshakeConfig.settings.isGamesEnabled2) View.VISIBLE else View.GONE

        handleIntent()

        binding.homeLayout.setOnClickListener(this)
        binding.discoverLayout.setOnClickListener(this)
        binding.chatLayout.setOnClickListener(this)
        binding.profileLayout.setOnClickListener(this)
        binding.createImageView.setOnClickListener(this)
        binding.creationLayout.setOnClickListener(this)
        setBlackTheme()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        followingTrailsVm = ViewModelProvider(this).get(
            FollowingTrailsVm::class.java
        )
        rewardsIconVm = ViewModelProvider(this)
            .get(
                RewardsIconVm::class.java
            )
        // The rewards icon view model is observed for this activity's lifecycle, and onResume asks
        // it to fetch.
        rewardsIconVm!!.details.observe(this, RewardsIconObserver(this))
        val handler = Handler()
        samsungPrefs = DevicePrefs(this)
        // Runs SamsungCheckTask after 5 s unless the samsung_catch flag is already stored.
        if (!samsungPrefs!!.prefs.getBoolean("samsung_catch", false)) {
            handler.postDelayed(SamsungCheckTask(this), 5000)
        }
        if (sharedPreferenceHelper.prefs.contains("timeAfterDeletionOfNotificationImage")) {
            val diff2: Long =
                sharedPreferenceHelper.prefs.getLong("timeAfterDeletionOfNotificationImage", 0)
            val diff = System.currentTimeMillis() - (diff2)
            // 86 400 000 ms is 24 h (24 × 60 × 60 × 1000). The timestamp is reset after each run,
            // so this happens at most once a day. Nothing runs while the key is absent.
            // The directory and its contents are removed right away.
            if (diff > 86400000L) {
                val mFileTemp = File(
                    this.externalCacheDir,
                    "notification-images"
                )
                mFileTemp.deleteRecursively()
                sharedPreferenceHelper.putLong(
                    "timeAfterDeletionOfNotificationImage",
                    System.currentTimeMillis()
                )
            }
        }
        // A chat-landing notification is routed with this intent's extras as soon as the screen is
        // built.
        if (intent.getStringExtra("FCM_NOTIFICATION_TYPE") != null
            && intent.getStringExtra("FCM_NOTIFICATION_TYPE") == "CHAT_LANDING"
        ) {
            deepLinkManager.navigateToScreen("CHAT_LANDING", "CHAT_LANDING", intent.extras, null, this)
        }

        // Once the "meishesdk" module is found installed, the helper's state is set to 3 and
        // miesheDownloadedCheck is stored, so later starts skip the lookup.
        if (!sharedPreferenceHelper.getBoolean("miesheDownloadedCheck", false)) {
            val mieshDownloadUtil = ModuleInstallHelper
            val appContext = this.applicationContext
            ModuleInstallHelper.manager = SplitInstallManagerFactory.create(appContext)
            if (mieshDownloadUtil.currentManager().installedModules.contains("meishesdk")) {
                mieshDownloadUtil.state = 3
                sharedPreferenceHelper.putBoolean("miesheDownloadedCheck", true)
            }
        }
    }

    override fun onStop() {
        if (stopHandler != null) {
            stopHandler!!.removeCallbacksAndMessages(null)
            stopHandler = null
        }
        super.onStop()
    }

    /**
     * Starts from the default source names, then reads the extras. A notification type is routed
     * first, then a deep-link type, then the config-change, language and plain-launch cases. Any
     * WhatsApp or web link comes after those, then local-notification analytics. Every call ends
     * by restoring the saved pending deep link and saving the session source.
     */
    fun handleIntent() {
        val intent = this.getIntent()
        var source: String? = FileReportAdapter.sourceName(5)
        var coming_from: String? = IntentUtils.getSourceName(1)
        var appBehaviour = ""
        if (intent != null) {
            val b = intent.extras
            if (b != null) {
                // IS_FROM_ONBOARDIMG is saved on every launch with extras, as false when absent.
                val startedFromOnboarding = b.containsKey("IS_FROM_ONBOARDIMG") && b.getBoolean(
                    "IS_FROM_ONBOARDIMG"
                )
                PrefsUtil.putValueAsync(
                    Selravo.getContext(),
                    "IS_FROM_ONBOARDIMG",
                    startedFromOnboarding
                )
                val isComingFromRewards =
                    b.containsKey("is_coming_from_rewards") && b.getBoolean("is_coming_from_rewards")
                val notificationType =
                    if (b.containsKey("FCM_NOTIFICATION_TYPE")) b.getString("FCM_NOTIFICATION_TYPE") else ""
                val notificationTarget =
                    if (b.containsKey("FCM_NOTIFICATION_TARGET")) b.getString(
                        "FCM_NOTIFICATION_TARGET"
                    ) else ""
                val localNoti =
                    if (b.containsKey("DAILY_LOCAL_NOTIFICATION")) b.getString("DAILY_LOCAL_NOTIFICATION") else ""
                // Overwritten on every launch with extras, as "" when absent. openTrailDeepLink
                // adds it to its arguments only when it is non-empty.
                Selravo.notificationConfigId =
                    if (b.containsKey("FCM_NOTIFICATION_CONFIG_ID")) b.getString("FCM_NOTIFICATION_CONFIG_ID") else ""
                val deepLinkType =
                    if (b.containsKey("DEEP_LINKING_TYPE")) b.getString("DEEP_LINKING_TYPE") else ""
                val deepLinkTarget =
                    if (b.containsKey("DEEP_LINKING_TARGET")) b.getString("DEEP_LINKING_TARGET") else ""
                val wgsDeepLinkInfo =
                    if (b.containsKey("DEEP_LINKING_INFO")) b.getString("DEEP_LINKING_INFO") else ""
                deepLinkInfo = wgsDeepLinkInfo
                // Any of the four link keys marks the launch as coming from a deep link and
                // records the whole bundle as the app behaviour.
                if (b.containsKey("DEEP_LINKING_INFO") || b.containsKey("DEEP_LINKING_TYPE") || b.containsKey(
                        "DEEP_LINKING_TARGET"
                    ) || b.containsKey("uri_data")
                ) {
                    source = FileReportAdapter.sourceName(3)
                    coming_from = IntentUtils.getSourceName(2)
                    appBehaviour = b.toString()
                }
                // Decode a string
                try {
                    val info = deepLinkInfo
                    // A target_url link is URL-decoded, and everything up to its last
                    // "target_url=" is removed. For example, "x?target_url=abc%2Fdef" becomes
                    // "abc/def".
                    if (info != null && info.contains("target_url=")) {
                        source = FileReportAdapter.sourceName(3)
                        coming_from = IntentUtils.getSourceName(2)
                        appBehaviour = b.toString()
                        deepLinkInfo = URLDecoder.decode(deepLinkInfo, "UTF-8")
                            .replace(".*target_url=".toRegex(), "")
                    }
                } catch (e: Exception) {
                    AnalyticsLogger3.logErrorToast(
                        "HomeGenericActivity", deepLinkInfo, null, null,
                        null, e.message
                    )
                    val message = getString(R.string.something_went_wrong)
                    if (!message.isBlank()) {
                        ToastHelper.show(message, 0, Handler(Looper.getMainLooper()))
                    }
                }
                // A notification type takes priority over a deep-link type. Both set
                // deepLinkManager's source before routing.
                if (StringUtils.isValid(notificationType)) {
                    source = FileReportAdapter.sourceName(2)
                    coming_from = IntentUtils.getSourceName(3)
                    appBehaviour = b.toString()
                    deepLinkManager.deepLinkSource = IntentUtils.getSourceName(3)
                    deepLinkManager.navigateToScreen(
                        notificationType,
                        notificationTarget,
                        b, null, this
                    )
                } else if (StringUtils.isValid(deepLinkType)) {
                    source = FileReportAdapter.sourceName(3)
                    coming_from = IntentUtils.getSourceName(2)
                    appBehaviour = b.toString()
                    deepLinkManager.deepLinkSource = IntentUtils.getSourceName(3)
                    deepLinkManager.navigateToScreen(deepLinkType, deepLinkTarget, b, null, this)
                } else {
                    if (b.getBoolean("L2_CONFIG_CHANGE")) {
                        openFragment(watchContainerTag, null)
                    } else if (b.containsKey("L2_LANGUAGE_SELECTION_FLOW")) {
                        isLanguageFlow = true
                        if (b.containsKey("FROM_WHICH_SCREEN") && b.get("FROM_WHICH_SCREEN") == FeedSource.DISCOVERY.toString()) {
                            val watchIntent =
                                Intent(this, WatchActivity::class.java)
                            watchIntent.putExtra("category id", b.getInt("category id", 0))
                            watchIntent.putExtra("FROM_WHICH_SCREEN", FeedSource.DISCOVERY as java.io.Serializable)
                            startActivity(watchIntent)
                        } else {
                            openFragment(watchContainerTag, null)
                        }
                    } else {
                        // A launch without link info picks the first page: the own profile, the
                        // feed opened from rewards, or the plain watch container. A launch with
                        // link info leaves page choice to the link handling below. A null
                        // DEEP_LINKING_INFO throws at the !!.
                        if (deepLinkInfo!!.isEmpty()) {
                            if (b.getBoolean("OPEN_USER_PROFILE", false)
                            ) {
                                openOwnProfile()
                            } else if (isComingFromRewards) {
                                val bundle = Bundle()
                                bundle.putBoolean("is_coming_from_rewards", true)
                                bundle.putSerializable("FROM_WHICH_SCREEN", FeedSource.L1_FEED)
                                bundle.putString(
                                    "app behaviour",
                                    AutoLaunchTrailView.ALWAYS.value
                                )
                                bundle.putBoolean("activeBottomNavigation", true)
                                openFragment(watchContainerTag, bundle)
                            } else {
                                openFragment(watchContainerTag, null)
                            }
                        }
                        if (deepLinkInfo!!.isNotEmpty()) {
                            appBehaviour = b.toString()
                        }
                    }
                    if (StringUtils.isValid(deepLinkInfo)) {
                        // A "/wa/" link fetches the WhatsApp profile, but only for a user who is
                        // logged out or a guest. The loading dialog stays up until the reply. Any
                        // other valid link is opened through SessionHelper.
                        if (deepLinkInfo!!.contains("/wa/")) {
                            if (!DeviceInfo4.isLoggedIn() || DeviceInfo4.getLoginType() == "guest") {
                                loadingDialog!!.show()
                                val queryMap: MutableMap<String, String> =
                                    java.util.HashMap()
                                queryMap["url"] = deepLinkInfo!!
                                queryMap["guestUserId"] = DeviceInfo4.getUserId()
                                ApiClient.getWhatsAppClient("https://api.example").create(
                                    ApiInterface::class.java
                                ).getWhatsAppProfile(HashMap(queryMap))
                                    .enqueue(WhatsAppProfileCallback(this))
                            }
                        } else {
                            SessionHelper.openDeepLinkUrl(
                                this,
                                deepLinkInfo
                            )
                        }
                    }
                }
                // Local-notification clicks are logged under both notification event names. A
                // missing notificationId is written into the event name as "null".
                if (StringChecks.isNonEmpty(localNoti)) {
                    source = FileReportAdapter.sourceName(2)
                    coming_from = IntentUtils.getSourceName(3)
                    appBehaviour = b.toString()
                    val notificationId = b.getString("notificationId")
                    AnalyticsLogger.logEvent(
                        "Notifications",
                        "NOTI_DAILY_LOCAL_NOTIFICATION_CLICK"
                    )
                    AnalyticsLogger.logEvent(
                        "Notifications",
                        "C_NOTI_" + notificationId + "_CLICK"
                    )
                    AnalyticsLogger.logNotificationEvent("NOTI_InAPP_CLICK")
                    AnalyticsLogger.logNotificationEvent("C_NOTI_InAPP_CLICK")
                }
            } else {
                if (LaunchFlags.openWatchOnStart) {
                    openFragment(watchContainerTag, null)
                    LaunchFlags.openWatchOnStart = false
                } else {
                    openHome(null, true)
                }
            }
        } else {
            openFragment(watchContainerTag, null)
        }
        // Restore the deep link saved before the app was opened, then clear it
        val qi = deepLinkManager
        val sharedPreferences = Selravo.getContext().getSharedPreferences("deeplinkPrefs", Context.MODE_PRIVATE)
        // Saved screen_type and target_id override the current values only when present.
        // chat_group_id becomes "" when absent, and auto_follow is copied only when it is exactly
        // "1".
        qi.screenType = sharedPreferences.getString("screen_type", qi.screenType) ?: qi.screenType
        qi.targetId = sharedPreferences.getString("target_id", qi.targetId) ?: qi.targetId
        qi.chatGroupId = sharedPreferences.getString("chat_group_id", "")!!
        val info = sharedPreferences.getString("info", "")
        qi.infoValue = info ?: ""
        val autoFollow = sharedPreferences.getString("auto_follow", "")
        if (autoFollow != null && autoFollow.length > 0 && autoFollow == "1") {
            qi.autoFollowValue = autoFollow
        }
        val editor = sharedPreferences.edit()
        editor.remove("screen_type")
        editor.remove("target_id")
        editor.remove("auto_follow")
        editor.remove("info")
        editor.apply()
        // The restored link is resumed before the session source is saved. The app behaviour text
        // fills both of the last two arguments.
        deepLinkManager.resumePendingDeepLink(this)
        deepLinkManager.saveSessionSource(source.orEmpty(), coming_from.orEmpty(), appBehaviour, appBehaviour)
    }

    /**
     * First-start setup: the lifecycle service (its start failure is ignored), screen tracking and
     * a token refresh. Then the delayed shop and creation-SDK prefetches, Facebook user
     * properties, clearing the cache directory, a notification share, the feedback and profile
     * receivers, and follow suggestions.
     */
    override fun initViews() {
        try {
            val serviceIntent = Intent(this, ApplicationLifecycleService::class.java)
            startService(serviceIntent)
        } catch (e: Exception) {
        }
        AppUtils2.trackScreenView(
            this,
            "ACTIVITY_GENERIC_HOME"
        )
        deepLinkManager.refreshToken(null)
        // The shop page is prefetched 10 s later, only if it is not cached yet and the shop config
        // enables prefetching. Any earlier pending prefetch is removed first.
        if (!sharedPreferenceHelper.getBoolean("is_shop_cached", false) && HandshakeConfig.handshake.data
                .shopConfig?.prefetchCacheEnabled == true
        ) {
            prefetchHandler?.removeCallbacksAndMessages(null)
            prefetchHandler = Handler()
            prefetchHandler!!.postDelayed(ShopPrefetchTask(this), 10000)
        }
        // For a logged-in user whose Facebook properties are not marked as sent, a Graph me
        // request carries the user id and the stored email and name for Google or Facebook logins.
        if (DeviceInfo4.isLoggedIn()) {
            val metaFlag =
                PrefsUtil.getValue(Selravo.getContext(), "KEY_FACEBOOK_PROPERTIES_STATUS", false) as Boolean
            if (!metaFlag) {
                val eventDataMap = Bundle()

                val id: String = DeviceInfo4.getUserId()
                AppEventsLogger.setUserID(id)

                eventDataMap.putString("userId", DeviceInfo4.getUserId())
                if (DeviceInfo4.getLoginType().equals("googleplus", ignoreCase = true)) {
                    eventDataMap.putString(
                        "email", PrefsUtil.getValue(
                            Selravo.getContext(),
                            "google_email_id",
                            ""
                        ).toString()
                    )
                    eventDataMap.putString(
                        "name", PrefsUtil.getValue(
                            Selravo.getContext(),
                            "google_plus_name",
                            ""
                        ).toString()
                    )
                } else if (DeviceInfo4.getLoginType().equals("facebook", ignoreCase = true)) {
                    eventDataMap.putString(
                        "email", PrefsUtil.getValue(
                            Selravo.getContext(),
                            "facebook_email_id",
                            ""
                        ).toString()
                    )
                    eventDataMap.putString(
                        "name", PrefsUtil.getValue(
                            Selravo.getContext(),
                            "facebook_name",
                            ""
                        ).toString()
                    )
                }

                val accessToken = AccessToken.getCurrentAccessToken()
                val gr = FacebookPropertiesCallback()
                val request =
                    GraphRequest.newMeRequest(accessToken, gr)
                request.parameters = eventDataMap
                request.executeAsync()
            }
        }
        // AsyncTask.execute runs DeleteDirTask on the cache directory off the main thread.
        AsyncTask.execute(DeleteDirTask(cacheDir))
        // A bare Toast that handleExitBack later fills with the custom exit view.
        backToast = Toast(applicationContext)
        AnalyticsLogger.logEvent("HOME_SCREEN", "HOME_SCREEN")
        val extras = this.getIntent().extras
        if (extras != null && extras.getString("source") != null && extras.getString(
                "source"
            ) == "notificationShare"
        ) {
            NotificationManagerCompat.from(this).cancel(5000)
            shareTrail(extras.getString("trail_id"))
        }
        BroadcastUtils.registerReceiver(16, this.feedbackReceiver)
        BroadcastUtils.registerReceiver(17, this.userResponseReceiver)

        // Suggestions are fetched only when no login is in progress and the network is up. The
        // tracker itself is created either way, so onDestroy still logs the follow events.
        referralTracker = FollowTracker(this)
        if (!googleAuthHelper.isLoginInProgress() && app.lanravo.revamp.utils.NetUtil.isNetworkAvailable(this)) {
            referralTracker!!.fetchSuggestions(DeviceInfo4.getUserId())
        }

        // When the creation config says "enabled" in any case, CreationSdkPrefetch runs on the io
        // scheduler 10 s later; errors go to the default error consumer.
        if (!HandshakeConfig.getCreationConfig2().creationSDKPrefetch.isEmpty() && HandshakeConfig.getCreationConfig2()
                .creationSDKPrefetch.equals("enabled", ignoreCase = true)
        ) {
            val disposable: Disposable =
                Observable.timer(10L, TimeUnit.SECONDS).observeOn(Schedulers.io()).subscribe(
                    CreationSdkPrefetch.INSTANCE, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION
                )
            disposables.add(disposable)
        }
    }

    /**
     * Sets up state that other methods depend on: a silent Google sign-in, the loading dialog, the
     * download database, the daily alarm, Branch events, the ad user agent, ad caches and the TV
     * series fetch. It first re-syncs the session when KEY_MATRIX_SESSION_ID_IS_MODIFIED is set.
     */
    override fun handleIntent(intent: Intent) {
        if (sharedPreferenceHelper.getBoolean("KEY_MATRIX_SESSION_ID_IS_MODIFIED", false)) {
            sharedPreferenceHelper.putBoolean("KEY_MATRIX_SESSION_ID_IS_MODIFIED", false)
            AppUtils2.syncMatrixSession()
        }
        if (DeviceInfo4.getLoginType().equals("googleplus", ignoreCase = true)) {
            val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build()
            val googleSignInClient = GoogleSignIn.getClient(this, options)
            googleSignInClient.silentSignIn()
            GoogleSignIn.getLastSignedInAccount(this)?.idToken
        }
        loadingDialog = LoadingDialog(this)
        loadingDialog!!.setCancelable(true)

        downloadDb = DBHelper.getInstance(this)
        // Schedules JobAlarmReceiver for 10:MM:SS today, where MM is random below
        // notiAlarmDistribution; Calendar is lenient, so minute 75 becomes 11:15. A time already
        // past moves to tomorrow. FLAG_CANCEL_CURRENT replaces any earlier pending intent, so one
        // alarm stays set.
        val i2 = Intent(this, JobAlarmReceiver::class.java)
        i2.action = "com.intent.action.JOBALARM"
        val mAlarmSender = PendingIntent.getBroadcast(
            applicationContext, 0,
            i2, PendingIntent.FLAG_CANCEL_CURRENT
        )
        val am = this.getSystemService("alarm") as AlarmManager?
        val random = Random()
        val cal = Calendar.getInstance()
        cal.timeInMillis = System.currentTimeMillis()
        cal[Calendar.HOUR_OF_DAY] = 10
        cal[Calendar.MINUTE] =
            random.nextInt(HandshakeConfig.handshake.data.featureConfig.notiAlarmDistribution)
        cal[Calendar.SECOND] = random.nextInt(60)
        if (cal.before(Calendar.getInstance())) {
            cal.add(Calendar.DATE, 1)
        }
        if (am != null) {
            // From API 23 the alarm is a one-shot exact wake-up that may fire in idle mode. Older
            // releases get an inexact daily repeat.
            if (Build.VERSION.SDK_INT >= 23) {
                am.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    cal.timeInMillis, mAlarmSender
                )
            } else {
                am.setInexactRepeating(
                    AlarmManager.RTC_WAKEUP,
                    cal.timeInMillis,
                    AlarmManager.INTERVAL_DAY,
                    mAlarmSender
                )
            }
        }

        // Logs a Branch registration event whose Signin_Status is "true" or "false". Guests then
        // get a LOGIN event, and other users an event named after registration that carries their
        // login type.
        val registrationEvent = BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION
        val signIn = BranchEvent(registrationEvent)
        signIn.setDescription("If the user has signed in than status is true and if not that status is false")
        val status = "Signin_Status"
        val value = if (DeviceInfo4.isLoggedIn()) "true" else "false"
        signIn.addCustomDataProperty(status, value)
        signIn.logEvent(this)

        if (DeviceInfo4.getLoginType() == "guest") {
            val guestLogin = BranchEvent(BRANCH_STANDARD_EVENT.LOGIN)
            guestLogin.setDescription("When the user does guest login without giving out any details")
            guestLogin.addCustomDataProperty("Guest_login", "guest")
            guestLogin.logEvent(this)
        } else {
            val signInMethods = BranchEvent(registrationEvent.getName())
            signInMethods.setDescription("The source used to sign in")
            signInMethods.addCustomDataProperty("Method_used", DeviceInfo4.getLoginType())
            signInMethods.logEvent(this)
        }

        // When the ads config asks for it, userAgent is read from a new WebView created once. If
        // the WebView cannot be created, the AndroidRuntimeException is dropped and userAgent
        // keeps its old value. Otherwise the JVM's http.agent property is used.
        if (HandshakeConfig.settings.adsConfig2.shouldPickUserAgentFromWeb) {
            if (webView == null) {
                try {
                    webView = WebView(this)
                    userAgent = webView!!.settings.userAgentString
                } catch (e: AndroidRuntimeException) {
                    e.toString()
                }
            }
        } else {
            userAgent = System.getProperty("http.agent")
        }

        // When exit ads are to be shown, the exit-ad manager is set up and the exit zone is
        // cached. AdButler ads and overlay ads are prefetched when each is enabled.
        if (HandshakeConfig.shouldShowExitAds(sessionUtils, false)) {
            exitAdsManager.init()
        }
        if (HandshakeConfig.settings.isAdButlerAdsEnabled2) {
            adsManager.prefetchAds()
        }
        if (HandshakeConfig.shouldShowExitAds(
                sessionUtils,
                false
            )
        ) {
            adsManager.cacheZones(AdZone.EXIT_ADS)
        }
        if (HandshakeConfig.settings.isOverlayAdsEnabled) {
            adsManager.cacheZones(AdZone.LOWER_BANNER_OVERLAY_ADS)
        }

        // Subscribed series are fetched and mapped on the io scheduler, with errors turned into a
        // fallback value. Both the result and errors are ignored here.
        if (HandshakeConfig.handshake.data.featureConfig.isSelravoTvEnabled) {
            val subscribedSeries = ApiClient.getSelravoTvApi().getSubscribedSeries()
            val mappedSeries = subscribedSeries.map(SeriesMapper.INSTANCE)
            val seriesWithFallback = mappedSeries.onErrorReturn(SeriesErrorFallback.INSTANCE)
            val ioScheduler = Schedulers.io()
            seriesWithFallback.subscribeOn(ioScheduler).observeOn(ioScheduler).subscribe(Functions.emptyConsumer(), Functions.ERROR_CONSUMER)
        }
    }

    /**
     * Chat icons apply only when chat is on and games are off. For example, with both on, the slot
     * shows games.
     */
    fun isChatTab() = (HandshakeConfig.settings.isChatEnabled2 && !HandshakeConfig.settings.isGamesEnabled2)

    /** Whether the old home tabs (HomeFragment) show their featured page (tab 1); HomeFragment sets it on each tab change. */
    var isFeaturedTabSelected = false

    /**
     * HomeFragment's resume while the editor module is still downloading: the download's progress page
     * (DownloadVeltatixFragment) goes into uploadContainer, as Utils.openVeltatixEditor shows it.
     */
    fun showVeltatixDownloadProgress() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.uploadContainer, app.lanravo.revamp.fragment.DownloadVeltatixFragment(), null)
            .commit()
    }

    override fun onSyncComplete(isOnComplete: Boolean, @Nullable message: String?) {}

    /**
     * Coins, games and wallet changes are drawn on the main thread. Games updates are dropped
     * while games are disabled.
     */
    override fun onCoinsUpdated() {
        runOnUiThread(CoinsUiTask(this))
    }

    override fun onUploadFinished() {}

    override fun onGamesStateChanged() {
        if (!HandshakeConfig.settings.isGamesEnabled2) {
            return
        }
        runOnUiThread(GamesUiTask(this, 0))
    }

    /**
     * The layout is inflated through data binding in onCreate, and this returns -1 instead of a
     * layout id.
     */
    override fun getLayoutResId(): Int {
        return -1
    }

    /**
     * An RxBus subscriber for KEY_LOGIN. clickSrc is not used. Once the "Proceed" login completes,
     * the shop page, if current, is told to show the logged-in state.
     */
    @Subscribe(tags = [Tag("KEY_LOGIN")])
    fun openLoginSheet(clickSrc: String?) {
        googleAuthHelper.loginWithCallbacks("Proceed", { _ ->
            val fragment = fragmentNavigator.getCurrentFragment()
            if (fragment is ShopifyFragment) {
                fragment.postToWebView(true, false)
            }
        })
    }

    /**
     * Opens the feed container and highlights home only when no fragment with the watch container
     * tag is attached, so repeated calls don't stack feeds.
     */
    fun ensureWatchContainer() {
        if (supportFragmentManager.findFragmentByTag("watch_container_tag") == null) {
            currentTab = 0
            selectHomeTab()
            openFragment(watchContainerTag, null)
        }
    }

    /**
     * Removes the page tagged "upload_fragment" when one is attached.
     */
    fun removeUploadFragment() {
        if (supportFragmentManager.findFragmentByTag("upload_fragment") != null) {
            val manager = supportFragmentManager
            val trans = manager.beginTransaction()
            val prev = supportFragmentManager.findFragmentByTag("upload_fragment")!!
            trans.remove(prev)
            trans.commit()
        }
    }

    override fun onContactsLoaded(@NotNull list: List<String>) {}

    override fun onWalletUpdated() {
        runOnUiThread(WalletUiTask(this, 0))
    }

    /**
     * An RxBus subscriber for KEY_USER_PROFILE that does nothing once the activity is no longer
     * alive. Tabs 0, 1 and 3 always push a clone profile. Tab 4 pushes one only for a different
     * user id, compared case-insensitively. Any other tab pushes nothing.
     */
    @Subscribe(tags = [Tag("KEY_USER_PROFILE")])
    fun openUserProfile(likedByUserId: String) {
        if (ActivityUtils.isContextAlive(this)) {
            val bundle = bundleOf("USER_ID" to likedByUserId)
            if (currentTab == 0
                || currentTab == 1
                || currentTab == 3
            ) {
                openFragment("UserProfilesCloneFragment", bundle)
            } else if (currentTab == 4 && !DeviceInfo4.getUserId()
                    .equals(likedByUserId, ignoreCase = true)
            ) {
                openFragment("UserProfilesCloneFragment", bundle)
            }
        }
    }

    /**
     * Connects to the Play install-referrer service, collects the referrer details or the failure
     * code, adds device and location data, and posts it to the queue endpoint. A disconnect starts
     * a new client through a recursive call, and a SecurityException while connecting is ignored.
     */
    fun fetchInstallReferrer() {
        val referrerClient =
            InstallReferrerClient.newBuilder(
                applicationContext
            ).build()
        try {
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    val eventDataMap = HashMap<String, Any?>()
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK ->                             // Connection established.
                        {
                            val response: ReferrerDetails
                            try {
                                response = referrerClient.installReferrer
                            } catch (e: RemoteException) {
                                e.printStackTrace()
                                // A RemoteException while reading the details ends the connection
                                // and returns without sending anything.
                                referrerClient.endConnection()
                                return
                            }
                            val referrerUrl: String = response.installReferrer
                            val referrerClickTime: Long =
                                response.referrerClickTimestampSeconds
                            val appInstallTime: Long =
                                response.installBeginTimestampSeconds
                            val instantExperienceLaunched: Boolean =
                                response.googlePlayInstantParam
                            eventDataMap["marketingUrl"] = referrerUrl
                            eventDataMap["referrerClickTime"] = referrerClickTime
                            eventDataMap["appInstallTime"] = appInstallTime
                            eventDataMap["instantExperienceLaunched"] = instantExperienceLaunched
                        }

                        InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED ->                             // API not available on the current Play Store app.
                            eventDataMap["referrerResponse"] = "FEATURE_NOT_SUPPORTED"

                        InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE ->                             // Connection couldn't be established.
                            eventDataMap["referrerResponse"] = "SERVICE_UNAVAILABLE"
                    }
                    val deviceId: String = DeviceInfo4.getDeviceId()
                    val country = sharedPreferenceHelper.getString("country", "")
                    val region = sharedPreferenceHelper.getString("state", "")
                    val city = sharedPreferenceHelper.getString("city", "")
                    val ip: String = app.lanravo.revamp.utils.deviceinfo.DeviceInfo.getIpAddress(true)
                    val `os_` = "${Build.VERSION.SDK_INT}"
                    AppInfo.getInstance().getUserAgent().toString()
                    val ver: String = AppUtils2.getVersionName(this@HomeGenericActivity).toString()
                    val versionCode: String = app.lanravo.revamp.utils.Utils.getVersionCode(this@HomeGenericActivity).toString()
                    val deviceBrand = "${Build.BRAND}"
                    val deviceModel: String = app.lanravo.revamp.utils.deviceinfo.DeviceInfo.getDeviceName()
                    val eventDataMap2 = java.util.HashMap<String, Any>()
                    val eventDataMap1 =
                        hashMapOf<String, Any?>("deviceId" to deviceId, "country" to country)
                    eventDataMap1["region"] = region
                    eventDataMap1["city"] = city
                    eventDataMap1["ip"] = ip
                    eventDataMap1["deviceOS"] = `os_`
                    eventDataMap1["apkVersion"] = ver
                    eventDataMap1["apkVersionCode"] = versionCode
                    eventDataMap1["deviceBrand"] = deviceBrand
                    eventDataMap1["deviceModel"] = deviceModel
                    // The referrer map is nested under marketingData, and the whole payload is
                    // wrapped under "data".
                    eventDataMap1["marketingData"] = eventDataMap
                    eventDataMap1["firstTouchTimestamp"] = PrefsUtil.getValue(
                        Selravo.getContext(),
                        "FIRST_APPOPEN_TIME",
                        ""
                    ).toString()
                    eventDataMap2["data"] = eventDataMap1
                    ApiClient.getSelravoCoClient("https://queue.example").create(
                        ApiInterface::class.java
                    ).sendDeviceDetails(
                        eventDataMap2
                    ).enqueue(DeviceDetailsCallback())
                    referrerClient.endConnection()
                }

                override fun onInstallReferrerServiceDisconnected() {
                    fetchInstallReferrer()
                }
            })
        } catch (e: SecurityException) {
        }
    }

    /**
     * When exit ads apply, backButtonClicksToShowAd == 2 holds the ad for the second press. Any
     * other setting shows it on the first press, if the exit zone's queue has an ad. Without an
     * ad, the first press on the watch feed shows the exit toast, and the next press leaves
     * through super.onBackPressed.
     */
    fun handleExitBack() {
        if (HandshakeConfig.shouldShowExitAds(
                sessionUtils,
                false
            )
        ) {
            val exitAdsEnabled = if (HandshakeConfig.settings.isExitAdsExperimentActive) HandshakeConfig.settings.adsConfig2
                .abTestConfig.exitAdsConfig.isEnabled else HandshakeConfig.settings.adsConfig2
                .exitAdsConfig.isEnabled
            val clicks = (if (HandshakeConfig.settings.isExitAdsExperimentActive) HandshakeConfig.settings.adsConfig2
                .abTestConfig.exitAdsConfig.backButtonClicksToShowAd else HandshakeConfig.settings.adsConfig2
                .exitAdsConfig.backButtonClicksToShowAd)
            // Ad shown on the second back press instead of the first
            val adbutlerAvailable = exitAdsEnabled && clicks == 2
            if (!adbutlerAvailable || exitPressedOnce) {
                val list = adsManager.zoneAdQueues[AdZone.EXIT_ADS] as ArrayList<AdButlerItem>?
                if (list != null && !list.isEmpty()) {
                    val intentExitAds = Intent(this, ExitAdsActivity::class.java)
                    // Request code 1405 makes onActivityResult finish this activity when the ad
                    // screen returns RESULT_OK.
                    startActivityForResult(intentExitAds, 1405)
                    if (application is Selravo) {
                        (application as Selravo).logItemClick(
                            "btn_back", "trending",
                            if (adbutlerAvailable) 2 else 1
                        )
                    }
                    exitAdShown = true
                    return
                }
            }
        }
        if (exitPressedOnce) {
            backToast?.cancel()
            exitAdShown = true
            // The second-press exit is logged as a back click only when the watch container is
            // current.
            if (fragmentNavigator.getCurrentFragment() is WatchContainerFragment && application is Selravo) {
                (application as Selravo).logItemClick("btn_back", "trending", 2)
            }
            super.onBackPressed()
        } else if (fragmentNavigator.getCurrentFragment() is WatchContainerFragment) {
            exitPressedOnce = true
            // The custom toast layout is tinted and filled with exitMessage. It is shown only
            // while the activity is alive.
            val layout = layoutInflater.inflate(
                R.layout.custom_toast,
                findViewById<ViewGroup>(R.id.customToastLayout)
            ) as LinearLayout
            layout.backgroundTintList = ContextCompat.getColorStateList(
                this, R.color.social_tint
            )
            layout.findViewById<TextView>(R.id.customToastTextView).text = exitMessage
            if (backToast != null) {
                backToast!!.view = layout
                backToast!!.setDuration(Toast.LENGTH_LONG)
                backToast!!.setGravity(Gravity.CENTER, 0, 0)
                if (!this@HomeGenericActivity.isDestroyed && !this@HomeGenericActivity.isFinishing) {
                    backToast!!.show()
                }
            }
            Handler().postDelayed(ExitPressResetTask(this), 2000)
            if (application is Selravo) {
                (application as Selravo).logItemClick("btn_back", "trending", 1)
            }
        }
    }

    /**
     * Logs out on the server and cancels the health alarm. It then clears the session, downloads,
     * uploads, follows, chat, drafts and notifications, signs out of the login provider, and
     * restarts the entry activity in a fresh task. The provider sign-out reads the login type
     * before the prefs are cleared.
     */
    fun logout() {
        TrailApi.logOut2(this)
        val empty = DeviceInfo4.getHealthAlarmTime().isEmpty()
        if (!empty) {
            val time = DeviceInfo4.getHealthAlarmTime()
            val alarmTime = if (time == null || time.length == 0) DeviceInfo4.getHealthAlarmTime() else time
            val alarmIntent = Intent(this, HealthAlarmCallReceiver::class.java)
            alarmIntent.putExtra("health_alarm_set_time", alarmTime)
            // PendingIntent matching ignores extras, so this intent, with the same receiver and
            // request code 0, matches the one used to set the alarm and cancel removes it.
            val broadcast = PendingIntent.getBroadcast(this, 0, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT)
            (getSystemService("alarm") as AlarmManager).cancel(broadcast)
        }
        PrefsUtil.putValueAsync(sessionUtils.context, "KEY_MATRIX_SESSION_ID", "")
        PrefsUtil.putValueAsync(sessionUtils.context, "KEY_MATRIX_SESSION_TIME", Long.MIN_VALUE)
        downloadDb!!.clearDownloads()
        downloadDb!!.clearUploads()
        followingTrailsVm!!.clearFollowingTableTrails()
        userRepository.clear()
        Selravo.getInstance().lastValue = ""
        try {
            ChatClient.instance().disconnect()
        } catch (e: Exception) {
        }
        CoroutineScope(Dispatchers.IO).launch(block = ChatCacheCleanupTask(null))
        VlogDraftDb.getInstance(Selravo.getContext()).clearAllTables()
        // The ping broadcasts go out after the upload and download tables are cleared.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("ping_upload"))
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("ping_download"))
        if (AppUtils2.isServiceRunning(UploadIntentService::class.java)) {
            BroadcastUtils.broadcastNoSource()
        }
        uploadRepository.clearAll()
        val notificationManager = getSystemService("notification") as NotificationManager?
        notificationManager?.cancelAll()
        when (DeviceInfo4.getLoginType()) {
            "googleplus" -> Selravo.signOutGoogle()
            "mobileNo" -> Selravo.signOutFirebase()
            "facebook" -> Selravo.logOutFacebook()
        }
        val intent = Intent()
        intent.component = AppUtils2.getGenericActivityName(this)
        intent.putExtra("isLoggedOut", true)
        startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        // The language and its id are read before clearPrefs and written back after it, so logout
        // keeps the chosen language.
        val savedLanguage = sessionUtils.getLanguage()
        val savedLanguageCode = sessionUtils.getLanguageId()
        PrefsUtil.clearPrefs(Selravo.getContext())
        sessionUtils.setLanguage(savedLanguage)
        sessionUtils.setLanguageId(savedLanguageCode)
        Selravo.getInstance().clearSession()
        Selravo.getInstance().clearWebStorage()
        ActivityStack.getInstance().finishAllExcept(GenericActivity::class.java)
        ActivityStack.getInstance().finishActivity(HomeGenericActivity::class.java)
    }

    companion object {
        @JvmField
        var userAgent: String? = ""

        /**
         * Show the snackbar for download completion.
         * @param activity the activity to show the snackbar on
         * @param d the download model
         */
        @JvmStatic
        fun showDownloadSnackbar(activity: HomeGenericActivity, d: DownloadModel) {
            // Shows an indefinite snackbar with the download-complete layout in place of the
            // hidden default text. The message depends on whether the download was low quality.
            // Its view button gets a HomeGenericActivity10 handler that holds the snackbar. Zero
            // padding lets the custom view fill the bar.
            val snackbar = Snackbar.make(activity.binding.rootLayout, "", Snackbar.LENGTH_INDEFINITE)
            val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
            val textView =
                snackbarLayout.findViewById(R.id.snackbar_text) as TextView
            textView.visibility = View.INVISIBLE
            val snackView = LayoutInflater.from(activity)
                .inflate(R.layout.snackbar_download_complete, null)
            snackView.findViewById<TextView>(R.id.messageTextView).text =
                if (d.isDownloadQualityLow()) "Your video is downloaded" else "Your high resolution video is downloaded"
            snackView.findViewById<TextView>(R.id.tvView)
                .setOnClickListener(HomeGenericActivity10(activity, d, snackbar))
            snackbarLayout.setPadding(0, 0, 0, 0)
            snackbarLayout.addView(snackView, 0)
            snackbar.show()
        }
    }

}
