/*
 * Debounces upstream into downstream. A produced channel carries each upstream value, while a loop
 * keeps only the latest one pending. A pending value is emitted once its own timeout passes with
 * no newer value arriving. A zero timeout emits at once. When the channel closes normally, the
 * pending value is flushed and the loop stops. Nulls travel as NULL_MARKER, so a null lastValue
 * can mean nothing is pending.
 */
package obfuscated

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.select

internal suspend fun <T> CoroutineScope.debounceCollect(
    upstream: SuspendCollector<T>,
    timeoutMillisSelector: (T) -> Long,
    downstream: FlowCollector<T>,
) {
    // null values travel through the channel as NULL_MARKER
    val values = produce<Any> {
        upstream.collect { value ->
            send(value ?: NULL_MARKER)
        }
    }

    // Holds null when nothing is pending, DONE_MARKER once upstream has finished, and otherwise
    // the pending value.
    var lastValue: Any? = null
    var justWasEmitted = false

    while (true) {
        var timeoutMillis = 0L
        if (justWasEmitted) {
            // Clears the value just emitted, so the next select only waits for new input and
            // cannot emit it twice.
            lastValue = null
        } else {
            if (lastValue === DONE_MARKER) {
                break
            }

            if (lastValue != null) {
                timeoutMillis = timeoutMillisSelector(lastValue.takeIf { value -> value !== NULL_MARKER } as T)
                // A negative timeout throws IllegalArgumentException and ends collection.
                require(timeoutMillis >= 0L) { "Debounce timeout should not be negative" }

                if (timeoutMillis == 0L) {
                    downstream.emit(lastValue.takeIf { value -> value !== NULL_MARKER } as T)
                    justWasEmitted = true
                    continue
                }
            }
        }

        select<Unit> {
            lastValue?.let {
                // Registered only while a value is pending. For example, if A gets 300 ms and B
                // arrives after 100 ms, A is dropped and B starts its own timer.
                onTimeout(timeoutMillis) {
                    downstream.emit(lastValue.takeIf { value -> value !== NULL_MARKER } as T)
                    lastValue = null
                }
            }
            values.onReceiveCatching { result ->
                result
                    .onSuccess { v -> lastValue = v }
                    .onFailure { t ->
                        if (t != null) {
                            // An upstream failure is rethrown unchanged. Only a normal close
                            // flushes the pending value and sets DONE_MARKER.
                            throw t
                        }
                        lastValue?.let {
                            downstream.emit(lastValue.takeIf { v -> v !== NULL_MARKER } as T)
                        }
                        lastValue = DONE_MARKER
                    }
            }
        }
        justWasEmitted = false
    }
}
