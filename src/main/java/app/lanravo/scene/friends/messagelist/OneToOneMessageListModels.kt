/*
 * Parcelable data for a one-to-one message list: a source string, the other member's id, and
 * optionally a message id and a MatchResultEvent.
 */
package app.lanravo.scene.friends.messagelist

import android.os.Parcelable

import app.lanravo.scene.friends.gameinvitedialog.FriendsGameNotificationModels.MatchResultEvent

import kotlinx.android.parcel.Parcelize

class OneToOneMessageListModels {
    @Parcelize
    data class MessageListData(
        val source: String,
        val otherMemberId: String,
        val messageId: String? = null,
        val matchResultEvent: MatchResultEvent? = null
    ): Parcelable


}
