/*
 * Declares the sending side of a channel: a suspending send, a non-suspending trySend, close with
 * an optional cause, and a close hook.
 */
package obfuscated

import kotlinx.coroutines.ExperimentalCoroutinesApi

public interface SendChannel<in E> {
    public suspend fun send(element: E)
    public fun close(cause: Throwable? = null): Boolean
    @ExperimentalCoroutinesApi
    public fun invokeOnClose(handler: (cause: Throwable?) -> Unit)
    public fun trySend(element: E): Any
    public val isClosedForSend: Boolean
}
