/*
 * Declares an empty final class with no declared members.
 */
package obfuscated;

public final class EmptyHolder3 {
}
