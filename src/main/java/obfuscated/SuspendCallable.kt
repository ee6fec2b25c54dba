/*
 * Runs a Callable inside coroutineScope from suspending code. call() runs on the caller's thread,
 * and any exception it throws propagates to the caller.
 */
package obfuscated

import java.util.concurrent.Callable
import kotlinx.coroutines.coroutineScope

public suspend fun <T> runCallable(callable: Callable<T>): T =
  coroutineScope { callable.call() }
