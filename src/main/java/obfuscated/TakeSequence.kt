/*
 * Yields at most count items of the source, and answers drop and take with new sequences instead
 * of iterating.
 */
package obfuscated

import java.util.NoSuchElementException

class TakeSequence<T>(val source: Sequence<T>, val count: Int) : Sequence<T>, DropTakeSequence<T> {
    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun drop(n: Int): Sequence<T> {
        // With count 5, drop(2) covers source items 2 to 4, and drop(5) is empty.
        return if (n >= count) EmptySequence else SubSequence(source, n, count)
    }

    override fun take(n: Int): Sequence<T> {
        return if (n >= count) this else TakeSequence<T>(source, n)
    }

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private var left = count
        private val iterator = source.iterator()

        override fun hasNext(): Boolean {
            return left > 0 && iterator.hasNext()
        }

        // Throws once count items have been returned, even if the source has more.
        override fun next(): T {
            if (left == 0)
                throw NoSuchElementException()
            left--
            return iterator.next()
        }
    }
}
