/*
 * Wraps a suspend collector as a buffered flow that forwards collection straight to it. create
 * builds a new wrapper around the same flow with the given context, capacity and overflow
 * settings, and produceImpl returns that flow unchanged.
 */
package obfuscated

internal class SuspendBufferedFlow<T>(
    flow: SuspendCollector<T>,
    context: CoroutineContext2 = Dispatchers2,
    capacity: Int = -3,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : FlowBuilder<T, T>(flow, context, capacity, onBufferOverflow) {

    override suspend fun flowCollect(collector: FlowCollector<T>) {
        flow.collect(collector)
    }

    override fun create(
        context: CoroutineContext2,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): BufferedFlow<T> = SuspendBufferedFlow(flow, context, capacity, onBufferOverflow)

    override fun produceImpl(): SuspendCollector<T> = flow
}
