/*
 * Declares an empty interface with no members, so implementing it adds no behavior.
 */
package obfuscated;

public interface Marker20 {
}
