/*
 * Declares no members; instances serve only as typed values, such as the listener passed along by
 * DispatchRunnable3.
 */
package obfuscated;

public interface Marker6 {
}
