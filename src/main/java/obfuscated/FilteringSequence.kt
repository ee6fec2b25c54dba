/*
 * Lazily yields the elements of the wrapped sequence that pass the predicate, looking ahead by one
 * match at a time. hasNext and next share a state flag and a buffered item, so repeated hasNext
 * calls do not consume elements.
 */
package obfuscated

import java.util.NoSuchElementException

class FilteringSequence<T>(
	private val sequence: Sequence<T>,
	private val predicate: (T) -> Boolean
) : Sequence<T> {
	override fun iterator(): Iterator<T> {
		return object : Iterator<T>, KMappedMarker {
			val iterator = sequence.iterator()

			/**
			 * -1: nextItem has not been initialized,
			 *  0: end of sequence,
			 *  1: next item present
			 */
			var state = -1
			var nextItem: T? = null

			/**
			 * Advances the source until it finds a match or runs out; elements that fail the
			 * predicate are discarded.
			 */
			private fun computeNext() {
				while (iterator.hasNext()) {
					val t = iterator.next()
					if (predicate(t)) {
						state = 1
						nextItem = t
						return
					}
				}
				state = 0
			}

			override fun hasNext(): Boolean {
				if (state == -1) {
					computeNext()
				}
				return state == 1
			}

			override fun next(): T {
				if (state == -1) {
					computeNext()
				}
				
				if (state == 0) {
					throw NoSuchElementException()
				}
				
				@Suppress("UNCHECKED_CAST")
				val result = nextItem as T
				
				// Clean next to avoid keeping reference on yielded instance.
				nextItem = null
				// Resetting to -1 makes the next call pull a fresh match from the source.
				state = -1
				
				return result
			}
		}
	}
}
