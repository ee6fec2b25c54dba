/*
 * Flattens a sequence lazily: each source element is transformed and turned into an inner
 * iterator, and that iterator's elements are yielded in order.
 */
package obfuscated

class TransformingSequence<T, R, E>(
    private val sequence: Sequence<T>,
    private val transformer: Function1<T, R>,
    private val iteratorFunction: Function1<R, Iterator<E>>
) : Sequence<E> {

    override fun iterator(): Iterator<E> = TransformingIterator()

    inner class TransformingIterator : Iterator<E> {
        private val sourceIterator: Iterator<T> = sequence.iterator()
        private var nextIterator: Iterator<E>? = null

        // Skips empty inner iterators and returns true with nextIterator holding an element, or
        // false once the source runs out; e.g. source [a, b] mapped to [] and [1] yields only 1.
        fun advance(): Boolean {
            // Current inner iterator is exhausted
            if (nextIterator?.hasNext() == false) {
                nextIterator = null
            }

            while (nextIterator == null) {
                if (!sourceIterator.hasNext()) {
                    return false // end of main iterator
                } else {
                    val transformed = transformer(sourceIterator.next())
                    val newIterator = iteratorFunction(transformed)
                    if (newIterator.hasNext()) {
                        nextIterator = newIterator
                        return true
                    }
                }
            }

            return true
        }

        override fun next(): E {
            if (!advance()) throw NoSuchElementException()
            return nextIterator!!.next()
        }

        // The first call may pull and transform several source elements; later calls only recheck
        // the current inner iterator.
        override fun hasNext(): Boolean = advance()
    }
}
