/*
 * Callback pair, called when something is shown and when it is hidden.
 */
package obfuscated;

public interface LifecycleListener2 {
    void onShow();

    void onHide();
}
