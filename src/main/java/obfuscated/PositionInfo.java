/*
 * Mutable holder of an integer index and a float offset, with no behavior.
 */
package obfuscated;

public final class PositionInfo {
    public int index;
    public float offset;
}
