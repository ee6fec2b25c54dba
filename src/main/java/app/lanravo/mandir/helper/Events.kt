/*
 * Logs each analytics event to two places. logEvent fills a Bundle with the caller's values, fixed
 * tags, session, device, app-version, timestamp and user details. It logs that Bundle to Firebase
 * Analytics under eventName and then passes the same Bundle to postAnalytics. postAnalytics copies
 * it into an ordered map and posts it through Retrofit. The companion's key constants are shared
 * by both sinks.
 */
package app.lanravo.mandir.helper

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import app.lanravo.revamp.model.rest.ApiClient
import app.lanravo.revamp.model.rest.ApiInterface
import app.lanravo.revamp.sharedpreference.AppPreference
import app.lanravo.revamp.utils.SPUtils
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Events(val context: Context){

    /**
     * Obtained once for each Events object and reused by every logEvent call.
     */
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Each string key read with !! must have been put with a non-null value, or a
     * NullPointerException is thrown before any request is built. If TIMESTAMP is absent, getLong
     * returns its default of 0.
     */
    private fun postAnalytics(bundle: Bundle) {
        // linkedMapOf keeps insertion order, so the entries iterate in the order listed.
        val eventData = linkedMapOf<String, Any>(
            LANDING_PAGE to bundle.getString(LANDING_PAGE)!!,
            CARD_EVENTS to bundle.getString(CARD_EVENTS)!!,
            APP_EVENTS to bundle.getString(APP_EVENTS)!!,
            USER_EVENTS to bundle.getString(USER_EVENTS)!!,
            E1 to bundle.getString(E1)!!,
            E2 to bundle.getString(E2)!!,
            E3 to bundle.getString(E3)!!,
            E4 to bundle.getString(E4)!!,
            E5 to bundle.getString(E5)!!,
            E6 to bundle.getString(E6)!!,
            SESSION_ID to bundle.getString(SESSION_ID)!!,
            DEVICE_TYPE to bundle.getString(DEVICE_TYPE)!!,
            OS to bundle.getString(OS)!!,
            DEVICE_NAME to bundle.getString(DEVICE_NAME)!!,
            OS_VERSION to bundle.getString(OS_VERSION)!!,
            APP_VERSION to bundle.getString(APP_VERSION)!!,
            TIMESTAMP to bundle.getLong(TIMESTAMP),
            USER_ID to bundle.getString(USER_ID)!!
        )
        // enqueue sends the request asynchronously. Both callbacks are empty, so HTTP errors and
        // network failures are neither retried nor reported.
        ApiClient.getClientMandirMetrics().create(ApiInterface::class.java)
            .postAnalyticsCalendar(eventData)
            .enqueue(object : Callback<Void> {
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                }

                override fun onFailure(call: Call<Void>, t: Throwable) {
                }
            })
    }

    /**
     * Upper-cases only the first character, and null or empty input gives "". For example,
     * "samsung" becomes "Samsung", while "Pixel" is returned as is.
     */
    private fun capitalize(s: String?): String {
        if (s == null || s.isEmpty()) {
            return ""
        }
        val first = s[0]
        return if (Character.isUpperCase(first)) {
            s
        } else {
            Character.toUpperCase(first).toString() + s.substring(1)
        }
    }

    /**
     * Returns this package's versionName, or null after printing the stack trace when the lookup
     * throws NameNotFoundException.
     */
    private fun getAppVersion(context: Context): String? {
        val packageInfo: PackageInfo
        return try {
            packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    val deviceName: String
        get() {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            // A case-insensitive prefix check keeps the brand from appearing twice. "motorola"
            // with model "motorola edge" gives "Motorola edge", while "samsung" with "SM-G991B"
            // gives "Samsung SM-G991B".
            return if (model.lowercase(Locale.getDefault()).startsWith(manufacturer.lowercase(Locale.getDefault()))) {
                capitalize(model)
            } else {
                // Capitalize manufacturer and combine with model
                StringBuilder()
                    .append(capitalize(manufacturer))
                    .append(" ").append(model)
                    .toString()
            }
        }

    /**
     * eventName becomes the Firebase event name. The other eight non-null strings fill the landing
     * page, card, app, user and e1 to e4 keys, which postAnalytics reads with !!.
     */
    fun logEvent(eventName: String, landingPage: String, cardEvent: String, appEvent: String,
                 userEvent: String, e1: String, e2: String, e3: String, e4: String) {
        val bundle = Bundle()
        bundle.putString(LANDING_PAGE, landingPage)
        bundle.putString(CARD_EVENTS, cardEvent)
        bundle.putString(
            APP_EVENTS,
            appEvent
        )
        bundle.putString(
            USER_EVENTS, userEvent
        )
        bundle.putString(E1, e1)
        bundle.putString(
            E2,e2
        )
        bundle.putString(E3, e3)
        bundle.putString(E4, e4)
        // The caller never supplies e5 or e6. e5 takes the SPUtils.getGoogleAdvertisingId() value,
        // and e6 is a fixed tag.
        bundle.putString(E5, SPUtils.getGoogleAdvertisingId())
        bundle.putString(E6, "selravo")
        // The empty string is passed as the default to AppPreference.getValue, and toString turns
        // its result into text.
        bundle.putString(SESSION_ID, AppPreference.getValue(
            context, "KEY_MATRIX_SESSION_ID", "").toString())
        bundle.putString(DEVICE_TYPE, "mobile")
        bundle.putString(OS, "android")
        bundle.putString(DEVICE_NAME, deviceName)
        bundle.putString(OS_VERSION, Build.VERSION.RELEASE)
        bundle.putString(APP_VERSION, getAppVersion(context))
        // This is milliseconds since the epoch, stored as a Long, which is why postAnalytics reads
        // it with getLong.
        bundle.putLong(TIMESTAMP, System.currentTimeMillis())
        bundle.putString(USER_ID, SPUtils.getUserId())
        Log.d("Filter", "Event: $bundle")
        // Firebase logging runs first, so the event is already recorded there even if
        // postAnalytics then throws on a null value.
        firebaseAnalytics.logEvent(eventName, bundle)
        postAnalytics(bundle)
    }

    /**
     * Event vocabulary values passed as arguments come first. From LANDING_PAGE on, the constants
     * are the key names shared by the Bundle and the posted map.
     */
    companion object {
        const val CALENDAR_HOME = "calendar_home"
        const val RASHI_FAL_HOME = "rashi_fal_home"
        const val ROZ_BHEJE_HOME = "roz_bheje_home"
        const val CLICK = "click"
        const val LAUNCH = "launch"
        const val DEEPLINK = "deeplink"
        const val TIME_SET = "time_set"
        const val SHARE = "share"
        const val IMPRESSION = "impression"
        const val VIDEO_SCREEN = "video_screen"
        const val RASHI_FAL = "rashi_fal"
        const val NA_BHEJE = "na_bheje"
        const val CALENDAR = "calendar"
        const val FLOWER = "flower"
        const val HAATH = "haath"
        const val ROZ_BHEJE = "roz_bheje"
        const val YES = "yes"
        const val NO = "no"
        const val OM = "om"
        const val BACK = "back"
        const val VIDEO_SHARE = "video_share"
        const val RASHIFAL_SHARE = "rashifal_share"
        const val APP_STATE = "app_state"
        const val SWASTIK = "swastik"
        const val SAMEY_BADLE = "samey_badle"
        const val BADLE = "badle"
        const val VIDEO_DAILY = "video_daily"
        const val VIDEO_MONTHLY = "video_monthly"
        const val RASHIFAL = "rashifal"
        const val RASHIFAL_DAILY = "rashifal_daily"
        const val RASHIFAL_MONTHLY = "rashifal_monthly"
        const val SHUBH_MANTRA = "shubh_mantra"
        const val SUVICHAAR = "suvichar"
        const val LANDING_PAGE = "landing_page"
        const val CARD_EVENTS = "card_events"
        const val APP_EVENTS = "app_events"
        const val USER_EVENTS = "user_events"
        const val E1 = "e1"
        const val E2 = "e2"
        const val E3 = "e3"
        const val E4 = "e4"
        const val E5 = "e5"
        const val E6 = "e6"
        const val SESSION_ID = "session_id"
        const val DEVICE_TYPE = "device_type"
        const val OS = "os"
        const val DEVICE_NAME = "device_name"
        const val OS_VERSION = "os_version"
        const val APP_VERSION = "app_version"
        const val TIMESTAMP = "timestamp"
        const val USER_ID = "user_id"
    }


}
