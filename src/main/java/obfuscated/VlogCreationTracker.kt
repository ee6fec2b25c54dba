package obfuscated

import android.content.Context
import app.lanravo.revamp.utils.Utils

/**
 * The vlog creation session (written from DeepLinkHandler2's CREATE route): its id is the CREATION_SESSION_ID
 * preference that AnalyticsLogger3 adds to every creation event, and its events go out as the app's nine-field
 * analytics events (revamp Utils.sendAnalyticsEvent).
 */
class VlogCreationTracker(private val context: Context) {
    fun updateSessionId(sessionId: String) {
        PrefsUtil.putValueAsync(context, "CREATION_SESSION_ID", sessionId)
    }

    /** "" while no session has started. */
    fun currentSessionId(): String = PrefsUtil.getValue(context, "CREATION_SESSION_ID", "").toString()

    fun logEvent(
        landingPage: String, cardEvents: String, appEvents: String, userEvents: String,
        e1: String, e2: String, e3: String, e4: String, e6: String
    ) = Utils.sendAnalyticsEvent(landingPage, cardEvents, appEvents, userEvents, e1, e2, e3, e4, e6)
}
