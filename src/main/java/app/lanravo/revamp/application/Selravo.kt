/*
 * Sets up process-wide services when the app starts and tracks how long the app spends in the
 * foreground and the background. onCreate lets Hilt inject the fields, builds the chat client when
 * the handshake settings allow it, and gives the cookie jar and interceptors to the shared network
 * holder. It then registers lifecycle observers and analytics, and hands the remaining work to
 * runStartupTasks on a single worker thread. runStartupTasks syncs media, schedules a 4:00 alarm,
 * registers the publish receiver, logs APP_INFO from the stored time totals and then resets those
 * totals. Process ON_START and ON_STOP events add to the totals that the next launch reads, and
 * the companion gives static callers the instance that onCreate sets.
 */
package app.lanravo.revamp.application

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.TrafficStats
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.telephony.TelephonyManager
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebStorage
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.lanravo.revamp.activity.GenericActivity
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.revamp.activity.SelectNewTrailActivity
import app.lanravo.revamp.model.LocalNotificationData
import app.lanravo.revamp.model.beans.SharedPreferences
import app.lanravo.revamp.receiver.DailyNotificationReceiver
import app.lanravo.scene.exitAds.ExitAdsActivity
import app.lanravo.util.DownloadVeltatixSingleton
import com.bumptech.glide.Glide
import com.franmontiel.persistentcookiejar.ClearableCookieJar
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.android.exoplayer2.SimpleExoPlayer
import com.facebook.login.LoginManager
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import com.google.gson.Gson
import androidx.core.content.ContextCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.lanravo.dump.services.AnalyticsTrackers
import io.branch.referral.Branch
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.Cookie
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.HiltAndroidApp
import kotlin.jvm.JvmStatic
import obfuscated.ActivityRegistry
import obfuscated.DeviceInfo4
import obfuscated.PrefsUtil
import obfuscated.TextStore
import app.lanravo.revamp.watch.util.VideoCacheHelper
import obfuscated.AdIdFetcher
import obfuscated.AndroidIdFetcher
import obfuscated.AnalyticsEvent
import com.facebook.appevents.AppEventsLogger
import obfuscated.AnalyticsLogger
import obfuscated.AnalyticsKey
import obfuscated.ClickTrigger
import obfuscated.AuthInterceptor
import io.getstream.chat.android.client.ChatClient
import obfuscated.ChatHost
import obfuscated.ChatLogLevel
import obfuscated.ChatLoggerFactory
import obfuscated.ChatNetworkConfig
import obfuscated.ChatNotificationHandler
import obfuscated.ChatRetryPolicy
import obfuscated.ChatSettings
import obfuscated.ClientSurface
import obfuscated.CookieInterceptor
import obfuscated.CrashReporterHost
import obfuscated.DefaultDispatcher
import obfuscated.DefaultLoggerHandler
import obfuscated.FacebookAuth
import obfuscated.GallerySync
import obfuscated.HandshakeConfig
import obfuscated.HomeFeedCache
import okhttp3.Interceptor
import obfuscated.MediaStoreSync
import obfuscated.ModuleInstallHelper
import obfuscated.NetworkClientHolder
import obfuscated.NetworkErrorInterceptor
import obfuscated.NetworkMonitor
import obfuscated.NetworkSetup
import io.getstream.chat.android.offline.plugin.factory.StreamOfflinePluginFactory as OfflinePluginFactory
import obfuscated.ProviderHolder
import obfuscated.RoamingState
import obfuscated.SdkHolder
import obfuscated.SessionStateCallback
import obfuscated.SpUtils
import obfuscated.StorageSync
import obfuscated.StringChecks
import obfuscated.TimingInterceptor
import obfuscated.TrafficSnapshot
import obfuscated.SelravoStartupTask
import java.util.Calendar
import java.util.ConcurrentModificationException
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * Registered in onCreate both for activity callbacks and as a process lifecycle observer, so it
 * sees each activity's events and the whole app's start and stop.
 */
@HiltAndroidApp
class Selravo : Hilt_Selravo(), ChatHost, Application.ActivityLifecycleCallbacks {

    /**
     * getAuthToken uses its text first, ahead of any stored cookie.
     */
    @Inject
    lateinit var tokenManager: TextStore
    @Inject
    lateinit var appInitializer: AppInitializer
    @Inject
    lateinit var chatInitializer: ProviderHolder
    @Inject
    lateinit var spUtils: SpUtils
    @Inject
    lateinit var networkErrorInterceptor: NetworkErrorInterceptor
    /**
     * The same jar goes to the network holder and AuthInterceptor in onCreate, and clearSession
     * empties it.
     */
    @Inject
    lateinit var persistentCookieJar: ClearableCookieJar
    @Inject
    lateinit var sharedPrefsCookiePersistor: SharedPrefsCookiePersistor
    /**
     * Built only on its first get(), which happens in onAppBackgrounded, so startup does not build
     * the cache helper.
     */
    @Inject
    lateinit var videoCacheHelper: dagger.Lazy<VideoCacheHelper>

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs after super.attachBaseContext so that code and resources from installed feature
        // modules, such as the one downloadVeltatixModule requests, can be reached from this
        // process.
        SplitCompat.install(this)
    }

    /**
     * Clears the stored cookies, the in-memory jar and the WebView cookie store, so a later
     * request carries no old session cookie.
     */
    fun clearSession() {
        sharedPrefsCookiePersistor.clear()
        persistentCookieJar.clearSession()
        persistentCookieJar.clear()
        // From API 22, removeAllCookies runs asynchronously and flush writes the empty store to
        // disk.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        } else {
            // Before API 22, the WebView store is changed inside a CookieSyncManager sync, and
            // sync() pushes the removal to storage.
            val syncManager = CookieSyncManager.createInstance(getContext())
            syncManager.startSync()
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookie()
            cookieManager.removeSessionCookie()
            syncManager.stopSync()
            syncManager.sync()
        }
    }

    /** @suppress */
    var isBackgrounded = false
        /**
         * Becomes true on process ON_STOP and false on ON_START.
         */
        private set
    /** @suppress */
    var isInForeground = false
        private set
    /** @suppress */
    var isResumed = false
        private set
    /** @suppress */
    var isStarted = 0
        /**
         * Number of activities started and not yet stopped. onActivityStarted adds one and
         * onActivityStopped subtracts one, so 0 means no screen is visible.
         */
        private set
    /**
     * Milliseconds in the foreground summed within this process. onAppBackgrounded adds each span
     * to it and writes the total to SharedPreferences.
     */
    private var timeSpentInApp: Long = 0
    private var startTimeWhenAppResumed: Long = 0
    /**
     * Milliseconds in the background summed within this process, written out on each ON_START.
     */
    private var timeSpentInBackground: Long = 0
    private var startTimeWhenAppPaused: Long = 0
    var lastPendingValue: String? = null
    /** Set while the exit ad screen is up (ExitAdsActivity sets it when it opens). */
    var isAdShowing = false
    @JvmField
    var lastValue: String? = ""
    /** The featured feed's (category 7) next-page token, kept app-wide: the same value as lastValue. */
    var featuredNextToken: String? by ::lastValue
    val deepLinkToken: String? get() = lastValue

    /**
     * Throws IllegalStateException if read before onCreate has created AnalyticsTrackers.instance;
     * once a read succeeds, the tracker is kept.
     */
    private val trackerLazy = lazy {
        synchronized(AnalyticsTrackers::class.java) {
            AnalyticsTrackers.instance ?: throw IllegalStateException("Call initialize() before getInstance()")
        }.getTracker(AnalyticsTrackers.Target.APP)
    }

    /** The creation flow's upload/compress events (stored in the AnalyticsPro DB and sent in batches), made on first use. */
    val creationEvents by lazy { app.lanravo.revamp.analytics.CreationEvents(this) }

    val appComponent: ClientSurface by lazy {
        ClientSurface(this@Selravo)
    }

    // Opens the trail publishing screen for a locally broadcast video
    private val deepLinkReceiver = object : BroadcastReceiver() {
        // Registered in runStartupTasks for local "publish-intent" broadcasts. Each extra is
        // copied onto the trail intent, with false or 0 used when the broadcast lacks it.
        override fun onReceive(context: Context, intent: Intent) {
            val message = intent.getStringExtra("message")
            val cameraHashtagName = intent.getStringExtra("cameraHashtagName")
            val isFromDeepLink = intent.getBooleanExtra("isFromDeepLink", false)
            val trailIntent = Intent(this@Selravo, SelectNewTrailActivity::class.java)
            trailIntent.putExtra("videoPath", message)
            trailIntent.putExtra("isAlreadyCompiled", false)
            trailIntent.putExtra("isFromDeepLink", isFromDeepLink)
            trailIntent.putExtra("TRAIL_NAME_PREFIX", intent.getStringExtra("TRAIL_NAME_PREFIX"))
            trailIntent.putExtra("TRAIL_NAME_SUFFIX", intent.getStringExtra("TRAIL_NAME_SUFFIX"))
            trailIntent.putExtra("IS_CAMPAIGN", intent.getBooleanExtra("IS_CAMPAIGN", false))
            trailIntent.putExtra("TOTAL_CLIP_DURATION", intent.getLongExtra("TOTAL_CLIP_DURATION", 0L))
            trailIntent.putExtra("TOTAL_CLIP_FILESIZE", intent.getLongExtra("TOTAL_CLIP_FILESIZE", 0L))
            trailIntent.putExtra("TRAIL_THUMBNAIL", intent.getStringExtra("TRAIL_THUMBNAIL"))
            trailIntent.putExtra("cameraHashtagName", cameraHashtagName)
            // CAMPAIGN_ID and HASHTAG_LIST are copied only when present, so the trail screen can
            // tell that they were left out.
            if (intent.hasExtra("CAMPAIGN_ID")) {
                trailIntent.putExtra("CAMPAIGN_ID", intent.getStringExtra("CAMPAIGN_ID"))
            }
            if (intent.hasExtra("HASHTAG_LIST")) {
                trailIntent.putExtra("HASHTAG_LIST", intent.getStringArrayListExtra("HASHTAG_LIST"))
            }
            // NEW_TASK is needed because the activity is started from the application context, not
            // from an activity.
            trailIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(trailIntent)
        }
    }

    /** @suppress */
    override fun onActivityDestroyed(activity: Activity) {
        // Only the home screen's destruction frees the shared feed cache, the pooled video players
        // and Glide's memory cache.
        if (activity is HomeGenericActivity) {
            HomeFeedCache.clear()
            if (ActivityRegistry.instance != null) {
                val bucketMap = ActivityRegistry.getInstance(this).playerPools
                val iterator = bucketMap.entries.iterator()
                while (iterator.hasNext()) {
                    val playerPoolEntry = iterator.next()
                    val playerPool = playerPoolEntry.value
                    // Drains one pool, releasing each player, until poll returns null.
                    while (true) {
                        val player = playerPool.poll() as SimpleExoPlayer? ?: break
                        player.release()
                    }
                    // Entries are removed through the iterator, which keeps the map walk from
                    // failing with a concurrent modification.
                    iterator.remove()
                }
                Glide.get(this).clearMemory()
            }

        }
    }

    /** @suppress */
    override fun onActivityStopped(activity: Activity) {
        // At 0 the app has just left the screen, and the exit is logged once for the last activity
        // stopped.
        isStarted--
        if (isStarted == 0) {
            // Stopping a GenericActivity as the last screen logs nothing.
            if (activity !is GenericActivity) {
                var screen: String
                var clicksToExit: Int
                var pushButton = "btn_back"
                // Example: home stops after its exit ad was shown, so "btn_back", "trending" and 2
                // are logged. Without the ad, "btn_home", "trending" and 1 are logged.
                if (activity is HomeGenericActivity) {
                    screen = "trending"
                    if (!(activity as HomeGenericActivity).exitAdShown) {
                        pushButton = "btn_home"
                    }
                    clicksToExit = if ((activity as HomeGenericActivity).exitAdShown) {
                        2
                    } else {
                        1
                    }
                } else if (activity is ExitAdsActivity) {
                    screen = "exit_page"
                    if (!(activity as ExitAdsActivity).backPressed) {
                        pushButton = "btn_home"
                    }
                    clicksToExit = 1
                } else {
                    screen = "other"
                    pushButton = "btn_home"
                    clicksToExit = 1
                }
                logItemClick(pushButton, screen, clicksToExit)
            }
        }
    }



    /** @suppress */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        // When ModuleInstallHelper.state is 2, the install listener is detached here and attached
        // again in onAppForegrounded.
        if (ModuleInstallHelper.state == 2) {
            ModuleInstallHelper.currentManager().unregisterListener(ModuleInstallHelper.stateListener())
        }
        isBackgrounded = true
        isInForeground = false
        isResumed = false
        // Going to the background cancels every active video download and drops its Rx
        // subscriptions.
        val cacheHelper = videoCacheHelper.get()
        // If the list changes during the loop, the exception is swallowed and clear() is skipped
        // for this pass.
        try {
            for (downloadTask in cacheHelper.activeDownloads) {
                downloadTask.cancel()
            }
            cacheHelper.activeDownloads.clear()
        } catch (e: ConcurrentModificationException) {
            e.message
        }
        cacheHelper.disposables.clear()
        startTimeWhenAppPaused = System.currentTimeMillis()
        // Example: resumed at 10:00:00 and backgrounded at 10:05:00 adds 300,000 ms before the
        // total is saved.
        timeSpentInApp += System.currentTimeMillis() - startTimeWhenAppResumed
        SharedPreferences.instance().setTotalAppScreenTime(timeSpentInApp)
    }

    /** @suppress */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        // Builds a new split install manager, attaches the listener again and, if a session id was
        // kept, asks for that session's state so updates missed while away are delivered.
        if (ModuleInstallHelper.state == 2) {
            ModuleInstallHelper.manager = SplitInstallManagerFactory.create(getContext())
            ModuleInstallHelper.currentManager().registerListener(ModuleInstallHelper.stateListener())
            if (ModuleInstallHelper.sessionId != -1) {
                ModuleInstallHelper.currentManager().getSessionState(ModuleInstallHelper.sessionId)
                    .addOnSuccessListener(SessionStateCallback.INSTANCE)
            }
        }
        isBackgrounded = false
        isResumed = true
        startTimeWhenAppResumed = System.currentTimeMillis()
        // The first ON_START after onCreate adds only the short span since onCreate set
        // startTimeWhenAppPaused.
        timeSpentInBackground += System.currentTimeMillis() - startTimeWhenAppPaused
        SharedPreferences.instance().setTotalAppBackgroundTime(timeSpentInBackground)
    }

    /** @suppress */
    override fun onCreate() {
        // Set before super.onCreate, so Selravo.appContext is already in place while the generated
        // Hilt base class injects the fields.
        appContext = applicationContext
        // The @Inject fields read below, such as chatInitializer and tokenManager, are filled in
        // during this call, so they must not be used above it.
        super.onCreate()
        if (HandshakeConfig.settings.isChatEnabled2) {
            val initializer = chatInitializer
            val appContext = applicationContext
            val notificationConfig = ChatNetworkConfig(true, listOf(ChatRetryPolicy()))
            val notificationHandler = ChatNotificationHandler(appContext, initializer.provider)
            val logLevel = ChatLogLevel.NOTHING
            val chatSettings = ChatSettings(true, true, true, RoamingState.NOT_ROAMING)
            val offlinePlugin = OfflinePluginFactory(chatSettings, appContext)
            val builder = ChatClient.Builder(appContext)
            // Scheme and trailing separator are stripped from the base URL
            var baseUrl = "https://chat.stream-io-api.com"
            if (StringChecks.startsWith("https://chat.stream-io-api.com", "https://", false)) {
                baseUrl = "https://chat.stream-io-api.com".split("https://").toTypedArray()[1]
            }
            if (StringChecks.startsWith(baseUrl, "http://", false)) {
                baseUrl = baseUrl.split("http://").toTypedArray()[1]
            }
            if (StringChecks.endsWithSeparator(baseUrl)) {
                baseUrl = baseUrl.substring(0, baseUrl.length - 1)
            }
            builder.baseUrl = baseUrl
            builder.plugins.add(offlinePlugin)
            builder.loggerHandler = DefaultLoggerHandler.INSTANCE
            builder.notificationConfig = notificationConfig
            builder.notificationHandler = notificationHandler
            builder.socketFactory = ChatLoggerFactory()
            builder.logLevel = logLevel
            // An empty API key throws here and stops onCreate, so the app cannot start with chat
            // enabled and no key.
            if (builder.apiKey.isEmpty()) {
                throw IllegalStateException("apiKey is not defined in " + ChatClient.Builder::class.java.simpleName)
            }
            builder.build()
        }
        // The interceptors are stored in this order: the Facebook auth step, cookies, auth,
        // timing, then network errors.
        val mList = ArrayList<Interceptor>()
        mList.add(FacebookAuth())
        mList.add(CookieInterceptor(this, tokenManager, spUtils, sharedPrefsCookiePersistor))
        mList.add(AuthInterceptor(this, tokenManager, persistentCookieJar))
        mList.add(TimingInterceptor())
        mList.add(networkErrorInterceptor)
        val cookieJar = persistentCookieJar
        val interceptors = mList.toTypedArray()
        // Holder fields are set under one lock. The executor and network checker are filled only
        // when unset, so values set earlier are kept.
        synchronized(NetworkClientHolder::class.java) {
            NetworkClientHolder.context = this
            NetworkClientHolder.cookieJar = cookieJar
            NetworkClientHolder.interceptors = interceptors
            if (NetworkClientHolder.executor == null) {
                NetworkClientHolder.executor = DefaultDispatcher.executor
            }
            if (NetworkClientHolder.networkChecker == null) {
                NetworkClientHolder.networkChecker = NetworkMonitor.getInstance()
            }
            NetworkSetup.init(this)
        }
        instance = this
        // Handler() here binds to the main looper, because onCreate runs on the main thread.
        handler = Handler()
        processId = Process.myTid()
        // From API 24, NetworkMonitor receives default-network changes. A SecurityException leaves
        // it unregistered and startup goes on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                connectivityManager.registerDefaultNetworkCallback(NetworkMonitor.getInstance())
            } catch (e: SecurityException) {
                e.message
            }

        }
        // The advertising id is fetched on AsyncTask's executor, off the main thread.
        AsyncTask.execute(AdIdFetcher())
        // The device id every sign-in sends, stored before a screen (the launcher, a link's first open) signs in.
        AndroidIdFetcher(contentResolver).fetch()
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // A second initialization throws, and the catch ignores it, so the first AnalyticsTrackers
        // instance stays in place.
        try {
            synchronized(AnalyticsTrackers::class.java) {
                if (AnalyticsTrackers.instance != null) {
                    throw IllegalStateException("Extra call to initialize analytics trackers")
                }
                AnalyticsTrackers.instance = AnalyticsTrackers(this)
            }
        } catch (e: Exception) {
            e.message
        }
        // Rx errors with no subscriber handler, such as one from the startup Single in
        // runStartupTasks, go to this handler.
        RxJavaPlugins.setErrorHandler(DefaultErrorHandlerRx(true))
        // Firebase starts a new analytics session after 30,000 ms, which is 30 seconds, of
        // inactivity.
        getFirebaseAnalytics().setSessionTimeoutDuration(30000L)
        val adsManager = Branch.getAutoInstance(this)
        // Passing false turns tracking on.
        adsManager.disableTracking(false)
        SdkHolder.appContext = this
        CrashReporterHost.application = this
        ProcessLifecycleOwner.get().lifecycle.addObserver(appInitializer)
        // The launcher (the manifest's MAIN/LAUNCHER activity, or its enabled alias) that notification taps
        // and sign-out reopen through ACTIVITY_ALIAS (Utils.getActivityAliasComponent, AppUtils2.getGenericActivityName).
        packageManager.getLaunchIntentForPackage(packageName)?.component?.let {
            app.lanravo.revamp.sharedpreference.AppPreference.putPreference(this, "ACTIVITY_ALIAS", it.className)
        }

        // Heavier startup work runs on a fresh single-thread executor so onCreate can return
        // quickly. The time marks below are set only after it is queued.
        Executors.newSingleThreadExecutor().execute { runStartupTasks() }
        startTimeWhenAppPaused = System.currentTimeMillis()
        startTimeWhenAppResumed = System.currentTimeMillis()
    }

    /**
     * Returns the token manager's text if it is not empty, otherwise the first stored cookie's
     * value, otherwise a fixed string.
     */
    fun getAuthToken(): String {
        val token = tokenManager.getText()
        if (token.isNotEmpty()) {
            return token
        }
        val cookies = sharedPrefsCookiePersistor.loadAll()
        return if (!cookies.isEmpty()) {
            cookies[0].value
        } else {
            "{{trell-auth-token}}"
        }
    }

    /**
     * Logs ITEM_CLICK with the item, page and click count as a manually triggered event.
     */
    fun logItemClick(
        itemName: String,
        currentPageName: String,
        clicksToExit: Int
    ) {
        AnalyticsLogger.logEvent(AnalyticsEvent.ITEM_CLICK, Bundle().also {
            it.putString(AnalyticsKey.item_name.name, itemName)
            it.putString(AnalyticsKey.current_page_name.name, currentPageName)
            it.putInt(AnalyticsKey.clicks_to_exit.name, clicksToExit)
        }, ClickTrigger.manual)
    }

    fun clearWebStorage() {
        WebStorage.getInstance().deleteAllData()
    }

    /** @suppress */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    /** @suppress */
    override fun onActivityPaused(activity: Activity) {}
    /** @suppress */
    override fun onActivityResumed(activity: Activity) {}
    /** @suppress */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    /** @suppress */
    override fun onActivityStarted(activity: Activity) {
        isStarted++
    }

    private fun runStartupTasks() {
        // Gives this worker thread a Looper, so code below that builds a Handler for the current
        // thread can do so.
        Looper.prepare()
        // The three media syncs run only when external storage read permission is already granted,
        // and nothing asks for it here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            StorageSync.context = applicationContext
            StorageSync.sync()
            GallerySync.context = applicationContext
            GallerySync.sync()
            MediaStoreSync.context = applicationContext
            MediaStoreSync.sync()
        }
        val startupTask = SelravoStartupTask(this)
        // The startup task runs on the Rx io scheduler. subscribe() has no error callback, so a
        // failure reaches the handler set in onCreate.
        Single.fromCallable(startupTask).subscribeOn(Schedulers.io()).subscribe()
        val localNotificationData = LocalNotificationData()
        // Builds one local notification entry and stores the whole list as JSON under
        // CACHE_LOCAL_NOTIFICATIONS_DATA, replacing any earlier list.
        val notificationsLists = localNotificationData.LocalNotificationsList()
        notificationsLists.setScreenType("CALENDAR")
        notificationsLists.setTargetId("100")
        notificationsLists.setNotificationId("featured")
        notificationsLists.setSilent(1)
        val notificationsListsList = ArrayList<LocalNotificationData.LocalNotificationsList>()
        notificationsListsList.add(notificationsLists)
        localNotificationData.setLocalNotificationsLists(notificationsListsList)
        PrefsUtil.putValue(this, "CACHE_LOCAL_NOTIFICATIONS_DATA", Gson().toJson(localNotificationData), true)
        val alarmIntent = Intent(this, DailyNotificationReceiver::class.java)
        alarmIntent.putExtra("notificationId", notificationsLists.notificationId)
        alarmIntent.action = "com.intent.action.JOBALARM"
        // Request code 0 and FLAG_CANCEL_CURRENT replace any earlier alarm intent for this
        // receiver, so each launch leaves one scheduled alarm.
        val pendingIntent = PendingIntent.getBroadcast(this, 0, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT)
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // Hour and minute are set, while seconds and milliseconds keep their current values.
        calendar.set(Calendar.HOUR_OF_DAY, 4)
        calendar.set(Calendar.MINUTE, 0)
        val currentCalendar = Calendar.getInstance()
        // Example: at 10:30 the 4:00 time today has already passed, so the alarm moves to 4:00
        // tomorrow; at 2:00 it stays at 4:00 today.
        if (calendar.before(currentCalendar)) {
            calendar.add(Calendar.DAY_OF_MONTH, 1) // One day (24 hours)
        }
        try {
            val alarmTimeMillis = calendar.timeInMillis
            // From API 23 the alarm fires once, even in doze. Below that it repeats every
            // 86,400,000 ms, which is 24 hours.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmTimeMillis, pendingIntent)
            } else {
                alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, alarmTimeMillis, (1000 * 60 * 60 * 24).toLong(), pendingIntent)
            }
        } catch (e: Exception) {
            e.message
        }
        // The publish receiver is live only after this worker step runs, so earlier
        // "publish-intent" broadcasts are not seen.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            deepLinkReceiver,
            IntentFilter("publish-intent"))
        val appContext = applicationContext
        val instance = SharedPreferences.instance()
        // Stays null if this app's uid is not found or any step throws. In that case, neither the
        // APP_INFO event nor the stored baseline is written.
        var totalAppDataUsed: Long? = null
        try {
            val trafficDataHashMap = HashMap<Int, TrafficSnapshot>()
            val totalTxBytes = TrafficStats.getTotalTxBytes()
            val totalRxBytes = TrafficStats.getTotalRxBytes()
            val packages = HashMap<Int, String>()
            // Maps each installed app's uid to its package name, then takes a TrafficSnapshot per
            // uid.
            val applications = appContext.packageManager.getInstalledApplications(0)
            for (appInfo in applications) {
                packages[appInfo.uid] = appInfo.packageName
            }
            val uids: MutableSet<Int> = packages.keys
            for (key in uids) {
                val data = TrafficSnapshot(key)
                trafficDataHashMap[key] = data
            }
            // This app's total is its own uid's sent bytes plus received bytes.
            if (trafficDataHashMap[appContext.applicationInfo.uid] != null) {
                totalAppDataUsed = trafficDataHashMap[appContext.applicationInfo.uid]!!.txBytes + trafficDataHashMap[appContext.applicationInfo.uid]!!.rxBytes
            }
        } catch (e: Exception) {
            e.message
        }

        val manager = appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val carrierName = manager.networkOperatorName
        if (totalAppDataUsed != null) {
            // APP_INFO is logged on every launch. A count grown past the saved value logs the
            // growth; otherwise the reading is logged as it is.
            val totalDataUsed: Long = if (totalAppDataUsed - instance.lastTotalAppDataUsed > 0L) {
                // Example: with 5,000 saved, a reading of 12,000 logs 7,000 and a reading of 3,000
                // logs 3,000.
                totalAppDataUsed - instance.lastTotalAppDataUsed
            } else {
                totalAppDataUsed
            }
            run {
                val totalAppScreenTime = instance.totalAppScreenTime
                val totalAppBackgroundTime = instance.totalAppBackgroundTime
                val appPackageName = appContext.packageName
                val permissionNames: MutableList<String> = ArrayList()
                // Any failure, such as no requested permissions, leaves the list empty, and the
                // event still goes out.
                try {
                    val packageInfo = appContext.packageManager.getPackageInfo(appPackageName, PackageManager.GET_PERMISSIONS)
                    val length = packageInfo.requestedPermissions.size
                    for (i in 0 until length) {
                        // Only permissions whose flags have the granted bit set are kept.
                        if (packageInfo.requestedPermissionsFlags[i] and PackageInfo.REQUESTED_PERMISSION_GRANTED != 0) {
                            val permissionName = packageInfo.requestedPermissions[i]
                            // Example: "android.permission.CAMERA" is added as "CAMERA".
                            permissionNames.add(
                                permissionName.removePrefix(
                                    "android.permission.").removePrefix("com.google.android."))
                        }
                    }
                } catch (e: Exception) {
                    e.message
                }
                val availablePermissions = permissionNames.joinToString(",")
                // Reads whether the user allows this app's notifications at all, not per channel.
                val notificationsEnabled = NotificationManagerCompat.from(appContext).areNotificationsEnabled()
                val appInfo = Bundle()
                appInfo.putLong(AnalyticsKey.app_foreground_time.toString(), totalAppScreenTime)
                appInfo.putLong(AnalyticsKey.app_background_time.toString(), totalAppBackgroundTime)
                appInfo.putLong(AnalyticsKey.total_data_used.toString(), totalDataUsed)
                appInfo.putInt(AnalyticsKey.app_open_count.toString(), DeviceInfo4.getAppOpenCount())
                appInfo.putInt(AnalyticsKey.trail_page_open_count.toString(), DeviceInfo4.getTrailPageOpenCount())
                appInfo.putString(AnalyticsKey.network_carrier.toString(), carrierName)
                appInfo.putBoolean(AnalyticsKey.notification_enabled.toString(), notificationsEnabled)
                val permissionKey = AnalyticsKey.available_permission.toString()
                // Long values are split into numbered parts of 99 characters, at most five
                if (availablePermissions.isNotEmpty() && availablePermissions.length >= 100) {
                    var partCount = 0
                    var start = 0
                    while (start < availablePermissions.length) {
                        if (partCount >= 5) {
                            break
                        }
                        partCount++
                        val end = minOf(availablePermissions.length, start + 99)
                        appInfo.putString(permissionKey + (start / 99 + 1), availablePermissions.substring(start, end))
                        start += 99
                    }
                } else {
                    appInfo.putString(permissionKey, availablePermissions)
                }
                // Sent as an automatically triggered event, with stored foreground and background
                // times from earlier sessions.
                AnalyticsLogger.logEvent(AnalyticsEvent.APP_INFO, appInfo, ClickTrigger.auto)
                appInfo.toString()
            }
        }

        if (totalAppDataUsed != null) {
            var totalDataUsed: Long = totalAppDataUsed
            // The reading is stored as it is. With 5,000 saved and 12,000 read, 12,000 is stored;
            // with 3,000 read, 3,000 is stored.
            if (totalDataUsed - instance.lastTotalAppDataUsed > 0) {
                totalDataUsed -= instance.lastTotalAppDataUsed
            }
            // The raw reading becomes the baseline that the next launch's difference is taken
            // from.
            instance.setLastTotalAppDataUsed(totalAppDataUsed)
        }
        // The stored totals are zeroed once they have been read. Later ON_STOP and ON_START events
        // write this process's running sums again.
        instance.setTotalAppScreenTime(0L)
        instance.setTotalAppBackgroundTime(0L)
    }

    /**
     * All members that read instance or appContext need onCreate to have run first. Reading them
     * earlier throws because the lateinit values are not set.
     */
    companion object {
        /** The application context; Java callers read it as the static field Selravo.appContext. */
        @get:JvmName("appContextValue")
        lateinit var appContext: Context
        /** Kotlin callers read it as Selravo.instance; Java callers read the static field Selravo.instance or getInstance(). */
        @get:JvmName("instanceValue")
        lateinit var instance: Selravo
        var pendingString: String? = null
        /** Config id of the push that opened home (FCM_NOTIFICATION_CONFIG_ID), sent on with later requests. */
        @JvmField
        var notificationConfigId: String? = null
        /** The analytics rows' view model (Utils.sendFilterAnalytics sends no row while it is null). */
        @JvmField
        var analyticsViewModel: app.lanravo.revamp.domain.presentation.AnalyticsViewModel? = null
        /** Kotlin form of getContext(). */
        @get:JvmName("contextValue")
        val context: Context get() = appContext
        /** The running application's state, as Selravo.appData.featuredNextToken. */
        val appData: Selravo get() = instance
        /** This companion under the name its callers use: Selravo.helper.x, Selravo.getHelper().x. */
        @get:JvmName("helperValue")
        val helper: Companion get() = this
        /** @suppress */
        var handler: Handler? = null
            private set
        /** @suppress */
        var processId: Int = 0
            private set

        /**
         * Both loggers are created on first use from the running instance and kept for the life of
         * the process.
         */
        private val firebaseAnalyticsLazy = lazy {
            FirebaseAnalytics.getInstance(getInstance())
        }

        private val analyticsHelperLazy = lazy {
            AppEventsLogger.newLogger(getInstance())
        }

        @JvmStatic
        fun getContext(): Context {
            return appContext
        }

        @JvmStatic
        fun getAppContext(): Context = appContext

        /** The app's analytics tracker (AnalyticsTrackers' APP target), made on first use. */
        @JvmStatic
        fun getTracker() = instance.trackerLazy.value

        @JvmStatic
        fun getInstance(): Selravo {
            return instance
        }

        /** The application, as the Java callers name it a second time. */
        @JvmStatic
        fun getInstance2(): Selravo = instance

        @JvmStatic
        fun getHelper(): Companion = this

        /** The application, as Selravo.helper.clearSession() / getAppInstance() give it. */
        fun clearSession(): Selravo = instance

        fun getAppInstance(): Selravo = instance

        /** Logs the named event to Firebase Analytics. */
        fun firebaseLogEventParam(event: String) {
            getFirebaseAnalytics().logEvent(event, null)
        }

        @JvmStatic
        fun recordString(s: String) {
            // Asks the shared installer to install the module named by s.
            ModuleInstallHelper.installModule(s)
        }

        /**
         * Starts installing the editor module ("meishesdk") for DownloadVeltatixFragment through the
         * app's installer, and hands each update of the session to the screen's listener
         * (DownloadVeltatixSingleton.externalListener), keeping the shared flag in step.
         */
        @JvmStatic
        fun downloadVeltatixModule(activity: Activity?) {
            // The previous listener is removed from its own manager before a new one is set, so
            // one install's updates are not delivered twice.
            val manager = ModuleInstallHelper.currentManager()
            DownloadVeltatixSingleton.manager?.let { old -> DownloadVeltatixSingleton.listener?.let { old.unregisterListener(it) } }
            DownloadVeltatixSingleton.manager = manager
            DownloadVeltatixSingleton.listener = SplitInstallStateUpdatedListener { state ->
                when (state.status()) {
                    // INSTALLED, FAILED and CANCELED change the shared flag. Any other status
                    // leaves it as it was and is only passed on.
                    SplitInstallSessionStatus.INSTALLED -> DownloadVeltatixSingleton.flag = DownloadVeltatixSingleton.VeltatixFlag.INSTALLED
                    SplitInstallSessionStatus.FAILED, SplitInstallSessionStatus.CANCELED ->
                        DownloadVeltatixSingleton.flag = DownloadVeltatixSingleton.VeltatixFlag.NOT_INSTALLED
                }
                DownloadVeltatixSingleton.externalListener?.onStateUpdate(state)
            }.also { manager.registerListener(it) }
            // The flag reads DOWNLOADING from the moment the install is requested until the
            // listener reports an end state.
            DownloadVeltatixSingleton.flag = DownloadVeltatixSingleton.VeltatixFlag.DOWNLOADING
            ModuleInstallHelper.installModule("meishesdk")
        }

        @JvmStatic
        fun logOutFacebook() {
            LoginManager.getInstance().logOut()
        }

        @JvmStatic
        fun signOutGoogle() {
            val selravo = getInstance()
            val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID").requestEmail()
            // Signs out the client built with these options. The returned task is not awaited.
            GoogleSignIn.getClient(selravo, builder.build()).signOut()
        }

        @JvmStatic
        fun signOutFirebase() {
            instance.let {
                FirebaseAuth.getInstance().signOut()
            }
        }

        @JvmStatic
        fun getAnalyticsHelper() =
            analyticsHelperLazy.value

        @JvmStatic
        fun getFirebaseAnalytics(): FirebaseAnalytics {
            return firebaseAnalyticsLazy.value
        }
    }
}
