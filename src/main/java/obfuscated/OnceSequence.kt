/*
 * Allows one iteration: iterator() atomically swaps the source to null, so any later call throws
 * IllegalStateException.
 */
package obfuscated

import java.util.concurrent.atomic.AtomicReference

class OnceSequence<T>(sequence: Sequence<T>) : Sequence<T> {
    val source = AtomicReference(sequence)

    override fun iterator(): Iterator<T> {
        val sequence = source.getAndSet(null)
            ?: throw IllegalStateException("This sequence can be consumed only once.")

        return sequence.iterator()
    }
}
