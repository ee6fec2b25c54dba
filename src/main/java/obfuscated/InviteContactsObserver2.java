/*
 * Updates an InviteContactsFragment from each Resource2 state it observes. Loading shows the
 * progress dialog. Success dismisses the dialog, then either submits a non-empty list to the
 * contact adapter or posts a notice that no contacts were found. Failure passes the error to
 * showMessage.
 */
package obfuscated;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.lanravo.scene.chat.messagelist.addmember.invitecontacts.InviteContactsFragment;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class InviteContactsObserver2 implements ValueObserver {
    public final InviteContactsFragment fragment;

    public InviteContactsObserver2(InviteContactsFragment inviteContactsFragment) {
        this.fragment = inviteContactsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each emitted value must be a Resource2; any other type fails this cast.
        Resource2 state = (Resource2) obj;
        InviteContactsFragment this_run = this.fragment;
        InviteContactsFragment.Companion companion = InviteContactsFragment.Companion;
        Intrinsics.checkNotNullParameter(this_run, "this$0");
        if (state instanceof Resource2.Loading) {
            this_run.getProgressDialog().show();
            return;
        }
        if (state instanceof Resource2.Success) {
            // A Success value must carry a List; an empty one is handled below.
            List list = (List) ((Resource2.Success) state).data;
            this_run.getProgressDialog().dismiss();
            // For a non-empty list, the placeholder group is hidden and the list is shown. An
            // empty list leaves both visibilities untouched.
            if (!list.isEmpty()) {
                GroupListBinding groupListBinding = this_run.getBinding();
                // checkNotNull throws if the fragment's binding is null at this point.
                Intrinsics.checkNotNull(groupListBinding);
                groupListBinding.contentGroup.setVisibility(View.GONE);
                GroupListBinding groupListBinding2 = this_run.getBinding();
                Intrinsics.checkNotNull(groupListBinding2);
                groupListBinding2.recyclerView.setVisibility(View.VISIBLE);
                this_run.getContactAdapter().submitList(list);
                return;
            }
            // For an empty list, the notice is posted through a Handler on the main looper, so it
            // runs on the UI thread whatever thread delivered the state.
            if (!StringChecks.isBlank("No contact found in your phonebook")) {
                ToastUtils.postNotification("No contact found in your phonebook", 0, new Handler(Looper.getMainLooper()));
                return;
            }
            return;
        }
        if (state instanceof Resource2.Failure) {
            // States other than Loading, Success and Failure fall through without any effect.
            this_run.showMessage(((Resource2.Failure) state).error);
        }
    }
}
