/*
 * Handle exposing a dispatcher context, with dispose and cancel operations.
 */
package obfuscated

import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
public interface JobHandle {
    val context: MainDispatcher

    fun dispose()

    fun cancel()
}
