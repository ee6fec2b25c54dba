package obfuscated

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message

class GameMessage(
    message: Message,
    channel: Channel?,
) : GameResultMessage(message, channel) {
    /**
     * Must stay declared above isDraw and isCompleted, because their initializers call
     * hasGameStatus, which reads this field.
     */
    private val message2 = message
    /**
     * All outcome flags are computed once at construction; later changes to extraData are not
     * reflected.
     */
    private val isDraw: Boolean = hasGameStatus() && AttachmentUtils.getStringValue(message.extraData, "game_status") == GameResultMessage.GameOutcome.DRAW.id
    /**
     * These compare winner_userId against the base class's winner and loser ids.
     */
    private val currentUserWon = AttachmentUtils.getStringValue(message.extraData, "winner_userId") == winner.id
    private val otherUserWon = AttachmentUtils.getStringValue(message.extraData, "winner_userId") == loser.id
    private val isCompleted = hasGameStatus() && AttachmentUtils.getStringValue(message.extraData, "game_status") == GameResultMessage.GameOutcome.COMPLETED.id

    override fun isDraw(): Boolean {
        return isDraw
    }

    fun hasGameStatus(): Boolean {
        return message2.extraData.containsKey("game_status")
    }

    fun isCurrentUserWinner(): Boolean {
        return currentUserWon
    }

    fun isOtherUserWinner(): Boolean {
        return otherUserWon
    }
}
