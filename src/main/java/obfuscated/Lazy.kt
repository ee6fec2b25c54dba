/*
 * Lazy holder with double-checked locking: a volatile read returns a stored value, otherwise the
 * initializer runs under the lock and is then dropped.
 */
package obfuscated

import java.io.Serializable

/**
 * A wrapper for a lazily evaluated value
 */
class `Lazy`<out T>(initializer: BlockingBlock<T>, lock: Any? = null) : LazyValue<T>, Serializable {

    private var initializer: BlockingBlock<T>? = initializer

    @Volatile
    private var _value: Any? = UndecidedMarker.DEFAULT_INSTANCE

    /**
     * Without a supplied lock the instance itself is the monitor.
     */
    private val lock = lock ?: this

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== UndecidedMarker.DEFAULT_INSTANCE) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                // Read again under the lock, since another thread may have initialized meanwhile.
                val _v2 = _value
                if (_v2 !== UndecidedMarker.DEFAULT_INSTANCE) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    // If the initializer throws, nothing is stored and the next read retries.
                    val typedValue = initializer!!()
                    _value = typedValue
                    initializer = null
                    typedValue
                }
            }
        }

    fun isInitialized(): Boolean = _value !== UndecidedMarker.DEFAULT_INSTANCE

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    private fun writeReplace(): Any = InitializedLazy(value)
}
