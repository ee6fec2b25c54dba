// Stand-in for Stream Chat's io.getstream.chat.android.client.api.models.QuerySort (client SDK, not
// served): the sort order of a query, applied by the in-memory ChatClient stand-in.
package io.getstream.chat.android.client.api.models

import kotlin.reflect.KProperty1

class QuerySort<T : Any> {
    val comparators = mutableListOf<Comparator<T>>()

    fun <R : Comparable<R>> desc(property: KProperty1<T, R?>): QuerySort<T> {
        comparators.add(compareByDescending<T> { property.get(it) })
        return this
    }

    fun <R : Comparable<R>> asc(property: KProperty1<T, R?>): QuerySort<T> {
        comparators.add(compareBy<T> { property.get(it) })
        return this
    }

    fun sort(items: List<T>): List<T> =
        comparators.fold(items) { acc, c -> acc.sortedWith(c) }
}
