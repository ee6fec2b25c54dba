/*
 * Declares no members, so implementing it adds no methods or state.
 */
package obfuscated;

public interface Marker18 {}
