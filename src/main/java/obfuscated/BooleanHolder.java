/*
 * Mutable box holding one boolean that any holder can read or overwrite.
 */
package obfuscated;

public final class BooleanHolder {
    public boolean value;
}
