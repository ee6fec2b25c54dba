package app.lanravo.revamp.utils

/**
 * Implement to react when the soft keyboard appears or disappears.
 */
interface KeyboardVisibilityCallback {
    /**
     * Notify when the keyboard showing state changes
     *
     * @param isVisible true if keyboard is visible
     */
    fun onKeyboardVisibilityChanged(isVisible: Boolean)
}
