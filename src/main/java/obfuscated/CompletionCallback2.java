/*
 * Listener with hooks reporting that some work started, failed or completed.
 */
package obfuscated;

public interface CompletionCallback2<T> {
    void onStart();

    void onError();

    void onComplete();
}
