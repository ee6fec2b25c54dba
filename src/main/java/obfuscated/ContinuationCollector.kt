/*
 * Adapts a SendChannel into a FlowCollector: each emitted value is sent, suspending until the
 * channel accepts it.
 */
package obfuscated

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

@InternalCoroutinesApi
class ContinuationCollector<T>(val continuation: SendChannel<T>): FlowCollector<T> {
    override suspend fun emit(value: T) = continuation.send(value)
}
