package obfuscated

import io.getstream.chat.android.client.models.Reaction

class ReactionErrorHandler(
    private val host: MessageListViewModel,
    private val reaction: Reaction
) : Function1<sm0, Unit> {

    /**
     * Logs a failed reaction send: the reaction's message id and chatError.a go into the line.
     * LogHelper then appends the message of chatError.b and sends it through host.A.
     */
    override fun invoke(chatError: sm0) {
        val logger = host.A
        val builder = StringBuilder("Could not send reaction for message with id: ")
            .append(reaction.messageId)
            .append(" Error: ")
            .append(chatError.a)
            .append(". Cause: ")
        LogHelper.appendAndSend(builder, chatError.b?.message, logger)
    }
}
