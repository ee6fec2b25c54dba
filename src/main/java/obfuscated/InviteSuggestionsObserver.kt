package obfuscated

import androidx.lifecycle.Observer
import app.lanravo.scene.friends.invite.InviteSuggestedFriendsFragment

/**
 * The invite sheet's suggested-friends page observer (the page called it SuggestedFriendsObserver, which in the tree
 * is the onboarding screen's observer of another type): a list shows the suggestions, a failure an empty list.
 */
class InviteSuggestionsObserver(private val fragment: InviteSuggestedFriendsFragment) :
    Observer<Resource2<List<FriendEntity?>?>> {
    override fun onChanged(value: Resource2<List<FriendEntity?>?>) {
        when (value) {
            is Resource2.Success -> fragment.friendsAdapter.submitList(value.data?.filterNotNull())
            is Resource2.Failure -> fragment.friendsAdapter.submitList(emptyList())
            else -> Unit
        }
    }
}
