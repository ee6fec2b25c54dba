/*
 * Callbacks for three input actions: cancel, clear and send.
 */
package obfuscated

interface InputEventListener {
    fun onCancel()

    fun onClear()

    fun onSend()
}
