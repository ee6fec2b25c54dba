/*
 * Logs at debug level, through the host's logger, why sending a giphy failed, with the message id
 * and the error's cause.
 */
package obfuscated

private class GiphySendErrorHandler(
    private val host: BindingHost,
    private val event: BindingHost.Event.SendGiphy
) : (ThrowableHolder) -> Unit {
    override fun invoke(chatError: ThrowableHolder) {
        host.logger.d {
            "Could not send giphy for message id: ${event.message.id}" +
                ". Error: ${chatError.message}" +
                ". Cause: ${chatError.cause?.message}"
        }
    }
}
