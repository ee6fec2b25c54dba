/*
 * Process-wide mutable maps keyed by callback id, where findHandler is a plain lookup that returns
 * null when the id is absent.
 */
package obfuscated

object HandlerRegistry {
    @JvmField
    val handlers = HashMap<String, CompileVideoCallback>()
    @JvmField
    val pendingCallbacks = HashMap<String, ArrayList<ProgressView2>>()

    @JvmStatic
    fun findHandler(callbackId: String): CompileVideoCallback? {
        return handlers[callbackId]
    }
}
