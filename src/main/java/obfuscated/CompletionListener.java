/*
 * Contract with one callback for success and one for failure.
 */
package obfuscated;

@Deprecated
public interface CompletionListener {
    void onCompleted();

    void onFailed();
}
