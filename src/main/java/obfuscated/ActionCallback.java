/*
 * A single callback with no arguments and no result, run through invoke.
 */
package obfuscated;

public interface ActionCallback {
    void invoke();
}
