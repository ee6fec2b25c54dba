package app.lanravo.scene.friends.gameinvitedialog

import android.os.Parcelable
import app.lanravo.scene.games.list.GameEntity
import kotlinx.android.parcel.Parcelize

/**
 * Each model is Parcelable so it can be stored in a Bundle. The dialog reads GameNotification
 * under the key "GAME_NOTIFICATION".
 */
object FriendsGameNotificationModels {
    @Parcelize
    data class GameNotification(
        val notificationText: String,
        val cid: String,
        val messageId: String,
        val senderId: String,
        val otherPlayerName: String,
        val gameEntity: GameEntity
    ) : Parcelable

    @Parcelize
    data class MatchResultEvent(
        val gameEntity: GameEntity,
        val actionType: Int
    ) : Parcelable

    @Parcelize
    data class UnreadChannelsEvent(
        val totalUnreadCount: Int,
        val unreadChannels: Int,
    ) : Parcelable
}
