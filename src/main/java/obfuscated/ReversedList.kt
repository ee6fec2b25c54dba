package obfuscated

/**
 * Mutable list over delegate that writes every change straight into delegate, translating each
 * index on the way.
 */
class ReversedList<T>(val delegate: MutableList<T>) : MutableListBase<T>() {

    override val size: Int
        get() = delegate.size

    override fun get(index: Int): T {
        return delegate[reverseElementIndex(index)]
    }

    // Positional access methods.
    override fun set(index: Int, element: T): T {
        return delegate.set(reverseElementIndex(index), element)
    }

    override fun add(index: Int, element: T) {
        if (index !in 0..size) {
            throw IndexOutOfBoundsException("Position index $index must be in range [${0..size}].")
        }
        // Insert positions run from 0 to size, so the mirror position is size minus index. With
        // size 3, index 0 inserts at delegate's end (3) and index 3 inserts at its start (0).
        delegate.add(size - index, element)
    }

    override fun removeAt(index: Int): T {
        return delegate.removeAt(reverseElementIndex(index))
    }

    // Collection-level operations.
    override fun clear() {
        delegate.clear()
    }
}
