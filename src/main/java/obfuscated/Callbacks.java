/*
 * Show and hide operations, plus a nested callback with a single onComplete method.
 */
package obfuscated;

public interface Callbacks {
    void hide();

    void show();

    public interface Callback {
        void onComplete();
    }
}
