package obfuscated

import android.os.Bundle
import app.lanravo.util.analytics.EventTriggerType
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Logs app events to Firebase. Written from its callers (HandshakeConfig, HandshakeResponseConsumer):
 * addString puts one string parameter, logEvent sends the event under its name.
 */
@Singleton
class AnalyticsLogger2 @Inject constructor(private val firebaseAnalytics: FirebaseAnalytics) {

    fun addString(bundle: Bundle, key: String, value: String) {
        bundle.putString(key, value)
    }

    /** Puts [data] under [key]; 100 characters or more go in parts of 99 under key1, key2, ... */
    fun putChunkedString(bundle: Bundle, key: String, data: String) {
        if (data.length >= 100) {
            for (i in data.indices step 99) {
                bundle.putString("$key${i / 99 + 1}", data.substring(i, minOf(data.length, i + 99)))
            }
        } else {
            bundle.putString(key, data)
        }
    }

    /** The Firebase instance the events go to (the login screen sets the user id on it). */
    val analytics: FirebaseAnalytics get() = firebaseAnalytics

    /** An APP_ERROR event: [errorClass] as error_class, [metadata] (in parts) as error_metadata. */
    fun logError(errorClass: String, metadata: String?) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.error_class.name, errorClass)
        putChunkedString(bundle, AnalyticsKey.error_metadata.name, metadata ?: "")
        logEvent(AnalyticsEvent.APP_ERROR, bundle, ClickTrigger.auto)
    }

    fun logEvent(event: AnalyticsEvent, bundle: Bundle?, clickTrigger: ClickTrigger) {
        bundle?.putString(AnalyticsKey.event_trigger_type.name, clickTrigger.name)
        firebaseAnalytics.logEvent(event.name, bundle)
    }

    fun logEvent(event: AnalyticsEvent, bundle: Bundle?, triggerType: EventTriggerType) {
        bundle?.putString(AnalyticsKey.event_trigger_type.name, triggerType.name)
        firebaseAnalytics.logEvent(event.name, bundle)
    }
}
