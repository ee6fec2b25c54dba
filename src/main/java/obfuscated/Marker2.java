/*
 * Declares no members, so implementing it adds only a type tag.
 */
package obfuscated;

public interface Marker2 {
}
