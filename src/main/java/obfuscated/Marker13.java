/*
 * Declares no members; implementing it adds a type and no behaviour.
 */
package obfuscated;

public interface Marker13 {
}
