/*
 * Callable that writes one batch of analytics events to the database and, if its flag is set, then
 * asks the owner to sync; it always returns null.
 */
package obfuscated

import java.util.concurrent.Callable

class EventsUploadTask(
    private val analyticsDb: AnalyticsDao,
    private val events: List<AnalyticsProModel>,
    private val refreshFlag: Boolean,
    private val owner: TrailAnalytics
) : Callable<Any?> {
    override fun call(): Any? {
        analyticsDb.insertAll(*events.toTypedArray())
        // The sync is requested only after insertAll has returned, so it always follows the write.
        if (refreshFlag) owner.syncAnalytics(true)
        return null
    }
}
