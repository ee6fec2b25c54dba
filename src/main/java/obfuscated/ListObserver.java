package obfuscated;

import android.view.View;

import app.lanravo.scene.friends.onboarding.contacts.FriendsInviteContactsActivity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * caseId 0 drives the contacts invite list. (The media-grid case it shared stands in MediaAttachmentGridObserver.)
 */
public final class ListObserver implements ValueObserver {

    // Selects which of the observers below this instance acts as.
    public final int caseId;
    /**
     * Cast to the type that caseId selects when a value arrives; a target of the wrong type fails
     * with ClassCastException.
     */
    public final Object target;

    public ListObserver(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // obfuscated.ValueObserver
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                FriendsInviteContactsActivity this$0 = (FriendsInviteContactsActivity) this.target;
                Resource2 resource = (Resource2) obj;
                int defaultIndex = FriendsInviteContactsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Loading shows pvFriends; Success hides it and submits the list to the adapter;
                // any other Resource2 type changes nothing.
                if (resource instanceof Resource2.Loading) {
                    SuggestedFriendsBindingBase binding = this$0.binding;
                    // An unset binding throws UninitializedPropertyAccessException, so values must
                    // not arrive before the activity assigns binding.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.pvFriends.setVisibility(View.VISIBLE);
                    return;
                } else if (resource instanceof Resource2.Success) {
                    // The Success payload is cast to List without a type check; a payload that is
                    // not a list fails with ClassCastException.
                    List list = (List) ((Resource2.Success) resource).data;
                    SuggestedFriendsBindingBase binding = this$0.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.pvFriends.setVisibility(View.GONE);
                    this$0.getAdapter().submitList(list);
                    return;
                } else {
                    return;
                }
            // Any caseId other than 0 ignores the value.
            default:
                return;
        }
    }
}
