/*
 * Wraps a chat message that carries a game result, together with its optional channel, and derives
 * display data from it: text, thumbnail, decoded game info, expiry, winner, loser, and highlight
 * colors and strings from app resources. Subclasses decide only whether the result is a draw.
 * getWinner builds on that decision, and getLoser in turn depends on getWinner. Expiry comes from
 * a resource hour count, converted to milliseconds at construction.
 */
package obfuscated

import app.lanravo.revamp.application.Selravo
import app.lanravo.scene.games.list.GameEntity
import app.lanravo.scene.games.play.Player
import app.selravo.R
import androidx.core.content.ContextCompat
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User

abstract class GameResultMessage(val message: Message, val channel: Channel?) {
    enum class GameOutcome(val id: String) {
        DRAW("draw"),
        COMPLETED("completed")
    }

    val internalExpiryHours: Int =
        Selravo.getContext().resources.getInteger(R.integer.game_message_expiry_duration_in_hours)

    /**
     * For example, 24 hours gives 24 × 3,600,000 = 86,400,000 ms. An Int holds this product only
     * up to 596 hours.
     */
    val internalExpiryMs: Int = internalExpiryHours * 1000 * 60 * 60

    val text: String = message.text

    /**
     * Reads only the first attachment, so the message must have at least one.
     */
    val thumbUrl: String? = message.attachments[0].thumbUrl

    val gameInfo: GameEntity? = JsonEncoder.fromJson(
        message.extraData.getStringValue("game_info"),
        GameEntity::class.java
    )

    abstract fun isDraw(): Boolean

    fun toPlayer(user: User): Player {
        return Player(gzpId = user.id, firstName = user.name, photo = user.image)
    }

    fun getBackgroundColor(shouldHighlight: Boolean): Int {
        return if (shouldHighlight) {
            ContextCompat.getColor(Selravo.getContext(), R.color.home_selected_yellow)
        } else {
            ContextCompat.getColor(Selravo.getContext(), R.color.white)
        }
    }

    fun getTextColor(shouldHighlight: Boolean): Int {
        return if (shouldHighlight) {
            ContextCompat.getColor(Selravo.getContext(), R.color.forest_green)
        } else {
            ContextCompat.getColor(Selravo.getContext(), R.color.tart_orange_1)
        }
    }

    fun isExpired(): Boolean {
        // A message with no createdAt never expires. Otherwise it expires once its age reaches
        // internalExpiryMs; with 24 hours, a message created 86,400,000 ms ago is expired.
        return (message.createdAt != null) && (System.currentTimeMillis() - message.createdAt!!.time >= internalExpiryMs)
    }

    fun isActionable(): Boolean {
        // Any game_status key, whatever its value, makes the message non-actionable even before
        // expiry.
        return !isExpired() && !message.extraData.containsKey("game_status")
    }

    fun getWinner(): User {
        var winner: User? = null
        // In a draw, or when no winner_userId is stored, the message sender is returned as the
        // winner.
        if (!isDraw() && message.extraData.containsKey("winner_userId")) {
            val winnerUserId =
                message.extraData.getStringValue("winner_userId")
            // Mentioned users are searched only when exactly two are mentioned, and channel
            // members are searched next. If neither search finds exactly one match, an empty User
            // is returned.
            if (message.mentionedUsers.size == 2) {
                winner = message.mentionedUsers.singleOrNull { it.id == winnerUserId }
            }
            if (winner == null && channel?.members != null) {
                val winnerMember = channel.members!!.singleOrNull { it.userId == winnerUserId }
                winner = winnerMember?.user
            }
            if (winner == null) {
                winner = User()
            }
        } else {
            winner = message.user
        }
        return winner
    }

    fun getLoser(): User {
        val winnerUserId = getWinner().id
        var loser: User? = null

        // The loser is the single candidate whose id differs from the winner's. With more than one
        // other member, singleOrNull gives null and the lookup falls through to an empty User.
        if (message.mentionedUsers.size == 2) {
            loser = message.mentionedUsers.singleOrNull { it.id != winnerUserId }
        }
        if (loser == null && channel?.members != null) {
            val loserMember = channel.members!!.singleOrNull { it.userId != winnerUserId }
            loser = loserMember?.user
        }
        if (loser == null) {
            loser = User()
        }
        return loser
    }

    fun getWinnerPlayer(): Player {
        return toPlayer(getWinner())
    }

    fun getLoserPlayer(): Player {
        return toPlayer(getLoser())
    }


    fun getThumbsText(isWinner: Boolean): String {
        return if (isWinner) {
            Selravo.getContext().getString(R.string.winner_thumbs_up)
        } else {
            Selravo.getContext().getString(R.string.loser_thumbs_down)
        }
    }
}
