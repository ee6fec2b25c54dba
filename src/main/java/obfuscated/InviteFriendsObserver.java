/*
 * Observer that routes the state of a suggested-friends load into an invite bottom sheet. Loading
 * states are ignored. A success clears the sheet's first-launch flag, hides its loader and
 * republishes the list to the suggested-friends child fragment, while a failure republishes only
 * the message. The child fragment receives a new Success or Failure wrapper, not the original
 * object.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.friends.invite.InviteFriendBottomSheetFragment;
import app.lanravo.scene.friends.invite.InviteSuggestedFriendsFragment;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class InviteFriendsObserver implements ValueObserver {
    public final InviteFriendBottomSheetFragment fragment;

    public InviteFriendsObserver(InviteFriendBottomSheetFragment inviteFriendBottomSheetFragment) {
        this.fragment = inviteFriendBottomSheetFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        InviteFriendBottomSheetFragment inviteFriendBottomSheetFragment = this.fragment;
        Resource2 resource2 = (Resource2) obj;
        int defaultPosition = InviteFriendBottomSheetFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(inviteFriendBottomSheetFragment, "this$0");
        // Returning here leaves the loader visible and the child's value unchanged while loading.
        if (resource2 instanceof Resource2.Loading) {
            return;
        }
        if (resource2 instanceof Resource2.Success) {
            List list = (List) ((Resource2.Success) resource2).data;
            inviteFriendBottomSheetFragment.setFirstLaunch(false);
            InviteBottomSheetBinding binding = inviteFriendBottomSheetFragment.getBinding();
            // Throws if the sheet's binding is null, so a success must arrive while the binding is
            // set.
            Intrinsics.checkNotNull(binding);
            View view = binding.clLoader;
            Intrinsics.checkNotNullExpressionValue(view, "binding.clLoader");
            // The loader is hidden only on success; a failure leaves it showing.
            view.setVisibility(View.GONE);
            InviteSuggestedFriendsFragment suggestedFriendsFragment = inviteFriendBottomSheetFragment.getSuggestedFriendsFragment();
            // Both branches need the child fragment to exist; a null one throws
            // NullPointerException.
            Objects.requireNonNull(suggestedFriendsFragment);
            Intrinsics.checkNotNullParameter(list, "suggestedFriends");
            suggestedFriendsFragment.getSuggestedFriends().setValue(new Resource2.Success<>(list));
        } else if (resource2 instanceof Resource2.Failure) {
            String str = ((Resource2.Failure) resource2).message;
            InviteSuggestedFriendsFragment suggestedFriendsFragment2 = inviteFriendBottomSheetFragment.getSuggestedFriendsFragment();
            Objects.requireNonNull(suggestedFriendsFragment2);
            Intrinsics.checkNotNullParameter(str, "errorMessage");
            suggestedFriendsFragment2.getSuggestedFriends().setValue(new Resource2.Failure<>(str));
        }
    }
}
