/*
 * Keys view over a MapBuilder. It reads from the map and writes removals back to it. Adding is
 * rejected, since a key cannot be added without a value.
 */
package obfuscated

internal class MutableKeysSet<E>(private val backing: MapBuilder<E, *>) : AbstractMutableSet<E>() {

    override fun add(element: E): Boolean = throw UnsupportedOperationException()
    override fun addAll(elements: Collection<E>): Boolean = throw UnsupportedOperationException()

    override fun clear() = backing.clear()
    /**
     * Reports a removal when removeKey returns a non-negative result.
     */
    override fun remove(element: E) = backing.removeKey(element) >= 0
    override fun removeAll(elements: Collection<E>): Boolean {
        // Checks mutability before delegating, so a non-mutable map is reported even when no
        // element would be removed.
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    override fun contains(element: E) = backing.containsKey(element)
    override val size: Int get() = backing.size
    override fun isEmpty(): Boolean = backing.isEmpty()
    override fun iterator(): MutableIterator<E> = backing.keysIterator()
}
