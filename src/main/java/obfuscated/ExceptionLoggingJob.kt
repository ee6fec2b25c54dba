/*
 * Coroutine with a Unit result that passes its uncaught failures to the context's coroutine
 * exception handling.
 */
package obfuscated

import kotlin.coroutines.CoroutineContext as CoroutineContext2
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

@OptIn(InternalCoroutinesApi::class)
open class ExceptionLoggingJob(
    context: CoroutineContext2,
    masterContext: Boolean
) : AbstractCoroutine<kotlin.Unit>(context, true, masterContext) {
    override fun handleJobException(throwable: Throwable): Boolean {
        handleCoroutineException(context, throwable)
        // Returning true marks the exception as handled.
        return true
    }
}
