/*
 * Error handler for reaction deletion that logs the message id, error text and cause message
 * through the host view model's logger.
 */
package obfuscated

import io.getstream.chat.android.client.models.Reaction

class DeleteReactionErrorHandler(
    private val host: MessageListViewModel,
    private val reaction: Reaction,
) : (ChatError) -> Unit {
    override fun invoke(error: ChatError) {
        val logger = host.logger
        val builder = StringBuilder("Could not delete reaction for message with id: ")
            .append(reaction.messageId).append(" Error: ").append(error.message).append(". Cause: ")
        ErrorLogger.appendAndLog(builder, error.cause?.message, logger)
    }
}
