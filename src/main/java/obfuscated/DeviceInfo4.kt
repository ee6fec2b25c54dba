package obfuscated

import android.annotation.SuppressLint
import android.os.Bundle
import android.provider.Settings
import app.lanravo.revamp.sharedpreference.AppPreference
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The signed-in user and device as the app preference store holds them, under the keys SPUtils reads
 * ("KEY_USER_ID", "KEY_IS_LOGGEDIN", ...), over the application context that Selravo.onCreate hands to
 * NetworkClientHolder. An unset key reads as "", 0 or false.
 */
object DeviceInfo4 {
    private fun read(key: String, default: Any): Any =
        AppPreference.getPreference(NetworkClientHolder.context, key, default) ?: default

    @JvmStatic
    fun getUserId(): String = read("KEY_USER_ID", "").toString()

    @JvmStatic
    fun getCurrentUserId(): String = getUserId()

    /** The signed-in user's id in the affiliate program (its redirection URL's {{affiliate-id}}): the user id. */
    @JvmStatic
    fun getAffiliateId(): String = getUserId()

    @JvmStatic
    fun isLoggedIn(): Boolean = read("KEY_IS_LOGGEDIN", false) as Boolean

    @JvmStatic
    fun isUserLoggedIn(): Boolean = isLoggedIn()

    @JvmStatic
    fun getLanguageId(): String = read("KEY_LANGUAGE_ID", "").toString()

    @JvmStatic
    fun setLanguageId(languageId: String?) {
        AppPreference.putPreference(NetworkClientHolder.context, "KEY_LANGUAGE_ID", languageId)
    }

    /** Replaces the analytics session id ("KEY_MATRIX_SESSION_ID", which the analytics events carry). */
    @JvmStatic
    fun setSessionId(sessionId: String?) {
        AppPreference.putPreference(NetworkClientHolder.context, "KEY_MATRIX_SESSION_ID", sessionId)
    }

    @JvmStatic
    fun getAppOpenCount(): Int = read("KEY_APP_OPEN_COUNT", 0) as Int

    @JvmStatic
    fun getTrailPageOpenCount(): Int = read("KEY_TRAIL_PAGE_OPEN_COUNT", 0) as Int

    @JvmStatic
    fun getGender(): String = read("user_gender", "").toString()

    /** The user's full name (SPUtils' "KEY_USER_FULLNAME"). */
    @JvmStatic
    fun getName(): String = read("KEY_USER_FULLNAME", "").toString()

    @JvmStatic
    fun getUserHandle(): String = read("KEY_USER_HANDLE", "").toString()

    @JvmStatic
    fun getGoogleAdvertisingId(): String = read("KEY_GOOGLE_ADVERTISING_ID", "").toString()

    @JvmStatic
    fun getAdvertisingId(): String = getGoogleAdvertisingId()

    @JvmStatic
    fun getDeviceId(): String = read("KEY_DEVICE_ID", "").toString()

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(): String? =
        Settings.Secure.getString(NetworkClientHolder.context.contentResolver, Settings.Secure.ANDROID_ID)

    /** Whether the id is the signed-in user's (case-insensitive, as SPUtils.isUserId). */
    @JvmStatic
    fun isCurrentUser(userId: String?): Boolean = getUserId().equals(userId, ignoreCase = true)

    @JvmStatic
    fun isOwnProfile(userId: String?): Boolean = isCurrentUser(userId)

    @JvmStatic
    fun isNullOrBlank(value: String?): Boolean = value.isNullOrBlank()

    @JvmStatic
    fun isValid(value: String?): Boolean = !value.isNullOrBlank()

    @JvmStatic
    fun isValidUserId(userId: String?): Boolean = !userId.isNullOrBlank()

    /** The install referrer that ReferrerReceiver stored ("referrer"); "" when none came. */
    @JvmStatic
    fun getInstallReferrer(): String = read("referrer", "").toString()

    /** The device as the guest login sends it: maker, model and Android version. */
    @JvmStatic
    fun getDeviceDetails(): String = DeviceDetails.token()

    /**
     * The Google Services Framework id (the "Gsf-Id" header), read from the gservices provider; ""
     * where that provider is missing.
     */
    @JvmStatic
    fun getGsfId(): String = try {
        NetworkClientHolder.context.contentResolver.query(
            android.net.Uri.parse("content://com.google.android.gsf.gservices"), null, null, arrayOf("android_id"), null
        )?.use { c -> if (c.moveToFirst() && c.columnCount >= 2) java.lang.Long.toHexString(c.getString(1).toLong()) else "" } ?: ""
    } catch (e: Exception) {
        ""
    }

    /** How many logins this install has stored (SpUtils' "KEY_LOGIN_COUNT"); below 2 is a first login. */
    @JvmStatic
    fun getLoginCount(): Int = read("KEY_LOGIN_COUNT", 0) as Int

    /** The Android id the launcher cached under "ANDROID_SECURE_ID"; "" before the first launch stores it. */
    @JvmStatic
    fun getAndroidSecureId(): String = read("ANDROID_SECURE_ID", "").toString()

    /** The app's session token (SpUtils' "KEY_AUTH_TOKEN"). */
    @JvmStatic
    fun getAuthToken(): String = read("KEY_AUTH_TOKEN", "").toString()

    /** The access and refresh tokens ("KEY_ACCESS_TOKEN", "KEY_REFRESH_TOKEN"); a logout wipes them with the other preferences. */
    @JvmStatic
    fun getAccessToken(): String = read("KEY_ACCESS_TOKEN", "").toString()

    @JvmStatic
    fun setAccessToken(token: String) {
        AppPreference.putPreference(NetworkClientHolder.context, "KEY_ACCESS_TOKEN", token)
    }

    @JvmStatic
    fun getRefreshToken(): String = read("KEY_REFRESH_TOKEN", "").toString()

    @JvmStatic
    fun setRefreshToken(token: String) {
        AppPreference.putPreference(NetworkClientHolder.context, "KEY_REFRESH_TOKEN", token)
    }

    /** The time of day the health alarm was set for ("" when none is set). */
    @JvmStatic
    fun getHealthAlarmTime(): String = read("health_alarm_set_time", "").toString()

    /** Stores the time of day the health alarm is set for. */
    @JvmStatic
    fun saveAlarmTime(time: String?) {
        AppPreference.putPreference(NetworkClientHolder.context, "health_alarm_set_time", time)
    }

    /** How the user signed in (SpUtils' "KEY_LOGIN_MODE": guest, googleplus, mobileNo, facebook, ...). */
    @JvmStatic
    fun getLoginType(): String = read("KEY_LOGIN_MODE", "").toString()

    @JvmStatic
    fun setLoginType(loginType: String) {
        AppPreference.putPreference(NetworkClientHolder.context, "KEY_LOGIN_MODE", loginType)
    }

    /** The deep link URI stored for this launch (SPUtils' "KEY_DEEP_LINKING_URI"); "" when none waits. */
    @JvmStatic
    var deeplinkUrl: String
        get() = read("KEY_DEEP_LINKING_URI", "").toString()
        set(value) {
            AppPreference.putPreference(NetworkClientHolder.context, "KEY_DEEP_LINKING_URI", value)
        }

    /** The age the user gave at onboarding ("user_age"); "" when not given. */
    @JvmStatic
    fun getUserAge(): String = read("user_age", "").toString()

    /** Trails opened so far (SPUtils' "KEY_TRAIL_OPEN_COUNT"); the watch screen raises it on every resume. */
    @JvmStatic
    fun getTrailOpenCount(): Int = read("KEY_TRAIL_OPEN_COUNT", 0) as Int

    /** Whether the signed-in user came back to an existing account ("KEY_IS_RETURNING_USER"); false until stored. */
    @JvmStatic
    fun isReturningUser(): Boolean = read("KEY_IS_RETURNING_USER", false) as Boolean

    /** Where the current trail views were reached from ("search", "banner", "creatorProfile", ...), set by the watch screen. */
    @JvmStatic
    fun getLandingSrc(): String = read("LANDING_SRC", "").toString()

    @JvmStatic
    fun setLandingSrc(landingSrc: String?) {
        AppPreference.putPreference(NetworkClientHolder.context, "LANDING_SRC", landingSrc ?: "")
    }

    /** The id that goes with the landing source (a trail, user, category or series id); TrailPlayer sends it as landingSrcId. */
    @JvmStatic
    fun setLandingSrcId(landingSrcId: String?) {
        AppPreference.putPreference(NetworkClientHolder.context, "LANDING_SRC_ID", landingSrcId ?: "")
    }

    /**
     * The creator profile page's analytics (UserProfilesCloneFragment calls them through its analyticsTracker):
     * each event carries current_page_name "creator_profile_page", as the page's own ITEM_CLICK bundles do.
     * A follow-button tap: the button, where it sits, the profile's user and whether the viewer is signed in.
     */
    @JvmStatic
    fun logFollowButtonClick(itemName: String, itemLocation: String, targetUserId: String?, isLoggedIn: Boolean) {
        logProfileEvent(AnalyticsEvent.ITEM_CLICK, Bundle().apply {
            putString(AnalyticsKey.item_type.name, "button")
            putString(AnalyticsKey.item_name.name, itemName)
            putString(AnalyticsKey.item_location.name, itemLocation)
            putString(AnalyticsKey.target_id_str.name, targetUserId)
            putBoolean(AnalyticsKey.is_logged_in.name, isLoggedIn)
        })
    }

    /** A popup opened by the given click (e.g. the unfollow confirmation from "btn_following_top_option"). */
    @JvmStatic
    fun logPopupShown(clickSrc: String) {
        logProfileEvent(AnalyticsEvent.POPUP_VIEW, Bundle().apply { putString(AnalyticsKey.click_src.name, clickSrc) })
    }

    /** A section of the page (the suggested creators' drop-down and drawer) seen or tapped: the event says which. */
    @JvmStatic
    fun logSectionEvent(section: String, event: AnalyticsEvent) {
        logProfileEvent(event, Bundle().apply { putString(AnalyticsKey.section.name, section) })
    }

    /** A tap on a button of the page: its name and where it sits (e.g. a popup's button). */
    @JvmStatic
    fun logClick(itemName: String, itemLocation: String) {
        logProfileEvent(AnalyticsEvent.ITEM_CLICK, Bundle().apply {
            putString(AnalyticsKey.item_name.name, itemName)
            putString(AnalyticsKey.item_location.name, itemLocation)
        })
    }

    /** Sent to Firebase under the event's name with trigger type manual, as AnalyticsLogger.logEvent sends them. */
    private fun logProfileEvent(event: AnalyticsEvent, bundle: Bundle) {
        bundle.putString(AnalyticsKey.current_page_name.name, "creator_profile_page")
        bundle.putString(AnalyticsKey.event_trigger_type.name, ClickTrigger.manual.name)
        FirebaseAnalytics.getInstance(NetworkClientHolder.context).logEvent(event.name, bundle)
    }
}
