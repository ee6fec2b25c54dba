/*
 * Maps an index to its array element, falling back to c34.f when out of bounds.
 */
package obfuscated

import kotlin.jvm.internal.Lambda

class ComputedResultLookup(
	private val computedResult: Array<c34>
) : Lambda<c34>(1), (Int) -> c34 {

	override fun invoke(index: Int): c34 {
		return if (index in computedResult.indices) {
			computedResult[index]
		} else {
			c34.f
		}
	}
}
