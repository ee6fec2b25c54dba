/*
 * An empty interface with no members; implementing it adds no behaviour.
 */
package obfuscated;

public interface MarkerInterface4 {
}
