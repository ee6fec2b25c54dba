package obfuscated

import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

/**
 * A sort by fields of the sorted items (Stream's QuerySortByField), written from GroupChatFragment, which builds
 * the joined groups' sort on it: a field given as a property compares that property's values; a field given by
 * name compares the item's property of that name (snake case as in the query, or camel case). Null values sort
 * first in ascending order.
 */
internal class FieldQuerySort<T : Any> : BaseQuerySort<T>() {

    override fun buildFieldComparator(attribute: SortAttribute.FieldSortAttribute<T>, direction: SortDirection): Comparator<T> =
        Comparator { o1, o2 -> compareValues(attribute.field.get(o1), attribute.field.get(o2)) * direction.value }

    override fun buildComparator(attribute: SortAttribute.FieldNameSortAttribute<T>, direction: SortDirection): Comparator<T> =
        Comparator { o1, o2 -> compareValues(valueOf(o1, attribute.name), valueOf(o2, attribute.name)) * direction.value }

    @Suppress("UNCHECKED_CAST")
    private fun valueOf(item: T, name: String): Comparable<Any>? {
        val camel = name.split('_').mapIndexed { i, part -> if (i == 0) part else part.replaceFirstChar { it.uppercase() } }.joinToString("")
        val property = item::class.memberProperties.firstOrNull { it.name == name || it.name == camel } as KProperty1<T, *>?
        return property?.get(item) as? Comparable<Any>
    }
}
