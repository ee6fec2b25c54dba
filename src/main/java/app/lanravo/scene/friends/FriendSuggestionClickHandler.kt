/*
 * Handles a tap on a suggested friend. It logs a chat-start analytics event with the friend's id,
 * then asks the view model to send that friend a request carrying the hi-emoji string.
 */
package app.lanravo.scene.friends

import app.lanravo.R
import obfuscated.FriendEntity

class FriendSuggestionClickHandler(
    private val fragment: FriendsFragment
) : (FriendEntity) -> Unit {

    override fun invoke(friendEntity: FriendEntity) {
        fragment.friendsAnalytics.trackChatStarted(friendEntity.id, "main_friends_chat")
        fragment.friendsViewModel.sendFriendRequest(
            friendEntity.id,
            fragment.getString(R.string.hi_emoji)
        )
    }
}
