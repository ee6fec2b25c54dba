/*
 * Filters consecutive duplicates from a flow, passing a value downstream only when its key differs
 * from the previous key under areEquivalent.
 */
package obfuscated

import kotlin.jvm.JvmField

/**
 * Passes on the values of [source], skipping each value whose key is equivalent
 * to the key of the value passed on last.
 */
class DistinctFlow<T>(
    @JvmField val source: SuspendCollector<T>,
    @JvmField val areEquivalent: TwoArgFunction<Any?, Any?, Boolean>
) : SuspendCollector<T> {

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val keySelector: OneArgFunction<T, Any?> = DistinctDefaults.defaultKeySelector as OneArgFunction<T, Any?>

    override suspend fun collect(collector: FlowCollector<in T>) {
        // Each collect call gets its own holder, so separate collections never share state; the
        // NULL marker means no key seen yet.
        val previousKeyRef = ObjectHolder<Any?>().apply {
            element = FlowSymbols.NULL
        }
        source.collect(DistinctCollector(this, previousKeyRef, collector))
    }

    class DistinctCollector<T>(
        val distinctFlow: DistinctFlow<T>,
        val lastValue: ObjectHolder<Any?>,
        val downstream: FlowCollector<in T>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            @Suppress("UNCHECKED_CAST")
            val key = distinctFlow.keySelector.invoke(value as T)
            // The first value is always emitted, because the comparison is skipped while the
            // holder still has the marker.
            if (lastValue.element !== FlowSymbols.NULL) {
                if (distinctFlow.areEquivalent.invoke(lastValue.element, key)) return
            }
            lastValue.element = key
            downstream.emit(value)
        }
    }
}
