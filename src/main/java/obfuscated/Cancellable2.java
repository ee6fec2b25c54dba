/*
 * Declares a single no-argument cancel operation for implementers to provide.
 */
package obfuscated;

public interface Cancellable2 {
    void cancel();
}
