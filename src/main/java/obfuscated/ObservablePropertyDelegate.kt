/*
 * Joins y74 and p74, and exposes a setter that is also a three-argument function.
 */
package obfuscated

interface ObservablePropertyDelegate<D, E, V> : y74<D, E, V>, p74<V> {
    val setter: PropertySetter<D, E, V>

    interface PropertySetter<D, E, V> : p74.a_2<V>, Function3<D, E, V, Unit>
}
