/*
 * Lazy value that may run its initializer on several threads at once but publishes only the first
 * result. The getter reads _value; if it is unset, the getter runs the factory and races to
 * install the result through valueUpdater, and any thread that loses returns the winner's value.
 */
package obfuscated

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class LazyImpl<S>(initializer : () -> S) : Lazy<S>, Serializable {
    private @Volatile var initializer : (() -> S)? = initializer

    private @Volatile var _value : Any? = UNINITIALIZED_VALUE

    // A final field makes the constructed instance safely published
    private val lock : Any = UNINITIALIZED_VALUE
    
    override val value : S
        get() {
            val currentValue = _value
            if (currentValue !== UNINITIALIZED_VALUE) {
                return currentValue as S
            }
            // A null initializer means another thread has already stored the value, so _value is
            // returned directly.
            val factory = initializer
            if (factory != null) {
                val newValue = factory()
                // Retries only while the value is still uninitialized
                while (true) {
                    if (valueUpdater.compareAndSet(this, UNINITIALIZED_VALUE, newValue)) {
                        // Dropping the initializer frees whatever the lambda captured.
                        initializer = null
                        return newValue
                    }
                    if (valueUpdater.get(this) !== UNINITIALIZED_VALUE) {
                        break
                    }
                }
            }
            return _value as S
        }
    
    /**
     * Serialization forces initialization and writes only the computed value.
     */
    private fun writeReplace() : Any {
        return InitializedLazyImpl(value)
    }
    
    override fun isInitialized() : Boolean {
        return _value !== UNINITIALIZED_VALUE
    }
    
    override fun toString() : String {
        return if (isInitialized()) value.toString() else "Lazy value not initialized yet."
    }
    
    
    companion object {
        /**
         * Bound by name to the volatile _value field, so renaming that field fails at runtime.
         */
        val valueUpdater = AtomicReferenceFieldUpdater.newUpdater(LazyImpl::class.java, Any::class.java, "_value")
    }
}
