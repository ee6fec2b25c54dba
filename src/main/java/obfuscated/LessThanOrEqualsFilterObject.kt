/*
 * Holds a field name and a value as a FilterObject, with value-based equality.
 */
package obfuscated

data class LessThanOrEqualsFilterObject(val fieldName: String, val value: Any) : FilterObject()
