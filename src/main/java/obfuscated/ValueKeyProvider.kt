/*
 * Declares access to a ValueKey and an UnwrappedType.
 */
package obfuscated

public interface ValueKeyProvider {

    public fun key(): ValueKey

    public fun unwrappedType(): UnwrappedType
}
