/*
 * Collects a ChannelFlow by running its collectToFun in a producer coroutine in the given scope,
 * with the flow's context, capacity and overflow policy, and forwards each element to the
 * collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package obfuscated

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

@OptIn(InternalCoroutinesApi::class)
internal suspend fun <T> ChannelFlow<T>.emitAllTo(scope: CoroutineScope, collector: FlowCollector<T>) {
    // An optional channel is produced with the default buffered capacity
    val channel = scope.produce(
        context,
        if (capacity == Channel.OPTIONAL_CHANNEL) Channel.BUFFERED else capacity,
        onBufferOverflow,
        CoroutineStart.ATOMIC,
        null,
        collectToFun,
    )

    // emitAll suspends until the producer closes the channel; the ATOMIC start keeps the producer
    // from being cancelled before it begins.
    return collector.emitAll(channel)
}
