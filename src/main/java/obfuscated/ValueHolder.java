/*
 * Mutable pair of a millisecond time and a count, both starting at zero.
 */
package obfuscated;

public final class ValueHolder {
    public long timeMillis = 0;
    public int count = 0;
}
