/*
 * Declares a single callback with no arguments and no result.
 */
package obfuscated;

public interface Callback5 {
    void invoke();
}
