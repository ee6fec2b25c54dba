/*
 * Holds a resumed value: invokeSuspend stores it, sets the sign bit of label and re-enters
 * CoroutineHelpers.execute with this object.
 */
package obfuscated

internal class SuspendResultContinuation<T>(completion: Continuation2<Any?>?) : BaseContinuation(completion) {
    var label = 0
    var result: Any? = null
    var spilled0: Any? = null
    override fun invokeSuspend(o: Any): Any? {
        result = o
        label = label or Int.MIN_VALUE
        return CoroutineHelpers.execute(null, this)
    }
}
