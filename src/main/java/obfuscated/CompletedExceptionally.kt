/*
 * Holds a Throwable as a completion value, with a handled flag that starts at 0 or 1; the updater
 * b changes it atomically.
 */
package obfuscated

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.jvm.JvmField

open class CompletedExceptionally @JvmOverloads constructor(
    @JvmField
    val cause: Throwable,
    handled: Boolean = false
) {
    /**
     * AtomicIntegerFieldUpdater needs a volatile Int named exactly _handled; renaming it breaks b.
     */
    @Volatile
    private var _handled = if (handled) 1 else 0

    final override fun toString(): String = "${this::class.java.simpleName}[$cause]"

    fun isHandled(): Boolean = _handled != 0

    companion object {
        @JvmField
        val b: AtomicIntegerFieldUpdater<CompletedExceptionally> =
            AtomicIntegerFieldUpdater.newUpdater(
                CompletedExceptionally::class.java,
                "_handled"
            )
    }
}
