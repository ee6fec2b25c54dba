/*
 * Read-only property delegate that returns cachedValue when it is non-null, otherwise the lazily
 * computed initializer result.
 */
package obfuscated

import kotlin.properties.ReadOnlyProperty as PropertyDelegate
import kotlin.reflect.KProperty

class LazyDelegate<T>(initializer: () -> T) : PropertyDelegate<Any?, T> {
    var cachedValue: T? = null
    val lazy = lazy(initializer)

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // The initializer runs at most once.
        return cachedValue ?: lazy.value
    }
}
