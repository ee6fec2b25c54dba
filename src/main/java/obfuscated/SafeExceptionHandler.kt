package obfuscated

import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.CoroutineContext as o71

/**
 * A coroutine context element that handles exceptions.
 */
public interface SafeExceptionHandler : o71.Element {
    /**
     * Key for [SafeExceptionHandler] instance in the coroutine context.
     */
    public companion object Key : o71.Key<SafeExceptionHandler> {
        @JvmField
        public val defaultValue: Int = 0
    }

    /**
     * Handles the [exception] in the given [context].
     */
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    public fun handleException(
        context: o71,
        exception: Throwable
    )
}
