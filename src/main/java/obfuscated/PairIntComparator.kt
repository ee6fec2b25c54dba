package obfuscated

import java.util.Comparator

/**
 * Compares two elements of [Pair] by their second number.
 *
 * @param <A> the type of the first element of a pair
 */
class PairIntComparator<A> : Comparator<Pair<A, Int>> {
    /**
     * Sorts ascending by second value. First elements are ignored, so pairs with equal seconds
     * compare as 0.
     */
    override fun compare(
        o1: Pair<A, Int>,
        o2: Pair<A, Int>,
    ): Int = o1.second.compareTo(o2.second)
}
