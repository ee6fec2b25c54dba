/*
 * Declares a single callback method that takes no arguments and returns nothing.
 */
package obfuscated;

public interface Callback3 {
    void call();
}
