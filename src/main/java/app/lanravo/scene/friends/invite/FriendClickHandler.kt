/*
 * Reacts to a tapped friend by logging an invite for its id under "invite_friends_chat", then
 * sending that id a friend request with the hi_emoji string.
 */
package app.lanravo.scene.friends.invite

import app.lanravo.R

import obfuscated.FriendEntity

class FriendClickHandler(
    private val fragment: InviteSuggestedFriendsFragment
) : Function1<FriendEntity, Unit> {

    override fun invoke(friendEntity: FriendEntity) {
        fragment.friendsAnalytics.trackInvite(
            friendEntity.id,
            "invite_friends_chat"
        )
        fragment.friendsViewModel.sendFriendRequest(
            friendEntity.id,
            fragment.getString(R.string.hi_emoji)
        )
    }
}
