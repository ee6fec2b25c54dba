/*
 * Declares three lookups keyed by an Int id: two return strings and one returns a Boolean.
 */
package obfuscated

public interface StringResolver {
    public fun resolveName(nameResId: Int): String

    public fun hasValue(nameResId: Int): Boolean

    public fun getString(nameResId: Int): String
}
