/*
 * Adapts a Kotlin lambda to Runnable, so run just invokes it.
 */
package obfuscated

class ActionRunnable(val action: () -> Unit) : Runnable {
    override fun run() {
        action.invoke()
    }
}
