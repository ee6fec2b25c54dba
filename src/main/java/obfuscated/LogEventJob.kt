/*
 * Fills an analytics bundle and logs one event while holding the logger's mutex, so jobs that
 * share a logger log one at a time.
 */
package obfuscated

import android.os.Bundle
import kotlinx.coroutines.sync.withLock

class LogEventJob(
    private val logger: AnalyticsLogger2,
    private val bundle: Bundle?,
    private val source: String?,
    private val category: String,
    private val eventName: String,
    private val eventTriggerType: ClickTrigger
) {
    suspend fun invoke() {
        logger.mutex.withLock {
            // A bundle passed in by the caller is changed in place, and a null bundle is replaced
            // by a new one.
            val bundle = this.bundle ?: Bundle()
            val source = this.source
            // A null or empty source adds no source key.
            if (source != null && source.length != 0) {
                bundle.putString(AnalyticsKey.source.name, source)
            }
            bundle.putString("item_category", this.category)
            bundle.putString("item_name", this.eventName)
            logger.logEvent(this.eventName, bundle, this.eventTriggerType)
        }
    }
}
