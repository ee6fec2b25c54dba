package obfuscated

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * Nothing is emitted until every flow has produced at least one value. An empty flows array
 * returns at once without emitting.
 */
@PublishedApi
internal suspend fun <R, T> combineInternal(
    collector: FlowCollector<R>,
    flows: Array<out Flow<T>>,
    arrayFactory: () -> Array<T?>?,
    transform: suspend FlowCollector<R>.(Array<T>) -> Unit,
) = coroutineScope {
    val size = flows.size
    if (size == 0) return@coroutineScope

    @Suppress("UNCHECKED_CAST")
    val latestValues = arrayOfNulls<Any>(size)
    // The marker tells "never emitted" apart from a flow that emitted null.
    latestValues.fill(UNINITIALIZED_MARKER)
    val resultChannel = Channel<IndexedValue<Any?>>(size) // the buffer size is exactly the number of flows

    val nonClosed = AtomicInteger(size)
    for (i in flows.indices) { // collect each flow in its own coroutine
        launch {
            try {
                flows[i].collect { value ->
                    resultChannel.send(IndexedValue(i, value))
                    yield() // give the other flows a chance to emit
                }
            } finally {
                // The channel closes only after the last collector ends, normally or by exception,
                // so receiveCatching then yields null and the loop ends.
                if (nonClosed.decrementAndGet() == 0) {
                    resultChannel.close()
                }
            }
        }
    }

    var remainingNulls = size
    var iWasOutOfDate = ByteArray(size) // array of update-round numbers when each flow was last processed
    var currentValue = resultChannel.receiveCatching().getOrNull()
    // Starts at 1 because iWasOutOfDate entries start at 0.
    var iterationNumber: Byte = 1 // first iteration number

    while (currentValue != null) {
        do {
            val index = currentValue.index
            if (latestValues[index] === UNINITIALIZED_MARKER) --remainingNulls
            latestValues[index] = currentValue.value

            // A second value from the same flow ends the draining, so one round never absorbs
            // several updates from one flow.
            val old = iWasOutOfDate[index] // check if this index was updated twice during a single iteration
            if (old == iterationNumber) break // ...then process the iteration
            iWasOutOfDate[index] = iterationNumber // otherwise update this index number

            // try to fetch the second update of some other parent within the same round
            currentValue = resultChannel.tryReceive().getOrNull()
        } while (currentValue != null)

        // every parent produced a value
        if (remainingNulls == 0) {
            // With a null factory, transform gets latestValues itself, which later rounds keep
            // overwriting. Otherwise it gets a fresh copy.
            val arguments = arrayFactory()
            if (arguments == null) {
                transform(collector, latestValues as Array<T>)
            } else {
                latestValues.copyInto(arguments as Array<Any?>, 0, 0, size)
                transform(collector, arguments as Array<T>)
            }
        }
        iterationNumber++
        currentValue = resultChannel.receiveCatching().getOrNull()
    }
}
