package obfuscated

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Exception handler that handles uncaught exceptions; it only runs an error logging check.
 */
internal class StreamOfflineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * The exception is never rethrown; only an ERROR-level loggability check runs, tagged
     * StreamOfflinePlugin.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LogFilter.instance.isLoggable(Priority.ERROR, "StreamOfflinePlugin")
    }
}
