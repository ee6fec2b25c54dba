/*
 * Declares two callbacks: onResult takes an untyped value, and onComplete takes nothing.
 */
package obfuscated;

public interface ResultCallback4<T> {
    void onResult(Object obj);

    void onComplete();
}
