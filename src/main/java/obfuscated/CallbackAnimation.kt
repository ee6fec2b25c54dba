/*
 * Forwards execute to the wrapped Callback, and does nothing when that callback is null.
 */
package obfuscated

internal class CallbackAnimation(private val callback: Callback?) : AnimationCallback() {

    override fun execute() {
        callback?.execute()
    }
}
