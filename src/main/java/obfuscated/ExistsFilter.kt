/*
 * A key wrapping a field name. Equality and the hash use only fieldName, so two filters on the
 * same field match as keys.
 */
package obfuscated

class ExistsFilter(val fieldName: String) : IdentityKey() {
    override fun toString(): String =
        "ExistsFilterObject(fieldName=" + fieldName + ')'

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExistsFilter) return false
        val i = other
        if (fieldName != i.fieldName) return false
        return true
    }

    override fun hashCode(): Int {
        return fieldName.hashCode()
    }
}
