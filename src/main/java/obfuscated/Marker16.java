/*
 * Empty marker interface with no members; only its type identity matters.
 */
package obfuscated;

public interface Marker16 {
}
