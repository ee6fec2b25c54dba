/*
 * Callback with a single method that takes no arguments and returns nothing.
 */
package obfuscated;

public interface CompletionCallback {
    void invoke();
}
