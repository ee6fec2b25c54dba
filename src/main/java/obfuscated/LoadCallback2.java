/*
 * Declares argument-less hooks that signal a load has started, completed or failed.
 */
package obfuscated;

public interface LoadCallback2<V> {
    void onComplete();

    void onError();

    void onStart();
}
