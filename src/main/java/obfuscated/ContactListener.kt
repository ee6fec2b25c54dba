package obfuscated

/**
 * What the refer-and-earn screen (ReferAndEarnBaseActivity) does for a contact row of its tabs: open
 * the user's profile, or send an invite or a reminder by WhatsApp or SMS. Written from its implementer.
 */
interface ContactListener {
    fun onContactClicked(userId: Long)

    fun onContactInviteClick(phoneNumber: String, isWhatsApp: Boolean, msgType: InviteReminderType)
}
