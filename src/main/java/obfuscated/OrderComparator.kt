package obfuscated

import java.util.Comparator

/**
 * Orders [Language] items ascending by their rank in [rankMap]; items without a rank count as -1.
 */
class OrderComparator<T>(val rankMap: Map<out Any?, Int>) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Both items must be Language, or the cast throws ClassCastException.
        val rank1 = rankMap.get((a as Language).id) ?: -1
        val rank2 = rankMap.get((b as Language).id) ?: -1
        // An unranked item counts as -1, so it sorts before any item ranked 0 or higher.
        return compareValues(rank1, rank2)
    }
}
