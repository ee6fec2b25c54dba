/*
 * Logs one analytics event with its category, name and optional source, holding the shared
 * Analytics mutex so that logging calls never run at the same time.
 */
package obfuscated

import android.os.Bundle
import kotlinx.coroutines.sync.withLock

// Events are logged one at a time while holding the analytics lock.
suspend fun trackEventAction(
    bundle: Bundle?,
    source: String?,
    category: String,
    eventName: String,
    eventTriggerType: ClickTrigger
): Unit = Analytics.mutex.withLock {
    Analytics.logEvent(
        eventName = eventName,
        params = bundle?.apply {
            // A null or empty source adds no source key.
            source?.takeIf { it.isNotEmpty() }?.let { putString(AnalyticsKey.source.name, it) }
            putString("item_category", category)
            putString("item_name", eventName)

        } ?: Bundle().apply {
            source?.takeIf { it.isNotEmpty() }?.let { putString(AnalyticsKey.source.name, it) }
            putString("item_category", category)
            putString("item_name", eventName)

        },
        clickTrigger = eventTriggerType
    )
}
