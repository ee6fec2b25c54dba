/*
 * Callback interface for changes in visibility, in enabled state, and for resets.
 */
package obfuscated

interface ControlListener {
    fun onVisibilityChanged(isVisible: Boolean)
    fun onEnabledChanged(isEnable: Boolean)
    fun onReset()
}
