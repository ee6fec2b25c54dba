package obfuscated

import android.os.Bundle
import app.lanravo.util.analytics.EventTriggerType

/**
 * Logs a Firebase analytics event with the trigger the screen reports (auto or manual), through
 * AnalyticsLogger3, which adds the session parameters.
 */
object FirebaseLogger {
    @JvmStatic
    fun log(event: AnalyticsEvent, bundle: Bundle?, trigger: EventTriggerType) {
        // Both trigger enums hold the same two names.
        AnalyticsLogger3.launchEvent(event, bundle, ClickTrigger.valueOf(trigger.name))
    }
}
