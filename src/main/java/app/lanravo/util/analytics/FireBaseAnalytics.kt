/*
 * Sends Firebase Analytics events off the calling thread and keeps a rolling, newest-first list of
 * recent event names in preferences. Each public log method launches a coroutine on Dispatchers.IO
 * and adds shared user and session params when a trigger type is given. Creation events also get
 * creation-session params. The event is then logged through Selravo.getFirebaseAnalytics(), and
 * its name is recorded with updatePrevEvents. Because prev_events is read before that update, each
 * event carries the history up to but not including itself, and separate launches may log in
 * either order.
 */
package app.lanravo.util.analytics

import android.os.Bundle

import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.sharedpreference.AppPreference
import app.lanravo.revamp.utils.SPUtils
import app.lanravo.util.handshake.HandshakeHelper

import java.util.ConcurrentModificationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds no fields; its state lives in AppPreference and the handshake data.
 */
object FireBaseAnalytics {
    /** Callers reach the object as FireBaseAnalytics.instance. */
    val instance: FireBaseAnalytics get() = this

    /**
     * Writes item_category and item_name into the caller's bundle, or a new one, overwriting those
     * keys, then forwards with eventName as the event name.
     */
    fun logItemEvent(category: String, eventName: String, eventTriggerType: EventTriggerType? = EventTriggerType.auto, itemBundle: Bundle? = null) {
        val item = itemBundle ?: Bundle()
        item.putString("item_category", category)
        item.putString("item_name", eventName)
        logDynamicAnalyticsEvent(eventName, item, eventTriggerType)
    }


    /**
     * With a null trigger type, no params are added and the event is logged with a null bundle, so
     * any supplied bundle is not sent.
     */
    fun logAnalyticsEvent(eventNameAnalytics: FireBaseAnalyticsCustomEventName, bundle: Bundle? = null, eventTriggerType: EventTriggerType? = EventTriggerType.auto) {
        CoroutineScope(Dispatchers.IO).launch {
            var data: Bundle? = null
            eventTriggerType?.let {
                data = bundle ?: Bundle()
                // addCommonParams fills and returns the same bundle instance, so the caller's
                // bundle is mutated.
                data = addCommonParams(data!!, it)
            }
            Selravo.getFirebaseAnalytics().logEvent(eventNameAnalytics.name, data)
            // Runs after logEvent, so this name only appears in the prev_events of later events.
            updatePrevEvents(eventNameAnalytics)
        }
    }

    /**
     *  log the events in this function that are
     * part of creation session events list
     * */
    fun logCreationEvents(
        eventNameAnalytics: FireBaseAnalyticsCustomEventName, bundle: Bundle? = null,
        eventTriggerType: EventTriggerType? = EventTriggerType.auto
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            var data: Bundle? = null
            eventTriggerType?.let {
                data = bundle ?: Bundle()
                data = addCommonParams(data!!, it)
            }

            // Unlike the other log methods, a null trigger type still yields a fresh bundle here,
            // so creation params are always sent while the supplied bundle is dropped.
            data = data ?: Bundle()
            data = addCreationSessionParams(data!!)
            Selravo.getFirebaseAnalytics().logEvent(eventNameAnalytics.name, data)
            updatePrevEvents(eventNameAnalytics)
        }
    }

    /**
     * for logging an analytics event
     * */
    fun logDynamicAnalyticsEvent(eventName: String, bundle: Bundle? = null, eventTriggerType: EventTriggerType? = EventTriggerType.auto) {
        // Same flow as logAnalyticsEvent, but the free-form name is both the logged event name and
        // the entry added to the previous-events list.
        CoroutineScope(Dispatchers.IO).launch {
            var data: Bundle? = null
            eventTriggerType?.let {
                data = bundle ?: Bundle()
                data = addCommonParams(data!!, it)
            }
            Selravo.getFirebaseAnalytics().logEvent(eventName, data)
            updatePrevEvents(eventName)
        }
    }

    /**
     * adds creation session unique session params for
     * all events that occur during the creation
     * session like recording, editing,
     * etc.
     * */
    private fun addCreationSessionParams(bundle: Bundle): Bundle {
        // Defaults are empty strings and a count of 0. The Int cast comes last, so a stored
        // non-Int count drops only the count after id and source are already set.
        try {

            // creation session id
            bundle.putString(FireBaseAnalyticsParamKey.creation_session_id.name, AppPreference.getPreference(Selravo.getContext(),
                "CREATION_SESSION_ID","").toString())

            // creation session source
            bundle.putString(FireBaseAnalyticsParamKey.creation_session_src.name, AppPreference.getPreference(Selravo.getContext(),
                "CREATION_SESSION_SRC","").toString())


            // creation session count
                bundle.putInt(FireBaseAnalyticsParamKey.creation_session_count.name, AppPreference.getPreference(Selravo.getContext(),
                    "CREATION_SESSION_COUNT",0) as Int)

        } catch (exception: ClassCastException) {
            exception.printStackTrace()
        }
        return bundle
    }

    /**
     * here the common params for all analytics
     * events are added
     *  common params include
     *
     *  1. uid
     *  2. language id
     *  3. session id
     *  4. session source
     *  5. device ts
     *  6. is logged in ??
     *  7. previous events :: list of the previous events
     *  8. ip_address
     *      - the ip address of the device used
     *  9. internet_type
     *      - the internet type being used
     * */
    private fun addCommonParams(bundle: Bundle, eventTriggerType: EventTriggerType): Bundle {
        // Keys are added in order, so a ClassCastException, such as from a stored non-Long session
        // start, skips the remaining keys but keeps those already set. Session start is in
        // milliseconds and defaults to now, while event_timestamp_device is in seconds, so 12_345
        // ms becomes 12. is_logged_in needs SPUtils.isLoggedIn() and a login mode other than
        // guest.
        try {
            // schema version
            bundle.putInt(FireBaseAnalyticsParamKey.schema_version.name, 2)
            // user id
            bundle.putString(FireBaseAnalyticsParamKey.user_id.name, SPUtils.getUserId())


            // language id
            bundle.putString(FireBaseAnalyticsParamKey.user_language_id.name, SPUtils.getLanguageId())

            // session id
            bundle.putString(FireBaseAnalyticsParamKey.session_id.name, AppPreference.getPreference(Selravo.getContext(),
                "KEY_MATRIX_SESSION_ID","").toString())

            // session source
            bundle.putString(
                FireBaseAnalyticsParamKey.session_src.name, AppPreference.getPreference(Selravo.getContext(),
                    "SESSION_SRC", SessionSource.launcher_icon.name).toString()
            )
            // session start ts
            bundle.putLong(FireBaseAnalyticsParamKey.session_start_timestamp.name,
                AppPreference.getPreference(Selravo.getContext(),
                "SESSION_START_TIMESTAMP",System.currentTimeMillis()) as Long
            )

            // device ts
            bundle.putLong(FireBaseAnalyticsParamKey.event_timestamp_device.name, System.currentTimeMillis()/1000)

            // session source details
            bundle.putString(FireBaseAnalyticsParamKey.session_src_details.name, AppPreference.getPreference(Selravo.getContext(),
                "SESSION_SRC_DETAILS","").toString()
            )

            // event trigger type
            bundle.putString(FireBaseAnalyticsParamKey.event_trigger_type.name, eventTriggerType.name)

            // is user logged in
            bundle.putBoolean(FireBaseAnalyticsParamKey.is_logged_in.name,
                if(SPUtils.isLoggedIn()){
                    (AppPreference.getPreference(Selravo.getContext(),
                        "KEY_LOGIN_MODE","") != "guest")
                }else false)

            // previous events
            bundle.putString(FireBaseAnalyticsParamKey.prev_events.name, AppPreference.getPreference(Selravo.getContext(),
                "FIREBASE_PREV_EVENTS","").toString()
            )

            // ip_address
            bundle.putString(FireBaseAnalyticsParamKey.ip_address.name,
                HandshakeHelper.handshake.data.client.ip ?: ""
            )

            // internet_type
            bundle.putString(FireBaseAnalyticsParamKey.internet_type.name, AppPreference.getPreference(Selravo.getContext(),
                "SESSION_INTERNET_TYPE","unavailable").toString()
            )


        } catch (exception: IndexOutOfBoundsException) {
            exception.printStackTrace()
        } catch (exception: ConcurrentModificationException) {
            exception.printStackTrace()
        } catch (exception: ClassCastException) {
            exception.printStackTrace()
        }
          // Returned even after a caught exception, so the event is still logged with whatever
          // params were added.
          return bundle
    }

    /**
     * Serializes the read-modify-write of FIREBASE_PREV_EVENTS, since concurrent IO coroutines
     * could otherwise overwrite each other's update.
     */
    @Synchronized
    private fun updatePrevEvents(eventName: String) {
        val prevEvents = AppPreference.getPreference(Selravo.getContext(),
            "FIREBASE_PREV_EVENTS","").toString()
        // On the first event, the stored list is just its name.
        var prevEventsText = if (prevEvents==(""))
           prevEvents + eventName
        else {
            // The comma count equals the number of stored entries minus one.
            var count = 0
            prevEvents.forEach {
                if (it == ',')
                    ++count
            }

                // With max taken from the handshake config, a full list of max entries drops its
                // oldest, last entry, a shorter list is kept, and a longer one, for example after
                // max shrinks, is cleared. With max 3, "c,b,a" has 2 commas, becomes "c,b", and
                // adding d gives "d,c,b".
                val str = if (count ==    HandshakeHelper.handshake.data.analyticsConfig
                        .maxPreviousEventCount - 1)
                    prevEvents.substringBeforeLast(",")
                else if (count <=    HandshakeHelper.handshake.data.analyticsConfig
                        .maxPreviousEventCount - 1) prevEvents
                else ""
                // The newest name goes first.
                eventName +"," + str

        }
        AppPreference.putPreference(
            Selravo.getContext(),
            "FIREBASE_PREV_EVENTS",
            prevEventsText
        )
    }

    /**
     * Same format as the String overload, keyed by the enum name.
     */
    private fun updatePrevEvents(event: FireBaseAnalyticsCustomEventName) {
        // Stores the enum name, matching the name logAnalyticsEvent sends.
        updatePrevEvents(event.name)
    }

}
