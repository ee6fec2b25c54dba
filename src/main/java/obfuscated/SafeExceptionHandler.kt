package obfuscated

import java.lang.reflect.InvocationTargetException

/**
 * A coroutine context element that handles exceptions.
 */
public interface SafeExceptionHandler : o71.a_2 {
    /**
     * Key for [SafeExceptionHandler] instance in the coroutine context.
     */
    public companion object Key : o71.b<SafeExceptionHandler> {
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
