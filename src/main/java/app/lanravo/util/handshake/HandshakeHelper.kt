/*
 * Keeps a cached remote app configuration (a Handshake) and refreshes it from the server at most
 * about once a day, or sooner when the stored handshakeAppVersion is not 6003. The object's
 * handshake field is the shared state: init loads it from the JSON saved in SharedPreferences, a
 * successful response replaces it, and the editor-flag methods read it. After each successful
 * fetch, the response is saved as JSON. It also schedules reminder notifications through
 * AlarmManager, but only on the first fetch. It then syncs a license file and a splash image into
 * internal storage and enables or disables ExternalShareReceiverActivity from a bit of
 * supportedEditor.
 */
package app.lanravo.util.handshake

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import app.lanravo.R
import app.lanravo.revamp.activity.ExternalShareReceiverActivity
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.handshake.HandshakeCallback
import app.lanravo.revamp.model.beans.SharedPreferences
import app.lanravo.revamp.model.rest.ApiClient
import app.lanravo.revamp.model.rest.LicenseAPI
import app.lanravo.revamp.receiver.ReminderNotificationReceiver
import app.lanravo.revamp.services.NotificationSchedulerService
import app.lanravo.revamp.sharedpreference.AppPreference
import app.lanravo.revamp.watch.model.Handshake
import app.lanravo.revamp.watch.model.HandshakeHistoryData
import app.lanravo.util.JSONUtils
import app.lanravo.util.api.APIResponseException
import app.lanravo.util.api.EmptyResponseException

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL

import retrofit2.Response

/**
 * A Kotlin object is a lazily created singleton, so the init block below runs once, on the first
 * access to HandshakeHelper from any caller.
 */
object HandshakeHelper {
    @JvmField
    var handshake: Handshake = Handshake()

    /**
     * Until this runs, and whenever nothing is stored, handshake stays a default-constructed
     * Handshake, so readers such as hasEditorFlagOne see its default data.
     */
    init {
        val handshakeRaw: String? = SharedPreferences.instance().handshake
        // TextUtils.isEmpty is true for both null and "", so neither value is passed to the JSON
        // parser.
        if (!TextUtils.isEmpty(handshakeRaw)) {
            handshake = JSONUtils.fromJson(handshakeRaw, Handshake::class.java)
        }
    }

    /**
     * Reports through callback with 1 on success and 0 on failure. When the last fetch is under a
     * day old and the version matches, no request is made and callback is not invoked.
     */
    fun doHandshake(callback: HandshakeCallback) {
        val timeInMillis = System.currentTimeMillis()
        // Example: handshakeTime saved 25 hours ago gives a difference of 90,000,000 ms, which is
        // above INTERVAL_DAY (86,400,000 ms), so a new request is sent.
        if (timeInMillis - SharedPreferences.instance().handshakeTime > AlarmManager.INTERVAL_DAY || 6003 != SharedPreferences.instance().handshakeAppVersion) {
            // When no handshake is stored, the request sends 1 for both flags, 1 for the A/B
            // version and no history. Otherwise it sends 0, the cached abUIType and abTestVersion,
            // and Gson JSON of the cached login identity providers plus onboarding. That JSON is
            // left null when onboarding.version is 0.
            ApiClient.getClient("https://api.example/").create(HandshakeAPI::class.java)
                .handshake("https://api.example/api/common/appConfig/",
                    if (SharedPreferences.instance().handshake == "") 1 else 0,
                    if (SharedPreferences.instance().handshake == "") 1 else handshake.data.abTestConfig.abUIType,
                    "android",
                    if ((SharedPreferences.instance().handshake == "" || handshake.data.featureConfig.onboarding.version == 0)) null else Gson().toJson(
                        HandshakeHistoryData(handshake.data.featureConfig.login.identityProviders,
                            handshake.data.featureConfig.onboarding)),
                    if (SharedPreferences.instance().handshake == "") 1 else handshake.data.abTestConfig.abTestVersion)
                .doOnSuccess(Consumer<Response<Handshake>> { response: Response<Handshake> ->
                    if (response.body() != null) {
                        // A non-null body with a failing status goes to the else branch below,
                        // which reports 0 and throws.
                        if (response.isSuccessful) {
                            val handshakeResponse: Handshake = response.body()!!
                            val gson = Gson()
                            var handshakeStr = ""
                            try {
                                handshakeStr =
                                    gson.toJson(handshakeResponse, handshakeResponse::class.java)
                            } catch (e: JsonSyntaxException) {
                                // an empty string is stored instead
                            }
                            // The in-memory copy is replaced before anything below runs, so
                            // hasEditorFlagOne at the end already reads this response.
                            handshake = handshakeResponse
                            // This must be read before the write on the next line, because once
                            // the new JSON is stored it would be non-empty and reminders would
                            // never be scheduled.
                            val firstTime =
                                TextUtils.isEmpty(SharedPreferences.instance().handshake)
                            SharedPreferences.instance().handshake = handshakeStr
                            SharedPreferences.instance().handshakeTime = System.currentTimeMillis()
                            if (firstTime) {
                                val context = Selravo.getContext()
                                if (handshakeResponse.data.reminderNotifications != null) {
                                    // The index is added to notificationId to form each
                                    // PendingIntent request code. Example: with notificationId N
                                    // and three reminders the codes are N, N+1 and N+2. Because of
                                    // FLAG_CANCEL_CURRENT, reusing one code would cancel the
                                    // previous reminder's intent.
                                    for ((index, notification) in handshakeResponse.data.reminderNotifications!!.withIndex()) {
                                        try {
                                            // Only the "default" entry of each localized map is
                                            // used. A reminder missing either a title or content
                                            // is skipped without scheduling.
                                            val title: String? =
                                                notification.title?.get("default")
                                            val content: String? =
                                                notification.content?.get("default")
                                            if (title != null && content != null) {
                                                val builder = NotificationCompat.Builder(Selravo.getContext(),
                                                    "UploadNotification")
                                                builder.setContentTitle(title)
                                                builder.setContentText(content)
                                                builder.setAutoCancel(true)
                                                // The bundled logo is set first as a fallback large
                                                // icon. It is overwritten only if the remote icon
                                                // below downloads and decodes.
                                                builder.setLargeIcon(BitmapFactory.decodeResource(context.resources,
                                                    R.drawable.selravo_logo))
                                                builder.setSmallIcon(R.drawable.ic_moengage_small_icon_default)
                                                builder.setColor(ContextCompat.getColor(context, R.color.primary_dark))

                                                // This is a blocking network read on whichever
                                                // thread runs doOnSuccess. observeOn is applied
                                                // after doOnSuccess, so it does not move this work
                                                // to the main thread. A failure only logs and keeps
                                                // the fallback icon.
                                                try {
                                                    val iconUrl: String? =
                                                        notification.iconUrl?.get("default")
                                                    if (iconUrl != null) {
                                                        builder.setLargeIcon(URL(iconUrl)
                                                            .openConnection().inputStream
                                                            .use { BitmapFactory.decodeStream(it) })
                                                    }
                                                } catch (e: Exception) {
                                                    Log.e("ReminderScheduler",
                                                        "Unable to fetch large icon",
                                                        e)
                                                }

                                                // Create PendingIntent.
                                                val pendingIntent = PendingIntent.getActivity(
                                                    context,
                                                    NotificationSchedulerService.notificationId + index,
                                                    Selravo.getInstance().packageManager.getLaunchIntentForPackage(
                                                        Selravo.getInstance().packageName),
                                                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                                                // Tapping the notification opens the app's launch
                                                // activity.
                                                builder.setContentIntent(pendingIntent)
                                                // The notification is fully built now and carried
                                                // inside the broadcast intent, so
                                                // ReminderNotificationReceiver gets a ready
                                                // Notification when the alarm fires.
                                                val notif = builder.build()
                                                val notificationIntent =
                                                    Intent(context, ReminderNotificationReceiver::class.java)
                                                notificationIntent.putExtra(
                                                    "NOTIFICATION_BUNDLE_ID",
                                                    NotificationSchedulerService.notificationId)
                                                notificationIntent.putExtra(
                                                    "NOTIFICATION_BUNDLE",
                                                    notif)
                                                // The broadcast uses the same per-index request code
                                                // as the content intent. The two live in separate
                                                // PendingIntent kinds (activity versus broadcast),
                                                // so they do not replace each other.
                                                val pendingAlarmIntent = PendingIntent.getBroadcast(
                                                    context,
                                                    NotificationSchedulerService.notificationId + index,
                                                    notificationIntent,
                                                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)

                                                // The elapsedRealtime base matches
                                                // ELAPSED_REALTIME_WAKEUP and counts time spent
                                                // asleep. Example: a delayInMillis of 3,600,000
                                                // fires about one hour after this call.
                                                val futureInMillis: Long = SystemClock
                                                    .elapsedRealtime() + notification.delayInMillis

                                                val alarmManager =
                                                    context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                                                // AlarmManager.set is inexact on modern Android, so
                                                // the system may deliver the reminder somewhat later
                                                // than futureInMillis.
                                                alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                                                    futureInMillis,
                                                    pendingAlarmIntent)
                                            }
                                        } catch (e: Exception) {
                                            // Each reminder has its own try, so one failure is
                                            // logged and the loop goes on to the next reminder.
                                            Log.e("ReminderScheduler",
                                                "Not able to schedule reminder",
                                                e)
                                        }
                                    }
                                }
                            }
                            // Download license if available and not downloaded already
                            if (handshakeResponse.data.editorConfig?.veltatixLicense.isNullOrEmpty()) {
                                // A null or empty license URL in the response removes any
                                // previously saved license file.
                                File(Selravo.getInstance().filesDir, "meishesdk.lic").delete()
                            } else if (!handshakeResponse.data.editorConfig?.veltatixLicense.equals(AppPreference.getPreference(
                                    Selravo.getContext(),
                                    "LAST_DOWNLOADED_VELTATIX_SDK_PATH",
                                    "").toString())) {
                                // A download starts only when the URL differs from the last one
                                // saved after a complete write. A failed download therefore leaves
                                // the old URL stored and is tried again on the next handshake.
                                ApiClient.getClient("https://api.example/").create(LicenseAPI::class.java)
                                    .downloadLicense(handshakeResponse.data.editorConfig!!.veltatixLicense!!)
                                    .doOnError { throwable -> }
                                    .doOnNext {
                                        // success is set only after the copy and rename steps
                                        // finish, and it gates the preference update below.
                                        var success: Boolean = false
                                        try {
                                            // The body is first written to a separate temp file,
                                            // so an interrupted copy leaves the existing license
                                            // file untouched.
                                            val tempFile =
                                                File(Selravo.getInstance().filesDir, "meishesdk.lic_temp")

                                            var out: FileOutputStream? = null
                                            var inp: InputStream? = null
                                            try {
                                                val buffer = ByteArray(4096)
                                                var read: Int
                                                it.contentLength()
                                                inp = it.byteStream()
                                                out = FileOutputStream(tempFile)
                                                // Each pass reads up to 4096 bytes into buffer and
                                                // writes exactly the count read; read returns -1 at
                                                // end of stream.
                                                while (((inp.read(buffer)).also {
                                                        read = it
                                                    }) != -1) {
                                                    out.write(buffer, 0, read)
                                                }
                                                out.flush()
                                                val actualFile = File(Selravo.getInstance().filesDir,
                                                    "meishesdk.lic")
                                                // The old license file is deleted first so the temp
                                                // file can take its name.
                                                actualFile.delete()
                                                tempFile.renameTo(actualFile)
                                                success = true
                                            } catch (e: IOException) {
                                            } finally {
                                                // Both streams are closed in finally, whether the
                                                // copy finished or threw.
                                                inp?.close()
                                                out?.close()
                                            }
                                            // Recording the URL here is what lets the check before
                                            // the download skip it next time.
                                            if (success) {
                                                AppPreference.putPreference(
                                                    Selravo.getContext(),
                                                    "LAST_DOWNLOADED_VELTATIX_SDK_PATH",
                                                    handshakeResponse.data.editorConfig!!.veltatixLicense!!)
                                            }
                                        } catch (e: IOException) {

                                        }
                                    }
                                    .subscribe()
                            }

                            // No splash work is done when the response has no splash URL. Any
                            // existing splash.png is kept in that case.
                            if (!TextUtils.isEmpty(handshakeResponse.data.app.splashImageUrl)) {
                                val splashImageFile =
                                    File(Selravo.getInstance().filesDir, "splash.png")
                                val lastSplashImage: String = AppPreference.getPreference(Selravo.getContext(),
                                    "last_saved_splash_url",
                                    "").toString()
                                // The image is fetched again when the URL changed or the file is
                                // missing. Example: same URL but splash.png was cleared, so the
                                // second condition is true and it downloads again.
                                if (!(handshakeResponse.data.app.splashImageUrl.equals(
                                        lastSplashImage)) || !splashImageFile.exists()) {
                                    if (splashImageFile.exists()) {
                                        splashImageFile.delete()
                                    }

                                    // Glide loads asynchronously, so this returns at once and the
                                    // file appears later. If the load fails, onResourceReady never
                                    // runs and no file is written.
                                    Glide.with(Selravo.getContext()).asBitmap()
                                        .load(handshakeResponse.data.app.splashImageUrl)
                                        .into(object : SimpleTarget<Bitmap?>() {
                                            override fun onResourceReady(
                                                resource: Bitmap,
                                                transition: Transition<in Bitmap?>?,
                                            ) {
                                                // The bitmap is written as PNG at quality 100, and
                                                // use closes the stream even if compress throws.
                                                val internalLocalFile =
                                                    File(Selravo.getContext().filesDir, "splash.png")
                                                FileOutputStream(internalLocalFile).use { out ->
                                                    resource.compress(Bitmap.CompressFormat.PNG,
                                                        100,
                                                        out)
                                                }
                                                // The URL is saved only after the file is written,
                                                // so a failed load is retried on the next handshake.
                                                AppPreference.putPreference(
                                                    Selravo.getContext(),
                                                    "last_saved_splash_url",
                                                    handshakeResponse.data.app.splashImageUrl)
                                            }

                                        })
                                }
                            }
                            // Enabling or disabling the component with DONT_KILL_APP changes
                            // whether the activity can be resolved, without restarting the running
                            // app.
                            val packageManager = Selravo.getContext().packageManager
                            // This reads handshake, which was set to this response earlier, so the
                            // toggle follows the freshly fetched supportedEditor value.
                            if (hasEditorFlagOne()) {
                                packageManager.setComponentEnabledSetting(ComponentName(
                                    Selravo.getContext(),
                                    ExternalShareReceiverActivity::class.java),
                                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                                    PackageManager.DONT_KILL_APP)
                            } else {
                                packageManager.setComponentEnabledSetting(ComponentName(
                                    Selravo.getContext(),
                                    ExternalShareReceiverActivity::class.java),
                                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                                    PackageManager.DONT_KILL_APP)
                            }

                            // A value of 1 is reported only after all the synchronous steps above
                            // have finished. The license and splash downloads may still be in
                            // progress.
                            callback.onHandshakeResult(1)
                        } else {
                            callback.onHandshakeResult(0)
                            // Throwing inside doOnSuccess turns the Single into an error, which
                            // then reaches the doOnError handler below.
                            throw APIResponseException(response.raw().code.toString())
                        }
                    } else {
                        callback.onHandshakeResult(0)
                        throw EmptyResponseException("Empty Response")
                    }
                })
                .doOnError(Consumer<Throwable> { throwable: Throwable? ->
                    callback.onHandshakeResult(0)
                } as Consumer<Throwable>?)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Functions.emptyConsumer(), Functions.ERROR_CONSUMER)
        }
    }

    // bit 1 of supportedEditor
    fun hasEditorFlagOne(): Boolean {
        // Example: supportedEditor 6 (binary 110) shifted right by 1 gives 3, and 3 and 1 is 1, so
        // this is true. For 4 (binary 100) it gives 2 and then 0, so false. The !! throws if
        // editorConfig is null.
        return ((handshake.data.editorConfig!!.supportedEditor shr 1) and 1) == 1
    }

    // bit 2 of supportedEditor
    fun hasEditorFlagTwo(): Boolean {
        // Example: supportedEditor 4 (binary 100) shifted right by 2 gives 1, so this is true. For
        // 3 (binary 011) it gives 0, so false. The !! throws if editorConfig is null.
        return ((handshake.data.editorConfig!!.supportedEditor shr 2) and 1) == 1
    }
}
