package obfuscated

/**
 * A phone contact as the invite and contact-sync screens list it: id, number, name, whether the
 * number is on WhatsApp (or already known to the server) and whether an invite went to it. Two
 * entries are the same contact when their numbers match, which is how the invite screen finds the
 * device contacts the server already holds. Written from its users (InviteFriendsActivity,
 * InviteFriendsAdapter, ContactInviteClickListener, ContactSyncRepository, GroupChatRepository).
 */
class ChannelProperty(
    var contactId: String,
    var phoneNumber: String,
    var contactName: String,
    var isWhatsApp: Boolean
) {
    var isMessageSent: Boolean = false

    var email: String = ""

    override fun equals(other: Any?): Boolean = other is ChannelProperty && other.phoneNumber == phoneNumber

    override fun hashCode(): Int = phoneNumber.hashCode()
}
