/*
 * Exposes a constant integer default, computed once when the interface initializes, by a static
 * method that returns 0.
 */
package obfuscated;

public interface IntDefaults {
    int DEFAULT_VALUE = initDefaultValue();

    static int initDefaultValue() {
        return 0;
    }
}
