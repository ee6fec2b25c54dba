/*
 * Sends analytics events to Firebase Analytics, adding session, user and network fields to each
 * bundle from preferences and the handshake config. Most entry points build the bundle and log it
 * on a new IO coroutine, while logNamedEvent runs on the calling thread. After each event is
 * logged, its name is prepended to a comma-separated history in preferences. Later events carry
 * that history as prev_events, so each bundle reflects the events before it. Long error strings
 * are split across numbered keys.
 */
package obfuscated

import android.os.Bundle
import app.lanravo.revamp.application.Selravo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ConcurrentModificationException

object AnalyticsLogger3 {

    /**
     * Exposes the singleton itself as a field, so callers can reach it as instance.
     */
    @JvmField
    val instance: AnalyticsLogger3 = this
    /**
     * Built once, when the object is first used, so the application context from Selravo must
     * already exist at that point.
     */
    private var sessionPreferences: SharedPreferenceHelper =
        SharedPreferenceHelper(Selravo.getContext())

    // Prepends the event to the stored comma-separated history, dropping the
    // oldest entry once the configured maximum is reached.
    @Synchronized
    private fun recordPreviousEvent(eventNameAnalytics: AnalyticsEvent) {
        // History is stored under FIREBASE_PREV_EVENTS, newest entry first.
        var prevEventStr =
            PrefsUtil.getValue(Selravo.getContext(), "FIREBASE_PREV_EVENTS", "").toString()
        val tempPrevEventStr = if (prevEventStr != "") {
            // Entries are counted as commas plus one, so a history of 5 entries has 4 commas.
            var commaCount = 0
            for (i in prevEventStr.indices) {
                if (prevEventStr[i] == ',') {
                    commaCount += 1
                }
            }
            // With a maximum of 5: at exactly 4 commas the oldest (last) entry is cut, so the
            // history is still 5 entries after prepending. Fewer commas keep the history as it is.
            // More than 4 commas discard it. The second branch only catches counts below the
            // limit, because equality is handled first.
            prevEventStr = when {
                commaCount == HandshakeConfig.handshake.data.analyticsConfig.maxPreviousEventCount - 1 -> {
                    prevEventStr.substringBeforeLast(",", prevEventStr)
                }
                commaCount <= HandshakeConfig.handshake.data.analyticsConfig.maxPreviousEventCount - 1 -> {
                    prevEventStr
                }
                else -> {
                    ""
                }
            }
            // The newest name goes first, e.g. "B,A" becomes "C,B,A".
            eventNameAnalytics.name + "," + prevEventStr
        } else StringBuilderFactory.of(prevEventStr).append(eventNameAnalytics.name)
            .toString()
        // Each launch runs in its own coroutine; both history writers are synchronized, and apply
        // updates memory at once, so the next read sees this write.
        PrefsUtil.putValueAsync(Selravo.getContext(), "FIREBASE_PREV_EVENTS", tempPrevEventStr)
    }

    /**
     * Always takes the creation path with an automatic trigger, so the event also carries the
     * creation-session fields.
     */
    fun logEvent(eventNameAnalytics: AnalyticsEvent, bundle: Bundle?) {
        this.launchCreationEvent(eventNameAnalytics, bundle, ClickTrigger.auto)
    }

    /**
     * Fills the given bundle in place and returns it; callers pass a new Bundle when theirs is
     * null. If one of the caught exceptions is thrown partway, the bundle comes back holding only
     * the keys put before the failure.
     */
    private fun addSessionParams(bundle: Bundle, eventTriggerType: ClickTrigger): Bundle {
        val default = ""
        return try {
            bundle.apply {
                putInt(
                    AnalyticsKey.schema_version.name, 2
                )
                putString(
                    AnalyticsKey.user_id.name,
                    DeviceInfo4.getUserId()
                )
                putString(
                    AnalyticsKey.user_language_id.name,
                    DeviceInfo4.getLanguageId()
                )
                putString(
                    AnalyticsKey.session_id.name,
                    PrefsUtil.getValue(Selravo.getContext(), "KEY_MATRIX_SESSION_ID", "").toString()
                )
                putString(
                    AnalyticsKey.session_src.name,
                    sessionPreferences.getString("SESSION_SRC", FileReportAdapter.sourceName(5))
                )
                // Session start is in milliseconds and falls back to the current time when unset.
                // The event timestamp below is in seconds.
                putLong(
                    AnalyticsKey.session_start_timestamp.name,
                    sessionPreferences.preferences.getLong(
                        "SESSION_START_TIMESTAMP",
                        System.currentTimeMillis()
                    )
                )
                putLong(
                    AnalyticsKey.event_timestamp_device.name,
                    System.currentTimeMillis() / 1000
                )
                putString(
                    AnalyticsKey.session_src_details.name,
                    sessionPreferences.getString("SESSION_SRC_DETAILS", default)
                )
                putString(
                    AnalyticsKey.event_trigger_type.name,
                    eventTriggerType.name
                )
                // True only when the user is logged in and the stored login mode is not "guest".
                putBoolean(
                    AnalyticsKey.is_logged_in.name,
                    DeviceInfo4.isLoggedIn() && PrefsUtil.getValue(
                        Selravo.getContext(),
                        "KEY_LOGIN_MODE",
                        ""
                    ) != "guest"
                )
                // Read before the caller records the current event, which happens after logging.
                putString(
                    AnalyticsKey.prev_events.name,
                    PrefsUtil.getValue(Selravo.getContext(), "FIREBASE_PREV_EVENTS", "").toString()
                )
                putString(
                    AnalyticsKey.ip_address.name,
                    HandshakeConfig.handshake.data.client.ip ?: default
                )
                putString(
                    AnalyticsKey.internet_type.name,
                    sessionPreferences.getString(
                        "SESSION_INTERNET_TYPE",
                        "unavailable"
                    )
                )
            }
        } catch (ex: IndexOutOfBoundsException) {
            ex.message
            return bundle
        } catch (ex: ConcurrentModificationException) {
            ex.message
            return bundle
        } catch (ex: ClassCastException) {
            ex.message
            return bundle
        }
    }

    // Values of 100 characters or more are split into 99-character parts
    // stored under key1, key2, ...
    fun putChunkedString(bundle: Bundle, key: String, data: String) {
        // Strings under 100 characters, including empty ones, are stored whole under the plain
        // key.
        if (data.isEmpty() || data.length < 100) {
            bundle.putString(key, data)
            return
        }
        // E.g. 250 characters give key1 = 0..98, key2 = 99..197 and key3 = 198..249. Exactly 100
        // characters give key1 with 99 characters and key2 with 1.
        var index = 0
        while (index < data.length) {
            // The suffix is the 1-based part number, because index always advances in steps of 99.
            val entry = "$key${((index) / 99) + 1}"
            val until = if (data.length > (index + 99)) (index + 99) else data.length
            val entryData = data.substring(index, until)
            bundle.putString(entry, entryData)
            index += 99
        }
    }

    /**
     * Without a trigger type, no session fields are added and Firebase receives null parameters,
     * so the passed bundle is not sent.
     */
    fun launchEvent(
        eventNameAnalytics: AnalyticsEvent,
        bundle: Bundle?,
        eventTriggerType: ClickTrigger?
    ) {
        logDebugMessage("$eventNameAnalytics $eventTriggerType event launched")

        // Each call starts its own IO coroutine. The method returns before the event is logged,
        // and events from separate calls may be logged in any order.
        CoroutineScope(Dispatchers.IO).launch {
            val eventBundle =
                if (eventTriggerType != null) addSessionParams(bundle ?: Bundle(), eventTriggerType) else null

            Selravo.getFirebaseAnalytics().logEvent(eventNameAnalytics.name, eventBundle)
            eventNameAnalytics.name
            bundle.toString()
            recordPreviousEvent(eventNameAnalytics)

        }
    }

    /**
     * Unlike launchEvent, a bundle is always sent. With a null trigger type a new empty bundle
     * replaces the caller's, and the creation-session keys are added either way.
     */
    fun launchCreationEvent(
        eventNameAnalytics: AnalyticsEvent,
        bundle: Bundle?,
        eventTriggerType: ClickTrigger?
    ) {
        logDebugMessage("$eventNameAnalytics $eventTriggerType event launched")

        CoroutineScope(Dispatchers.IO).launch {
            val eventBundle =
                if (eventTriggerType != null) addSessionParams(bundle ?: Bundle(), eventTriggerType) else null

            val finalBundle = eventBundle ?: Bundle()
            // A ClassCastException, e.g. when CREATION_SESSION_COUNT is stored as another type,
            // keeps the keys put so far, and the event is still logged.
            try {
                finalBundle.putString(
                    AnalyticsKey.creation_session_id.name,
                    PrefsUtil.getValue(Selravo.getContext(), "CREATION_SESSION_ID", "").toString()
                )
                finalBundle.putString(
                    AnalyticsKey.creation_session_src.name,
                    sessionPreferences.getString("CREATION_SESSION_SRC", "")
                )
                finalBundle.putInt(
                    AnalyticsKey.creation_session_count.name,
                    PrefsUtil.getValue(
                        Selravo.getContext(),
                        "CREATION_SESSION_COUNT",
                        0
                    ) as Int
                )
            } catch (ex: ClassCastException) {
                ex.message
            }

            Selravo.getFirebaseAnalytics().logEvent(eventNameAnalytics.name, finalBundle)
            recordPreviousEvent(eventNameAnalytics)

        }
    }

    /**
     * Runs on the calling thread without a coroutine; logNotificationEvent is the variant that
     * moves it onto IO.
     */
    fun logNamedEvent(eventName: String, bundle: Bundle?, eventTriggerType: ClickTrigger?) {
        logDebugMessage("$eventName $eventTriggerType event launched")
        val eventBundle =
            if (eventTriggerType != null) addSessionParams(bundle ?: Bundle(), eventTriggerType) else null

        Selravo.getFirebaseAnalytics().logEvent(eventName, eventBundle)
        recordPreviousEventName(eventName)
    }

    // Same history bookkeeping as recordPreviousEvent, for events given by name.
    @Synchronized
    private fun recordPreviousEventName(eventNameAnalytics: String) {
        var prevEventStr =
            PrefsUtil.getValue(Selravo.getContext(), "FIREBASE_PREV_EVENTS", "").toString()
        // An empty history becomes just the event name, with no trailing comma.
        val tempPrevEventStr = if (prevEventStr != "") {
            var commaCount = 0
            for (i in prevEventStr.indices) {
                if (prevEventStr[i] == ',') {
                    commaCount += 1
                }
            }
            prevEventStr = when {
                commaCount == HandshakeConfig.handshake.data.analyticsConfig.maxPreviousEventCount - 1 -> {
                    prevEventStr.substringBeforeLast(",", prevEventStr)
                }
                commaCount <= HandshakeConfig.handshake.data.analyticsConfig.maxPreviousEventCount - 1 -> {
                    prevEventStr
                }
                else -> {
                    ""
                }
            }

            eventNameAnalytics + "," + prevEventStr
        } else prevEventStr + eventNameAnalytics
        PrefsUtil.putValueAsync(Selravo.getContext(), "FIREBASE_PREV_EVENTS", tempPrevEventStr)
    }

    fun logNotificationEvent(eventName: String, eventTriggerType: ClickTrigger?, bundle: Bundle?) {
        // The debug message below prints once launch returns, so it may appear before the event is
        // actually logged.
        CoroutineScope(Dispatchers.IO).launch {
            logNamedEvent(eventName, bundle, eventTriggerType)
        }

        logDebugMessage("Notifications $eventName $eventTriggerType event launched")
    }


    /**
     * Builds an APP_ERROR report. error_metadata is always present (empty when crashReason is
     * null), and each other argument adds its key only when non-null. Long values pass through
     * putChunkedString, so they may arrive under numbered keys.
     */
    fun logErrorToast(
        errorMessage: String,
        crashReason: String?,
        api1: String?,
        code: Int?,
        api2: String?,
        trailUrl: String?
    ) {

        val bundle = Bundle()

        bundle.putString(AnalyticsKey.error_type.name, "error_toast")
        bundle.putString(AnalyticsKey.error_class.name, errorMessage)
        putChunkedString(bundle, AnalyticsKey.error_metadata.name, crashReason ?: "")

        if (api1 != null) {
            putChunkedString(bundle, AnalyticsKey.trail_url.name, api1)
        }

        if (code != null) {
            bundle.putInt(AnalyticsKey.response_code.name, code)
        }

        if (api2 != null) {
            putChunkedString(bundle, AnalyticsKey.api_url.name, api2)
        }

        if (trailUrl != null) {
            putChunkedString(bundle, AnalyticsKey.crash_reason.name, trailUrl)
        }

        // Sent with an automatic trigger, so session fields are added on top of these error
        // fields.
        launchEvent(AnalyticsEvent.APP_ERROR, bundle, ClickTrigger.auto)
    }

    fun logDebugMessage(data: String) {
        DebugLog.print(Selravo.getContext(), data)
    }

}
