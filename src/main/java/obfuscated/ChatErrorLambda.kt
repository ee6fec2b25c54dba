/*
 * Logs a failed giphy cancellation: it builds a message with the event's message id, the error
 * text and a cause label, then hands it to ErrorLog.
 */
package obfuscated

class ChatErrorLambda(@JvmField val host: BindingHost, @JvmField val event: BindingHost.Event.CancelGiphy) : LambdaBase(1), Function1<ThrowableHolder, Unit> {
    override operator fun invoke(chatError: ThrowableHolder) {
        val logger = host.logger
        val builder = StringBuilder("Could not cancel giphy for message id: ")
            .append(event.message.id)
            .append(". Error: ")
            .append(chatError.message)
            .append(". Cause: ")
        // The cause message is null when there is no cause.
        val cause = chatError.cause
        ErrorLog.appendAndLog(builder, cause?.message, logger)
    }
}
