/*
 * A suspending function that casts its second argument to ChannelState and emits everything from
 * its draft into the collector.
 */
package obfuscated

class SuspendInvokeLambda :

    suspend (FlowCollector<ChannelData?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ChannelData?>, state: Any?) {
        FlowUtils.emitAll(collector, (state as ChannelState).draft)
    }
}
