/*
 * Sends one Google Analytics event per track call through the injected Tracker; as a singleton,
 * every caller shares the same instance and Tracker.
 */
package obfuscated

import android.content.Context
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsTracker @Inject constructor(@ApplicationContext context: Context, private val analyticsTracker: Tracker) {

    fun track(category: String, action: String, label: String) {
        // Advertising ID collection is switched on again before each event is sent.
        analyticsTracker.enableAdvertisingIdCollection(true)
        analyticsTracker.send(
            HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build()
        )
    }
}
