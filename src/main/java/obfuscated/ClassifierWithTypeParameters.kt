/*
 * A type reference that also exposes its type parameters as a list.
 */
package obfuscated

public interface ClassifierWithTypeParameters : TypeReference {
    public val typeParameters: List<TypeParameter>
}
