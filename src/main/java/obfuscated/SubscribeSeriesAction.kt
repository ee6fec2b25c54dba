/*
 * Subscribes or unsubscribes the series by passing 1 or 0 to holder.scope.subscribeSeries. Other
 * failures are printed and yield Unit.
 */
package obfuscated

import kotlin.Unit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class SubscribeSeriesAction(
    private val isSubscribed: Boolean,
    private val holder: SessionCacheHolder,
    private val seriesId: String,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        try {
            holder.scope.subscribeSeries(seriesId, if (isSubscribed) 1 else 0)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it still stops the coroutine.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Unit
        }
}
