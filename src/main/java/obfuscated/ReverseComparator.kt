/*
 * Orders comparables in descending order by calling b.compareTo(a); reversed() returns
 * AscendingComparator instead of wrapping this comparator.
 */
package obfuscated

object ReverseComparator : Comparator<Comparable<Any>> {
    override fun compare(
        a: Comparable<Any>,
        b: Comparable<Any>,
    ): Int {
        return b.compareTo(a)
    }

    @Suppress("UNCHECKED_CAST")
    override fun reversed(): Comparator<Comparable<Any>> {
        return AscendingComparator as Comparator<Comparable<Any>>
    }
}
