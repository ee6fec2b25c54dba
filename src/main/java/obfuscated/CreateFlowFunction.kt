/*
 * Emits a Room query's result once at the start and again after each invalidation of the watched
 * tables. The query runs on a transaction dispatcher or a query dispatcher.
 */
package obfuscated

import androidx.room.InvalidationTracker
import java.util.concurrent.Callable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

internal suspend fun <R> FlowCollector<R>.createFlow(
    inTransaction: Boolean,
    container: DatabaseRef,
    tableNames: Array<out String>,
    callable: Callable<R>
) {
    coroutineScope {
        // Conflated, so a burst of invalidations collapses into one pending rerun.
        val invalidationChannel = Channel<Unit>(Channel.CONFLATED)
        val observer = object : InvalidationTracker.Observer(tableNames) {
            override fun onInvalidated(tables: Set<String>) {
                invalidationChannel.offer(Unit)
            }
        }
        // Seeds the channel so the first query runs before any table changes.
        invalidationChannel.offer(Unit)
        // An enclosing transaction's dispatcher takes precedence over the inTransaction choice.
        val queryDispatcher = coroutineContext[TransactionElement]?.transactionDispatcher
            ?: if (inTransaction) container.getTransactionDispatcher() else container.getQueryDispatcher()
        val resultChannel = Channel<R>()
        launch(queryDispatcher) {
            container.invalidationTracker.addObserver(observer)
            try {
                for (ignored in invalidationChannel) {
                    resultChannel.send(callable.call())
                }
            } finally {
                // Removing the observer in finally stops tracking once the producer ends or is
                // cancelled.
                container.invalidationTracker.removeObserver(observer)
            }
        }
        emitAll(resultChannel)
    }
}
