/*
 * Click handler on an invited-user row that asks the adapter's ContactListener to send that
 * invitee a reminder.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.referral.data.model.InvitedDetails;
import kotlin.jvm.internal.Intrinsics;

public final class InviteRemindClickListener implements View.OnClickListener {
    public final InvitedListAdapter parent;
    public final InvitedListAdapter.InvitedViewHolder holder;

    public InviteRemindClickListener(InvitedListAdapter invitedListAdapter, InvitedListAdapter.InvitedViewHolder inviteeViewHolder) {
        this.parent = invitedListAdapter;
        this.holder = inviteeViewHolder;
    }

    @Override
    public final void onClick(View view) {
        InvitedListAdapter invitedListAdapter = this.parent;
        InvitedListAdapter.InvitedViewHolder inviteeViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(invitedListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(inviteeViewHolder, "this$1");
        // The details are read from the holder's binding at click time, not when the listener was
        // created.
        ContactListener listener = invitedListAdapter.getListener();
        InvitedDetails invitedDetails = inviteeViewHolder.getBinding().invitedDetails;
        // When the binding has no InvitedDetails or no phone, an empty string is passed instead of
        // null.
        String invitedUserPhone = invitedDetails != null ? invitedDetails.getInvitedUserPhone() : null;
        if (invitedUserPhone == null) {
            invitedUserPhone = "";
        }
        InvitedDetails invitedDetails2 = inviteeViewHolder.getBinding().invitedDetails;
        // The WhatsApp flag defaults to false when there are no details, and the reminder type is
        // always remind.
        listener.onContactInviteClick(invitedUserPhone, invitedDetails2 != null ? invitedDetails2.isWhatsapp() : false, InviteReminderType.remind);
    }
}
