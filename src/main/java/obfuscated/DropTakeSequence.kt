/*
 * Lazily skips a fixed number of leading elements of another sequence. Further take and drop calls
 * fold their limits into a single SubSequence or DropSequence over the same source instead of
 * stacking wrappers. The skipping itself waits until the iterator is first queried.
 */
package obfuscated

/**
 * A sequence that skips the first [count] values of the underlying
 * [sequence] and returns the rest.
 */
internal class DropSequence<T> constructor(
    @JvmField val sequence: LazySequence<T>,
    @JvmField val count: Int
) : LazySequence<T>, DropTakeSequence<T> {

    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override infix fun take(n: Int): LazySequence<T> {
        // The sum check catches Int overflow. With count 3 and n 5 this gives
        // SubSequence(sequence, 3, 8). With count Int.MAX_VALUE and n 1 the sum wraps negative, so
        // this falls back to wrapping itself in a TakeSequence.
        return if (count + n >= 0) SubSequence(sequence, count, count + n) else TakeSequence(this, n)
    }

    override infix fun drop(n: Int): LazySequence<T> {
        return if (count + n >= 0) DropSequence(sequence, count + n) else DropSequence(this, n)
    }

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = sequence.iterator()
        var left = count

        // Runs on the first hasNext or next and is a no-op once left reaches 0. A source shorter
        // than count simply leaves the iterator exhausted, so next then fails as the source's
        // iterator does.
        private fun drop() {
            while (left > 0 && iterator.hasNext()) {
                iterator.next()
                left--
            }
        }

        override fun next(): T {
            drop()
            return iterator.next()
        }

        override fun hasNext(): Boolean {
            drop()
            return iterator.hasNext()
        }
    }
}
