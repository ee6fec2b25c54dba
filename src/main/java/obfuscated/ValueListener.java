/*
 * Callbacks for start, progress with an index and a fraction, end, and error.
 */
package obfuscated;

public interface ValueListener<T> {
    void onEnd(Object value);

    void onError(Object value);

    void onProgress(T value, int index, float fraction);

    void onStart(Object value);
}
