/*
 * Callback with a single no-argument method to call on completion.
 */
package obfuscated

interface ActionCallback2 {
    fun onFinished()
}
