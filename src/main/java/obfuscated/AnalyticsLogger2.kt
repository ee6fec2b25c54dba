package obfuscated

import android.os.Bundle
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

    fun logEvent(event: AnalyticsEvent, bundle: Bundle?, clickTrigger: ClickTrigger) {
        bundle?.putString(AnalyticsKey.event_trigger_type.name, clickTrigger.name)
        firebaseAnalytics.logEvent(event.name, bundle)
    }
}
