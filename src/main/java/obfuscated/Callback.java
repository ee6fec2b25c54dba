/*
 * Listener with one method, onEvent, that takes no arguments and returns nothing.
 */
package obfuscated;

public interface Callback {
    void onEvent();
}
