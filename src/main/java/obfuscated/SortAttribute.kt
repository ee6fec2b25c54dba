/*
 * Names a sort key either by a property reference or by field name alone; both variants expose
 * name.
 */
package obfuscated

import kotlin.reflect.KProperty1

sealed class SortAttribute<T> {
    abstract val name: String

    data class FieldSortAttribute<T>(
        val field: KProperty1<T, Comparable<*>?>,
        override val name: String
    ) : SortAttribute<T>()

    data class FieldNameSortAttribute<T>(override val name: String) : SortAttribute<T>()
}
