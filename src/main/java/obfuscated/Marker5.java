/*
 * Declares no members; implementing types share only the type itself.
 */
package obfuscated;

public interface Marker5 {}
