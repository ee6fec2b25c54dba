package obfuscated

/**
 * A sort of query results (Stream's QuerySorter), written from BaseQuerySort, which implements it: the comparator
 * that orders the results and the sort's map form (field, direction) sent with a query.
 */
interface QuerySorter<T> {
    fun comparator(): Comparator<in T>
    fun toMapList(): List<Map<String, Any>>
}
