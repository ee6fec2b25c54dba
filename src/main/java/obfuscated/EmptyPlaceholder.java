/*
 * Declares a final class with no members beyond the implicit default constructor.
 */
package obfuscated;

public final class EmptyPlaceholder {
}
