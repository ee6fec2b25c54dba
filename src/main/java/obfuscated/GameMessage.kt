/*
 * Wraps a chat message whose extra data carries a game result. At construction it works out, once,
 * whether the game is a draw or completed and whether the stored winner_userId matches the id of
 * getWinner or getLoser. Later getters return these fixed values, while hasGameStatus reads the
 * map live.
 */
package obfuscated

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message

class GameMessage(
    message: Message,
    channel: Channel?,
) : GameResultMessage(message, channel) {
    private val message2 = message
    /**
     * Both the draw and completed checks need the game_status key first, so a message without it
     * is neither.
     */
    private val isDraw: Boolean = hasGameStatus() && message.extraData.getStringValue("game_status") == GameResultMessage.GameOutcome.DRAW.id
    private val currentUserWon = message.extraData.getStringValue("winner_userId") == getWinner().id
    private val otherUserWon = message.extraData.getStringValue("winner_userId") == getLoser().id
    val isCompleted = hasGameStatus() && message.extraData.getStringValue("game_status") == GameResultMessage.GameOutcome.COMPLETED.id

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
