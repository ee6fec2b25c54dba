/*
 * Builds a producer coroutine that feeds a buffered channel, and lets producer code suspend until
 * that channel closes. produce returns the coroutine itself as the consumer's ReceiveChannel.
 * awaitClose must run inside that same producer coroutine.
 */
package obfuscated

import kotlin.BuilderInference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

public fun <E> CoroutineScope.produce(
  context: CoroutineContext,
  capacity: Int,
  onBufferOverflow: BufferOverflow,
  start: CoroutineStart,
  onCompletion: ((Throwable?) -> Unit)?,
  @BuilderInference block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
  // Capacity and onBufferOverflow together decide whether send suspends, drops values or fails
  // once the buffer is full.
  val channel = Channel<E>(capacity, onBufferOverflow)
  val newContext = newCoroutineContext(context)
  val coroutine = ProducerCoroutine(newContext, channel)
  // The completion handler is registered before start, so it cannot miss a coroutine that finishes
  // at once.
  if (onCompletion != null) coroutine.invokeOnCompletion(onCompletion)
  coroutine.start(start, coroutine, block)
  return coroutine
}

public suspend fun ProducerScope<*>.awaitClose(block: () -> Unit) {
  // This fails with IllegalStateException if it is called from any coroutine other than the
  // producer itself.
  check(coroutineContext[Job] === this) { "awaitClose() can only be invoked from the producer context" }
  try {
    // invokeOnClose resumes this suspension when the channel closes, including when it is already
    // closed.
    suspendCancellableCoroutine<Unit> { cont ->
      invokeOnClose { cont.resume(Unit) }
    }
  } finally {
    // This runs on a normal close and also on cancellation, so cleanup always happens.
    block()
  }
}
