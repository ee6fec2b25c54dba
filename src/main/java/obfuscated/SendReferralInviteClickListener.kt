package obfuscated

import android.view.View

/**
 * The invite button of a contact row in the refer-and-earn not-invited tab: hands the row's number
 * and WhatsApp flag to the screen's listener as an invite. A row with no contact sends an empty
 * number, not on WhatsApp. Written from its caller (ContactsAdapter) and the pending tab's
 * InviteRemindClickListener.
 */
class SendReferralInviteClickListener(
    private val adapter: ContactsAdapter,
    private val holder: ContactsAdapter.ContactViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        val contact = holder.binding.contact
        adapter.listener.onContactInviteClick(contact?.phoneNumber ?: "", contact?.isWhatsApp ?: false, InviteReminderType.inivte)
    }
}
