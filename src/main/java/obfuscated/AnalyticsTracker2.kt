/*
 * Sends analytics events to Firebase and keeps a short, newest-first, comma-separated history of
 * event names in preferences under FIREBASE_PREV_EVENTS. Both logging paths work the same way: the
 * coroutine-based logEventAsync and the blocking logEvent add the shared user and session keys
 * through addCommonParams only when a trigger is given. Each then logs the event and rewrites the
 * history inside the shared mutex. The history is read into the bundle before it is rewritten, so
 * prev_events holds the events that came before the one being logged. logErrorToast builds an
 * error bundle, splitting long text with putChunkedString, and sends it through logEventAsync.
 */
package obfuscated

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.ConcurrentModificationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Tracker responsible to send event and data to Firebase
 * for analytics
 *
 */
@Singleton
class AnalyticsTracker2
    @Inject
    constructor(
        @ApplicationContext private val appContext: Context,
        private val firebaseAnalytics: FirebaseAnalytics,
        private val spUtils: SpUtils,
        private val networkInfo: NetworkInfo2,
        private val sharedPreferenceHelper: SharedPreferenceHelper,
    ) {
        // Both logEventAsync and logEvent hold this lock around the read and rewrite of
        // FIREBASE_PREV_EVENTS, so only one history update runs at a time across both paths.
        private val serviceHelper: Mutex = Mutex()

        /**
         * Adds the common user and session parameters to the bundle.
         *
         * @param bundle - bundle to add to.
         * @param clickTrigger - how the event was triggered.
         */
        private fun addCommonParams(
            bundle: Bundle,
            clickTrigger: ClickTrigger,
        ): Bundle {
            // The bundle passed in is filled in place and also returned. If a caught exception is
            // thrown, such as from the Long cast of the session start, the keys put before it
            // stay, the rest are skipped, and the bundle is still returned.
            try {
                bundle.putInt(AnalyticsKey.schema_version.name, 2)
                bundle.putString(
                    AnalyticsKey.user_id.name,
                    spUtils.userId(),
                )
                bundle.putString(
                    AnalyticsKey.user_language_id.name,
                    spUtils.userLanguageId(),
                )
                val matrix_session: String =
                    PrefsUtil.getValue(
                        appContext,
                        "KEY_MATRIX_SESSION_ID",
                        "",
                    ).toString()
                bundle.putString(
                    AnalyticsKey.session_id.name,
                    matrix_session,
                )
                // Without a stored SESSION_SRC the launcher_icon source name is used, and
                // it is not saved here.
                val random_string: String =
                    PrefsUtil.getValue(
                        appContext,
                        "SESSION_SRC",
                        FileReportAdapter.sourceName(5),
                    ).toString()
                bundle.putString(
                    AnalyticsKey.session_src.name,
                    random_string,
                )
                // When no session start is stored, the current time in milliseconds is used; a
                // stored value that is not a Long makes the cast throw.
                bundle.putLong(
                    AnalyticsKey.session_start_timestamp.name,
                    PrefsUtil.getValue(
                        appContext,
                        "SESSION_START_TIMESTAMP",
                        System.currentTimeMillis(),
                    ) as Long,
                )
                // Unlike the session start, this time is sent in whole seconds, e.g. 12345 ms
                // becomes 12.
                bundle.putLong(
                    AnalyticsKey.event_timestamp_device.name,
                    System.currentTimeMillis() / 1000,
                )
                bundle.putString(
                    AnalyticsKey.session_src_details.name,
                    sharedPreferenceHelper.getString(
                        "SESSION_SRC_DETAILS",
                        "",
                    ),
                )
                bundle.putString(
                    AnalyticsKey.event_trigger_type.name,
                    clickTrigger.name,
                )
                // A login mode of "guest" counts as logged out, so is_logged_in is true only when
                // spUtils reports a login and the mode is anything else.
                val isBasicAuthUsed: Boolean =
                    PrefsUtil.getValue(
                        appContext,
                        "KEY_LOGIN_MODE",
                        "",
                    ) == "guest"
                bundle.putBoolean(
                    AnalyticsKey.is_logged_in.name,
                    spUtils.isLoggedIn() && !isBasicAuthUsed,
                )
                // This is read before the caller rewrites the history, so it lists only earlier
                // events.
                val prevEvents: String =
                    PrefsUtil.getValue(
                        appContext,
                        "FIREBASE_PREV_EVENTS",
                        "",
                    ).toString()
                bundle.putString(
                    AnalyticsKey.prev_events.name,
                    prevEvents,
                )
                // A null address is sent as an empty string rather than leaving the key out.
                bundle.putString(
                    AnalyticsKey.ip_address.name,
                    networkInfo.ipAddress() ?: "",
                )
                bundle.putString(
                    AnalyticsKey.internet_type.name,
                    sharedPreferenceHelper.getString(
                        "SESSION_INTERNET_TYPE",
                        "unavailable",
                    ),
                )
            } catch (e: IndexOutOfBoundsException) {
                e.message
            } catch (e: ConcurrentModificationException) {
                e.message
            } catch (e: ClassCastException) {
                e.message
            }
            return bundle
        }

        /**
         * Puts the data under the key; data of 100 or more characters is split
         * into parts of 99 characters under the key followed by the part number.
         *
         * @param bundle - bundle to add to.
         * @param key - String name
         * @param data - String data of the key
         */
        private fun putChunkedString(
            bundle: Bundle,
            key: String,
            data: String,
        ) {
            // Data under 100 characters, including empty data, goes under the key unchanged.
            // Longer data is cut every 99 characters into key1, key2 and so on: 250 characters
            // gives key1 = 0..98, key2 = 99..197 and key3 = 198..249, while 100 characters gives
            // 99 in key1 and 1 in key2.
            if (data.isNotEmpty() && data.length >= 100) {
                for (i in data.indices step 99) {
                    // The end index is clamped to the length, so the last piece may be shorter
                    // than 99.
                    bundle.putString(
                        "$key${(i / 99) + 1}",
                        data.substring(
                            i,
                            if (data.length > i + 99) i + 99 else data.length,
                        ),
                    )
                }
            } else {
                bundle.putString(key, data)
            }
        }

        /**
         * Tracker to add event parameters like user name , city etc for Analytics
         * and log it to firebase
         *
         * @param event - which tracking event you want to track
         * @param params - Params that you want to send like city , country etc
         * @param clickTrigger - how the event was triggered; when null the event
         *                              is logged without parameters
         */
        fun logEventAsync(
            eventNameAnalytics: AnalyticsEvent,
            params: Bundle?,
            clickTrigger: ClickTrigger?,
        ) {
            // Returns right after scheduling; the Firebase call and the history update run later
            // on an IO coroutine in a scope created for each call.
            logDebug("$eventNameAnalytics $clickTrigger event launched")

            // Run on a background dispatcher
            CoroutineScope(Dispatchers.IO).launch {
                var newParameters: Bundle? = null

                // add common parameters
                if (clickTrigger != null) {
                    newParameters = params
                    if (newParameters == null) {
                        newParameters = Bundle()
                    }
                    // add common parameters
                    addCommonParams(newParameters, clickTrigger)
                }
                firebaseAnalytics.logEvent(
                    eventNameAnalytics.name,
                    newParameters,
                )

                // The comma count is the number of entries minus one, and maxEvents() is the cap.
                // With maxEvents() = 3, "B,A" (1 comma) is kept whole and becomes "C,B,A"; then
                // "C,B,A" (2 commas) drops its oldest entry and becomes "D,C,B". A list with more
                // commas than that is discarded before the new name is prepended.
                serviceHelper.withLock {
                    val prevEvents: String =
                        PrefsUtil.getValue(
                            appContext,
                            "FIREBASE_PREV_EVENTS",
                            "",
                        ).toString()
                    var newPrevEvents: String = prevEvents
                    if (prevEvents != "") {
                        val count: Int = prevEvents.count { it == ',' }
                        newPrevEvents =
                            if (count == networkInfo.maxEvents() - 1) {
                                prevEvents.substringBeforeLast(",")
                            } else if (count <= networkInfo.maxEvents() - 1) {
                                prevEvents
                            } else {
                                ""
                            }
                        newPrevEvents = "${eventNameAnalytics.name},$newPrevEvents"
                    } else {
                        // With no stored history, the new name alone becomes the list.
                        newPrevEvents =
                            StringBuilder()
                                .append(
                                    prevEvents,
                                ).append(eventNameAnalytics.name)
                                .toString()
                    }
                    // Stores the rewritten list for the next update and for prev_events in later
                    // bundles.
                    PrefsUtil.putValueAsync(
                        appContext,
                        "FIREBASE_PREV_EVENTS",
                        newPrevEvents,
                    )
                }
            }
        }

        // This is the blocking counterpart of logEventAsync and takes the event name as a plain
        // string. The bundle is built and logged on the caller's thread, and runBlocking holds
        // that thread until the mutex is taken and the history is rewritten by the same trimming
        // rule.
        fun logEvent(
            eventName: String,
            bundle: Bundle?,
            clickTrigger: ClickTrigger?,
        ) {
            logDebug("$eventName $clickTrigger event launched")
            val b: Bundle? =
                if (clickTrigger != null) {
                    // A null bundle with a trigger is replaced by an empty one so the common keys
                    // still go out; without a trigger the event is logged with no parameters, even
                    // if a bundle was passed.
                    addCommonParams(bundle ?: Bundle(), clickTrigger)
                } else {
                    null
                }
            firebaseAnalytics.logEvent(
                eventName,
                b,
            )

            runBlocking {
                serviceHelper.withLock {
                    val prevEvents =
                        PrefsUtil.getValue(
                            appContext,
                            "FIREBASE_PREV_EVENTS",
                            "",
                        ).toString()
                    val newPrevEvents: String =
                        if (prevEvents != "") {
                            val count = prevEvents.count { it == ',' }
                            val eventsToAppend =
                                when {
                                    count == networkInfo.maxEvents() - 1 -> prevEvents.substringBeforeLast(",")
                                    count <= networkInfo.maxEvents() - 1 -> prevEvents
                                    else -> ""
                                }
                            "$eventName,$eventsToAppend"
                        } else {
                            StringBuilder().append(prevEvents).append(eventName).toString()
                        }
                    PrefsUtil.putValueAsync(
                        appContext,
                        "FIREBASE_PREV_EVENTS",
                        newPrevEvents,
                    )
                }
            }
        }

        /**
         * Log error
         * @param metaData Metadata about the error that occurred.
         * @param error    Crash reason if present.
         */
        fun logErrorToast(
            metaData: String?,
            error: String?,
        ) {
            // error_type and error_class are fixed values. Metadata is always sent, as an empty
            // string when null, while crash_reason appears only for a non-null error; both are
            // split into numbered keys at 100 characters or more.
            val bundle = Bundle()
            bundle.putString(
                AnalyticsKey.error_type.name,
                "error_toast",
            )
            bundle.putString(
                AnalyticsKey.error_class.name,
                "LanguageActivity",
            )
            putChunkedString(
                bundle,
                AnalyticsKey.error_metadata.name,
                metaData ?: "",
            )
            if (error != null) {
                putChunkedString(bundle, AnalyticsKey.crash_reason.name, error)
            }
            // The auto trigger makes the common user and session keys get added on the IO
            // coroutine.
            logEventAsync(
                AnalyticsEvent.APP_ERROR,
                bundle,
                ClickTrigger.auto,
            )
        }

        fun logDebug(data: String) {
            DebugLog.log(appContext, data)
        }
    }
