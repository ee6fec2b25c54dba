/*
 * Wraps a bound reference to keystroke on a ChannelQuery receiver as a no-argument block that
 * returns Unit.
 */
package obfuscated

class KeystrokeReference(receiver: Any?) : FunctionReferenceBase(0, receiver, ChannelQuery::class.java, "keystroke", "keystroke()V", 0), BlockingBlock<Any?> {
    override fun invoke() : Any? {
        callKeystroke()
        return Unit
    }

    fun callKeystroke() {
        (receiver as ChannelQuery).keystroke()
    }

}
