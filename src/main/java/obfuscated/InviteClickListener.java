/*
 * Handles a click on one contact row by reading the row's bound contact and passing its phone
 * number, its WhatsApp flag and InviteReminderType.inivte to the adapter's listener.
 */
package obfuscated;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class InviteClickListener implements View.OnClickListener {
    public final InviteContactsAdapter parent;
    public final InviteContactsAdapter.ContactViewHolder viewHolder;

    public InviteClickListener(InviteContactsAdapter adapter, InviteContactsAdapter.ContactViewHolder contactViewHolder) {
        this.parent = adapter;
        this.viewHolder = contactViewHolder;
    }

    @Override
    public final void onClick(View view) {
        InviteContactsAdapter adapter = this.parent;
        InviteContactsAdapter.ContactViewHolder contactViewHolder = this.viewHolder;
        // Both captured references are checked first and throw if null, before anything else is
        // read.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(contactViewHolder, "this$1");
        // The listener is read from the adapter at click time, so one replaced after this object
        // was built is the one called.
        InviteActionListener listener = adapter.listener;
        Contact contact = contactViewHolder.binding.contact;
        // With no bound contact, or a null number, an empty string is sent, and the WhatsApp flag
        // then comes out false as well.
        String phoneNumber = contact != null ? contact.getPhoneNumber() : null;
        if (phoneNumber == null) {
            phoneNumber = "";
        }
        Contact currentContact = contactViewHolder.binding.contact;
        listener.onInviteClicked(phoneNumber, currentContact != null ? currentContact.isWhatsApp() : false,
                InviteReminderType.inivte);
    }
}
