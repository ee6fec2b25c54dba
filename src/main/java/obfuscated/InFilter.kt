/*
 * Holds a field name and a set of values, printed under the label InFilterObject.
 */
package obfuscated

data class InFilter(val fieldName: String, val values: Set<Any>) : IdentityKey() {

    override fun toString(): String {
        return "InFilterObject(fieldName=$fieldName, values=$values)"
    }
}
