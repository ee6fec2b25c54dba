/*
 * Marker interface with a nested empty callback interface; neither declares any methods.
 */
package obfuscated;

public interface EmptyMarker3 {
    interface MarkerCallback {
    }
}
