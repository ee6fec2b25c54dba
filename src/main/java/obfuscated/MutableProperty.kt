/*
 * Property of a receiver T that can also be written, either through set or through a setter taking
 * receiver and value.
 */
package obfuscated

import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty1

public interface MutableProperty<T, V> : KProperty1<T, V>, KMutableProperty<V> {
    public override val setter: Setter<T, V>

    public fun set(receiver: T, value: V)

    public interface Setter<T, V> : KMutableProperty.Setter<V>, Function2<T, V, Unit>
}
