/*
 * Holds one mutable static reference, null until it is assigned.
 */
package obfuscated;

public final class SharedHolder {
    public static SharedHolder instance;
}
