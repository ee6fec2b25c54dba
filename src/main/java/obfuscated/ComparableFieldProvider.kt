/*
 * Returns the value of the field with the given name as a Comparable, which may be null.
 */
package obfuscated

interface ComparableFieldProvider {
    fun getComparableField(name: String): Comparable<*>?
}
