/*
 * Describes a type by its argument list, optional classifier and nullability flag.
 */
package obfuscated

interface TypeDescriptor : c74 {
    val arguments: List<c84>

    val classifier: h74?

    val isMarkedNullable: Boolean
}
