/*
 * Feeds suggested-friend results into FriendsFragment. A successful load shows its list, an error
 * shows an empty list, and a loading state changes nothing.
 */
package obfuscated;

import app.lanravo.scene.friends.FriendsFragment;

import java.util.List;

public final class FriendsChangeObserver implements ValueObserver {

    public final FriendsFragment fragment;

    public FriendsChangeObserver(FriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        FriendsFragment fragment = this.fragment;
        Resource2 resource = (Resource2) obj;
        // A Loading state falls through every branch, so the list already shown stays as it is.
        if (!(resource instanceof Resource2.Loading)) {
            if (resource instanceof Resource2.Success) {
                fragment.showSuggestedFriends((List) ((Resource2.Success) resource).data);
            } else if (resource instanceof Resource2.Error) {
                // On error the fragment gets an empty list and so shows no suggestions.
                fragment.showSuggestedFriends(java.util.Collections.emptyList());
            }
        }
    }
}
