/*
 * Declares no members, so implementing it adds no methods.
 */
package obfuscated;

public interface EmptyMarker5 {
}
