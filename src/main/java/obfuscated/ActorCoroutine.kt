/*
 * Ties a coroutine's completion to its channel, closing the channel when the coroutine ends.
 */
package obfuscated

class ActorCoroutine<E>(
    context: CoroutineContext2,
    channel: CoroutineChannel,
) : ChannelBackedCoroutine<Unit>(context, channel), ChannelProducerScope<E> {

    override fun isActive(): Boolean = super.isActive()

    override fun onCompleteValue(value: Any?) {
        channel.close()
    }

    override fun handleException(e: Throwable, handled: Boolean) {
        // The context's handler gets e only if close(e) returns false and handled is false.
        if (channel.close(e) || handled) return
        CoroutineExceptionHandling.handleCoroutineException(context, e)
    }
}
