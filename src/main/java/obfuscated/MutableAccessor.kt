/*
 * Combines read and write access, narrowing the setter to a callable function.
 */
package obfuscated

interface MutableAccessor<V : Any?> : ReadAccessor<V>, WriteAccessor<V> {
    override val setter: MutableAccessorSetter<V>

    interface MutableAccessorSetter<V> : WriteAccessor.Setter<V>, (V) -> Unit
}
