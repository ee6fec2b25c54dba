/*
 * Holds the resume state for a suspended call of DeferredInvoker.execute on owner; resuming stores
 * the result and re-enters execute with this continuation.
 */
package obfuscated

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

class DeferredInvokeContinuation(
    @JvmField val owner: DeferredInvoker,
    completion: Continuation2<in DeferredInvokeContinuation>?
) : BaseContinuation(completion) {

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    @Nullable
    override fun invokeSuspend(@NotNull result: Any): Any? {
        this.result = result
        // The sign bit marks this call as a resume of this continuation.
        label = label or Int.MIN_VALUE
        return DeferredInvoker.execute(owner, null, this)
    }
}
