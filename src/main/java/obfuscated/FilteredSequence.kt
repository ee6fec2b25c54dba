/*
 * Lazily yields the items of a wrapped sequence whose predicate result equals sendWhen, so true
 * keeps matches and false keeps the rest. Each iterator call starts a fresh pass over the source
 * and tests items only when hasNext or next asks for them.
 */
package obfuscated

internal class FilteredSequence<T : Any>(sequence: Sequence<T>, sendWhen: Boolean, predicate: Function1<T, Boolean>) :
    Sequence<T> {
    private val sequence: Sequence<T>
    private val sendWhen: Boolean
    private val predicate: Function1<T, Boolean>

    init {
        this.sequence = sequence
        this.sendWhen = sendWhen
        this.predicate = predicate
    }

    override fun iterator(): Iterator<T> {
        return object : Any(), Iterator<T> {
            var iterator: Iterator<T> = this@FilteredSequence.sequence.iterator()
            /**
             * -1 means the next item has not been looked for yet, 0 that the source is exhausted,
             * and 1 that nextItem holds a ready item.
             */
            var nextState: Int = -1
            var nextItem: Any? = null

            private fun calcNext() {
                while (true) {
                    if (this.iterator.hasNext()) {
                        val item = this.iterator.next()
                        if (predicate.invoke(item)
                            == sendWhen
                        ) {
                            this.nextItem = item
                            this.nextState = 1
                            break
                        } else continue
                    } else {
                        this.nextState = 0
                        break
                    }
                }
            }

            override operator fun next(): T {
                if (this.nextState == -1) {
                    this.calcNext()
                }

                if (this.nextState == 0) {
                    // Calling next when no matching item is left throws.
                    throw NoSuchElementException()
                } else {
                    var ans: Any? = this.nextItem
                    // Clearing the slot and resetting the state to -1 makes the following call
                    // search again instead of returning the same item twice.
                    this.nextItem = null
                    this.nextState = -1
                    return ans as T
                }
            }

            override operator fun hasNext(): Boolean {
                if (this.nextState == -1) {
                    this.calcNext()
                }

                return this.nextState == 1
            }
        }
    }
}
