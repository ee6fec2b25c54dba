/*
 * Single-method contract testing whether one SimpleTypeRef subtypes another.
 */
package obfuscated

interface TypeRelationChecker {
    fun isSubtypeOf(simpleType: SimpleTypeRef, expectedType: SimpleTypeRef): Boolean
}
