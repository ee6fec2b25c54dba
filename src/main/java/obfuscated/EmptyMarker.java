/*
 * Empty interface with no methods or constants.
 */
package obfuscated;

public interface EmptyMarker {
}
