/*
 * Handles a tap on a contact's invite control. It passes the contact's name, phone number and
 * channel flag to the adapter's listener, then marks the contact as sent. The flag is set only
 * after the callback returns, so a callback that throws leaves it unset.
 */
package obfuscated;

import android.view.View;

public final class ContactInviteClickListener implements View.OnClickListener {
    public final ChannelProperty contact;
    public final InviteFriendsAdapter presenter;

    @Override
    public final void onClick(View view) {
        InviteFriendsAdapter inviteFriendsAdapter = this.presenter;
        ChannelProperty channelProperty = this.contact;
        inviteFriendsAdapter.listener.onInviteClicked(channelProperty.getContactName(), channelProperty.getPhoneNumber(), channelProperty.isWhatsApp());
        channelProperty.setMessageSent(true);
    }

    public ContactInviteClickListener(InviteFriendsAdapter presenter, ChannelProperty contact) {
        this.presenter = presenter;
        this.contact = contact;
    }
}
