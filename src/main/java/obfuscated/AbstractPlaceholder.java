/*
 * Declares an empty abstract base type that has no members and no behavior.
 */
package obfuscated;

public abstract class AbstractPlaceholder {
}
