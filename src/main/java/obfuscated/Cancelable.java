/*
 * Contract for cancelling work, with an empty nested callback marker interface.
 */
package obfuscated;

public interface Cancelable {
    void cancel();

    public interface CancelCallback {
    }
}
