/*
 * Runs app startup work on a background IO coroutine whenever a lifecycle owner's onCreate fires,
 * while the other lifecycle callbacks do nothing. That work sets crash and analytics user identity
 * from stored preferences, resets version-gated preference flags, and logs a first-install event.
 * It also installs the emoji provider, resets pending values, creates notification channels and
 * records screen size. It then loads cached handshake JSON into HandshakeConfig and finally starts
 * Analytics with the handshake's analytics base URL, so the handshake step must stay ahead of
 * Analytics.init.
 */
package app.lanravo.revamp.application

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import app.selravo.analytics.Analytics
import app.selravo.handshake.app.model.Handshake
import app.selravo.handshake.onboarding.OnboardHandshakeHelper
import com.facebook.FacebookSdk
import com.google.gson.JsonSyntaxException
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.google.GoogleEmojiProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Collections
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import obfuscated.AppLifecycleObserver
import obfuscated.ChatExtensionsKt
import obfuscated.HandshakeConfig
import obfuscated.HandshakePrefs
import obfuscated.DeviceInfo4
import obfuscated.Navigator
import obfuscated.PrefsUtil
import obfuscated.SharedPreferenceHelper

@Singleton
class AppInitializer @Inject constructor(
        @ApplicationContext private val context: Context,
        private val sharedPreferenceHelper: SharedPreferenceHelper,
        private val prefs: HandshakePrefs): AppLifecycleObserver {

    /**
     * Uses the IO dispatcher and nothing shown here cancels it, so work it launches outlives any
     * owner, and every onCreate call launches a fresh run.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * User property name under which both login branches record the build source.
     */
    private val buildSourceKey: String = "buildSource"

    /**
     * Left empty, since all startup work happens in onCreate.
     */
    override fun onAppStart() {

    }

    override fun onOwnerStart(owner: LifecycleOwner) {
    }

    override fun onOwnerResume(owner: LifecycleOwner) {
    }

    override fun onOwnerPause(owner: LifecycleOwner) {
    }

    override fun onOwnerStop(owner: LifecycleOwner) {
    }

    override fun onCreate(owner: LifecycleOwner) {
        // The steps below run in order inside one coroutine, so later steps can rely on earlier
        // ones, such as the handshake being set before Analytics.init reads it.
        scope.launch {

            Navigator.clearDeeplinkPrefs()

            // Logged-in users get name and email properties as well as the id, while the else
            // branch sets only the id and build source.
            if(DeviceInfo4.isLoggedIn()) {
                // Each value defaults to an empty string when unset, and toString turns the stored
                // value into text.
                val userId = PrefsUtil.getValue(context, "KEY_USER_ID", "").toString()
                val loginMode = PrefsUtil.getValue(context, "KEY_LOGIN_MODE", "").toString()
                val googlePlusName = PrefsUtil.getValue(context, "google_plus_name", "").toString()
                val facebookName = PrefsUtil.getValue(context, "facebook_name", "").toString()
                val googleEmail = PrefsUtil.getValue(context,  "google_email_id", "").toString()
                val facebookEmail = PrefsUtil.getValue(context,  "facebook_email_id", "").toString()


                FirebaseCrashlytics.getInstance().setUserId(userId)
                Selravo.apply {
                    getFirebaseAnalytics().setUserId(userId)
                    // Any login mode other than googleplus, with case ignored and including an
                    // empty one, falls back to the Facebook name and email.
                    getFirebaseAnalytics().setUserProperty("userFullName", if (loginMode.equals("googleplus", ignoreCase = true)) googlePlusName else facebookName)
                    getFirebaseAnalytics().setUserProperty("userEmail", if (loginMode.equals("googleplus", ignoreCase = true)) googleEmail else facebookEmail)
                    getFirebaseAnalytics().setUserProperty(buildSourceKey, "PlayStore")
                }

            }else{
                Selravo.apply {
                    // Reads the same id as the logged-in branch, and when none is stored an empty
                    // string is sent as the user id.
                    val userId = PrefsUtil.getValue(context, "KEY_USER_ID", "").toString()

                    FirebaseCrashlytics.getInstance().setUserId(userId)
                    getFirebaseAnalytics().setUserId(userId)
                    getFirebaseAnalytics().setUserProperty(buildSourceKey, "PlayStore")
                }

            }

            // The stored code defaults to 0, so on a fresh install or a stored 6100 the code
            // becomes 6195 and the existing-user flag is reset to false, and once 6195 is stored
            // this block is skipped.
            if ((PrefsUtil.getValue(Selravo.getContext(), "KEY_CURRENT_VERSION_CODE", 0) as Int) < 6195) {
                PrefsUtil.putValueAsync(Selravo.getContext(), "KEY_CURRENT_VERSION_CODE", 6195)
                PrefsUtil.putValueAsync(Selravo.getContext(), "KEY_IS_MOE_EXISTING_USER_SET", false)
            }
            // Equal install and last-update times mean the app has not been updated since install,
            // so the event below is logged on every create until the first update; a failed
            // package lookup also counts as first time.
            val isFirstTime = try{
                context.packageManager.getPackageInfo(
                        context.packageName, 0).firstInstallTime == context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
            }catch (ex: PackageManager.NameNotFoundException){
                true
            }

            if(isFirstTime){
                Selravo.getAnalyticsHelper().logEvent("fb_mobile_tutorial_completion")
            }

            // Registers every emoji of the provider and builds the pattern used to find them in text
            EmojiManager.install(GoogleEmojiProvider())

            // Both pending values are reset to empty on each create.
            Selravo.pendingString = ""
            Selravo.getInstance().lastPendingValue = ""
            // Facebook automatic event logging stays off unless the
            // FACEBOOK_DEFAULT_EVENTS_ENABLED preference is true.
            FacebookSdk.setAutoLogAppEventsEnabled(sharedPreferenceHelper.getBoolean("FACEBOOK_DEFAULT_EVENTS_ENABLED", false));

            createNotificationChannels()

            val displayMetrics = context.resources.displayMetrics
            // Width goes to previousCount and height to currentCount, so a 1080 by 2340 screen
            // gives 1080 and 2340.
            ChatExtensionsKt.previousCount = displayMetrics.widthPixels
            ChatExtensionsKt.currentCount = displayMetrics.heightPixels

            // OnboardHandshakeHelper receives the prefs before the cached handshake is parsed
            // below.
            OnboardHandshakeHelper.init(prefs)

            val handshakeJson = prefs.handshake
            if (!TextUtils.isEmpty(handshakeJson)) {
                // Malformed JSON or a NullPointerException during parsing yields null, which
                // leaves HandshakeConfig.handshake unchanged.
                val appSettings = if (TextUtils.isEmpty(handshakeJson)) null else {
                    try {
                        GsonBuilder().create().fromJson(handshakeJson, Handshake::class.java)
                    } catch (ex: JsonSyntaxException) {
                        null
                    } catch (ex: NullPointerException) {
                        null
                    }
                }
                appSettings?.let { HandshakeConfig.handshake=it }
            }

            // The analytics pipeline starts with the handshake in hand: uploads go to its analyticsBaseUrl, and the
            // user's id is the common parameter Analytics.updateUserId keeps current.
            val analyticsUserId = PrefsUtil.getValue(context, "KEY_USER_ID", "").toString()
            // An empty stored id is passed both as the user_id parameter and as the user id.
            Analytics.init(context, hashMapOf("user_id" to analyticsUserId), analyticsUserId,
                HandshakeConfig.handshake.data.api.baseUrls.analyticsBaseUrl)
        }
    }

    /**
     * Channels are created only on API 26 and above, where NotificationChannel exists, and
     * re-creating an existing channel id does not fail, so repeated creates are harmless.
     */
    private fun createNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                    "UploadNotification",
                    "Upload Media",
                    NotificationManager.IMPORTANCE_DEFAULT)
            channel.setShowBadge(true)
            val manager = context.getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(channel)
            // The group is created, but no channel in this method is assigned to it.
            manager.createNotificationChannelGroup(NotificationChannelGroup("moe_silent_group", "Orbita"))


            //create silent channel
            val silentChannel = NotificationChannel("moe_silent_channel", "General", NotificationManager.IMPORTANCE_LOW)
            silentChannel.setShowBadge(true)
            // A null sound together with IMPORTANCE_LOW keeps this channel silent.
            silentChannel.setSound(null, null)
            manager.createNotificationChannel(silentChannel)

            //create heads up notification channel to be used by push message and rich landing
            val headsUpChannel = NotificationChannel("moe_headsup_channel", "moe_headsup_channel", NotificationManager.IMPORTANCE_HIGH)
            headsUpChannel.setShowBadge(true)
            manager.createNotificationChannel(headsUpChannel)

            //create heads up channel with vibration to be used by push message and rich landing
            val headsUpVibrationChannel = NotificationChannel("moe_headsup_vibration", "moe_headsup_vibration", NotificationManager.IMPORTANCE_HIGH)
            // With no pattern and vibration enabled, the system's default vibration is used.
            headsUpVibrationChannel.vibrationPattern = null
            headsUpVibrationChannel.enableVibration(true)
            headsUpVibrationChannel.setShowBadge(true)
            manager.createNotificationChannel(headsUpVibrationChannel)

            // The last channel, at default importance like the upload channel.
            val dailyChannel =  NotificationChannel(
                    "app.lanravo",
                "Daily Notifications",
            NotificationManager.IMPORTANCE_DEFAULT)

            dailyChannel.setShowBadge(true)
            manager.createNotificationChannel(dailyChannel)
        }
    }
}
