package obfuscated

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Base of the screens' analytics helpers (OnboardingAnalytics, ContactSyncAnalytics). Written from
 * its callers: [tracker] sends a ready-made event bundle to Firebase, [logDebug] writes the debug
 * line of a launched event, and [validateData] is the hook the helpers call after each event
 * (by default it writes the same debug line).
 */
abstract class BaseAnalytics(context: Context) {

    private val appContext: Context = context.applicationContext ?: context

    val tracker: AnalyticsLogger2 = AnalyticsLogger2(FirebaseAnalytics.getInstance(appContext))

    fun logDebug(data: String) {
        DebugLog.log(appContext, data)
    }

    open fun validateData(data: String) {
        logDebug(data)
    }
}
