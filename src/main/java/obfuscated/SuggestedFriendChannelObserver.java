package obfuscated;

import app.lanravo.scene.friends.invite.InviteSuggestedFriendsFragment;
import es.dmoral.toasty.Toasty;

/**
 * The invite sheet's suggested-friends page observer of a friend request (the channel made with the friend): case 1
 * of the tree's ChangeObserver4, moved out of it (its other cases belong to AddMembersActivity and the message search
 * view); the page called it through ChangeObserver, whose cases belong to the profile and rewards pages.
 */
public final class SuggestedFriendChannelObserver implements ValueObserver<Resource2<?>> {
    public final InviteSuggestedFriendsFragment fragment;

    public SuggestedFriendChannelObserver(InviteSuggestedFriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Resource2<?> resource) {
        if (resource instanceof Resource2.Loading) {
            fragment.getProgressDialog().show();
        } else if (resource instanceof Resource2.Success) {
            fragment.getProgressDialog().dismiss();
        } else if (resource instanceof Resource2.Failure) {
            fragment.getProgressDialog().dismiss();
            Toasty.error(fragment.requireContext(), ((Resource2.Failure<?>) resource).message, 0).show();
        }
    }
}
