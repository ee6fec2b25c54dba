// Stand-in for Stream Chat's Filters/FilterObject (client SDK, not served): query filters that the
// in-memory ChatClient stand-in evaluates against a channel or member's fields.
package io.getstream.chat.android.client.models

/**
 * Filters match here, on the device, against a map of fields, whereas Stream's SDK sends them to
 * the server to evaluate.
 */
sealed class FilterObject {
    abstract fun matches(fields: Map<String, Any?>): Boolean
}

class EqualsFilterObject(val fieldName: String, val value: Any) : FilterObject() {
    override fun matches(fields: Map<String, Any?>): Boolean = fields[fieldName] == value
}

class InFilterObject(val fieldName: String, val values: Set<Any>) : FilterObject() {
    override fun matches(fields: Map<String, Any?>): Boolean {
        val field = fields[fieldName]
        return if (field is Collection<*>) field.any { it in values } else field in values
    }
}

class AndFilterObject(val filterObjects: Set<FilterObject>) : FilterObject() {
    override fun matches(fields: Map<String, Any?>): Boolean = filterObjects.all { it.matches(fields) }
}

object Filters {
    @JvmStatic fun eq(fieldName: String, value: Any): FilterObject = EqualsFilterObject(fieldName, value)
    @JvmStatic fun `in`(fieldName: String, values: List<Any>): FilterObject = InFilterObject(fieldName, values.toSet())
    @JvmStatic fun and(vararg filters: FilterObject): FilterObject = AndFilterObject(filters.toSet())
}
