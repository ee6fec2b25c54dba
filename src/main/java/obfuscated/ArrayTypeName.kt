/*
 * Pairs an element class id with an array nesting depth, prints them as nested kotlin/Array
 * generics, and counts two instances equal only when both fields match.
 */
package obfuscated

import kotlin.reflect.jvm.internal.impl.name.ClassId

internal class ArrayTypeName(val elementType: ClassId, val dimensions: Int) {

    /**
     * With dimensions 2 and element E this yields kotlin/Array<kotlin/Array<E>>; dimensions 0
     * yields only the element's string form.
     */
    override fun toString(): String =
        buildString {
            repeat(dimensions) {
                append("kotlin/Array<")
            }
            append(elementType)
            repeat(dimensions) {
                append('>')
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArrayTypeName) return false

        if (elementType != other.elementType) return false
        if (dimensions != other.dimensions) return false

        return true
    }

    override fun hashCode(): Int = elementType.hashCode() * 31 + dimensions
}
