/*
 * Empty interface with no members, usable only as a type tag.
 */
package obfuscated;

public interface Marker3 {
}
