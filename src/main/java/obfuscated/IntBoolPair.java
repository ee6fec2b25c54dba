/*
 * Mutable holder pairing an int value with a boolean flag; both fields are public and can be
 * reassigned.
 */
package obfuscated;

public final class IntBoolPair {
    public int value;
    public boolean accessible;

    public IntBoolPair(int value, boolean accessible) {
        this.value = value;
        this.accessible = accessible;
    }
}
