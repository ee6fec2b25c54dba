/*
 * Declares no methods, so implementing it only gives a type that code can test for.
 */
package obfuscated;

public interface MarkerInterface {
}
