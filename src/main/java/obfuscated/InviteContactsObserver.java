/*
 * Observes a resource state for the invite-contacts fragment and acts only on failure, passing the
 * failure's error to the fragment's showMessage. Loading and success cause no change.
 */
package obfuscated;

import app.lanravo.scene.chat.messagelist.addmember.invitecontacts.InviteContactsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class InviteContactsObserver implements ValueObserver {
    public final InviteContactsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        InviteContactsFragment this$0 = this.fragment;
        Resource2 resource = (Resource2) obj;
        InviteContactsFragment.Companion companion = InviteContactsFragment.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Loading and Success match empty branches, and any state that is not a Failure is ignored
        // as well.
        if (resource instanceof Resource2.Loading) {
        } else if (resource instanceof Resource2.Success) {
        } else {
            if (resource instanceof Resource2.Failure) {
                this$0.showMessage(((Resource2.Failure) resource).error);
            }
        }
    }

    public InviteContactsObserver(InviteContactsFragment inviteContactsFragment) {
        this.fragment = inviteContactsFragment;
    }
}
