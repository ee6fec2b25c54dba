package obfuscated

/**
 * Compares by each comparator in turn (Stream's CompositeComparator), written from BaseQuerySort: the first one
 * that tells two items apart decides; items no comparator tells apart compare equal.
 */
class CompoundComparator<T>(private val comparators: List<Comparator<T>>) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        for (comparator in comparators) {
            val result = comparator.compare(o1, o2)
            if (result != 0) return result
        }
        return 0
    }
}
