/*
 * Declares two callbacks, onHide and onShow, each taking no arguments.
 */
package obfuscated;

public interface ViewVisibilityListener {
	void onHide();

	void onShow();
}
