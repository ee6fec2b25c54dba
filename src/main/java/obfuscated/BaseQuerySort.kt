/*
 * Turns an ordered list of sort specifications into one compound comparator, with subclasses
 * supplying the comparator for each attribute kind, and also exports the same list as
 * field/direction maps. Equality, hash code and text form all depend only on that list.
 */
package obfuscated

import obfuscated.SortAttribute.FieldNameSortAttribute
import obfuscated.SortAttribute.FieldSortAttribute

internal abstract class BaseQuerySort<T> : QuerySorter<T> {

    var sorts: List<SortSpecification<T>> = emptyList()

    final override fun comparator(): Comparator<in T> {
        // The comparators keep the order of sorts, one per specification; an empty sorts list
        // gives a CompoundComparator over no comparators.
        return sorts.map { sort ->
            val attribute = sort.sortAttribute

            when (attribute) {
                is FieldSortAttribute -> buildFieldComparator(attribute, sort.sortDirection)
                is FieldNameSortAttribute -> buildComparator(attribute, sort.sortDirection)
            }
        }.let { comparators ->
            CompoundComparator(comparators)
        }
    }

    abstract fun buildFieldComparator(attribute: FieldSortAttribute<T>, direction: SortDirection): Comparator<T>
    abstract fun buildComparator(attribute: FieldNameSortAttribute<T>, direction: SortDirection): Comparator<T>

    /**
     * Each specification becomes a two-entry map with keys "field" and "direction", for example a
     * sort on name becomes {field=name, direction=<its direction value>}.
     */
    final override fun toMapList(): List<Map<String, Any>> {
        return sorts.map {
            val field = it.sortAttribute.name
            val direction = it.sortDirection.value

            listOf("field" to field, "direction" to direction).toMap()
        }
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because javaClass is compared, two different subclasses holding equal sorts are never
        // equal.
        if (javaClass != other?.javaClass) return false

        other as BaseQuerySort<*>

        if (sorts != other.sorts) return false

        return true
    }

    final override fun hashCode(): Int {
        return sorts.hashCode()
    }

    final override fun toString(): String {
        return sorts.toString()
    }
}
