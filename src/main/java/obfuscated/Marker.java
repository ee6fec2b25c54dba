/*
 * Empty interface with no members; implementing it adds only a type tag.
 */
package obfuscated;

public interface Marker {
}
