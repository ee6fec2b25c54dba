/*
 * Declares a final class with no members, so it holds no state.
 */
package obfuscated;

public final class EmptyHolder {}
