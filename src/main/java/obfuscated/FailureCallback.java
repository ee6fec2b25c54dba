/*
 * Callback that receives the Exception when an operation fails.
 */
package obfuscated;

public interface FailureCallback {
    void onFailure(Exception exc);
}
