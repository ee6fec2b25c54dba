/*
 * Resume state for a suspending ChatUserStore call. On resumption it stores the result, sets
 * label's sign bit, and enters store.execute again with itself.
 */
package obfuscated

class ServiceContinuation(private val store: ChatUserStore, continuation: Continuation2<ServiceContinuation>?)
    : ContinuationImpl(continuation) {
    var spilled: Any? = null
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return store.execute(this)
    }
}
