package obfuscated

import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine context element that handles exceptions.
 */
public interface SafeExceptionHandler : CoroutineContext.Element {
    /**
     * Key for [SafeExceptionHandler] instance in the coroutine context.
     */
    public companion object Key : CoroutineContext.Key<SafeExceptionHandler> {
        @JvmField
        public val defaultValue: Int = 0
    }

    /**
     * Handles the [exception] in the given [context].
     */
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    public fun handleException(
        context: CoroutineContext,
        exception: Throwable
    )
}
