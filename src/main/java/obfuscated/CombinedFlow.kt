package obfuscated

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import obfuscated.StatusHolder.Status

/**
 * Combines [flows] into a single [Status].
 *
 * If any entry is active, the active status with the lowest timestamp is emitted.
 * Otherwise, if any entry has failed, the failed status with the lowest timestamp is emitted.
 * Otherwise, [Status.Inactive] is emitted.
 *
 * @property flows The flows of timestamped statuses to combine.
 */
internal class CombinedFlow(@JvmField val flows: Array<Flow<TimestampedValue<Status>>>) : Flow<Status> {
    override suspend fun collect(collector: FlowCollector<Status>) {
        // combine emits nothing until every flow has emitted once; after that, each new value from
        // any flow recomputes the status.
        collector.emitAll(combine(*flows) { values ->
            val entries = values.toList()
            if (entries.any { it.value is Status.Running.Active }) {
                // The any() check guarantees a match, so !! cannot fail; on equal timestamps,
                // minByOrNull keeps the entry from the earlier flow.
                entries.filter { it.value is Status.Running.Active }.minByOrNull { it.timestamp }!!.value
            } else if (entries.any { it.value.isFailureState }) {
                entries.filter { it.value.isFailureState }.minByOrNull { it.timestamp }!!.value
            } else {
                Status.Inactive
            }
        })
    }
}
