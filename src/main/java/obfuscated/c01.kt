package obfuscated

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.jvm.JvmField

open class c01 @JvmOverloads constructor(
    @JvmField
    val a: Throwable,
    handled: Boolean = false
) {
    /**
     * An Int instead of a Boolean because AtomicIntegerFieldUpdater only works on volatile int
     * fields.
     */
    @Volatile
    private var _handled = if (handled) 1 else 0

    final override fun toString(): String = "${this::class.java.simpleName}[$a]"

    fun a(): Boolean = _handled != 0

    companion object {
        /**
         * The field is looked up by the name "_handled" at runtime, so renaming the property
         * breaks this updater.
         */
        @JvmField
        val b: AtomicIntegerFieldUpdater<c01> =
            AtomicIntegerFieldUpdater.newUpdater(
                c01::class.java,
                "_handled"
            )
    }
}
